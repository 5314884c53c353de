/*
 * Reads a SharedPreferences value whose getter is chosen by the runtime type of the default, so
 * the default also fixes the returned type; getPrefValue reads from a fixed decoded file name.
 */
package cn.zenbedex.android.shell.support;

import android.content.Context;
import android.content.SharedPreferences;

import encoded.strings.decoder.StringDecoder;

public class SharedPrefsHelper
{
  private static final String DEFAULT_KEY = StringDecoder.decode("", "", "");
  
  public static Object getPrefValue(Context context, String key, Object defaultValue)
  {
    return getPrefValueFromFile(context, StringDecoder.decode("", "", ""), key, defaultValue);
  }
  
  public static Object getPrefValueFromFile(Context context, String fileName, String key, Object defaultValue)
  {
    return readPrefValue(context.getSharedPreferences(fileName, Context.MODE_PRIVATE), key, defaultValue);
  }
  
  private static Object readPrefValue(SharedPreferences prefs, String key, Object defaultValue)
  {
    // Checks run in order Boolean, Integer, Float, Long, String; e.g. a default of 0L reads with
    // getLong and returns a Long.
    if ((defaultValue instanceof Boolean))
      return Boolean.valueOf(prefs.getBoolean(key, ((Boolean)defaultValue).booleanValue()));
    if ((defaultValue instanceof Integer))
      return Integer.valueOf(prefs.getInt(key, ((Integer)defaultValue).intValue()));
    if ((defaultValue instanceof Float))
      return Float.valueOf(prefs.getFloat(key, ((Float)defaultValue).floatValue()));
    if ((defaultValue instanceof Long))
      return Long.valueOf(prefs.getLong(key, ((Long)defaultValue).longValue()));
    if ((defaultValue instanceof String))
      return prefs.getString(key, (String)defaultValue);
    // A null default or another type such as Double returns null without reading the preferences.
    return null;
  }
}
