package cn.zenbedex.android.shell.support;

import encoded.strings.decoder.StringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonTrimmer
{
  public static long lastTimestamp = 0L;

  public static String trimJson(JSONObject paramJSONObject, int paramInt)
    throws JSONException
  {
    // Estimated length after Base64 encoding
    if (paramJSONObject.toString().length() * 4 / 3 < paramInt)
      return paramJSONObject.toString();
    JSONObject localJSONObject1 = paramJSONObject.getJSONObject(StringDecoder.decode("", "", ""));
    JSONArray localJSONArray1 = new JSONArray(localJSONObject1.getString(StringDecoder.decode("", "", "")));
    JSONArray localJSONArray2 = new JSONArray();
    for (int i = 0; ; i++)
    {
      if (i >= localJSONArray1.length())
      {
        localJSONObject1.put(StringDecoder.decode("", "", ""), localJSONArray2);
        paramJSONObject.put(StringDecoder.decode("", "", ""), localJSONObject1);
        if (paramJSONObject.toString().length() * 4 / 3 > paramInt)
        {
          localJSONObject1.put(StringDecoder.decode("", "", ""), StringDecoder.decode("", "", ""));
          localJSONObject1.put(StringDecoder.decode("", "", ""), StringDecoder.decode("", "", ""));
          paramJSONObject.put(StringDecoder.decode("", "", ""), localJSONObject1);
        }
        return paramJSONObject.toString();
      }
      JSONObject localJSONObject = localJSONArray1.getJSONObject(i);
      localJSONObject.put(StringDecoder.decode("", "", ""), StringDecoder.decode("", "", ""));
      localJSONArray2.put(localJSONObject);
    }
  }
}
