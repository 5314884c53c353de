/*
 * Password login screen. It checks that the phone and password fields are filled, sends a login
 * request through LoginPresenter, and gets the outcome back through the LoginView callbacks. On
 * success it saves the credentials, the Authorization token and an isLogin flag in SPUtils, then
 * asks the presenter for user info, and that callback registers the user id as a push alias. The
 * telephone and loginpwd fields hold the values captured when the button was pressed, so
 * loginSuccess can save them later. The screen also links to registration, code login and password
 * reset.
 */
package com.jalnelia.user.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnelia.R;
import com.jalnelia.base.BaseActivity;
import com.jalnelia.base.BaseApplication;
import com.jalnelia.bean.BackNoDataBean;
import com.jalnelia.home.ui.MainActivity;
import com.jalnelia.user.model.LoginBean;
import com.jalnelia.user.model.LoginSuccessBean;
import com.jalnelia.user.model.UserInfoBean;
import com.jalnelia.user.presenter.LoginPresenter;
import com.jalnelia.user.view.LoginView;
import com.jalnelia.utils.HexUtils;
import com.jalnelia.utils.SPUtils;
import com.jalnelia.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

public class LoginForPwdActivity extends BaseActivity implements LoginView {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_call_phone)
    TextView tvCallPhone;
    private LoginPresenter loginPresenter;
    // 手机号
    private String telephone;
    // 密码
    private String loginpwd;
    /**
     * Set only in getUserInforSuccess, and only when the server returns a non-empty user id.
     */
    private String userid;

    @Override
    public int getLayout() {
        return R.layout.activity_login_for_pwd;
    }

    @Override
    public void initView() {
        setTitle("登录");
        showRightText("注册");
        setRightImageGone();
        hideBottomLine();
        // A caller may pass a Bundle under the key "bundle" with a telephone to prefill; without
        // it the phone field stays empty.
        if (getIntent().getBundleExtra("bundle") != null) {
            telephone = getIntent().getBundleExtra("bundle").getString("telephone");
            etPhone.setText(telephone);
        }

        // Customer service number cached in SPUtils under "kefu"; an empty string is shown when
        // nothing is cached.
        tvCallPhone.setText((String)SPUtils.get(this,"kefu",""));
        loginPresenter = new LoginPresenter(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_right,  R.id.tv_login, R.id.tv_to_login_for_code, R.id.tv_forget_pwd, R.id.tv_call_phone})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                MobclickAgent.onEvent(BaseApplication.applicationInstants, "Register");
                startActivity(RegisterActivity.class, null);
                break;
            case R.id.tv_login:
                // Each field is checked before anything is sent; an empty one shows a toast and
                // returns without calling the presenter.
                if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    ToastUtils.showShort(this, "手机号不能为空！");
                    return;
                }
                if (TextUtils.isEmpty(etCode.getText().toString())) {
                    ToastUtils.showShort(this, "密码不能为空！");
                    return;
                }
                telephone = etPhone.getText().toString();
                loginpwd = etCode.getText().toString();
                LoginBean loginBean = new LoginBean();
                loginBean.setTelephone(telephone);
                // The password is sent after passing through HexUtils.str2HexStr, while the typed
                // text stays in loginpwd for loginSuccess to store.
                loginBean.setCode(HexUtils.str2HexStr(loginpwd));
                loginBean.setType("1");
                // Falls back to an empty string when no "blackbox" value has been cached.
                loginBean.setBlackBox((String)SPUtils.get(this,"blackbox",""));
                // The request body is the bean's toString result; the answer arrives later through
                // loginSuccess or onFailed.
                loginPresenter.login(loginBean.toString());
                break;
            case R.id.tv_to_login_for_code:
                // Carries any typed phone number over to the code login screen, then finishes this
                // one so the two login screens replace each other instead of stacking.
                if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    startActivity(LoginForCodeActivity.class, null);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("telephone", etPhone.getText().toString());
                    startActivity(LoginForCodeActivity.class, bundle);
                }
                finish();
                // Called right after finish so the slide animation applies to this switch between
                // screens.
                overridePendingTransition(R.anim.ani_left_get_into, R.anim.ani_right_sign_out);
                break;
            case R.id.tv_forget_pwd:
                startActivity(ForgetPwdActivity.class, null);
                break;
            case R.id.tv_call_phone:
                call();
                break;
        }
    }

    @Override
    public void onFailed(String msg) {
        ToastUtils.showShort(this, msg);
    }

    @Override
    public void loginSuccess(LoginSuccessBean loginSuccessBean) {
        // Saves the values captured when the login button was pressed, not the current field
        // contents.
        SPUtils.put(this, "telephone", telephone);
        SPUtils.put(this, "loginpwd", loginpwd);
        SPUtils.put(this, "Authorization", loginSuccessBean.getData().getAuthorization());
        SPUtils.put(this, "isLogin", true);
        //获取用户信息
        loginPresenter.getUserMessage();
        // A non-empty "carDetail" entry makes the screen just close, back to the previous one, and
        // removes the entry so the next login goes to MainActivity instead.
        if (!TextUtils.isEmpty((String) SPUtils.get(this, "carDetail", ""))) {
            finish();
            SPUtils.remove(this,"carDetail");
        } else {
            startActivity(MainActivity.class, null);
            finish();
        }
    }

    /**
     * Password login requests no code, so this callback does nothing here.
     */
    @Override
    public void getCodeSuccess(BackNoDataBean backNoDataBean) {

    }

    @Override
    public void getUserInforSuccess(UserInfoBean userInfoBean) {
        // Both the alias and the success toast depend on a non-empty user id; otherwise nothing is
        // shown.
        if(!TextUtils.isEmpty(userInfoBean.getData().getUserId())){
            userid = userInfoBean.getData().getUserId();
            // Registers the user id as a Umeng push alias with alias type "jalnelia"; the callback
            // only logs the returned message.
            PushAgent.getInstance(this).setAlias(userid, "jalnelia", new UTrack.ICallBack() {
                @Override
                public void onMessage(boolean isSuccess, String message) {
                    Log.e("Alias",message);
                }
            });
            ToastUtils.showShort(this,"登录成功");
        }
    }
}
