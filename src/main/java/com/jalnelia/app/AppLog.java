/*
 * Error logs tagged AppLog; a null message prints as "null".
 */
package com.jalnelia.app;

import android.util.Log;

public class AppLog {
    public static void e(String msg) {
        Log.e("AppLog", "" + msg);
    }
}
