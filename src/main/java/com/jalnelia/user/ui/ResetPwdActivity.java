/*
 * Collects a new password twice and, depending on the "type" string in the launch bundle, sends it
 * through one of four presenter calls: reset by telephone ("0"), register ("1"), set after fast
 * login ("2"), or any other value, which sends no telephone. Passwords are hex-encoded with
 * HexUtils before they go into request beans, and each bean's toString result is what the
 * presenter receives. The presenter answers through the ResetPwdView callbacks. Registration
 * chains into a login that reuses the saved plain password, and a successful login then asks for
 * user info so a push alias can be set. Session values such as Authorization and isLogin are
 * written to SPUtils in these callbacks.
 */
package com.jalnelia.user.ui;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnelia.R;
import com.jalnelia.app.AppLog;
import com.jalnelia.base.BaseActivity;
import com.jalnelia.base.BaseApplication;
import com.jalnelia.bean.BackNoDataBean;
import com.jalnelia.home.ui.MainActivity;
import com.jalnelia.user.model.FastLoginSetPwdBean;
import com.jalnelia.user.model.LoginBean;
import com.jalnelia.user.model.LoginSuccessBean;
import com.jalnelia.user.model.RegisterBean;
import com.jalnelia.user.model.ResetPwdBean;
import com.jalnelia.user.model.UserInfoBean;
import com.jalnelia.user.presenter.ResetPwdPresenter;
import com.jalnelia.user.view.ResetPwdView;
import com.jalnelia.utils.HexUtils;
import com.jalnelia.utils.SPUtils;
import com.jalnelia.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

public class ResetPwdActivity extends BaseActivity implements ResetPwdView {

    @BindView(R.id.tv_set_pwd)
    TextView tvSetPwd;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_pwd_again)
    EditText etPwdAgain;
    @BindView(R.id.tv_call_phone)
    TextView tvCallPhone;

    private ResetPwdPresenter resetPwdPresenter;
    private String telephone;
    /**
     * Compared against "0", "1" and "2" to pick both the request and, in initView, whether
     * tvSetPwd is shown.
     */
    private String type;
    /**
     * Plain text, filled only on the register path, so that registerSuccess can log in with it and
     * loginSuccess can store it.
     */
    private String password;
    private String userid;

    @Override
    public int getLayout() {
        return R.layout.activity_reset_pwd;
    }

    @Override
    public void initView() {
        setTitle("设置密码");
        hideBottomLine();
        // Reads the "kefu" preference, with an empty string when it is absent.
        tvCallPhone.setText((String) SPUtils.get(this, "kefu", ""));
        resetPwdPresenter = new ResetPwdPresenter(this);
        // The launching intent must carry a "bundle" extra; without it getBundleExtra returns null
        // and this call throws.
        telephone = getIntent().getBundleExtra("bundle").getString("telephone");
        type = getIntent().getBundleExtra("bundle").getString("type");
        // INVISIBLE rather than GONE keeps the space of tvSetPwd in the layout for the other
        // types.
        if ("1".equals(type)) {
            tvSetPwd.setVisibility(View.VISIBLE);
        } else {
            tvSetPwd.setVisibility(View.INVISIBLE);
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_complete, R.id.tv_call_phone})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_call_phone:
                call();
                break;
            case R.id.tv_complete:
                if (TextUtils.isEmpty(etPwd.getText().toString())) {
                    ToastUtils.showShort(this, "密码不能为空！");
                }
                if (TextUtils.isEmpty(etPwdAgain.getText().toString())) {
                    ToastUtils.showShort(this, "请再次输入密码！");
                }
                // When the two entries match, the type branch below still sends a request only
                // after isLetterDigit and the length check both pass.
                if (!etPwd.getText().toString().equals(etPwdAgain.getText().toString())) {
                    ToastUtils.showShort(this, "两次密码输入不一致！");
                } else {
                    if ("0".equals(type)) {
                        ResetPwdBean resetPwdBean = new ResetPwdBean();
                        resetPwdBean.setTelephone(telephone);
                        resetPwdBean.setLoginpwd(HexUtils.str2HexStr(etPwd.getText().toString()));
                        resetPwdBean.setVerifyLoginPwd(HexUtils.str2HexStr(etPwdAgain.getText().toString()));
                        // length() > 5 means at least six characters; for example "abc12" is
                        // refused with a toast, while "abc123" is sent.
                        if (isLetterDigit(etPwd.getText().toString()) && etPwd.getText().toString().length() > 5) {
                            resetPwdPresenter.setNewPwd(resetPwdBean.toString());
                        } else {
                            ToastUtils.showShort(this, "密码由6-25个字母、数字组成");
                        }
                    } else if ("1".equals(type)) {
                        RegisterBean registerBean = new RegisterBean();
                        registerBean.setTelephone(telephone);
                        registerBean.setLoginpwd(HexUtils.str2HexStr(etPwd.getText().toString()));
                        registerBean.setVerifyLoginPwd(HexUtils.str2HexStr(etPwdAgain.getText().toString()));
                        if (isLetterDigit(etPwd.getText().toString()) && etPwd.getText().toString().length() > 5) {
                            // Saved before the request because registerSuccess needs the plain
                            // text to build the follow-up login.
                            password = etPwd.getText().toString();
                            resetPwdPresenter.register(registerBean.toString());
                        } else {
                            ToastUtils.showShort(this, "密码由6-25个字母、数字组成");
                        }
                    } else if ("2".equals(type)) {
                        RegisterBean registerBean = new RegisterBean();
                        registerBean.setTelephone(telephone);
                        registerBean.setLoginpwd(HexUtils.str2HexStr(etPwd.getText().toString()));
                        // The "blackbox" preference is added only on this path and defaults to an
                        // empty string.
                        registerBean.setBlackBox((String) SPUtils.get(this, "blackbox", ""));
                        registerBean.setVerifyLoginPwd(HexUtils.str2HexStr(etPwdAgain.getText().toString()));
                        if (isLetterDigit(etPwd.getText().toString()) && etPwd.getText().toString().length() > 5) {
                            resetPwdPresenter.fastLoginSetPwd(registerBean.toString());
                        } else {
                            ToastUtils.showShort(this, "密码由6-25个字母、数字组成");
                        }
                    } else {
                        // Reached for any type other than "0", "1" and "2", including the "3" that
                        // ResetPwdGetCodeActivity passes; no telephone is set on this bean.
                        ResetPwdBean resetPwdBean = new ResetPwdBean();
                        resetPwdBean.setLoginpwd(HexUtils.str2HexStr(etPwd.getText().toString()));
                        resetPwdBean.setVerifyLoginPwd(HexUtils.str2HexStr(etPwdAgain.getText().toString()));
                        if (isLetterDigit(etPwd.getText().toString()) && etPwd.getText().toString().length() > 5) {
                            resetPwdPresenter.pcSetCode(resetPwdBean.toString());
                        } else {
                            ToastUtils.showShort(this, "密码由6-25个字母、数字组成");
                        }
                    }
                }
                break;
        }
    }

    /**
     * Returns true only when str is made of ASCII letters and digits and holds at least one of
     * each. Character.isLetter also accepts non-ASCII letters, so the regex is what rejects them.
     * For example, "abc123" gives true, "abcdef" gives false (no digit), "abc_12" fails the regex,
     * and "" gives false.
     */
    public static boolean isLetterDigit(String str) {
        boolean isDigit = false;//定义一个boolean值，用来表示是否包含数字
        boolean isLetter = false;//定义一个boolean值，用来表示是否包含字母
        for (int i = 0; i < str.length(); i++) {   //循环遍历字符串
            if (Character.isDigit(str.charAt(i))) {     //用char包装类中的判断数字的方法判断每一个字符
                isDigit = true;
            } else if (Character.isLetter(str.charAt(i))) {
                isLetter = true;
            }
        }
        String regex = "^[a-zA-Z0-9]+$";
        boolean isRight = isDigit && isLetter && str.matches(regex);
        return isRight;
    }

    @Override
    public void setNewPwdSuccess(BackNoDataBean backNoDataBean) {
        ToastUtils.showShort(this, "设置成功，请重新登录！");
        // Sends the user to password login after a reset by telephone.
        startActivity(LoginForPwdActivity.class,null);
    }

    @Override
    public void registerSuccess(BackNoDataBean backNoDataBean) {
        ToastUtils.showShort(this, "注册成功！");
        MobclickAgent.onEvent(BaseApplication.applicationInstants,"RegisterComplete");
        LoginBean loginBean = new LoginBean();
        loginBean.setTelephone(telephone);
        // The login is built from the password saved in onViewClick, hex-encoded again and sent
        // with type "1".
        loginBean.setCode(HexUtils.str2HexStr(password));
        loginBean.setType("1");
        resetPwdPresenter.login(loginBean.toString());
    }

    @Override
    public void pcSetCodeSuccess(BackNoDataBean backNoDataBean) {
        ToastUtils.showShort(this, "设置成功，请重新登录！");
        // Clearing removes every stored preference, including Authorization, before isLogin is
        // written back as false.
        SPUtils.clear(this);
        SPUtils.put(this, "isLogin", false);
        startActivity(LoginForPwdActivity.class,null);
    }

    @Override
    public void fastLoginSetPwdSuccess(FastLoginSetPwdBean fastLoginSetPwdBean) {
        ToastUtils.showShort(this, "设置成功");
        MobclickAgent.onEvent(BaseApplication.applicationInstants,"RegisterComplete");
        // Stores the token returned by the fast-login password call and marks the session as
        // logged in, without a separate login request.
        SPUtils.put(this, "Authorization", fastLoginSetPwdBean.getData().getAuthorization());
        SPUtils.put(this, "isLogin", true);
        startActivity(MainActivity.class, null);
    }

    @Override
    public void loginSuccess(LoginSuccessBean loginSuccessBean) {
        SPUtils.put(this, "telephone", telephone);
        // Stores the plain password entered during registration.
        SPUtils.put(this, "loginpwd", password);
        SPUtils.put(this, "Authorization", loginSuccessBean.getData().getAuthorization());
        SPUtils.put(this, "isLogin", true);
        // The user-info request is started before MainActivity opens, and its result arrives later
        // in getUserInforSuccess.
        resetPwdPresenter.getUserMessage();
        startActivity(MainActivity.class, null);
    }

    @Override
    public void onFailed(String errorMsg) {
        ToastUtils.showShort(this, errorMsg);
        AppLog.e(errorMsg);
    }

    @Override
    public void getUserInforSuccess(UserInfoBean userInfoBean) {
        // The push alias is set only when the returned user id is non-empty; the callback only
        // logs the message.
        if (!TextUtils.isEmpty(userInfoBean.getData().getUserId())) {
            userid = userInfoBean.getData().getUserId();
            PushAgent.getInstance(this).setAlias(userid, "jalnelia", new UTrack.ICallBack() {//第一个参数是uid，第二个就是来源，统一填写miaoyouche即可，第三个参数是一个回调接口
                @Override
                public void onMessage(boolean b, String s) {
                    Log.e("Alias", s);
                }
            });
        }
    }
}
