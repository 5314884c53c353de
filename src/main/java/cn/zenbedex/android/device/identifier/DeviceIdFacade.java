/*
 * Exposes service name, version name and SDK version by forwarding each call to a ServiceStarter
 * built from the same context and listener. The constructor first calls
 * ServiceStarter.startServiceWithExtra with the base helper's package name, then creates the
 * delegate.
 */
package cn.zenbedex.android.device.identifier;

import android.content.Context;
import cn.zenbedex.android.binding.BaseServiceHelper;
import cn.zenbedex.android.binding.ServiceCallback;
import cn.zenbedex.android.binding.ServiceStarter;

public class DeviceIdFacade extends BaseServiceHelper {

    private final ServiceStarter delegate;

    public DeviceIdFacade(Context context, ServiceCallback listener) {
        super(context, listener);
        ServiceStarter.startServiceWithExtra(context, getPackageName());
        delegate = new ServiceStarter(context, listener);
    }

    @Override
    public String getServiceName() {
        // delegate is final but still null if this runs during the superclass constructor, so null
        // is returned instead of throwing.
        if (delegate != null) {
            return delegate.getServiceName();
        }
        return null;
    }

    @Override
    public String getVersionName() {
        if (delegate != null) {
            return delegate.getVersionName();
        }
        return null;
    }

    @Override
    public String getSdkVersion() {
        if (delegate != null) {
            return delegate.getSdkVersion();
        }
        return null;
    }
}
