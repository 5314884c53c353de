/*
 * Gives a one-line network description for crash reports and lists log files in a folder.
 * getNetworkSummary checks a permission, reads the active connection, and picks one encoded
 * text/key/salt triple for Wi-Fi, a mobile generation, other mobile, or no usable network. It
 * decodes only that triple. listMatchingFiles scans one directory level and keeps files whose
 * names start or end with two decoded markers.
 */
package cn.zenbedex.bugly.network;

import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import cn.zenbedex.bugly.ContextHolder;
import obfuscation.strings.runtime.StringDecoder;

import java.io.File;
import java.util.ArrayList;

public class NetworkUtils {

      /**
       * These labels are public and decoded once at class initialization; nothing in this class
       * reads them.
       */
      public static final String wifiLabel = StringDecoder.decode("", "", "");
      public static final String mobileLabel = StringDecoder.decode("", "", "");
      public static final String unknownLabel = StringDecoder.decode("", "", "");
      public static final String noneLabel = StringDecoder.decode("", "", "");
      public static final String networkSeparator = StringDecoder.decode("", "", "");
      public static final String networkFlag = StringDecoder.decode("", "", "");

      // Each branch picks the encoded form of its summary, which is decoded once at the end.
      public static String getNetworkSummary() {
            NetworkInfo networkInfo;
            String encodedText;
            String keyText;
            String saltText;
            // The conditions short-circuit: without the permission, no system service is queried.
            // A null active network or one that is not available falls through to the final else
            // branch.
            if (ContextHolder.getContext().checkCallingOrSelfPermission(StringDecoder.decode("", "", "")) == PackageManager.PERMISSION_GRANTED
                        && (networkInfo = ((ConnectivityManager) ContextHolder.getContext()
                        .getSystemService(StringDecoder.decode("", "", ""))).getActiveNetworkInfo()) != null
                        && networkInfo.isAvailable()) {
                  // Any type other than TYPE_WIFI, not only mobile ones, is classified by its
                  // subtype in the switch below.
                  if (ConnectivityManager.TYPE_WIFI == networkInfo.getType()) {
                        encodedText = "";
                        keyText = "";
                        saltText = "";
                  } else {
                        // The connection's own subtype is the same network type and needs no
                        // phone-state permission.
                        switch (networkInfo.getSubtype()) {
                              // 2G
                              case TelephonyManager.NETWORK_TYPE_1xRTT:
                              case TelephonyManager.NETWORK_TYPE_CDMA:
                              case TelephonyManager.NETWORK_TYPE_GPRS:
                              case TelephonyManager.NETWORK_TYPE_EDGE:
                              case TelephonyManager.NETWORK_TYPE_IDEN:
                              case TelephonyManager.NETWORK_TYPE_GSM:
                                    encodedText = "";
                                    keyText = "";
                                    saltText = "";
                                    break;
                              // 3G
                              case TelephonyManager.NETWORK_TYPE_UMTS:
                              case TelephonyManager.NETWORK_TYPE_EVDO_0:
                              case TelephonyManager.NETWORK_TYPE_EVDO_A:
                              case TelephonyManager.NETWORK_TYPE_HSDPA:
                              case TelephonyManager.NETWORK_TYPE_HSUPA:
                              case TelephonyManager.NETWORK_TYPE_HSPA:
                              case TelephonyManager.NETWORK_TYPE_EHRPD:
                              case TelephonyManager.NETWORK_TYPE_EVDO_B:
                              case TelephonyManager.NETWORK_TYPE_HSPAP:
                              case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                                    encodedText = "";
                                    keyText = "";
                                    saltText = "";
                                    break;
                              // 4G
                              case TelephonyManager.NETWORK_TYPE_LTE:
                                    encodedText = "";
                                    keyText = "";
                                    saltText = "";
                                    break;
                              // Subtypes not listed above, such as NETWORK_TYPE_UNKNOWN (0) or
                              // NETWORK_TYPE_NR (20), share this fallback text.
                              default:
                                    encodedText = "";
                                    keyText = "";
                                    saltText = "";
                                    break;
                        }
                  }
            } else {
                  // A missing permission, no active network and an unavailable network all produce
                  // this same summary.
                  encodedText = "";
                  keyText = "";
                  saltText = "";
            }
            // Every branch assigns all three locals, so exactly one triple is decoded per call.
            return StringDecoder.decode(encodedText, keyText, saltText);
      }

      /**
       * Returns a raw ArrayList of File objects. It is empty when the path does not exist, when
       * listFiles returns null (for example, the path is a plain file), or when no name matches.
       */
      public static ArrayList listMatchingFiles(String filePath) {
            ArrayList logFiles = new ArrayList();

            String logFileStart = StringDecoder.decode("", "", "");

            String logFileSuffix = StringDecoder.decode("", "", "");

            File dirs = new File(filePath);
            if (dirs.exists()) {
                  File[] files = dirs.listFiles();
                  if (files != null) {
                        for (int fileIndex = 0; fileIndex < files.length; fileIndex++) {
                              // Subdirectories are skipped and not searched.
                              if (!files[fileIndex].isFile()) {
                                    continue;
                              }
                              // The two tests are joined by OR, so a file whose name has the start
                              // marker matches whatever its ending, and likewise a file with the
                              // suffix matches whatever its start.
                              if (files[fileIndex].getName().startsWith(logFileStart) || files[fileIndex].getName().endsWith(logFileSuffix)) {
                                    logFiles.add(files[fileIndex]);
                              }
                        }
                  }
            }

            return logFiles;
      }
}
