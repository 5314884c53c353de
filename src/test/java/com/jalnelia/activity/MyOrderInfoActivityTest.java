/*
 * Opens the order-info screen with no extras and no server setup, taps its sign-now control, and
 * checks that the next started screen is the agreement-signing screen.
 */
package com.jalnelia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.jalnelia.R;
import com.jalnelia.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The older order page opens the signing screen. */
@RunWith(RobolectricTestRunner.class)
public class MyOrderInfoActivityTest {
    @Test
    public void opensSigning() {
        MyOrderInfoActivity a = Robolectric.buildActivity(MyOrderInfoActivity.class).setup().get();
        // The click starts the next screen directly, so the check needs no waiting.
        a.findViewById(R.id.tv_sign_now).performClick();
        assertEquals(com.jalnelia.order.ui.SignAgreementActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
