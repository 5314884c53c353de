package cn.zenbedex.bugly.crash;

// The crash-log directory chosen at init.
public class LogDirHolder {
    private static String logDir;

    public static void setLogDir(String dir) {
        logDir = dir;
    }
}
