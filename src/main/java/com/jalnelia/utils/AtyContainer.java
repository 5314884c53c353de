package com.jalnelia.utils;

import android.app.ActivityManager;
import android.content.Context;

import com.jalnelia.base.BaseApplication;

/**
 * Closes the app's screens: every task of the app is finished and removed.
 */
public class AtyContainer {
    private static final AtyContainer instance = new AtyContainer();

    public static AtyContainer getInstance() {
        return instance;
    }

    public void finishAllActivity() {
        ActivityManager am = (ActivityManager) BaseApplication.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.AppTask task : am.getAppTasks()) {
            task.finishAndRemoveTask();
        }
    }
}
