package com.jalnelia.cofig;

import android.content.Context;

import com.jalnelia.base.BaseApplication;

/** The application under the name the older screens use (the manifest declares this class). */
public class MyApplication extends BaseApplication {

    public static Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
    }
}
