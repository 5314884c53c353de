/*
 * Formats epoch-second values as text in the device's default time zone, building a new
 * SimpleDateFormat on each call.
 */
package com.jalnelia.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts; the arguments are seconds since 1970.
 */
public class DateUtils {
    private static String format(String pattern, long seconds) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(seconds * 1000));
    }

    public static String getCurrentTime() {
        // Integer division drops the milliseconds, and the pattern then also drops the seconds.
        return format("yyyy-MM-dd HH:mm", System.currentTimeMillis() / 1000);
    }

    /** "1500000000" -> "2017-07-14 10:40:00" */
    public static String time(String seconds) {
        // Text that is not a whole number makes parseLong throw NumberFormatException.
        return format("yyyy-MM-dd HH:mm:ss", Long.parseLong(seconds));
    }

    /** 1500000000 -> "2017-07-14" */
    public static String timesTwo(long seconds) {
        return format("yyyy-MM-dd", seconds);
    }

    /** 1500000000 -> "2017.07.14" */
    public static String timesd(long seconds) {
        return format("yyyy.MM.dd", seconds);
    }
}
