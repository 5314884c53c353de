/*
 * Stores one object per key as a file in the app's cache folder. saveObject writes the class name
 * on the first line and the Gson JSON after it, and readObject uses that first line to pick the
 * class it parses the rest into.
 */
package com.jalnelia.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

/**
 * Keeps a bean in a file of the cache folder, as its class name and its JSON.
 */
public class CacheUtils {
    public static void saveObject(Context context, Object object, String key) {
        if (object == null) {
            // A null object clears the key by deleting its file.
            new File(context.getCacheDir(), key).delete();
            return;
        }
        try (Writer w = new OutputStreamWriter(new FileOutputStream(new File(context.getCacheDir(), key)), StandardCharsets.UTF_8)) {
            w.write(object.getClass().getName() + "\n" + GsonUtils.getInstance().get().toJson(object));
        } catch (Exception e) {
            // Write errors are only printed; the caller is not told.
            e.printStackTrace();
        }
    }

    /** The bean saved under key, or null. */
    public static Object readObject(Context context, String key) {
        File file = new File(context.getCacheDir(), key);
        if (!file.exists()) {
            return null;
        }
        try (Reader r = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            StringBuilder text = new StringBuilder();
            char[] buf = new char[4096];
            for (int n; (n = r.read(buf)) > 0; ) {
                text.append(buf, 0, n);
            }
            // Only the first newline splits the text. If there is none, nl is -1, substring
            // throws, and the catch returns null.
            int nl = text.indexOf("\n");
            return GsonUtils.getInstance().get().fromJson(text.substring(nl + 1), Class.forName(text.substring(0, nl)));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
