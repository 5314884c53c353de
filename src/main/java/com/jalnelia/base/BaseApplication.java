package com.jalnelia.base;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.amap.api.location.AMapLocation;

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
