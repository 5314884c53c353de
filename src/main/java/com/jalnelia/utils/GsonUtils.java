/*
 * Shares one Gson that writes characters such as <, > and & as they are instead of escaping them.
 */
package com.jalnelia.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class GsonUtils {
    Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private GsonUtils() {
    }

    public static GsonUtils getInstance() {
        return GsonUtils.GsonUtilsHolder.sInstance;
    }

    public Gson get() {
        return gson;
    }

    /**
     * The JVM initializes this holder once, on the first getInstance call, which creates the
     * single instance.
     */
    private static class GsonUtilsHolder {
        private final static GsonUtils sInstance = new GsonUtils();
    }

}
