package cn.zenbedex.android.device.identifier;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import cn.zenbedex.android.binding.AbstractServiceBinder;
import cn.zenbedex.android.binding.ServiceCallback;
import external.proxy.service.aidl.IProxyService;
import external.proxy.service.aidl.ProxyServiceStub;
import external.text.codec.StringCodec;

public class ProxyServiceConnector extends AbstractServiceBinder {
    private static final String descriptor = StringCodec.decode("", "", "");
    private static final char[] HEX_UPPER = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    private static final char[] HEX_LOWER = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    private IProxyService nameService;

    @Override
    public String getServiceName() {
        return null;
    }

    public ProxyServiceConnector(Context context, ServiceCallback serviceCallback) {
        super(context, serviceCallback);
        bind();
    }

    private IProxyService getNameService() {
        return this.nameService;
    }

    @Override
    protected void onServiceConnected(ComponentName className, IBinder service) {
        this.nameService = ProxyServiceStub.asInterface(service);
        this.callback.onBound(this);
    }

    @Override
    public String getVersionName() {
        IProxyService service = getNameService();
        if (service != null) {
            try {
                String label = service.getLabel();
                service.release();
                return label;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public String getSdkVersion() {
        return null;
    }

    @Override
    protected Intent createIntent() {
        Intent intent = new Intent(StringCodec.decode("", "", ""));
        intent.setPackage(StringCodec.decode("", "", ""));
        return intent;
    }
}
