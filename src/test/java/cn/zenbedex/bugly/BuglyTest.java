package cn.zenbedex.bugly;

import static org.junit.Assert.assertTrue;

import cn.zenbedex.bugly.crash.CrashLogWriter;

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
        crashing.join();
        boolean found = false;
        for (File f : new File(CrashLogWriter.getLogDir()).listFiles()) {
            if (f.isFile() && new String(Files.readAllBytes(f.toPath())).contains("crash under test")) {
                found = true;
            }
        }
        assertTrue(found);
    }
}
