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

/** A new phone registers with an SMS code, then sets its password, which then logs in. */
@RunWith(RobolectricTestRunner.class)
public class RegistActivityTest {
    @Before
    public void server() {
        TestServer.url();
    }

    @Test
    public void registersAndSetsThePassword() throws Exception {
        String phone = "13700000008";
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_PHONE_STATE,
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        RegistActivity a = Robolectric.buildActivity(RegistActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.et_phone)).setText(phone);
        a.findViewById(R.id.tv_get_code).performClick();
        OldUser.passCaptcha();
        TestServer.await(() -> !TestServer.smsCode(phone).isEmpty(), 10000);
        ((EditText) a.findViewById(R.id.et_code)).setText(TestServer.smsCode(phone));
        OldUser.tap(a, "《用户服务协议》");
        assertEquals(com.jalnelia.base.LoadUrlActivity.class.getName(), shadowOf(a).getNextStartedActivityForResult().intent.getComponent().getClassName());
        ((CheckBox) a.findViewById(R.id.cb_have_read)).setChecked(true);
        a.findViewById(R.id.tv_regist_next).performClick();
        TestServer.await(() -> shadowOf(a).peekNextStartedActivityForResult() != null, 10000);
        Intent next = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(SettingPswdActivity.class.getName(), next.getComponent().getClassName());

        SettingPswdActivity s = Robolectric.buildActivity(SettingPswdActivity.class, next).setup().get();
        ((EditText) s.findViewById(R.id.et_pwd)).setText("pass88");
        ((EditText) s.findViewById(R.id.et_ensure_pwd)).setText("pass88");
        s.findViewById(R.id.tv_setting_over).performClick();
        TestServer.await(s::isFinishing, 10000);
        assertEquals(Activity.RESULT_OK, shadowOf(s).getResultCode());
        assertTrue(OldUser.passwordWorks(phone, "pass88"));
    }

    @Test
    public void getCodeTakesATapAgainAfterTheCaptchaCloses() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_PHONE_STATE,
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        RegistActivity a = Robolectric.buildActivity(RegistActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.et_phone)).setText("1370000");   // mistyped
        TextView getCode = a.findViewById(R.id.tv_get_code);
        getCode.performClick();
        OldUser.passCaptcha();
        TestServer.await(() -> "请输入正确的手机号".equals(ShadowToast.getTextOfLatestToast()), 10000);
        TestServer.await(getCode::isClickable, 5000);
    }
}
