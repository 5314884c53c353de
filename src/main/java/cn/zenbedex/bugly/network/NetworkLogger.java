/*
 * Writes debug log lines; logMessage uses this class's simple name as the tag.
 */
package cn.zenbedex.bugly.network;

import android.util.Log;

public class NetworkLogger {
    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void logMessage(String msg) {
        log(NetworkLogger.class.getSimpleName(), msg);
    }
}
