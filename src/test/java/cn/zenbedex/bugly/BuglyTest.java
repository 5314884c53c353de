/*
 * Checks the crash handling installed at application start. An uncaught exception on a new thread
 * must leave a log file holding its message, and an upload to an address with no listener must
 * return false.
 */
package cn.zenbedex.bugly;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.zenbedex.bugly.crash.CrashLogWriter;
import cn.zenbedex.bugly.upload.LogUploader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class BuglyTest {
    @Test
    public void uncaughtExceptionLeavesCrashLog() throws Exception {
        // The application's onCreate ran Bugly.init.
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof ExceptionHandlerWrapper);
        Thread crashing = new Thread(new Runnable() {
            @Override
            public void run() {
                throw new IllegalStateException("crash under test");
            }
        });
        crashing.start();
        // join waits for the thread to end, and the uncaught-exception handler runs on that thread
        // before it ends, so the log is written before the directory is read.
        crashing.join();
        boolean found = false;
        // Any file in the log directory that holds the message counts.
        for (File f : new File(CrashLogWriter.getLogDir()).listFiles()) {
            if (f.isFile() && new String(Files.readAllBytes(f.toPath())).contains("crash under test")) {
                found = true;
            }
        }
        assertTrue(found);
    }

    @Test
    public void uploadThatCannotBeSentIsNotReportedAsSent() {
        // Nothing listens on port 1, so the log stays for a later upload.
        assertFalse(LogUploader.postBody("http://127.0.0.1:1/", "log"));
    }
}
