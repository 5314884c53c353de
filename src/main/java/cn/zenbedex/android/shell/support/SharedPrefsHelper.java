package cn.zenbedex.android.shell.support;

import android.content.Context;
import android.content.SharedPreferences;

import encoded.strings.decoder.StringDecoder;

public class SharedPrefsHelper
{
  private static final String DEFAULT_KEY = StringDecoder.decode("", "", "");
  
  public static Object getPrefValue(Context paramContext, String paramString, Object paramObject)
  {
    return getPrefValueFromFile(paramContext, StringDecoder.decode("", "", ""), paramString, paramObject);
  }
  
  public static Object getPrefValueFromFile(Context paramContext, String paramString1, String paramString2, Object paramObject)
  {
    SharedPreferences localSharedPreferences = paramContext.getSharedPreferences(paramString1, 0);
    return readPrefValue(localSharedPreferences, paramString2, paramObject);
  }
  
  private static Object readPrefValue(SharedPreferences paramSharedPreferences, String paramString, Object paramObject)
  {
    if ((paramObject instanceof Boolean))
      return Boolean.valueOf(paramSharedPreferences.getBoolean(paramString, ((Boolean)paramObject).booleanValue()));
    if ((paramObject instanceof Integer))
      return Integer.valueOf(paramSharedPreferences.getInt(paramString, ((Integer)paramObject).intValue()));
    if ((paramObject instanceof Float))
      return Float.valueOf(paramSharedPreferences.getFloat(paramString, ((Float)paramObject).floatValue()));
    if ((paramObject instanceof Long))
      return Long.valueOf(paramSharedPreferences.getLong(paramString, ((Long)paramObject).longValue()));
    if ((paramObject instanceof String))
      return paramSharedPreferences.getString(paramString, (String)paramObject);
    return null;
  }
}
