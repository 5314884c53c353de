/*
 * Groups static helpers: one checks for an available network, several read or write the phone,
 * token and one boolean flag in the private preference file "user", and one rounds a double to two
 * decimals. The share and editor fields are reassigned on every call rather than set up once, so
 * no setup call is needed before any method.
 */
package com.jalnelia.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class StringUtils {
    public final static String FAN_MANG = "服务器繁忙，请稍后重试";
    private static SharedPreferences share;
    private static SharedPreferences.Editor editor;

    public static boolean isOpenNetwork(Context context) {
        ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network returns false; otherwise the active network's isAvailable result
        // decides.
        if (connManager.getActiveNetworkInfo() != null) {
            return connManager.getActiveNetworkInfo().isAvailable();
        }
        return false;
    }


    /**
     * 获取手机号
     *
     * @param activity
     * @return
     */
    public static String getPhone(Activity activity) {
        // Returns "" when no phone has been stored yet.
        share = activity.getSharedPreferences("user", Context.MODE_PRIVATE);
        String phone = share.getString("phone", "");
        return phone;
    }

    /**
     * 获取Token
     *
     * @param activity
     * @return
     */
    public static String getToken(Activity activity) {
        share = activity.getSharedPreferences("user", Context.MODE_PRIVATE);
        String token = share.getString("token", "");
        return token;
    }

    /**
     * The flag under key "isBoolean" defaults to false until setBoolean has written it.
     */
    public static boolean getBoolean(Activity activity) {
        share = activity.getSharedPreferences("user", Context.MODE_PRIVATE);
        boolean isBoolean = share.getBoolean("isBoolean", false);
        return isBoolean;
    }

    public static void setBoolean(Activity activity, boolean bb) {
        share = activity.getSharedPreferences("user", Context.MODE_PRIVATE);
        editor = share.edit();
        editor.putBoolean("isBoolean", bb);
        // commit writes to disk before returning, unlike apply.
        editor.commit();
    }

    /**
     * 保留两位小数
     *
     * @param bb
     * @return
     */
    public static Double getDouble(double bb) {
        // Locale.US keeps '.' as the decimal separator, so parseDouble can read the formatted text
        // on any device locale. For example, 3.14159 formats to "3.14", which gives 3.14, and 0.5
        // formats to ".50", which gives 0.5. Rounding uses the DecimalFormat default, HALF_EVEN.
        DecimalFormat df = new DecimalFormat("#.00", new DecimalFormatSymbols(Locale.US));
        return Double.parseDouble(df.format(bb));
    }

}
