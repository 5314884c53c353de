package cn.zenbedex.android.device.identifier;

import android.content.ContentProviderClient;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import app.common.codec.StringCodec;
import cn.zenbedex.android.binding.BaseServiceHelper;
import cn.zenbedex.android.binding.ServiceCallback;

public class ProviderIdReader2 extends BaseServiceHelper {

    private boolean available;
    private static final Uri providerUri = Uri.parse(StringCodec.decode("", "", ""));

    public ProviderIdReader2(Context context, ServiceCallback listener) {
        super(context, listener);
        available = checkProviderAvailable();
        listener.onBound(this);
    }

    /**
     * 优先取ApplicationInfo中的包名，没有则取Context的包名
     *
     * @return packageName
     */
    private String resolvePackageName() {
        ApplicationInfo app = context.getApplicationInfo();
        if (app != null && !TextUtils.isEmpty(app.packageName)) {
            return app.packageName;
        }
        return context.getPackageName();
    }

    private String queryProvider(String funcName, String subName, String packageName) {
        try {
            Bundle bundle;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                ContentProviderClient client = context.getContentResolver()
                        .acquireUnstableContentProviderClient(providerUri);
                bundle = client.call(funcName, packageName, null);
                if (client != null){
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        client.close();
                    }else {
                        client.release();
                    }
                }
            } else {
                bundle = context.getContentResolver().call(
                        providerUri, funcName, packageName, null);
            }
            if (bundle.getInt(StringCodec.decode("", "", ""), -1) == 0) {
                return bundle.getString(subName);
            }
        } catch (Exception e) {
            logError(e);
        }
        return null;
    }

    private boolean checkProviderAvailable() {
        String funcName = StringCodec.decode("", "", "");
        String subName = StringCodec.decode("", "", "");
        try {
            Bundle bundle;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                ContentProviderClient client = context.getContentResolver()
                        .acquireUnstableContentProviderClient(providerUri);
                bundle = client.call(funcName, null, null);
                if (client != null){
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        client.close();
                    }else {
                        client.release();
                    }
                }
            } else {
                bundle = context.getContentResolver().call(providerUri, funcName, null, null);
            }
            if (bundle.getInt(StringCodec.decode("", "", ""), -1) == 0) {
                return bundle.getBoolean(subName, true);
            }
        } catch (Exception e) {
            logError(e);
        }
        return false;
    }

    @Override
    public String getDeviceId() {
        if (available) {
            return queryProvider(
                    StringCodec.decode("", "", ""),
                    StringCodec.decode("", "", ""),
                    resolvePackageName());
        }
        logMessage(StringCodec.decode("", "", ""));
        return null;
    }

    @Override
    public String getAndroidId() {
        if (available) {
            return queryProvider(
                    StringCodec.decode("", "", ""),
                    StringCodec.decode("", "", ""), null);
        }
        logMessage(StringCodec.decode("", "", ""));
        return null;
    }

    @Override
    public String getOaid() {
        if (available) {
            return queryProvider(
                    StringCodec.decode("", "", ""),
                    StringCodec.decode("", "", ""), resolvePackageName());
        }
        logMessage(StringCodec.decode("", "", ""));
        return null;
    }
}
