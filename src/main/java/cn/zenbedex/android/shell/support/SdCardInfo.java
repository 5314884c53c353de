package cn.zenbedex.android.shell.support;

import android.content.Context;
import android.os.Environment;

import cn.zenbedex.android.shell.common.CollectorError;

import encoded.strings.decoder.StringDecoder;

import java.io.File;
import java.io.FileInputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class SdCardInfo
{

  private static final String KEY_SD_PATH = StringDecoder.decode("", "", "");
  private static final String KEY_DEVICE_ID = StringDecoder.decode("", "", "");
  private static final String KEY_UNUSED = StringDecoder.decode("", "", "");
  private static int sdCardScanCount = 0;

  private static String loadStoredValue(android.content.Context paramContext)
  {
    return readStoredValue(paramContext);
  }

  public static String getSdCardPath()
  {
    return findMostCommonSdCardDir();
  }

  public static String getStoredValue(android.content.Context paramContext)
  {
    if (paramContext == null)
      return null;
    return loadStoredValue(paramContext);
  }

  private static String readFileHead(File paramFile)
  {
    try
    {
      if ((!paramFile.exists()) || (!paramFile.canRead()))
        return null;
      FileInputStream localFileInputStream = new FileInputStream(paramFile);
      byte[] arrayOfByte = new byte[1024];
      int i = localFileInputStream.read(arrayOfByte);
      localFileInputStream.close();
      if (i == -1)
        return null;
      String str = new String(arrayOfByte, 0, i, StringDecoder.decode("", "", ""));
      return str;
    }
    catch (Exception localException)
    {
      CollectorError.catchErr(localException);
    }
    return null;
  }

  // Returns the file content seen most often across the storage root and its first 10 subdirectories
  private static String findMostCommonSdCardDir()
  {
    try
    {
      HashMap localHashMap = new HashMap();
      String str1 = Environment.getExternalStorageState();
      String str2 = StringDecoder.decode("", "", "");
      if (StringDecoder.decode("", "", "").equals(str1))
        str2 = Environment.getExternalStorageDirectory().getAbsolutePath();
      File localFile = new File(str2);
      int maxCount = 1;
      if (localFile.canRead())
      {
        localHashMap.put(readFileHead(new File(localFile, StringDecoder.decode("", "", ""))), Integer.valueOf(1));
      }
      if (localFile.listFiles() != null)
      {
        File[] arrayOfFile2 = localFile.listFiles();
        int i = arrayOfFile2.length;
        int dirCount = 0;
        for (int j = 0; j < i; j++)
        {
          File localFile1 = arrayOfFile2[j];
          if (localFile1.isDirectory())
          {
            String str3 = readFileHead(new File(localFile1, StringDecoder.decode("", "", "")));
            localHashMap.put(str3, localHashMap.containsKey(str3) ? Integer.valueOf(((Integer)localHashMap.get(str3)).intValue() + 1) : Integer.valueOf(1));
            dirCount++;
            if (dirCount >= 10)
              break;
          }
        }
      }
      String result = null;
      for (Map.Entry entry : (Set<Map.Entry>) localHashMap.entrySet())
      {
        if (((Integer)entry.getValue()).intValue() >= maxCount)
        {
          result = (String)entry.getKey();
          maxCount = ((Integer)entry.getValue()).intValue();
        }
      }
      return result;
    }
    catch (Exception localException)
    {
      CollectorError.addError(CollectorError.TYPE.ERROR_SDCARD_FILE, StringDecoder.decode("", "", ""));
      return localException.getMessage();
    }
  }

  public static boolean isDebuggable(android.content.Context paramContext)
  {
    return (paramContext.getApplicationInfo() != null) && ((paramContext.getApplicationInfo().flags & 0x2) != 0);
  }

  private static String readStoredValue(android.content.Context paramContext)
  {
    String str = (String)SharedPrefsHelper.getPrefValue(paramContext, StringDecoder.decode("", "", ""), StringDecoder.decode("", "", ""));
    if (str.equals(StringDecoder.decode("", "", "")))
      return null;
    return str;
  }
}
