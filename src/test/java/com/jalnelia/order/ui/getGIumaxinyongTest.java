/*
 * Opens ZhimaCreditActivity for a placed order, taps its authorise control, and checks that it
 * starts getGIumaxinyong. That screen's WebView must load a URL on the test server's base
 * containing "/h5/antCredit?userId=". Pressing back on the page and letting the looper settle must
 * finish both that screen and the one that opened it.
 */
package com.jalnelia.order.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.jalnelia.R;
import com.jalnelia.TestServer;
import com.jalnelia.order.OrderUser;
import com.jalnelia.user.ui.ZhimaCreditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Zhima credit: authorising opens the server's authorisation page; leaving it closes the credit screen. */
@RunWith(RobolectricTestRunner.class)
public class getGIumaxinyongTest {
    @Test
    public void opensTheAuthorisationPageAndLeavingItClosesTheCreditScreen() {
        TestServer.url();
        OrderScreens.clicksOn();
        String phone = "13200000701";
        OrderUser.signInVerified(phone);
        String id = OrderUser.placeOrder(phone);
        ZhimaCreditActivity z = Robolectric.buildActivity(ZhimaCreditActivity.class, new Intent().putExtra("orderid", id)).setup().get();
        z.findViewById(R.id.to_accredit).performClick();
        TestServer.await(() -> shadowOf(z).peekNextStartedActivity() != null, 10000);
        Intent next = shadowOf(z).getNextStartedActivity();
        assertEquals(getGIumaxinyong.class.getName(), next.getComponent().getClassName());
        getGIumaxinyong g = Robolectric.buildActivity(getGIumaxinyong.class, next).setup().get();
        String url = shadowOf((WebView) g.findViewById(R.id.web_view)).getLastLoadedUrl();
        // The url is passed as the assertion message, so a failure shows what was actually loaded.
        assertTrue(url, url.startsWith(TestServer.url()) && url.contains("/h5/antCredit?userId="));
        g.onBackPressed();
        // settle lets pending main-looper work and server replies run before finishing is checked
        // on both activities.
        OrderScreens.settle();
        assertTrue(g.isFinishing());
        assertTrue(z.isFinishing());
    }
}
