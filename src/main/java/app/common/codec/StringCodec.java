package app.common.codec;

/**
 * The SDK's string hiding: its strings stay hidden, so this decodes nothing and
 * returns the text as given.
 */
public class StringCodec {
    public static String decode(String encoded, String key, String salt) {
        return encoded;
    }
}
