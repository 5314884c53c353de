/*
 * Holds shared decoded strings, including packageTag, which CrashLogWriter uses to filter crashes,
 * and picks an upload URL from a mutable flag.
 */
package cn.zenbedex.bugly.strings;

import obfuscation.strings.runtime.StringDecoder;

public class StringConstants {

      public static String version = StringDecoder.decode("", "", "");

      public static String packageTag = StringDecoder.decode("", "", "");

      private static String debugValue = StringDecoder.decode("", "", "");

      private static String releaseValue = StringDecoder.decode("", "", "");

      /**
       * Until other code sets this public flag to true, getUploadUrl returns debugValue;
       * afterwards it returns releaseValue.
       */
      public static boolean initialized = false;

      public static String getUploadUrl() {
            if (!initialized) {
                  return debugValue;
            }
            return releaseValue;
      }
}
