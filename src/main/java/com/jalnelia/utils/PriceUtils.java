package com.jalnelia.utils;

import java.math.BigDecimal;

public class PriceUtils {
    /**
     * Drops the zeros after the decimal point: "3500.00" -> "3500", "2666.50" -> "2666.5".
     * Text that is no number is returned as it is.
     */
    public static String formatExtraZero(String price) {
        try {
            return new BigDecimal(price.trim()).stripTrailingZeros().toPlainString();
        } catch (RuntimeException e) {
            return price;
        }
    }
}
