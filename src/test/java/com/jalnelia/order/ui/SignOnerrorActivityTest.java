package com.jalnelia.order.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.jalnelia.R;
import com.jalnelia.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A failed face check of the real-name authentication: the screen says so and goes back to try again. */
@RunWith(RobolectricTestRunner.class)
public class SignOnerrorActivityTest {
    @Test
    public void tellsTheFaceCheckFailedAndGoesBackToRetry() {
        TestServer.url();
        // the intent RealNameAuthActivity builds when the face check fails (the face-check stand-in always passes)
        SignOnerrorActivity a = Robolectric.buildActivity(SignOnerrorActivity.class, new Intent()).setup().get();
        assertEquals("人脸识别失败，请重新认证！", ((TextView) a.findViewById(R.id.miaoshu)).getText().toString());
        a.findViewById(R.id.bnt_ck).performClick();
        assertTrue(a.isFinishing());
    }
}
