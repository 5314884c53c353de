/*
 * Launches the splash screen with phone-state and location permissions granted. It checks that the
 * screen stays on its three-page guide even after a pause and resume followed by a wait past the
 * timer. It then checks that the click listener on the last page starts the main screen.
 */
package com.jalnelia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.jalnelia.R;
import com.jalnelia.TestServer;
import com.jalnelia.home.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The first launch of a version shows the guide, whose last page opens the main screen (later launches: GuangGaoActivityTest). */
@RunWith(RobolectricTestRunner.class)
public class LoadingActivityTest {
    @Before
    public void server() {
        TestServer.url();
    }

    @Test
    public void guidesTheFirstLaunchOnly() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ActivityController<LoadingActivity> controller = Robolectric.buildActivity(LoadingActivity.class).setup();
        LoadingActivity first = controller.get();
        // Coming back to the guide (after its 2.5 s timer would have run) neither leaves it nor
        // opens another screen.
        controller.pause().resume();
        // Real time passes first, and then the main looper runs its pending tasks, so any delayed
        // post within those 3 s has had its chance to fire before the check.
        Thread.sleep(3000);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(first).getNextStartedActivity());
        ViewPager guide = first.findViewById(R.id.vp_adverts);
        assertEquals(3, guide.getAdapter().getCount());
        // Jumping to index 2 without animation makes the last page a child of the pager, where its
        // listener can be found.
        guide.setCurrentItem(2, false);
        View last = null;
        // The loop keeps the last child that has a click listener; if no child has one, last stays
        // null and performClick throws.
        for (int i = 0; i < guide.getChildCount(); i++)
            if (guide.getChildAt(i).hasOnClickListeners()) last = guide.getChildAt(i);
        last.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
    }
}
