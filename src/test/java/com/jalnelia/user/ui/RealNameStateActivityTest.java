/*
 * Opens the real-name state page with type "0", checks that its button offers a retry, and checks
 * that tapping it finishes the page with RESULT_OK.
 */
package com.jalnelia.user.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Real-name check, failed: the failed-state page hands RESULT_OK back so the real-name form resets for a retry. */
@RunWith(RobolectricTestRunner.class)
public class RealNameStateActivityTest {
    @Test
    public void failedStateReturnsOkForRetry() {
        Bundle b = new Bundle();
        // Type "0" selects the failed state; the flow in RealNameAuthTest expects "1" instead.
        b.putString("type", "0");
        // The page reads its type from a Bundle stored under the "bundle" extra.
        RealNameStateActivity a = Robolectric.buildActivity(RealNameStateActivity.class,
                new Intent().putExtra("bundle", b)).setup().get();
        assertEquals("重新认证", a.mBntQueding.getText().toString());
        a.mBntQueding.performClick();
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }
}
