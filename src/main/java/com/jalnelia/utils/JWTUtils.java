/*
 * Returns the second dot-separated part of a token, decoded by Base64Utils.getFromBase64.
 */
package com.jalnelia.utils;

public class JWTUtils {
    public static String parseToken(String token) {
        return Base64Utils.getFromBase64(token.split("\\.")[1]);
    }
}
