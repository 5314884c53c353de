package com.jalnelia.base;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.amap.api.location.AMapLocation;
import com.jalnelia.utils.LogUtils;
import com.jalnelia.utils.SystemUtil;
import com.taobao.agoo.TaobaoRegister;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;

import cn.zenbedex.bugly.Bugly;

/**
 * The application: a static handle on itself for code without a Context, the app's version,
 * and the last location the locator found.
 */
public class BaseApplication extends Application {

    public static BaseApplication applicationInstants;
    private AMapLocation aMapLocation;

    @Override
    public void onCreate() {
        super.onCreate();
        applicationInstants = this;
        // Umeng push: the appkey and channel are read from the manifest's UMENG_APPKEY and
        // UMENG_CHANNEL meta-data, the push secret from UMENG_MESSAGE_SECRET.
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, SystemUtil.getAppMetaData(this, "UMENG_MESSAGE_SECRET"));
        PushAgent.getInstance(this).register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                LogUtils.e("deviceToken", deviceToken);
            }

            @Override
            public void onFailure(String code, String message) {
                LogUtils.e("pushRegisterFailed", code + " " + message);
            }
        });
        // Messages go to the app's own agoo intent service instead of the library's
        // UmengIntentService (both extend UmengBaseIntentService); register() names the
        // library's, so this comes after it.
        TaobaoRegister.setAgooMsgReceiveService(YouMengPushIntentService.class.getName());
        // Last, so that crash capture wraps the handlers the Umeng libraries install.
        Bugly.init(this);
    }

    public static Context getContext() {
        return applicationInstants;
    }

    private static PackageInfo packageInfo() {
        try {
            return applicationInstants.getPackageManager().getPackageInfo(applicationInstants.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static int getVersionCode() {
        return packageInfo().versionCode;
    }

    public static String getVersionName() {
        return packageInfo().versionName;
    }

    public AMapLocation getaMapLocation() {
        return aMapLocation;
    }

    public void setaMapLocation(AMapLocation aMapLocation) {
        this.aMapLocation = aMapLocation;
    }
}
