/*
 * Keeps the first context it is given for the whole process and ignores later ones; getContext
 * returns null until a context is set.
 */
package cn.zenbedex.bugly;

import android.content.Context;

public class ContextHolder {
    private static Context context;

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context context) {
        if (ContextHolder.context == null) {
            ContextHolder.context = context;
        }
    }
}
