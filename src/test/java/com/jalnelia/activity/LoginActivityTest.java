/*
 * Registers a phone on the test server, types its phone and password into the login screen, and
 * checks two results: the screen finishes with RESULT_OK, and the stored user carries that phone.
 */
package com.jalnelia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.jalnelia.R;
import com.jalnelia.TestServer;
import com.jalnelia.utils.SaveUserInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Phone and password log in; the user is kept for the other screens. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Before
    public void server() {
        TestServer.url();
    }

    @Test
    public void logsInWithPassword() throws Exception {
        // register creates the account through the service interface and sets this password, so
        // the screen's login has an account to match.
        OldUser.register("13700000006", "pass66");
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.et_phone)).setText("13700000006");
        ((EditText) a.findViewById(R.id.et_pwd)).setText("pass66");
        a.findViewById(R.id.tv_login).performClick();
        // The login answer comes back asynchronously, so the test polls for up to 10 s for the
        // screen to finish.
        TestServer.await(a::isFinishing, 10000);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("13700000006", SaveUserInfo.getUserInfo(a).getZC_TEL());
    }
}
