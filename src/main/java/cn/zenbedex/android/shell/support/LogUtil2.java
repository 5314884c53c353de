package cn.zenbedex.android.shell.support;

import android.util.Log;

import encoded.strings.decoder.StringDecoder;

public class LogUtil2
{
  private static final String LOG_TAG = StringDecoder.decode("", "", "");

  public static void logError(String paramString)
  {
    Log.e(StringDecoder.decode("", "", ""), paramString);
  }

  public static void logInfo(String paramString)
  {
    Log.i(StringDecoder.decode("", "", ""), paramString);
  }
}
