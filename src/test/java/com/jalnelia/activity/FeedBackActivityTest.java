/*
 * Registers and signs in a user, opens the feedback screen, and checks three things: the phone
 * field is filled in and disabled, a text that is too short is refused with a toast, and a longer
 * text is sent and closes the screen.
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

/** Feedback of the logged-in user (phone filled and locked) is sent and the screen closes. */
@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {
    @Before
    public void server() {
        TestServer.url();
    }

    @Test
    public void sendsFeedback() throws Exception {
        OldUser.register("13700000013", "pass13");
        // signIn only stores the user locally; register has already made the account on the test
        // server.
        OldUser.signIn(RuntimeEnvironment.getApplication(), "13700000013");
        FeedBackActivity a = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        EditText phone = a.findViewById(R.id.et_phone);
        assertEquals("13700000013", phone.getText().toString());
        assertTrue(!phone.isEnabled());
        ((EditText) a.findViewById(R.id.et_content)).setText("太短");
        // The two-character text is refused with the toast asserted below, and the screen stays
        // open for the second try.
        OldUser.tap(a, "提交");
        assertEquals("反馈内容不可少于5个汉字", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_content)).setText("希望增加更多车型");
        OldUser.tap(a, "提交");
        // Sending goes through the server, so the test polls for up to 10 s for the screen to
        // finish instead of checking at once.
        TestServer.await(a::isFinishing, 10000);
    }
}
