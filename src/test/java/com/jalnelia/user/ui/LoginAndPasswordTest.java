/*
 * Walks the login, registration and password screens against the test server using UserApi's type,
 * click and started helpers. The captcha step's result is typed in as the SMS code. Each flow that
 * reaches ResetPwdActivity checks the bundle "type" it was given: "2" for code login, "1" for
 * register, "0" for forgotten, "3" for change. It then finishes through setPassword. Results are
 * checked in the SPUtils preferences and, through passwordWorks, on the server.
 */
package com.jalnelia.user.ui;

import static com.jalnelia.user.ui.UserApi.click;
import static com.jalnelia.user.ui.UserApi.passCaptcha;
import static com.jalnelia.user.ui.UserApi.passwordWorks;
import static com.jalnelia.user.ui.UserApi.started;
import static com.jalnelia.user.ui.UserApi.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;

import com.jalnelia.R;
import com.jalnelia.TestServer;
import com.jalnelia.home.ui.MainActivity;
import com.jalnelia.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Code login with a first password, password login, register, forgotten and changed password. */
@RunWith(RobolectricTestRunner.class)
public class LoginAndPasswordTest {
    static {
        // The static initialiser runs when the class loads, before any test uses the server.
        TestServer.url();
    }

    /** Sets pwd twice on the password page toReset opens, taps complete and returns the page it goes on to. */
    private static Intent setPassword(Intent toReset, String pwd, Class<?> next) {
        // Both password fields get the same pwd; started then requires that the page moved on to
        // next and returns the intent it started.
        ResetPwdActivity reset = Robolectric.buildActivity(ResetPwdActivity.class, toReset).setup().get();
        type(reset, R.id.et_pwd, pwd);
        type(reset, R.id.et_pwd_again, pwd);
        click(reset, R.id.tv_complete);
        return started(reset, next);
    }

    @Test
    public void codeLoginOfANewPhoneSetsItsPassword() {
        String phone = "13500000016";
        LoginForCodeActivity a = Robolectric.buildActivity(LoginForCodeActivity.class).setup().get();
        type(a, R.id.et_phone, phone);
        click(a, R.id.btn_get_code);
        // passCaptcha runs only after btn_get_code is tapped, and its result goes into the code
        // field.
        type(a, R.id.et_code, passCaptcha(a, phone));
        ((CheckBox) a.findViewById(R.id.cb_have_read)).setChecked(true);
        click(a, R.id.tv_login);
        Intent toReset = started(a, ResetPwdActivity.class);
        assertEquals("2", toReset.getBundleExtra("bundle").getString("type"));
        setPassword(toReset, "abc456", MainActivity.class);
        // SPUtils.get returns an Object, so true is compared as a boxed Boolean; a missing key
        // would yield the default false.
        assertEquals(true, SPUtils.get(a, "isLogin", false));
        assertTrue(passwordWorks(phone, "abc456"));
    }

    @Test
    public void logsInWithPassword() {
        // UserApi.user creates the account with its password before the login screen is used.
        UserApi.user("13500000017", "abc123");
        LoginForPwdActivity a = Robolectric.buildActivity(LoginForPwdActivity.class).setup().get();
        type(a, R.id.et_phone, "13500000017");
        type(a, R.id.et_code, "abc123");
        click(a, R.id.tv_login);
        started(a, MainActivity.class);
        assertEquals(true, SPUtils.get(a, "isLogin", false));
        // A successful password login also stores the typed password under "loginpwd".
        assertEquals("abc123", SPUtils.get(a, "loginpwd", ""));
    }

    @Test
    public void registersAndIsLoggedIn() {
        String phone = "13500000018";
        RegisterActivity a = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(a, R.id.et_phone, phone);
        click(a, R.id.btn_get_code);
        type(a, R.id.et_code, passCaptcha(a, phone));
        ((CheckBox) a.findViewById(R.id.cb_have_read)).setChecked(true);
        click(a, R.id.tv_register_next);
        Intent toReset = started(a, ResetPwdActivity.class);
        assertEquals("1", toReset.getBundleExtra("bundle").getString("type"));
        setPassword(toReset, "abc123", MainActivity.class);
        assertEquals(phone, SPUtils.get(a, "telephone", ""));
        assertEquals(true, SPUtils.get(a, "isLogin", false));
    }

    @Test
    public void resetsForgottenPassword() {
        String phone = "13500000019";
        UserApi.user(phone, "abc123");
        LoginForPwdActivity login = Robolectric.buildActivity(LoginForPwdActivity.class).setup().get();
        click(login, R.id.tv_forget_pwd);
        ForgetPwdActivity forget = Robolectric.buildActivity(ForgetPwdActivity.class, started(login, ForgetPwdActivity.class)).setup().get();
        type(forget, R.id.et_phone, phone);
        // before holds the phone's last code, and waiting until it changes keeps an older code
        // from being typed.
        String before = TestServer.smsCode(phone);
        click(forget, R.id.btn_get_code);
        TestServer.await(() -> !TestServer.smsCode(phone).equals(before), 10000);
        type(forget, R.id.et_code, TestServer.smsCode(phone));
        click(forget, R.id.tv_next);
        Intent toReset = started(forget, ResetPwdActivity.class);
        assertEquals("0", toReset.getBundleExtra("bundle").getString("type"));
        // A reset forgotten password returns to LoginForPwdActivity rather than MainActivity.
        setPassword(toReset, "xyz789", LoginForPwdActivity.class);
        assertTrue(passwordWorks(phone, "xyz789"));
    }

    @Test
    public void changesPasswordWhenLoggedIn() {
        String phone = "13500000020";
        UserApi.login(phone);
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(setting, R.id.rl_login_pwd);
        ResetPwdGetCodeActivity a = Robolectric.buildActivity(ResetPwdGetCodeActivity.class,
                started(setting, ResetPwdGetCodeActivity.class)).setup().get();
        click(a, R.id.btn_get_code);
        type(a, R.id.et_code, passCaptcha(a, phone));
        click(a, R.id.tv_next);
        Intent toReset = started(a, ResetPwdActivity.class);
        assertEquals("3", toReset.getBundleExtra("bundle").getString("type"));
        setPassword(toReset, "new789", LoginForPwdActivity.class);
        // Changing the password logs the user out; the default of true makes a missing key fail
        // the check.
        assertEquals(false, SPUtils.get(a, "isLogin", true));
        assertTrue(passwordWorks(phone, "new789"));
    }
}
