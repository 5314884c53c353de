/*
 * Logs a user in with a phone number and an SMS code. Asking for a code first checks the number,
 * then shows a captcha dialog that posts the code request itself; a reply with code "1" starts a
 * 60-second countdown on the button. Logging in needs a phone number, a code and the agreement
 * checkbox, then sends a LoginBean string through LoginPresenter, which this activity serves as
 * its LoginView. In loginSuccess, a flag in the reply either sends the user on to set a password,
 * or saves the token and login flag and asks for user info so a push alias can be set.
 */
package com.jalnelia.user.ui;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jalnelia.R;
import com.jalnelia.base.BaseActivity;
import com.jalnelia.base.BaseApplication;
import com.jalnelia.bean.BackNoDataBean;
import com.jalnelia.car.ui.DXCaptchaDialog;
import com.jalnelia.http.HttpHelper;
import com.jalnelia.user.model.CodeBean;
import com.jalnelia.user.model.LoginBean;
import com.jalnelia.user.model.LoginSuccessBean;
import com.jalnelia.user.model.UserInfoBean;
import com.jalnelia.user.presenter.LoginPresenter;
import com.jalnelia.user.view.LoginView;
import com.jalnelia.utils.GT3Helper;
import com.jalnelia.utils.SPUtils;
import com.jalnelia.utils.TimeTextLogin;
import com.jalnelia.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

/**
 * @describe：登录Activity
 */
public class LoginForCodeActivity extends BaseActivity implements LoginView {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.btn_get_code)
    Button btnGetCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.cb_have_read)
    CheckBox cbHaveRead;
    /**
     * Null until a code send succeeds; onDestroy cancels it only when it has been set.
     */
    private TimeTextLogin mTimeText;
    private LoginPresenter loginPresenter;
    /**
     * Last number read from the phone field, refreshed on each code request and each login
     * attempt, and saved to preferences on login success.
     */
    private String telephone;
    @BindView(R.id.tv_call_phone)
    TextView tvCallPhone;

    private String userid;

    /**
     * Created in initView, and onDestroy and onConfigurationChanged both call it, so initView must
     * have run before either of them.
     */
    GT3Helper mgt3Helper;

    @Override
    public void initView() {
        setTitle("登录");
        showRightText("注册");
        setRightImageGone();
        hideBottomLine();
        // Pre-fills the phone field when the starting intent carries a "bundle" extra with a
        // "telephone" string; otherwise the field keeps its layout state.
        if (getIntent().getBundleExtra("bundle") != null) {
            telephone = getIntent().getBundleExtra("bundle").getString("telephone");
            etPhone.setText(telephone);
        }

        // Shows the stored "kefu" preference as text, or an empty string when none is stored.
        tvCallPhone.setText((String) SPUtils.get(this, "kefu", ""));

        mgt3Helper = new GT3Helper(LoginForCodeActivity.this);
        mgt3Helper.create(1, HttpHelper.getInstance().releaseUrl + "/myc-user/user/sendLoginCode");
        loginPresenter = new LoginPresenter(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_right, R.id.btn_get_code, R.id.tv_login, R.id.tv_contract, R.id.tv_privacy, R.id.tv_call_phone, R.id.tv_to_login_for_pwd})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                MobclickAgent.onEvent(BaseApplication.applicationInstants, "Register");
                startActivity(RegisterActivity.class, null);
                break;
            // An empty field and a malformed number get different toasts; only a number that
            // passes isPhoneNumber reaches the captcha. The code request goes through the captcha
            // dialog rather than the presenter, with the CodeBean's string form as its payload.
            case R.id.btn_get_code:
                if (!TextUtils.isEmpty(etPhone.getText().toString())) {
                    if (isPhoneNumber(etPhone.getText().toString())) {
                        telephone = etPhone.getText().toString();
                        CodeBean bean = new CodeBean();
                        bean.setMobile(telephone);

                        DXCaptchaDialog dxCaptchaDialog = new DXCaptchaDialog();
                        dxCaptchaDialog.create(this, HttpHelper.getInstance().releaseUrl + "/myc-user/user/sendLoginCode", bean.toString());
                        dxCaptchaDialog.setResultListener(new DXCaptchaDialog.onResuteListener() {
                            @Override
                            public void onSuccess(String message) {
                                // Only a reply whose code is "1" counts as sent. Any other code
                                // leaves the button unchanged and shows nothing.
                                BackNoDataBean backNoDataBean = new Gson().fromJson(message, BackNoDataBean.class);
                                if (backNoDataBean.getCode().equals("1")) {
                                    getCodeSuccess(backNoDataBean);
                                }
                            }

                            @Override
                            public void onFailed(String message) {
                                LoginForCodeActivity.this.onFailed(message);
                            }
                        });
                        dxCaptchaDialog.show(getSupportFragmentManager(), DXCaptchaDialog.class.getSimpleName());
                    } else {
                        Toast.makeText(thisActivity, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(thisActivity, "请输入手机号码", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_login:
                // The checks run in order: phone, then code, then the agreement box. The first one
                // that fails shows its toast and returns before the presenter is called.
                telephone = etPhone.getText().toString();
                if (TextUtils.isEmpty(telephone)) {
                    ToastUtils.showShort(LoginForCodeActivity.this, "手机号不能为空！");
                    return;
                }
                if (TextUtils.isEmpty(etCode.getText().toString())) {
                    ToastUtils.showShort(LoginForCodeActivity.this, "验证码不能为空！");
                    return;
                }
                if (!cbHaveRead.isChecked()) {
                    ToastUtils.showShort(LoginForCodeActivity.this, "请先阅读《用户服务协议》和《隐私政策》");
                    return;
                }

                LoginBean loginBean = new LoginBean();
                loginBean.setTelephone(telephone);
                loginBean.setCode(etCode.getText().toString());
                loginBean.setType("0");
                // Sends the stored "blackbox" preference, or an empty string when none is stored.
                loginBean.setBlackBox((String) SPUtils.get(LoginForCodeActivity.this, "blackbox", ""));

                loginPresenter.login(loginBean.toString());
                break;
            case R.id.tv_contract:
                loadUrlInActivity("服务协议", (String) SPUtils.get(this, "protocolUrl", ""));
                break;
            case R.id.tv_privacy:
                loadUrlInActivity("隐私政策", (String) SPUtils.get(this, "privacyProtocolUrl", ""));
                break;
            case R.id.tv_call_phone: {
                call();
            }
            break;
            case R.id.tv_to_login_for_pwd:
                // Carries a non-empty phone number over to the password login screen. This screen
                // then finishes with a slide transition, so going back does not return here.
                if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    startActivity(LoginForPwdActivity.class, null);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("telephone", etPhone.getText().toString());
                    startActivity(LoginForPwdActivity.class, bundle);
                }
                finish();
                overridePendingTransition(R.anim.ani_right_get_into, R.anim.ani_left_sign_out);
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_login_for_code;
    }


    @Override
    public void getCodeSuccess(BackNoDataBean backNoDataBean) {
        ToastUtils.showShort(LoginForCodeActivity.this, "验证码发送成功，请注意查收！");
        // Counts down 60000 ms in 1000 ms steps, giving 60 one-second ticks on btnGetCode. Each
        // successful send creates a new countdown.
        mTimeText = new TimeTextLogin(60000, 1000, btnGetCode);
        mTimeText.start();
    }

    @Override
    public void onFailed(String message) {
        Log.e("shiwu", message);
        ToastUtils.showShort(LoginForCodeActivity.this, message);
    }

    @Override
    public void loginSuccess(LoginSuccessBean loginSuccessBean) {
        // The number is saved before branching, so both paths keep it. When flagJumpPwd is "1",
        // the user goes to ResetPwdActivity with type "2" and no token is stored. Otherwise
        // Authorization and isLogin are stored before getUserMessage is requested.
        SPUtils.put(this, "telephone", telephone);
        if ("1".equals(loginSuccessBean.getData().getFlagJumpPwd())) {
            Bundle bundle = new Bundle();
            bundle.putString("type", "2");
            bundle.putString("telephone", telephone);
            startActivity(ResetPwdActivity.class, bundle);
            MobclickAgent.onEvent(LoginForCodeActivity.this, "Register");
            finish();
        } else {
            // 存储Authorization
            SPUtils.put(LoginForCodeActivity.this,
                    "Authorization", loginSuccessBean.getData().getAuthorization());
            SPUtils.put(this, "isLogin", true);
            loginPresenter.getUserMessage();
            finish();
        }
    }

    @Override
    public void getUserInforSuccess(UserInfoBean userInfoBean) {

        // A null or empty userId skips the push alias, but the success toast shows either way. The
        // alias callback only logs its message.
        if (!TextUtils.isEmpty(userInfoBean.getData().getUserId())) {
            userid = userInfoBean.getData().getUserId();
            PushAgent mPushAgent = PushAgent.getInstance(this);
            mPushAgent.setAlias(userid, "jalnelia", new UTrack.ICallBack() {
                @Override
                public void onMessage(boolean b, String s) {
                    Log.e("Alias", s);
                }
            });
        }


        ToastUtils.showShort(LoginForCodeActivity.this, "登录成功");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mgt3Helper.onDestory();
        // mTimeText is null if no code was ever sent, hence the check before cancelling.
        if (mTimeText != null) {
            mTimeText.cancel();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Passes configuration changes on to the captcha helper.
        mgt3Helper.onConfigurationChanged();

    }

}
