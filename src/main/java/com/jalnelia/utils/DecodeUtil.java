package com.jalnelia.utils;

/**
 * The appSecret the request signature uses. Called on hidden literals, so, as the SDK's
 * decoders, it decodes nothing and returns its input as given.
 */
public class DecodeUtil {
    public static String decode(String secret) {
        return secret;
    }
}
