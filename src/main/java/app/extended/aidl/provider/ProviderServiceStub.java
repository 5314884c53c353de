package app.extended.aidl.provider;

import android.os.IBinder;

import cn.zenbedex.android.device.identifier.IProviderService;

// The SDK's own provider-service binding serves this one too.
public class ProviderServiceStub {
    public static IProviderService asInterface(IBinder binder) {
        return cn.zenbedex.android.device.identifier.ProviderServiceStub.asInterface(binder);
    }
}
