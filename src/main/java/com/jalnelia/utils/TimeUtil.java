/*
 * Turns epoch milliseconds into "yyyy-MM-dd HH:mm" text in the default time zone, building a new
 * formatter on each call.
 */
package com.jalnelia.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {
    /** milliseconds since 1970 -> "yyyy-MM-dd HH:mm" */
    public static String getTime5(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(millis));
    }
}
