/*
 * Sets up crash reporting once per process. It stores the context, package tag, version and flag
 * in shared static holders and resolves the log directory. It then installs a default
 * uncaught-exception handler that chains to whatever handler was already there, and starts
 * uploading log files left in that directory. The native variants also pass the directory to the
 * native library and log a message before and after. Overloads without a tag or version use the
 * package name and read its versionName from PackageManager.
 */
package cn.zenbedex.bugly;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.codec.text.StringDecoder;
import cn.zenbedex.bugly.crash.CrashLogWriter;
import cn.zenbedex.bugly.crash.LogDirHolder;
import cn.zenbedex.bugly.network.NetworkLogger;
import cn.zenbedex.bugly.network.NetworkUtils;
import cn.zenbedex.bugly.strings.StringConstants;

import java.io.File;
import java.util.ArrayList;

public class Bugly {
    /**
     * Set only after the whole setup has run; once true, every init and initWithNative call skips
     * setup.
     */
    private volatile static boolean isInit;

    public static void init(Context context, String packageTag, String version, boolean initialized) {
        if (!isInit) {
            ContextHolder.setContext(context);
            StringConstants.packageTag = packageTag;
            StringConstants.version = version;
            StringConstants.initialized = initialized;
            String dir = CrashLogWriter.getLogDir();
            LogDirHolder.setLogDir(dir);
            // The old handler is kept so the wrapper can pass each crash on after writing its log,
            // and the app's existing crash behaviour still runs.
            Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandlerWrapper(previous));
            // Runs before isInit is set, so leftover logs are queued for upload during the first
            // successful init.
            upLoad();
            isInit = true;
        }
    }

    public static void init(Context context, String packageTag, String version) {
        init(context, packageTag, version, false);
    }

    public static void init(Context context, boolean initialized) {
        String packageName = context.getPackageName();
        // Fallback version, kept if the package lookup throws NameNotFoundException; the exception
        // is swallowed so init still goes ahead.
        String version = StringDecoder.decode(
                "",
                "",
                "");
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(packageName, 0);
            version = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        init(context, packageName, version, initialized);
    }

    public static void init(Context context) {
        init(context, false);
    }

    public static void initWithNative(Context context, String packageTag, String version, boolean initialized) {
        // Logged on every call, even when setup is skipped because it already ran.
        NetworkLogger.logMessage(StringDecoder.decode("", "", ""));
        if (!isInit) {
            ContextHolder.setContext(context);
            StringConstants.packageTag = packageTag;
            StringConstants.version = version;
            StringConstants.initialized = initialized;
            String dir = CrashLogWriter.getLogDir();
            LogDirHolder.setLogDir(dir);
            // The boolean result is ignored, so the Java handler is installed even if the native
            // library failed to load or init returned false.
            NativeBugly.init(context, dir);
            Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandlerWrapper(previous));
            upLoad();
            isInit = true;
        }
        NetworkLogger.logMessage(StringDecoder.decode("", "", ""));
    }

    public static void initWithNative(Context context, String packageTag, String version) {
        initWithNative(context, packageTag, version, false);
    }

    public static void initWithNative(Context context, boolean initialized) {
        String packageName = context.getPackageName();
        String version = StringDecoder.decode(
                "",
                "",
                "");
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(packageName, 0);
            version = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        initWithNative(context, packageName, version, initialized);
    }

    public static void initWithNative(Context context) {
        initWithNative(context, false);
    }

    // Uploads pending crash logs from the log directory, each on its own thread.
    private static void upLoad() {
        String dir = CrashLogWriter.getLogDir();
        // Every matching file gets its own thread; with none found, nothing starts.
        ArrayList<File> files = NetworkUtils.listMatchingFiles(dir);
        if (files.size() != 0) {
            for (File file : files) {
                // The task deletes the file only after a successful upload, so failed files remain
                // for the next init to retry.
                FileDeleteTask deleteTask = new FileDeleteTask(file);
                new Thread(deleteTask).start();
            }
        }
    }
}
