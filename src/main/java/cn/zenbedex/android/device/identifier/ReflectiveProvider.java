package cn.zenbedex.android.device.identifier;

import android.content.Context;

import cn.zenbedex.android.binding.BaseServiceHelper;
import cn.zenbedex.android.binding.ServiceCallback;
import external.text.codec.StringCodec;

public class ReflectiveProvider extends BaseServiceHelper {
    private Class targetClass;
    private Object targetInstance;

    public ReflectiveProvider(Context context, ServiceCallback serviceCallback) {
        super(context, serviceCallback);
        initReflection();
        new ProviderReadTask(this, serviceCallback).start();
    }

    // Loads the provider class by name and creates an instance to call into reflectively.
    private void initReflection() {
        try {
            Class<?> cls = Class.forName(StringCodec.decode("", "", ""));
            this.targetClass = cls;
            this.targetInstance = cls.newInstance();
        } catch (Exception e) {
            logMessage(StringCodec.decode("", "", ""));
        }
    }

    @Override
    public String getServiceName() {
        if (this.targetInstance == null) {
            return null;
        }
        try {
            return (String) this.targetClass.getDeclaredMethod(StringCodec.decode("", "", ""), new Class[]{Context.class}).invoke(this.targetInstance, new Object[]{this.context});
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public String getVersionName() {
        if (this.targetInstance == null) {
            return null;
        }
        try {
            return (String) this.targetClass.getDeclaredMethod(StringCodec.decode("", "", ""), new Class[]{Context.class}).invoke(this.targetInstance, new Object[]{this.context});
        } catch (Exception e) {
            logMessage(StringCodec.decode("", "", ""));
            return null;
        }
    }

    @Override
    public String getSdkVersion() {
        if (this.targetInstance == null) {
            return null;
        }
        try {
            return (String) this.targetClass.getDeclaredMethod(StringCodec.decode("", "", ""), new Class[]{Context.class}).invoke(this.targetInstance, new Object[]{this.context});
        } catch (Exception e) {
            return null;
        }
    }
}
