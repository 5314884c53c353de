/*
 * Runs the registration screen: the user enters a phone number, passes a captcha to get an SMS
 * code, then submits the code for checking. Getting the code goes through DXCaptchaDialog, which
 * posts to the sendRegisterCode endpoint; a reply with code "1" goes to getCodeSuccess, which
 * starts a 60-second countdown on the button. Submitting checks the inputs and the agreement box,
 * then hands the request to RegisterPresenter, which was built with this activity as its
 * RegisterView. On verification, verifyRegisterCode moves to ResetPwdActivity and closes this
 * screen. onDestroy releases the presenter, any running countdown and the GT3Helper.
 */
package com.jalnelia.user.ui;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.jalnelia.user.model.VerifyRegisterCodeBean;
import com.jalnelia.user.presenter.RegisterPresenter;
import com.jalnelia.user.view.RegisterView;
import com.jalnelia.utils.GT3Helper;
import com.jalnelia.utils.SPUtils;
import com.jalnelia.utils.TimeTextLogin;
import com.jalnelia.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

public class RegisterActivity extends BaseActivity implements RegisterView {

    @BindView(R.id.cb_have_read)
    CheckBox cbHaveRead;
    @BindView(R.id.btn_get_code)
    Button btnGetCode;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_register_next)
    TextView tvRegisterNext;
    @BindView(R.id.tv_call_phone)
    TextView tvCallPhone;

    /**
     * Created in initView with this activity as its view, and released in onDestroy.
     */
    private RegisterPresenter registerPresenter;
    /**
     * Stays null until a code is sent successfully, which is why onDestroy checks it before
     * cancelling.
     */
    private TimeTextLogin mTimeText;
    /**
     * Created in initView; onConfigurationChanged and onDestroy forward to it.
     */
    GT3Helper mgt3Helper;

    @Override
    public void initView() {
        setTitle("注册");
        hideBottomLine();
        // The support number comes from SPUtils under "kefu"; when that key is missing, the
        // default passed here is shown.
        tvCallPhone.setText((String) SPUtils.get(RegisterActivity.this, "kefu", ""));
        mgt3Helper = new GT3Helper(this);
        // Given the same sendRegisterCode endpoint that the captcha dialog posts to.
        mgt3Helper.create(1, HttpHelper.getInstance().releaseUrl + "/myc-user/user/sendRegisterCode");
        registerPresenter = new RegisterPresenter(this);

        // Until the first toggle, the button's state comes from the layout, so the register path
        // below checks isChecked as well.
        cbHaveRead.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    tvRegisterNext.setClickable(true);
                    tvRegisterNext.setBackground(getResources().getDrawable(R.drawable.shape_yellow));
                } else {
                    tvRegisterNext.setClickable(false);
                    tvRegisterNext.setBackground(getResources().getDrawable(R.drawable.shape_gray));
                }
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.activity_register;
    }

    /**
     * One handler for six ids; the binding class installs a listener on each of them that calls
     * this method.
     */
    @OnClick({R.id.iv_back, R.id.btn_get_code, R.id.tv_contract, R.id.tv_privacy, R.id.tv_register_next, R.id.tv_call_phone})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Logs an analytics event before closing; the hardware back key logs a different
                // event name.
                MobclickAgent.onEvent(BaseApplication.applicationInstants, "UnRegister");
                finish();
                break;
            case R.id.tv_call_phone:
                call();
                break;
            case R.id.tv_contract:
                // Opens the agreement URL stored in SPUtils under "protocolUrl" in a page titled
                // with the first argument.
                loadUrlInActivity("服务协议",(String) SPUtils.get(RegisterActivity.this, "protocolUrl", ""));
                break;
            case R.id.tv_privacy:
                loadUrlInActivity("隐私政策",(String) SPUtils.get(RegisterActivity.this, "privacyProtocolUrl", ""));
                break;
            case R.id.btn_get_code:
                // Checks run in order: an empty field shows one toast, a number that fails
                // isPhoneNumber shows another, and only a valid number opens the captcha dialog.
                if (!TextUtils.isEmpty(etPhone.getText().toString())) {
                    if (isPhoneNumber(etPhone.getText().toString())) {
                        // The dialog receives the bean's toString form along with the endpoint
                        // URL.
                        CodeBean bean = new CodeBean();
                        bean.setMobile(etPhone.getText().toString());
                        DXCaptchaDialog dd = new DXCaptchaDialog();
                        dd.create(thisActivity, HttpHelper.getInstance().releaseUrl + "/myc-user/user/sendRegisterCode", bean.toString());

                        dd.setResultListener(new DXCaptchaDialog.onResuteListener() {
                            @Override
                            public void onSuccess(String s) {
                                // The reply's code decides the outcome: "1" starts the countdown,
                                // and any other value shows the reply's msg.
                                BackNoDataBean bean = new Gson().fromJson(s, BackNoDataBean.class);
                                if (bean.getCode().equals("1")) {
                                    getCodeSuccess(bean);
                                } else {
                                    // This unqualified call resolves to the listener's own
                                    // onFailed, which forwards to the activity.
                                    onFailed(bean.getMsg());
                                }
                            }

                            @Override
                            public void onFailed(String s) {
                                // Qualified with the activity; without it, this call would invoke
                                // itself forever.
                                RegisterActivity.this.onFailed(s);
                            }
                        });

                        dd.show(getSupportFragmentManager(), DXCaptchaDialog.class.getSimpleName());
                    } else {
                        Toast toast = Toast.makeText(thisActivity, "请输入正确的手机号码", Toast.LENGTH_SHORT);
                        toast.show();
                    }
                } else {
                    Toast toast = Toast.makeText(thisActivity, "请输入手机号码", Toast.LENGTH_SHORT);
                    toast.show();
                }
                break;
            case R.id.tv_register_next:
                // Each failed check toasts and returns before any request is made; the code's
                // length or format is not checked here.
                if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    ToastUtils.showShort(this, "手机号不能为空！");
                    return;
                }
                if (TextUtils.isEmpty(etCode.getText().toString())) {
                    ToastUtils.showShort(this, "验证码不能为空！");
                    return;
                }

                if (!cbHaveRead.isChecked()) {
                    ToastUtils.showShort(this, "请先阅读《用户服务协议》和《隐私政策》");
                    return;
                }
                VerifyRegisterCodeBean bbean = new VerifyRegisterCodeBean();
                bbean.setTelephone(etPhone.getText().toString());
                bbean.setCode(etCode.getText().toString());
                // The presenter gets the bean's toString form; its results come back through
                // verifyRegisterCode or onFailed.
                registerPresenter.VerifyRegisterCode(bbean.toString());

                break;
        }
    }

    @Override
    public void getCodeSuccess(BackNoDataBean code) {
        // 60000 ms in total with a 1000 ms tick gives 60 ticks, shown on btnGetCode.
        mTimeText = new TimeTextLogin(60000, 1000, btnGetCode);
        mTimeText.start(); // 开始计时
        ToastUtils.showShort(this, "验证码发送成功，请注意查收！");
    }

    @Override
    public void verifyRegisterCode(BackNoDataBean code) {
        // ResetPwdActivity receives the verified phone and type "1"; finishing afterwards means
        // back does not return to this screen.
        Bundle bundle = new Bundle();
        bundle.putString("telephone", etPhone.getText().toString());
        bundle.putString("type", "1");
        startActivity(ResetPwdActivity.class, bundle);
        finish();
    }

    @Override
    public void onFailed(String msg) {
        ToastUtils.showShort(this, msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is released first, then the countdown is cancelled if one was started.
        registerPresenter.Ondestory();
        if (mTimeText != null) {
            mTimeText.cancel();
        }
        mgt3Helper.onDestory();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forwards the change so GT3Helper can adjust to the new configuration.
        mgt3Helper.onConfigurationChanged();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back is consumed by returning true after logging "RegisterCancel" and finishing.
            case KeyEvent.KEYCODE_BACK:
                MobclickAgent.onEvent(BaseApplication.applicationInstants, "RegisterCancel");
                finish();
                return true;
        }
        // Only back is consumed here; other keys reach the default handling.
        return super.onKeyDown(keyCode, event);
    }
}
