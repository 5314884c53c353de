/*
 * Writes a crash report for a Throwable to a new file under the app's cache directory, but only
 * when the throwable is judged to belong to this package. writeCrashLog first filters through
 * isFromThisPackage and then resolves the folder with getLogDir. It names the file from three
 * fixed parts plus the current time, then writes a timestamp, build properties, the summary from
 * NetworkUtils.getNetworkSummary and finally the stack trace. Both the filter and the directory
 * lookup read the shared ContextHolder context.
 */
package cn.zenbedex.bugly.crash;

import android.text.TextUtils;

import cn.zenbedex.bugly.ContextHolder;
import cn.zenbedex.bugly.network.NetworkUtils;
import cn.zenbedex.bugly.strings.StringConstants;
import obfuscation.strings.runtime.StringDecoder;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CrashLogWriter {

      /**
       * logTitle, logPrefix and logSuffix are decoded once at class load and joined in that order
       * around the millisecond timestamp to form each log file name.
       */
      private static final String logTitle = StringDecoder.decode("", "", "");

      private static final String logPrefix = StringDecoder.decode("", "", "");

      private static final String logSuffix = StringDecoder.decode("", "", "");

      public static String getLogDir() {
            String sep = File.separator;
            return ContextHolder.getContext().getCacheDir().getAbsolutePath() + sep + StringDecoder.decode("", "", "");
      }

      public static void writeCrashLog(Throwable ex) {
            // Throwables that fail the package check are dropped here and no file or directory is
            // touched.
            if (!isFromThisPackage(ex)) {
                  return;
            }

            String dirName = getLogDir();
            File dirFile = new File(dirName);
            if (!dirFile.exists()) {
                  // The result of mkdirs is ignored; if the folder still cannot be made, opening
                  // the writer below throws IOException, the catch leaves pw null and nothing is
                  // written.
                  dirFile.mkdirs();
            }
            long nowTime = System.currentTimeMillis();
            Date _time = new Date(nowTime);
            SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode("", "", ""));
            String timeString = sdf.format(_time);

            // The name changes only with the millisecond clock, e.g. nowTime 12345 gives
            // logTitle+logPrefix+"12345"+logSuffix. Two crashes in the same millisecond share one
            // name, and since FileWriter is opened without append the second replaces the first.
            File mFile = new File(dirName + File.separator + logTitle + logPrefix + nowTime + logSuffix);
            PrintWriter pw = null;
            try {
                  if (!mFile.exists()) {
                        mFile.createNewFile();
                  }
                  pw = new PrintWriter(new BufferedWriter(new FileWriter(mFile)));
            } catch (IOException e) {
                  e.printStackTrace();
            }
            // pw is null only when creating or opening the file threw, in which case the report is
            // silently lost.
            if (pw != null) {
                  pw.println(timeString);

                  String sysVersion = StringDecoder.decode("", "", "") + android.os.Build.VERSION.RELEASE;
                  String manufacturer = StringDecoder.decode("", "", "") + android.os.Build.MANUFACTURER;
                  String modelString = StringDecoder.decode("", "", "") + android.os.Build.MODEL;
                  String cupABIString = StringDecoder.decode("", "", "") + android.os.Build.CPU_ABI;
                  String networkInfo = StringDecoder.decode("", "", "") + NetworkUtils.getNetworkSummary();

                  // The output order is fixed: timestamp, OS release, manufacturer, model, CPU
                  // ABI, network summary, then the full stack trace.
                  pw.println(sysVersion);
                  pw.println(manufacturer);
                  pw.println(modelString);
                  pw.println(cupABIString);
                  pw.println(networkInfo);
                  ex.printStackTrace(pw);
                  pw.flush();
                  pw.close();
            }
      }

      /**
       * Three checks run in order, and the first to pass returns true. If the app's own package
       * name equals packageTag, every throwable is accepted. Otherwise the joined stack frames are
       * searched for the tag, and then the message is searched.
       */
      private static boolean isFromThisPackage(Throwable throwable) {
            String throwableMessage = throwable.getMessage();

            StackTraceElement[] stackTraceElements = throwable.getStackTrace();

            String packageName = ContextHolder.getContext().getPackageName();
            String thisPackageName = StringConstants.packageTag;
            if (!TextUtils.isEmpty(packageName)) {
                  if (packageName.equals(thisPackageName)) {
                        return true;
                  }
            }
            // Frames are appended with no separator, so the contains test runs over one continuous
            // string built from every frame.
            StringBuilder builder = new StringBuilder();
            for (int index = 0; index < stackTraceElements.length; index++) {
                  builder.append(stackTraceElements[index].toString());
            }

            if (builder.toString().contains(thisPackageName)) {
                  return true;
            }
            // getMessage may be null, and TextUtils.isEmpty guards the contains call against that.
            if (!TextUtils.isEmpty(throwableMessage)) {
                  if (throwableMessage.contains(thisPackageName)) {
                        return true;
                  }
            }


            return false;
      }
}
