/*
 * Another entry point to ToastUtils.showShort, with the same null and empty checks.
 */
package com.jalnelia.utils;

import android.content.Context;

public class ToastXutil {
    public static void getToast(Context context, String message) {
        ToastUtils.showShort(context, message);
    }
}
