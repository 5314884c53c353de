/*
 * Runs the app from its launcher intent. The splash's first-run guide must hold the app until its
 * last page is tapped, and then MainActivity starts. Each of the three tabs must show text from
 * the server. A second test checks that with no network the splash starts MainActivity once. shows
 * and showsNow search the visible view tree for text; shows advances the main looper by 20 ms
 * before each search so that a newly shown tab has been laid out.
 */
package com.jalnelia.home.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.jalnelia.R;
import com.jalnelia.TestServer;
import com.jalnelia.utils.SPUtils;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The launcher's splash opens the main screen, whose three tabs show the server's data. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartAppTest {
    @BeforeClass
    public static void server() {
        TestServer.url();
    }

    /** Whether a shown TextView under v reads text (after a frame, so that a tab just shown is laid out). */
    static boolean shows(View v, String text) {
        // Advancing the looper clock by 20 ms runs pending layout and posted work, roughly one
        // frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return showsNow(v, text);
    }

    static boolean showsNow(View v, String text) {
        // Hidden or zero-width views, and so the whole subtree under them, are skipped, so text in
        // a tab that is not shown never matches.
        if (!v.isShown() || v.getWidth() == 0) return false;
        // A match is a substring, not the full text; a ViewGroup is then searched depth-first,
        // stopping at the first hit.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (showsNow(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void splashOpensTheTabsFilledFromTheServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The launcher intent from the package manager starts the splash the way a launcher tap
        // would.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        StartAppActivity splash = Robolectric.buildActivity(StartAppActivity.class, launch).setup().get();
        // The first launch shows the guide, which stays past the countdown until its last page
        // is tapped.
        ViewPager guide = splash.findViewById(R.id.vp_new_ver);
        // The guide's adapter is set after the splash's own startup work, which is given up to 20
        // seconds.
        TestServer.await(() -> guide.getAdapter() != null, 20000);
        // The real-time sleep and the looper drain let the countdown run out, so the null check
        // that follows proves nothing is started while the guide is up.
        Thread.sleep(4500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
        // Page index 2 is the third page, jumped to without animation.
        guide.setCurrentItem(2, false);
        // Every child with a click listener is clicked; on the last page this is the tap that
        // leaves the guide.
        for (int i = 0; i < guide.getChildCount(); i++)
            if (guide.getChildAt(i).hasOnClickListeners()) guide.getChildAt(i).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // By the time the guide is left, a non-empty "blackbox" value has been stored through
        // SPUtils.
        assertFalse(((String) SPUtils.get(app, "blackbox", "")).isEmpty());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        View root = main.getWindow().getDecorView();
        TestServer.await(() -> shows(root, "比亚迪"), 10000);   // home: the server's popular brands
        // Each tab is clicked only after the previous tab's text is found, because shows drains
        // the looper on every poll.
        main.findViewById(R.id.rl_car).performClick();
        TestServer.await(() -> shows(root, "指导价"), 10000);    // car list: the server's cars
        main.findViewById(R.id.rl_mine).performClick();
        TestServer.await(() -> shows(root, "去登录"), 10000);     // personal centre, logged out
    }

    @Test
    public void offlineSplashOpensTheMainScreenOnce() {
        Application app = RuntimeEnvironment.getApplication();
        // A null active network makes the splash see itself as offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Robolectric.buildActivity(StartAppActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // A second null read proves MainActivity was started exactly once, not twice.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
