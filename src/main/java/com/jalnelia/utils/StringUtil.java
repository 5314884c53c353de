/*
 * Money-text and validation helpers. The converters return their input unchanged when it is not a
 * number, null included, and the checks delegate to BaseActivity and Validator.
 */
package com.jalnelia.utils;

import com.jalnelia.base.BaseActivity;
import com.jalnelia.widget.Validator;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class StringUtil {
    /** yuan to ten-thousands: "356000" -> "35.6" */
    public static String changeToWan(String money) {
        try {
            // Dividing by 10000 always ends in an exact result, so divide needs no rounding mode.
            return new BigDecimal(money.trim()).divide(new BigDecimal(10000)).stripTrailingZeros().toPlainString();
        } catch (RuntimeException e) {
            return money;
        }
    }

    /** "35.6" -> "35.60" */
    public static String keepTwoDecimal(String number) {
        try {
            // DecimalFormat rounds half-even by default, so "2.345" gives "2.34".
            return new DecimalFormat("0.00").format(new BigDecimal(number.trim()));
        } catch (RuntimeException e) {
            return number;
        }
    }

    public static boolean isMobileNO(String mobile) {
        return BaseActivity.isPhoneNumber(mobile);
    }

    public static boolean isIdNum(String idNum) {
        return Validator.isIDCard(idNum);
    }
}
