/*
 * Network check that only forwards to StringUtils.isOpenNetwork.
 */
package com.jalnelia.utils;

import android.content.Context;

public class NetUtils {
    public static boolean isConnected(Context context) {
        return StringUtils.isOpenNetwork(context);
    }
}
