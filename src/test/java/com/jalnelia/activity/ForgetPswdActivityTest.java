/*
 * Drives the forgotten-password flow against the test server. It registers a phone, gets an SMS
 * code through the captcha, submits the code, and then builds the reset screen from the intent the
 * first screen started and sets a new password there. The last check logs in through the service
 * interface, so it proves the server stored the new password, not only that the screen closed.
 */
package com.jalnelia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.jalnelia.R;
import com.jalnelia.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Captcha, SMS code and the code check lead to the reset screen, whose new password then logs in. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPswdActivityTest {
    @Before
    public void server() {
        TestServer.url();
    }

    @Test
    public void resetsThePasswordWithAnSmsCode() throws Exception {
        String phone = "13700000009";
        OldUser.register(phone, "old111");
        ForgetPswdActivity a = Robolectric.buildActivity(ForgetPswdActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.et_phone)).setText(phone);
        // The last code for this phone is recorded first because register already sent codes;
        // waiting for a different value tells the new code apart from those.
        String before = TestServer.smsCode(phone);
        a.findViewById(R.id.tv_get_code).performClick();
        OldUser.passCaptcha();
        TestServer.await(() -> !TestServer.smsCode(phone).equals(before), 10000);
        ((EditText) a.findViewById(R.id.et_code)).setText(TestServer.smsCode(phone));
        a.findViewById(R.id.tv_forget_over).performClick();
        // The reset screen is started for a result, so the test peeks the for-result queue, not
        // the plain one.
        TestServer.await(() -> shadowOf(a).peekNextStartedActivityForResult() != null, 10000);
        Intent next = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(ResetPassWordActivity.class.getName(), next.getComponent().getClassName());

        // Building the reset screen from the captured intent carries over every extra the first
        // screen put in it.
        ResetPassWordActivity r = Robolectric.buildActivity(ResetPassWordActivity.class, next).setup().get();
        ((EditText) r.findViewById(R.id.et_pwd)).setText("new222");
        ((EditText) r.findViewById(R.id.et_ensure_pwd)).setText("new222");
        r.findViewById(R.id.tv_reset_next).performClick();
        TestServer.await(r::isFinishing, 10000);
        assertEquals(Activity.RESULT_OK, shadowOf(r).getResultCode());
        assertTrue(OldUser.passwordWorks(phone, "new222"));
    }
}
