package cn.zenbedex.android.shell.common;

import android.util.Log;

import cn.zenbedex.android.shell.support.LogUtil2;

// Errors met while collecting go to the SDK's log.
public class CollectorError {
    public enum TYPE {
        ERROR_SDCARD_FILE
    }

    public static void addError(TYPE type, String msg) {
        LogUtil2.logError(type.name() + msg);
    }

    public static void catchErr(Exception e) {
        LogUtil2.logError(Log.getStackTraceString(e));
    }
}
