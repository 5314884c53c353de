package com.jalnelia.utils;

import org.apache.commons.codec.binary.Base64;

import java.nio.charset.StandardCharsets;

public class Base64Utils {
    /** Base64 (standard or URL-safe alphabet, padding optional) to UTF-8 text. */
    public static String getFromBase64(String s) {
        if (s == null) {
            return "";
        }
        return new String(Base64.decodeBase64(s), StandardCharsets.UTF_8);
    }
}
