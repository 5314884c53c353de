/*
 * Uploads a log file's text to a URL as a form body sent through HttpURLConnection. Both upload
 * methods read a file, build a map holding the package name and app version (looked up through the
 * Context from ContextHolder), two StringConstants values and the file text run through
 * PayloadEncoder, then pass the map to postForm. postForm joins the non-empty fields into one
 * string and hands it to postBody, which parses the URL and calls sendRequest with the shared
 * class-level request method. uploadLogWithDeviceInfo adds a timestamp and device lines, and it
 * uploads only when the log contains one of three markers. Each step catches every Throwable,
 * prints it and returns false, so callers see only a boolean.
 */
package cn.zenbedex.bugly.upload;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.StringBuilderPrinter;

import cn.zenbedex.bugly.ContextHolder;
import cn.zenbedex.bugly.network.NetworkUtils;
import cn.zenbedex.bugly.network.PayloadEncoder;
import cn.zenbedex.bugly.strings.StringConstants;
import stringcodec.runtime.core.StringDecoder;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class LogUploader {

    /**
     * HTTP method passed to setRequestMethod for every request; it is set once, when the class
     * loads.
     */
    private static String requestMethod = StringDecoder.decode("", "", "");
    /**
     * Only this exact status counts as success in sendRequest, so any other code, including other
     * 2xx codes, yields false.
     */
    private static int responseOkCode = HttpURLConnection.HTTP_OK;

    /**
     * Returns true only when postForm succeeds. A missing or unreadable file, a failed package
     * lookup or an encoding error is caught and yields false.
     */
    public static boolean uploadLogFile(String url, File logFile) {
        String logData;
        FileInputStream fileInputStream = null;
        BufferedInputStream bufferedInputStream = null;
        try {
            fileInputStream = new FileInputStream(logFile);
            bufferedInputStream = new BufferedInputStream(fileInputStream);
            StringBuilder log = new StringBuilder();
            int index;
            final int bufferSize = 1024;
            byte[] buf = new byte[bufferSize];
            // read returns -1 at end of file, and index is the number of bytes filled, so only
            // that prefix of buf is appended. A 2500-byte file is appended as 1024, 1024 and 452
            // bytes.
            while ((index = bufferedInputStream.read(buf)) != -1) {
                log.append(new String(buf, 0, index));
            }
            logData = log.toString();
            Context context = ContextHolder.getContext();
            String packageName = context.getPackageName();
            PackageManager packageManager = context.getPackageManager();
            // Flag 0 asks for no extra package data, and only versionName is used. A
            // NameNotFoundException lands in the catch below and makes the method return false.
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            String appVersion = packageInfo.versionName;
            // Capacity hint for the six put calls below: five fixed fields plus the encoded
            // payload.
            final int contentNum = 6;
            Map<String, String> content = new HashMap<>(contentNum);
            content.put(StringDecoder.decode("", "", ""), StringDecoder.decode("", "", ""));
            content.put(StringDecoder.decode("", "", ""), StringConstants.packageTag);
            content.put(StringDecoder.decode("", "", ""), StringConstants.version);
            content.put(StringDecoder.decode("", "", ""), packageName);
            content.put(StringDecoder.decode("", "", ""), appVersion);
            // The no-argument getBytes uses the platform default charset, unlike the named charset
            // used in uploadLogWithDeviceInfo.
            byte[] logDataBytes = logData.getBytes();
            // PayloadEncoder's output bytes are turned back into a String with a named charset so
            // that postForm can URL-encode them as a form value.
            String deflatedContent = new String(PayloadEncoder.encode(logDataBytes),
                    StringDecoder.decode("", "", ""));
            content.put(StringDecoder.decode("", "", ""), deflatedContent);
            return postForm(url, content);
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            // Both streams are closed. Closing the buffered stream also closes the file stream,
            // and a repeated close of a FileInputStream has no effect.
            if (null != fileInputStream) {
                try {
                    fileInputStream.close();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            if (null != bufferedInputStream) {
                try {
                    bufferedInputStream.close();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

    /**
     * Returns true without any network call when no line contains a marker. The same happens when
     * the file cannot be opened, because the read error leaves containError false.
     */
    public static boolean uploadLogWithDeviceInfo(String url, String fileName) {
        // 0xF000 is 61440 characters. The check runs after appending, so the text can pass the cap
        // by up to one line plus its separator before the loop stops.
        final int maxlength = 0xF000; // 60k

        boolean containError = false;

        StringBuilder text = new StringBuilder();
        FileInputStream fIn = null;
        InputStreamReader isr = null;
        BufferedReader input = null;
        try {
            fIn = new FileInputStream(fileName);
            isr = new InputStreamReader(fIn);
            input = new BufferedReader(isr);
            String line;
            while ((line = input.readLine()) != null) {
                // Once a marker is found, the checks are skipped for the remaining lines, but
                // every line is still appended.
                if (!containError && (line.contains(StringDecoder.decode("", "", ""))
                        || line.contains(StringDecoder.decode("", "", ""))
                        || line.contains(StringDecoder.decode("", "", "")))) {
                    containError = true;
                }
                text.append(line);
                // readLine strips line terminators, so a separator is added back after each line.
                text.append(StringDecoder.decode("", "", ""));
                if (text.length() > maxlength) {
                    break;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            if (null != fIn) {
                try {
                    fIn.close();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            if (null != isr) {
                try {
                    isr.close();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            if (null != input) {
                try {
                    input.close();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }

        // A log with no marker has nothing to report, and that counts as success.
        if (!containError) {
            return true;
        }

        StringBuilder detailInfo = new StringBuilder();

        // Each println appends its argument and a newline to detailInfo. The report is a
        // timestamp, OS release, manufacturer, model, CPU ABI and network summary, followed by the
        // collected text.
        StringBuilderPrinter stringBuilderPrinter = new StringBuilderPrinter(detailInfo);
        long now = System.currentTimeMillis();
        stringBuilderPrinter.println(
                new SimpleDateFormat(StringDecoder.decode("", "", "")).format(new Date(now)));
        stringBuilderPrinter.println(StringDecoder.decode("", "", "") + Build.VERSION.RELEASE);
        stringBuilderPrinter.println(StringDecoder.decode("", "", "") + Build.MANUFACTURER);
        stringBuilderPrinter.println(StringDecoder.decode("", "", "") + Build.MODEL);
        stringBuilderPrinter.println(StringDecoder.decode("", "", "") + Build.CPU_ABI);
        stringBuilderPrinter.println(StringDecoder.decode("", "", "") + NetworkUtils.getNetworkSummary());
        stringBuilderPrinter.println(text.toString());

        try {
            Context context = ContextHolder.getContext();
            String packageName = context.getPackageName();
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            String appVersion = packageInfo.versionName;

            final int contentNum = 6;
            Map<String, String> content = new HashMap<>(contentNum);
            content.put(StringDecoder.decode("", "", ""), StringDecoder.decode("", "", ""));
            content.put(StringDecoder.decode("", "", ""), StringConstants.packageTag);
            content.put(StringDecoder.decode("", "", ""), StringConstants.version);
            content.put(StringDecoder.decode("", "", ""), packageName);
            content.put(StringDecoder.decode("", "", ""), appVersion);
            // The charset is named here, so an unsupported name throws and the catch below returns
            // false.
            byte[] detailInfoBytes = detailInfo.toString().getBytes(StringDecoder.decode("", "", ""));
            String detailInfoEncoded = new String(PayloadEncoder.encode(detailInfoBytes),
                    StringDecoder.decode("", "", ""));
            content.put(StringDecoder.decode("", "", ""), detailInfoEncoded);
            return postForm(url, content);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Writes each field as key, separator, value, separator. Entries with a null or empty value
     * are dropped along with their key. Keys are not URL-encoded, and field order follows the
     * map's iteration order.
     */
    public static boolean postForm(String url, Map<String, String> content) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : content.entrySet()) {
            String value = entry.getValue();
            if (TextUtils.isEmpty(value)) {
                continue;
            }
            try {
                // If encoding throws, the unencoded value is still appended after the stack trace
                // is printed.
                value = URLEncoder.encode(value, StringDecoder.decode("", "", ""));
            } catch (Throwable e) {
                e.printStackTrace();
            }
            sb.append(entry.getKey());
            sb.append(StringDecoder.decode("", "", ""));
            sb.append(value);
            sb.append(StringDecoder.decode("", "", ""));
        }
        // Drops the final character, which is the separator after the last field. If every value
        // was empty, nothing is deleted and an empty body is posted.
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        return postBody(url, sb.toString());
    }

    // A non-200 response or an error while sending counts as failure.
    private static boolean sendRequest(URL url, String method, byte[] content) {
        // Connect and read timeouts are each 10000 ms, that is 10 seconds.
        final int mills = 10000;
        OutputStream outputStream = null;
        try {
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(mills);
            connection.setReadTimeout(mills);
            // setDoOutput must come before getOutputStream, which opens the connection and sends
            // the request headers.
            connection.setDoOutput(true);
            connection.setRequestMethod(method);
            outputStream = connection.getOutputStream();
            outputStream.write(content);
            outputStream.flush();
            // getResponseCode waits for the server's reply after the body is flushed. The finally
            // block still closes the stream on this early return.
            if (connection.getResponseCode() != responseOkCode) {
                return false;
            }
            connection.disconnect();
        } catch (Throwable e) {
            e.printStackTrace();
            return false;
        } finally {
            if (null != outputStream) {
                try {
                    outputStream.close();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }
        return true;
    }

    /**
     * A malformed URL throws MalformedURLException, which is caught here and returns false. The
     * body is encoded with the platform default charset.
     */
    public static boolean postBody(String url, String content) {
        try {
            URL urlP = new URL(url);
            return LogUploader.sendRequest(urlP, LogUploader.requestMethod, content.getBytes());
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }
}
