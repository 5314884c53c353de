/*
 * Collects a recipient name, phone and address for a prize and submits them. initView reads the
 * prize id from the intent's "bundle" extra, wires the back and submit buttons, and creates the
 * presenter. Submit validates the fields and sends a filled MemberPrizeAddMailInfoVOBean's
 * toString output through ExpressInfoPresenter. The presenter answers with addExpressInfoSuccess
 * or onFailed, and both hide the loading view shown before the request.
 */
package com.jalnelia.user.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.jalnelia.R;
import com.jalnelia.base.BaseActivity;
import com.jalnelia.bean.BackNoDataBean;
import com.jalnelia.user.model.MemberPrizeAddMailInfoVOBean;
import com.jalnelia.user.presenter.ExpressInfoPresenter;
import com.jalnelia.user.view.ExpressInfoView;
import com.jalnelia.utils.ToastUtils;

/**
 * Mailing details for a physical prize (extra "id" = the prize); closes once they are saved, and
 * the prize list reloads on resume.
 */
public class ExpressInformationActivity extends BaseActivity implements ExpressInfoView {

    private EditText etName;
    private EditText etPhone;
    private EditText etAddress;
    private ExpressInfoPresenter mPresenter;
    /**
     * Stays null when the intent has no "bundle" extra; the bean is then built with a null prize
     * id.
     */
    private String id;

    @Override
    public int getLayout() {
        return R.layout.activity_express_information;
    }

    @Override
    public void initView() {
        setTitle("填写收货信息");
        hideBottomLine();
        if (getIntent().getBundleExtra("bundle") != null) {
            id = getIntent().getBundleExtra("bundle").getString("id");
        }
        etName = findViewById(R.id.et_name);
        etPhone = findViewById(R.id.et_phone);
        etAddress = findViewById(R.id.et_address);
        mPresenter = new ExpressInfoPresenter(this);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fields are checked in screen order, trimmed, and only the first failing one is
                // reported.
                if (TextUtils.isEmpty(etName.getText().toString().trim())) {
                    ToastUtils.showShort(thisActivity, "请输入收件人姓名");
                } else if (!isPhoneNumber(etPhone.getText().toString().trim())) {
                    ToastUtils.showShort(thisActivity, "请输入正确的手机号码");
                } else if (TextUtils.isEmpty(etAddress.getText().toString().trim())) {
                    ToastUtils.showShort(thisActivity, "请输入收货地址");
                } else {
                    MemberPrizeAddMailInfoVOBean bean = new MemberPrizeAddMailInfoVOBean();
                    // The trimmed values are put into the bean in the same form they were
                    // validated in.
                    bean.setMemberPrizeId(id);
                    bean.setMailReceiver(etName.getText().toString().trim());
                    bean.setMailReceiverPhone(etPhone.getText().toString().trim());
                    bean.setMailAddress(etAddress.getText().toString().trim());
                    // The loading view stays until one of the two callbacks hides it.
                    showLoadView();
                    mPresenter.addExpressInfo(bean.toString());
                }
            }
        });
    }

    @Override
    public void addExpressInfoSuccess(BackNoDataBean backNoDataBean) {
        hideLoadView();
        ToastUtils.showShort(this, "提交成功");
        // Closes the screen only after the server accepts the details.
        finish();
    }

    @Override
    public void onFailed(String msg) {
        // Failure keeps the screen open with its entries, so the user can resubmit.
        hideLoadView();
        ToastUtils.showShort(this, msg);
    }
}
