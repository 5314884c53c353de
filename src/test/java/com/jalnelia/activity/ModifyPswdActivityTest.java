/*
 * Runs the change-password flow for a signed-in user twice through one shared helper: once with a
 * stored location fix whose city is set, and once with no fix at all. The helper registers and
 * signs in the phone, sets the application's last fix, gets an SMS code through the captcha,
 * submits it, and checks that the reset screen starts with the phone as an extra.
 */
package com.jalnelia.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.jalnelia.R;
import com.jalnelia.TestServer;
import com.jalnelia.cofig.MyApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The logged-in user's phone gets an SMS code whose check leads to the reset screen. */
@RunWith(RobolectricTestRunner.class)
public class ModifyPswdActivityTest {
    @Before
    public void server() {
        TestServer.url();
    }

    @Test
    public void checksTheCodeOfTheCurrentUser() throws Exception {
        // the last location fix, whose city the screen sends with the code check
        AMapLocation fix = new AMapLocation("");
        fix.setCity("北京市");
        checksTheCode("13700000010", fix);
    }

    @Test
    public void checksTheCodeBeforeAnyLocationFix() throws Exception {
        // A null fix covers the case where no location has been received yet; each test uses its
        // own phone so the two registrations do not clash.
        checksTheCode("13700000015", null);
    }

    /**
     * Both tests share this path, and only the phone and the fix differ between them.
     */
    private void checksTheCode(String phone, AMapLocation fix) throws Exception {
        OldUser.register(phone, "pass10");
        OldUser.signIn(RuntimeEnvironment.getApplication(), phone);
        ((MyApplication) RuntimeEnvironment.getApplication()).setaMapLocation(fix);
        // The screen is built only after the fix is set on the application, so it sees this test's
        // fix, null included.
        ModifyPswdActivity a = Robolectric.buildActivity(ModifyPswdActivity.class).setup().get();
        assertEquals(phone, ((TextView) a.findViewById(R.id.tv_user_tel)).getText().toString());
        // Recording the previous code tells the new SMS apart from the codes register already
        // sent.
        String before = TestServer.smsCode(phone);
        a.findViewById(R.id.tv_get_code).performClick();
        OldUser.passCaptcha();
        TestServer.await(() -> !TestServer.smsCode(phone).equals(before), 10000);
        ((EditText) a.findViewById(R.id.et_code)).setText(TestServer.smsCode(phone));
        a.findViewById(R.id.tv_modity_pswd).performClick();
        TestServer.await(() -> shadowOf(a).peekNextStartedActivity() != null, 10000);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ResetPassWordActivity.class.getName(), next.getComponent().getClassName());
        // The reset screen receives the phone under the "phoneStr" key of the intent's extras.
        assertEquals(phone, next.getExtras().getString("phoneStr"));
    }
}
