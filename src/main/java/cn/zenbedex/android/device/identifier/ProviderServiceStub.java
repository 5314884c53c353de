package cn.zenbedex.android.device.identifier;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import external.text.codec.StringCodec;

public abstract class ProviderServiceStub extends Binder implements IProviderService {
    public static IProviderService asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface(StringCodec.decode("", "", ""));
        return queryLocalInterface != null && (queryLocalInterface instanceof IProviderService) ? (IProviderService) queryLocalInterface : new StubProxy(iBinder);
    }
}
