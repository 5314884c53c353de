/*
 * Loads the native library when the class is first used and records whether loading worked. init
 * forwards the log directory to native code only if the library loaded and the directory is
 * non-empty.
 */
package cn.zenbedex.bugly;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import app.codec.text.StringDecoder;
import cn.zenbedex.bugly.network.NetworkLogger;

public class NativeBugly {
    private static String TAG = StringDecoder.decode("", "", "");
    static boolean inited = false;

    static {
        // Throwable is caught because a failed load throws an Error, not an Exception; catching it
        // leaves inited false instead of failing class initialisation.
        try {
            System.loadLibrary(StringDecoder.decode("", "", ""));

            inited = true;

            NetworkLogger.log(TAG, StringDecoder.decode(
                    "",
                    "",
                    ""
            ));
        } catch (Throwable t) {
            inited = false;

            NetworkLogger.log(TAG, StringDecoder.decode(
                    "",
                    "",
                    ""
            ));
        }
    }

    public static boolean init(Context context, String dir) {
        // TextUtils.isEmpty treats both null and "" as empty, so either returns false before any
        // native call.
        if (TextUtils.isEmpty(dir)) {
            Log.e(TAG, StringDecoder.decode("", "", ""));
            return false;
        }

        boolean init = false;

        if(inited) {
            // Any native result of zero or less counts as failure. For example, 0 returns false
            // and 1 returns true.
            if (nativeInit(context, dir) <= 0) {
                return init;
            }
            init = true;
        }

        return init;
    }

    public static native int nativeInit(Context context, String dir);
}
