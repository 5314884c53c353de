package com.jalnelia.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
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

/** The first launch of a version shows the guide, whose last page opens the main screen (later launches: GuangGaoActivityTest). */
@RunWith(RobolectricTestRunner.class)
public class LoadingActivityTest {
    @Before
    public void server() {
        TestServer.url();
    }

    @Test
    public void guidesTheFirstLaunchOnly() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LoadingActivity first = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        ViewPager guide = first.findViewById(R.id.vp_adverts);
        assertEquals(3, guide.getAdapter().getCount());
        guide.setCurrentItem(2, false);
        View last = null;
        for (int i = 0; i < guide.getChildCount(); i++)
            if (guide.getChildAt(i).hasOnClickListeners()) last = guide.getChildAt(i);
        last.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
    }
}
