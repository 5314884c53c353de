/*
 * Collects device-side values: a value stored in the app's shared preferences, a file content
 * voted on across external storage directories, and whether the app is debuggable. File reads go
 * through readFileHead, and read failures are reported to CollectorError rather than thrown.
 */
package cn.zenbedex.android.shell.support;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Environment;

import cn.zenbedex.android.shell.common.CollectorError;

import encoded.strings.decoder.StringDecoder;

import java.io.File;
import java.io.FileInputStream;
import java.util.HashMap;
import java.util.Map;

public class SdCardInfo
{

  private static final String KEY_SD_PATH = StringDecoder.decode("", "", "");
  private static final String KEY_DEVICE_ID = StringDecoder.decode("", "", "");
  private static final String KEY_UNUSED = StringDecoder.decode("", "", "");
  private static int sdCardScanCount = 0;

  private static String loadStoredValue(android.content.Context context)
  {
    return readStoredValue(context);
  }

  public static String getSdCardPath()
  {
    return findMostCommonFileContent();
  }

  public static String getStoredValue(android.content.Context context)
  {
    if (context == null)
      return null;
    return loadStoredValue(context);
  }

  /**
   * Returns at most the first 1024 bytes from a single read call, decoded with a named charset;
   * yields null for a missing, unreadable or empty file, or after reporting an exception to
   * CollectorError.
   */
  private static String readFileHead(File file)
  {
    try
    {
      if ((!file.exists()) || (!file.canRead()))
        return null;
      FileInputStream in = new FileInputStream(file);
      byte[] buffer = new byte[1024];
      int length = in.read(buffer);
      in.close();
      if (length == -1)
        return null;
      return new String(buffer, 0, length, StringDecoder.decode("", "", ""));
    }
    catch (Exception e)
    {
      CollectorError.catchErr(e);
    }
    return null;
  }

  // Returns the file content seen most often across the storage root and its first 10 subdirectories
  private static String findMostCommonFileContent()
  {
    try
    {
      HashMap<String, Integer> counts = new HashMap<>();
      String storageState = Environment.getExternalStorageState();
      String rootPath = StringDecoder.decode("", "", "");
      if (StringDecoder.decode("", "", "").equals(storageState))
        rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
      File root = new File(rootPath);
      // Starting at 1 with >= lets any counted entry win, and on ties the entry iterated last
      // wins; e.g. {A:2, B:1} gives A in any order, while {A:1, B:1} depends on HashMap order.
      int maxCount = 1;
      if (root.canRead())
      {
        // readFileHead may return null, and HashMap accepts null keys, so a missing or unreadable
        // file still casts a vote under null.
        counts.put(readFileHead(new File(root, StringDecoder.decode("", "", ""))), 1);
      }
      if (root.listFiles() != null)
      {
        File[] children = root.listFiles();
        int childCount = children.length;
        int dirCount = 0;
        for (int index = 0; index < childCount; index++)
        {
          File child = children[index];
          if (child.isDirectory())
          {
            String content = readFileHead(new File(child, StringDecoder.decode("", "", "")));
            counts.put(content, counts.containsKey(content) ? counts.get(content) + 1 : 1);
            dirCount++;
            // Only the first 10 directories in listing order are read, so at most 11 files in
            // total.
            if (dirCount >= 10)
              break;
          }
        }
      }
      String result = null;
      for (Map.Entry<String, Integer> entry : counts.entrySet())
      {
        if (entry.getValue() >= maxCount)
        {
          result = entry.getKey();
          maxCount = entry.getValue();
        }
      }
      return result;
    }
    catch (Exception e)
    {
      CollectorError.addError(CollectorError.TYPE.ERROR_SDCARD_FILE, StringDecoder.decode("", "", ""));
      // The caller gets the exception message in place of file content.
      return e.getMessage();
    }
  }

  public static boolean isDebuggable(android.content.Context context)
  {
    return (context.getApplicationInfo() != null) && ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
  }

  private static String readStoredValue(android.content.Context context)
  {
    // The String default makes readPrefValue use getString, so the cast holds; a stored value
    // equal to a decoded sentinel is returned as null.
    String value = (String)SharedPrefsHelper.getPrefValue(context, StringDecoder.decode("", "", ""), StringDecoder.decode("", "", ""));
    if (value.equals(StringDecoder.decode("", "", "")))
      return null;
    return value;
  }
}
