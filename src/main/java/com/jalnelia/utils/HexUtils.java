package com.jalnelia.utils;

import java.nio.charset.StandardCharsets;

public class HexUtils {
    /** Hex of the UTF-8 bytes, upper case: "AB" -> "4142" (JInzhiUtils.toStringHex2 reverses it). */
    public static String str2HexStr(String str) {
        StringBuilder sb = new StringBuilder();
        for (byte b : str.getBytes(StandardCharsets.UTF_8)) {
            sb.append(String.format("%02X", b));
        }
        return sb.toString();
    }
}
