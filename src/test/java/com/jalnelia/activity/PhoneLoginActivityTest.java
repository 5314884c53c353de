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

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** O7: captcha, SMS code and the agreement box log a known phone in. */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginActivityTest {
    @BeforeClass
    public static void server() {
        TestServer.url();
    }

    @Test
    public void logsInWithSmsCode() throws Exception {
        String phone = "13700000007";
        OldUser.register(phone, "pass77");
        PhoneLoginActivity a = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.et_phone)).setText(phone);
        String before = TestServer.smsCode(phone);
        a.findViewById(R.id.tv_get_code).performClick();
        OldUser.passCaptcha();
        TestServer.await(() -> !TestServer.smsCode(phone).equals(before), 10000);
        ((EditText) a.findViewById(R.id.et_code)).setText(TestServer.smsCode(phone));
        ((CheckBox) a.findViewById(R.id.cb_have_read)).setChecked(true);
        a.findViewById(R.id.tv_phone_login).performClick();
        TestServer.await(a::isFinishing, 10000);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals(phone, SaveUserInfo.getUserInfo(a).getZC_TEL());
    }
}
