package com.jalnelia.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** The older screens' access to the settings store of SPUtils. */
public class SpUtil {
    public static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(SPUtils.FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void saveUserInfoString(Context context, String key, String value) {
        SPUtils.put(context, key, value);
    }
}
