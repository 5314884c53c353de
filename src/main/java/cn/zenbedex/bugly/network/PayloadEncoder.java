/*
 * encode compresses the whole input in one pass with default zlib settings and returns Base64 text
 * as bytes without line breaks.
 */
package cn.zenbedex.bugly.network;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.util.zip.Deflater;

// Deflates an upload payload and Base64-encodes it for a form field.
public class PayloadEncoder {
    public static byte[] encode(byte[] data) {
        Deflater deflater = new Deflater();
        deflater.setInput(data);
        deflater.finish();
        ByteArrayOutputStream out = new ByteArrayOutputStream(data.length);
        byte[] buffer = new byte[1024];
        // deflate fills at most 1024 bytes per pass, so the loop drains output until the finished
        // stream is fully written.
        while (!deflater.finished()) {
            out.write(buffer, 0, deflater.deflate(buffer));
        }
        deflater.end();
        return Base64.encode(out.toByteArray(), Base64.NO_WRAP);
    }
}
