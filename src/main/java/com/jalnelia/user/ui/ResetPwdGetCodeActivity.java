/*
 * Shows a masked phone number, requests an SMS code for a password change, and verifies the
 * entered code before it opens ResetPwdActivity with type "3". When the stored isLogin flag is
 * true, a DXCaptchaDialog handles the send-code request; otherwise the user is sent to
 * LoginForCodeActivity. The dialog's JSON response is parsed with Gson, and code "1" starts a
 * 60-second countdown on the send button. onDestroy cancels any running countdown.
 */
package com.jalnelia.user.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jalnelia.R;
import com.jalnelia.base.BaseActivity;
import com.jalnelia.bean.BackNoDataBean;
import com.jalnelia.car.ui.DXCaptchaDialog;
import com.jalnelia.http.HttpHelper;
import com.jalnelia.user.model.Code1Bean;
import com.jalnelia.user.presenter.ResetPwdGetCodePresenter;
import com.jalnelia.user.view.ResetPwdGetCodeView;
import com.jalnelia.utils.GT3Helper;
import com.jalnelia.utils.SPUtils;
import com.jalnelia.utils.TimeTextLogin;
import com.jalnelia.utils.ToastUtils;

public class ResetPwdGetCodeActivity extends BaseActivity implements ResetPwdGetCodeView {

    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.btn_get_code)
    Button btnGetCode;

    private ResetPwdGetCodePresenter resetPwdGetCodePresenter;
    private String telephone;
    /**
     * Read once in initView, so a login state change made later is not seen while this screen
     * stays open.
     */
    private boolean isLogin;
    GT3Helper mgt3Helper;
    /**
     * Stays null until a code is sent successfully.
     */
    private TimeTextLogin mTimeText;

    @Override
    public int getLayout() {
        return R.layout.activity_reset_pwd_get_code;
    }

    @Override
    public void initView() {
        setTitle("修改密码");
        hideBottomLine();
        mgt3Helper = new GT3Helper(this);
        mgt3Helper.create(1, HttpHelper.getInstance().releaseUrl + "/myc-user/user/pcSendCode");
        isLogin = (boolean) SPUtils.get(this,"isLogin",false);
        resetPwdGetCodePresenter = new ResetPwdGetCodePresenter(this);
        telephone = getIntent().getBundleExtra("bundle").getString("telephone");
        // Keeps the first three characters and characters 7 to 10, e.g. "13812345678" becomes
        // "138****5678". The telephone must have at least 11 characters or substring throws.
        tvPhone.setText("手机号：" + telephone.substring(0, 3) + "****" + telephone.substring(7, 11));
    }

    @OnClick({R.id.iv_back, R.id.btn_get_code, R.id.tv_next})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_get_code:
               if (isLogin){
                   DXCaptchaDialog dialog = new DXCaptchaDialog();
                   dialog.create(thisActivity, HttpHelper.getInstance().releaseUrl + "/myc-user/user/pcSendCode","");
                   dialog.setResultListener(new DXCaptchaDialog.onResuteListener() {
                       @Override
                       public void onSuccess(String response) {
                           BackNoDataBean backNoDataBean = new Gson().fromJson(response, BackNoDataBean.class);
                           // Only code "1" counts as success; any other code shows the server's
                           // msg.
                           if (backNoDataBean.getCode().equals("1")) {
                               pcSendCodeSuccess(backNoDataBean);
                           } else {
                               // The qualified call reaches the activity's onFailed, not the
                               // listener's own onFailed that has the same name.
                               ResetPwdGetCodeActivity.this.onFailed(backNoDataBean.getMsg());
                           }
                       }

                       @Override
                       public void onFailed(String error) {
                           ResetPwdGetCodeActivity.this.onFailed(error);
                       }
                   });
                   dialog.show(getSupportFragmentManager(),DXCaptchaDialog.class.getSimpleName());
               }else {
                   startActivity(LoginForCodeActivity.class,null);
               }

                break;
            case R.id.tv_next:
                Code1Bean code1Bean = new Code1Bean();
                code1Bean.setCode(etCode.getText().toString());
                // Only the entered code is sent; the telephone is not put into this bean.
                resetPwdGetCodePresenter.pcVerifyCode(code1Bean.toString());
                break;
        }
    }

    @Override
    public void pcSendCodeSuccess(BackNoDataBean backNoDataBean) {
        ToastUtils.showShort(this, "验证码发送成功，请注意查收");
        // Counts down for 60000 ms in 1000 ms ticks on btnGetCode.
        mTimeText = new TimeTextLogin(60000, 1000, btnGetCode);
        mTimeText.start();
    }

    @Override
    public void pcVerifyCodeSuccess(BackNoDataBean backNoDataBean) {
        Bundle bundle = new Bundle();
        bundle.putString("telephone", telephone);
        // ResetPwdActivity has no branch for "3", so its last branch runs and calls pcSetCode.
        bundle.putString("type", "3");
        startActivity(ResetPwdActivity.class, bundle);
    }

    @Override
    public void onFailed(String errorMsg) {
        ToastUtils.showShort(this, errorMsg);
    }

    @Override
    protected void onDestroy() {
        // The timer exists only after a successful send; cancelling it stops ticks from reaching
        // btnGetCode after the screen is destroyed.
        if (mTimeText != null) {
            mTimeText.cancel();
        }
        super.onDestroy();
    }

}
