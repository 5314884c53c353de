package cn.zenbedex.bugly;

import cn.zenbedex.bugly.crash.CrashLogWriter;

public class ExceptionHandlerWrapper implements Thread.UncaughtExceptionHandler {

    Thread.UncaughtExceptionHandler previousHandler;

    public ExceptionHandlerWrapper(Thread.UncaughtExceptionHandler previousHandler) {
        this.previousHandler = previousHandler;
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        // A chained wrapper writes the crash log itself, so it is written only once.
        if (!(previousHandler instanceof ExceptionHandlerWrapper)) {
            CrashLogWriter.writeCrashLog(e);
        }
        if (previousHandler != null) {
            previousHandler.uncaughtException(t, e);
        }
    }
}
