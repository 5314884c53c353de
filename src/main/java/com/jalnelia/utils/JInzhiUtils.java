/*
 * Turns a hex string into text: each two-digit pair becomes one byte and the bytes are decoded as
 * UTF-8, so 4869 gives Hi.
 */
package com.jalnelia.utils;

public class JInzhiUtils {
    public static String toStringHex2(String s) {
        byte[] baKeyword = new byte[s.length() / 2];
        for (int i = 0; i < baKeyword.length; i++) {
            try {
                // An odd final digit is dropped; a pair that fails to parse leaves a zero byte.
                baKeyword[i] = (byte) (0xff & Integer.parseInt(s.substring(i * 2, i * 2 + 2), 16));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            s = new String(baKeyword, "utf-8");
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return s;
    }
}
