package com.jalnelia.order.face;

import org.apache.commons.codec.binary.Hex;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Signature of a face-check session: HMAC-SHA1 (hex) of "a=appId&t=start&e=end" with the app
 * secret; the times are in seconds.
 */
public class GenerateSign {
    public static String appSign(String appId, String secret, long currentTime, long expiredTime) {
        String original = "a=" + appId + "&t=" + currentTime + "&e=" + expiredTime;
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return new String(Hex.encodeHex(mac.doFinal(original.getBytes(StandardCharsets.UTF_8))));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
