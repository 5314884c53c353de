/*
 * Shrinks a JSON payload so its estimated Base64 size (length times four over three) fits
 * maxLength: first by overwriting one field in each item of a nested array, then, if still too
 * large, two fields of the enclosing object.
 */
package cn.zenbedex.android.shell.support;

import encoded.strings.decoder.StringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonTrimmer
{
  public static long lastTimestamp = 0L;

  public static String trimJson(JSONObject json, int maxLength)
    throws JSONException
  {
    // Estimated length after Base64 encoding
    if (json.toString().length() * 4 / 3 < maxLength)
      return json.toString();
    JSONObject inner = json.getJSONObject(StringDecoder.decode("", "", ""));
    // The array is stored as a string field and parsed here; it is written back below as a
    // JSONArray object.
    JSONArray items = new JSONArray(inner.getString(StringDecoder.decode("", "", "")));
    JSONArray trimmedItems = new JSONArray();
    for (int i = 0; ; i++)
    {
      if (i >= items.length())
      {
        inner.put(StringDecoder.decode("", "", ""), trimmedItems);
        json.put(StringDecoder.decode("", "", ""), inner);
        // Integer math: 300 characters estimate 400; a result exactly at maxLength skips the
        // second stage.
        if (json.toString().length() * 4 / 3 > maxLength)
        {
          inner.put(StringDecoder.decode("", "", ""), StringDecoder.decode("", "", ""));
          inner.put(StringDecoder.decode("", "", ""), StringDecoder.decode("", "", ""));
          json.put(StringDecoder.decode("", "", ""), inner);
        }
        return json.toString();
      }
      JSONObject item = items.getJSONObject(i);
      item.put(StringDecoder.decode("", "", ""), StringDecoder.decode("", "", ""));
      trimmedItems.put(item);
    }
  }
}
