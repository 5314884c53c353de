/*
 * Writes messages to Android's error or info log, each call decoding its tag string at call time.
 */
package cn.zenbedex.android.shell.support;

import android.util.Log;

import encoded.strings.decoder.StringDecoder;

public class LogUtil2
{
  private static final String LOG_TAG = StringDecoder.decode("", "", "");

  public static void logError(String msg)
  {
    Log.e(StringDecoder.decode("", "", ""), msg);
  }

  public static void logInfo(String msg)
  {
    Log.i(StringDecoder.decode("", "", ""), msg);
  }
}
