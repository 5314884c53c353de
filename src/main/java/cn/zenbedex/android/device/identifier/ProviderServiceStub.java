package cn.zenbedex.android.device.identifier;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import external.text.codec.StringCodec;

public abstract class ProviderServiceStub extends Binder implements IProviderService {
    public static IProviderService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(StringCodec.decode("", "", ""));
        return local != null && (local instanceof IProviderService) ? (IProviderService) local : new StubProxy(binder);
    }
}
