package com.jalnelia.widget;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Input checks of the data forms.
 */
public class Validator {
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");
    // 18 characters: area (6), birth date yyyyMMdd, sequence (3), check digit or X
    private static final Pattern ID_18 = Pattern.compile("^[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[0-9Xx]$");
    // 15 digits (first generation): area (6), birth date yyMMdd, sequence (3)
    private static final Pattern ID_15 = Pattern.compile("^[1-9]\\d{7}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}$");

    public static boolean isEmail(String email) {
        return !TextUtils.isEmpty(email) && EMAIL.matcher(email).matches();
    }

    public static boolean isIDCard(String idCard) {
        return !TextUtils.isEmpty(idCard) && (ID_18.matcher(idCard).matches() || ID_15.matcher(idCard).matches());
    }
}
