package app.codec.text;

/**
 * The SDK's string hiding: its strings stay hidden, so this decodes nothing and
 * returns the text as given.
 */
public class StringDecoder {
    public static String decode(String encoded, String key, String salt) {
        return encoded;
    }
}
