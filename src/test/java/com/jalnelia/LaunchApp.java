package com.jalnelia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as its host would (its name does not match Surefire's *Test pattern):
 *   mvn test -Dtest=LaunchApp [-Dactivity=com.jalnelia.X] [-Dseconds=12] [-Dapp.server=http://127.0.0.1:8080]
 * Opens the manifest's launcher (or -Dactivity), runs the main looper for -Dseconds of app time,
 * follows each activity the current one starts, then prints the view tree of the last one and
 * writes target/screens/launch-<Activity>.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        String name = System.getProperty("activity", "");
        Intent intent = name.isEmpty()
                ? ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName())
                : new Intent().setClassName(ctx, name);
        long seconds = Long.parseLong(System.getProperty("seconds", "12"));
        ActivityController<? extends Activity> c = Robolectric.buildActivity(activityClass(intent), intent).setup();
        System.out.println("Launched " + c.get().getClass().getName());
        for (long ms = 0; ms < seconds * 1000; ms += 100) {
            Thread.sleep(20);  // lets background requests answer
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                c = Robolectric.buildActivity(activityClass(next), next).setup();
                System.out.println("Started " + c.get().getClass().getName());
            }
        }
        Activity a = c.get();
        StringBuilder sb = new StringBuilder("Showing " + a.getClass().getName() + "\n");
        Screens.dump(a.getWindow().getDecorView(), "  ", sb);
        File png = Screens.savePng(a, new File("target/screens/launch-" + a.getClass().getSimpleName() + ".png"));
        System.out.println(sb + "Screenshot: " + png.getAbsolutePath());
    }

    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    }
}
