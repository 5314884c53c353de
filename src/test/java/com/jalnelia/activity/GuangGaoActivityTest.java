package com.jalnelia.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.jalnelia.R;
import com.jalnelia.TestServer;
import com.jalnelia.base.LoadUrlActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** O1, the opening ad: a tap on the ad opens its event page in place of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class GuangGaoActivityTest {
    @Before
    public void server() {
        TestServer.url();
    }

    @Test
    public void tapOnTheAdOpensItsPage() {
        String page = TestServer.url() + "/h5/page?name=event";
        // the extra as LoadingActivity builds it from the server's opening-ad record
        Intent intent = new Intent().putExtra("kaiping", "{\"GG_IMG\":\"/static/img/ad.png\",\"NRLJ\":\"" + page + "\"}");
        GuangGaoActivity ad = Robolectric.buildActivity(GuangGaoActivity.class, intent).setup().get();
        ad.findViewById(R.id.ivAd).performClick();
        Intent next = shadowOf(ad).getNextStartedActivity();
        assertEquals(LoadUrlActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(page, next.getStringExtra("urlValue"));
        assertEquals("活动专场", next.getStringExtra("urlTitle"));
        TestServer.await(() -> ad.isFinishing(), 1000);
    }
}
