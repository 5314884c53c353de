/*
 * Loads a native library from the app's nativeLibraryDir and reports the outcome as a decoded
 * status string rather than throwing.
 */
package cn.zenbedex.android.shell.support;

import android.content.Context;
import android.text.TextUtils;

import encoded.strings.decoder.StringDecoder;

public class NativeLibLoader {

    public static String loadNativeLibrary(Context context) {
        try {
            if (context == null) {
                return StringDecoder.decode("", "", "");
            }
            String libPath = context.getApplicationInfo().nativeLibraryDir;
            if (TextUtils.isEmpty(libPath)) {
                return StringDecoder.decode("", "", "");
            }
            System.load(libPath + StringDecoder.decode("", "", ""));
            return StringDecoder.decode("", "", "");
        } catch (Throwable t) {
            return StringDecoder.decode("", "", "") + t.getMessage();
        }
    }
}
