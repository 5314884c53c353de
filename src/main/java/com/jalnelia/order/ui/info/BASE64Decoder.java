package com.jalnelia.order.ui.info;

import org.apache.commons.codec.binary.Base64;

/**
 * Decodes the Base64 face photo that the face check hands back.
 */
public class BASE64Decoder {
    public byte[] decodeBuffer(String s) {
        return Base64.decodeBase64(s);
    }
}
