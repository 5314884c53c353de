package com.jalnelia.utils;

/**
 * Reads the appSecret that /initApp hands out: the server sends it Base64-encoded (UTF-8), and
 * the request signature uses the decoded text. Empty stays empty.
 */
public class DecodeUtil {
    public static String decode(String secret) {
        return Base64Utils.getFromBase64(secret);
    }
}
