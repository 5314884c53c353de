package cn.zenbedex.android.device.identifier;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import cn.zenbedex.android.binding.AbstractServiceBinder;
import cn.zenbedex.android.binding.ServiceCallback;
import app.codec.label.service.INameService;
import app.codec.label.service.NameServiceStub;
import external.text.codec.StringCodec;

public class ServiceConnector extends AbstractServiceBinder {
    private INameService nameService;

    public ServiceConnector(Context context, ServiceCallback serviceCallback) {
        super(context, serviceCallback);
    }

    @Override
    public String getServiceName() {
        if (this.nameService != null) {
            String packageName = this.context.getPackageName();
            try {
                return this.nameService.lookupLabel(packageName);
            } catch (Exception e) {
                logMessage(StringCodec.decode("", "", ""));
                return null;
            }
        }
        return null;
    }

    @Override
    protected void onServiceConnected(ComponentName className, IBinder service) {
        this.nameService = NameServiceStub.asInterface(service);
        this.callback.onBound(this);
    }

    @Override
    protected Intent createIntent() {
        Intent intent = new Intent();
        intent.setClassName(StringCodec.decode("", "", ""), StringCodec.decode("", "", ""));
        return intent;
    }

    @Override
    public String getVersionName() {
        if (this.nameService != null) {
            try {
                return this.nameService.getLabel();
            } catch (Exception e) {
                logMessage(StringCodec.decode("", "", ""));
            }
        }
        return null;
    }

    @Override
    public String getSdkVersion() {
        if (this.nameService != null) {
            String packageName = this.context.getPackageName();
            try {
                return this.nameService.getAlias(packageName);
            } catch (Exception e) {
                logMessage(StringCodec.decode("", "", ""));
                return null;
            }
        }
        return null;
    }
}
