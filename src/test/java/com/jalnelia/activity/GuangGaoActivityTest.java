package com.jalnelia.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.jalnelia.R;
import com.jalnelia.TestServer;
import com.jalnelia.base.LoadUrlActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The opening ad the splash opens: a tap on the ad opens its event page in place of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class GuangGaoActivityTest {
    @Before
    public void server() {
        TestServer.url();
    }

    @Test
    public void tapOnTheAdOpensItsPage() {
        String page = TestServer.url() + "/h5/page?name=event";
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // a repeat launch of the splash (no guide) goes on by itself to the server's opening ad
        Robolectric.buildActivity(LoadingActivity.class).setup();
        LoadingActivity splash = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        TestServer.await(() -> shadowOf(splash).peekNextStartedActivity() != null, 10000);
        assertEquals(GuangGaoActivity.class.getName(), shadowOf(splash).peekNextStartedActivity().getComponent().getClassName());
        GuangGaoActivity ad = Robolectric.buildActivity(GuangGaoActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        ad.findViewById(R.id.ivAd).performClick();
        Intent next = shadowOf(ad).getNextStartedActivity();
        assertEquals(LoadUrlActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(page, next.getStringExtra("urlValue"));
        assertEquals("活动专场", next.getStringExtra("urlTitle"));
        TestServer.await(() -> ad.isFinishing(), 1000);
    }
}
