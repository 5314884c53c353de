/*
 * Short alias that forwards info messages to LogUtil2.logInfo.
 */
package cn.zenbedex.android.shell.utils;

import cn.zenbedex.android.shell.support.LogUtil2;

public class LogUtil {
    public static void i(String msg) {
        LogUtil2.logInfo(msg);
    }
}
