/*
 * Covers SMS-code login on the phone-login screen in two cases through the shared logIn helper. A
 * phone registered beforehand finishes the screen with a success toast. An unknown phone is stored
 * as the user and sent to the set-password screen, where a new password is saved and then checked
 * by a direct login. logIn ends at the login tap, so each test waits for its own outcome.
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

/** Captcha, SMS code and the agreement box log a known phone in. */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginActivityTest {
    @Before
    public void server() {
        TestServer.url();
    }

    @Test
    public void logsInWithSmsCode() throws Exception {
        String phone = "13700000007";
        // The phone is registered first, so the login takes the known-user path and the screen
        // simply finishes.
        OldUser.register(phone, "pass77");
        PhoneLoginActivity a = logIn(phone);
        TestServer.await(a::isFinishing, 10000);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals(phone, SaveUserInfo.getUserInfo(a).getZC_TEL());
    }

    @Test
    public void aNewPhoneSetsItsPasswordAfterTheFirstLogin() throws Exception {
        String phone = "13700000017";
        // This phone is never registered, so after the login the screen starts the set-password
        // screen for a result instead of finishing.
        PhoneLoginActivity a = logIn(phone);
        TestServer.await(() -> shadowOf(a).peekNextStartedActivityForResult() != null, 10000);
        Intent next = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(SettingPswdActivity.class.getName(), next.getComponent().getClassName());
        // The new user is saved locally even before any password is set.
        assertEquals(phone, SaveUserInfo.getUserInfo(a).getZC_TEL());
        SettingPswdActivity set = Robolectric.buildActivity(SettingPswdActivity.class, next).setup().get();
        ((EditText) set.findViewById(R.id.et_pwd)).setText("new177");
        ((EditText) set.findViewById(R.id.et_ensure_pwd)).setText("new177");
        set.findViewById(R.id.tv_setting_over).performClick();
        TestServer.await(set::isFinishing, 10000);
        assertEquals(Activity.RESULT_OK, shadowOf(set).getResultCode());
        // A direct login with the new password shows that the server stored it.
        assertTrue(OldUser.passwordWorks(phone, "new177"));
    }

    /** Gets a code through the captcha and logs phone in with it. */
    private static PhoneLoginActivity logIn(String phone) {
        // granted, so the screen asks nothing and the next started screen is its own
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_PHONE_STATE,
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        PhoneLoginActivity a = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.et_phone)).setText(phone);
        // The code already held for this phone, if any, is recorded so that the wait below detects
        // the newly sent one.
        String before = TestServer.smsCode(phone);
        a.findViewById(R.id.tv_get_code).performClick();
        OldUser.passCaptcha();
        TestServer.await(() -> !TestServer.smsCode(phone).equals(before), 10000);
        ((EditText) a.findViewById(R.id.et_code)).setText(TestServer.smsCode(phone));
        ((CheckBox) a.findViewById(R.id.cb_have_read)).setChecked(true);
        // The login tap comes only after the code is entered and the agreement box is ticked.
        a.findViewById(R.id.tv_phone_login).performClick();
        // The screen is returned right after the tap, while the login answer is still pending.
        return a;
    }
}
