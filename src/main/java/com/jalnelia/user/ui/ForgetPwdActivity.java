/*
 * Checks a phone by SMS code before a password reset. Tapping the code button validates the phone,
 * stores it in telephone and asks ForgetPwdPresenter to send a code. Tapping next sends that
 * stored phone with the entered code for verification. getCodeSuccess starts a countdown on the
 * code button, verifySetPwdCodeSuccess opens ResetPwdActivity, and onFailed only shows a toast.
 */
package com.jalnelia.user.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.jalnelia.R;
import com.jalnelia.base.BaseActivity;
import com.jalnelia.bean.BackNoDataBean;
import com.jalnelia.user.model.CodeBean;
import com.jalnelia.user.model.VerifyRegisterCodeBean;
import com.jalnelia.user.presenter.ForgetPwdPresenter;
import com.jalnelia.user.view.ForgetPwdView;
import com.jalnelia.utils.TimeTextLogin;
import com.jalnelia.utils.ToastUtils;

/**
 * Forgotten password: the SMS code sent to the phone is checked, then ResetPwdActivity (type "0")
 * sets the new password for that phone.
 */
public class ForgetPwdActivity extends BaseActivity implements ForgetPwdView, View.OnClickListener {

    private EditText etPhone;
    private EditText etCode;
    private Button btnGetCode;
    private ForgetPwdPresenter forgetPwdPresenter;
    /**
     * Set when a code is requested, before the server replies, and it stays set even if sending
     * fails. Next uses this value, not the current field, so editing the phone afterwards does not
     * change which phone is verified.
     */
    private String telephone;
    /**
     * Created on each successful send and cancelled in onDestroy.
     */
    private TimeTextLogin mTimeText;

    @Override
    public int getLayout() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    public void initView() {
        setTitle("忘记密码");
        hideBottomLine();
        etPhone = findViewById(R.id.et_phone);
        etCode = findViewById(R.id.et_code);
        btnGetCode = findViewById(R.id.btn_get_code);
        btnGetCode.setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_next).setOnClickListener(this);
        forgetPwdPresenter = new ForgetPwdPresenter(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_get_code:
                // The raw, untrimmed field text is validated here and is also what gets stored.
                if (!isPhoneNumber(etPhone.getText().toString())) {
                    ToastUtils.showShort(this, "请输入正确的手机号码");
                    return;
                }
                telephone = etPhone.getText().toString();
                CodeBean codeBean = new CodeBean();
                codeBean.setMobile(telephone);
                forgetPwdPresenter.sendSetPwdCode(codeBean.toString());
                break;
            case R.id.tv_next:
                // An empty telephone means no code was requested yet on this screen.
                if (TextUtils.isEmpty(telephone)) {
                    ToastUtils.showShort(this, "请先获取验证码！");
                    return;
                }
                if (TextUtils.isEmpty(etCode.getText().toString())) {
                    ToastUtils.showShort(this, "验证码不能为空！");
                    return;
                }
                VerifyRegisterCodeBean bean = new VerifyRegisterCodeBean();
                bean.setTelephone(telephone);
                bean.setCode(etCode.getText().toString());
                forgetPwdPresenter.verifySetPwdCode(bean.toString());
                break;
        }
    }

    @Override
    public void getCodeSuccess(BackNoDataBean backNoDataBean) {
        ToastUtils.showShort(this, "验证码发送成功，请注意查收！");
        // 60000 ms in total with a 1000 ms tick, so the button is updated once a second for 60
        // seconds.
        mTimeText = new TimeTextLogin(60000, 1000, btnGetCode);
        mTimeText.start();
    }

    @Override
    public void verifySetPwdCodeSuccess(BackNoDataBean backNoDataBean) {
        Bundle bundle = new Bundle();
        bundle.putString("telephone", telephone);
        // The phone and type travel in the bundle; this screen is not finished, so back returns to
        // it.
        bundle.putString("type", "0");
        startActivity(ResetPwdActivity.class, bundle);
    }

    @Override
    public void onFailed(String msg) {
        ToastUtils.showShort(this, msg);
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so it no longer updates btnGetCode after the screen is gone.
        if (mTimeText != null) {
            mTimeText.cancel();
            mTimeText = null;
        }
        super.onDestroy();
    }
}
