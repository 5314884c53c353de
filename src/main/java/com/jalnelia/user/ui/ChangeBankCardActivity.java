/*
 * Shows the user's bound bank card from the launching Intent's "bundle" extra and starts the
 * change-card flow. initView sets up a GT3Helper for the abandonSend endpoint, a DXCaptchaDialog
 * and the card view, whose background colour depends on the bank code. Confirming the change
 * builds an UnBindCodeDialog with that captcha dialog, shows it and asks it for a code. Each
 * onResume checks the "unbind" preference and closes the screen when it is set, and the helper
 * gets the destroy and configuration-change callbacks.
 */
package com.jalnelia.user.ui;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnelia.R;
import com.jalnelia.base.BaseActivity;
import com.jalnelia.car.ui.DXCaptchaDialog;
import com.jalnelia.http.HttpHelper;
import com.jalnelia.utils.GT3Helper;
import com.jalnelia.utils.SPUtils;
import com.jalnelia.widget.MyAlertDialog;
import com.jalnelia.widget.UnBindCodeDialog;

public class ChangeBankCardActivity extends BaseActivity {

    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_bank_number)
    TextView tvBankNumber;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_call_phone)
    TextView tvCallPhone;
    @BindView(R.id.rl_bank_card)
    RelativeLayout rvBankCard;

    private DXCaptchaDialog dxDialog;
    GT3Helper mgt3Helper;

    @Override
    public int getLayout() {
        return R.layout.activity_bank_change;
    }

    @Override
    public void initView() {
        mgt3Helper = new GT3Helper(this);
        // The URL is the client's release base URL plus the abandonSend path.
        mgt3Helper.create(1, HttpHelper.getInstance().releaseUrl + "/myc-order/memberBank/abandonSend");
        dxDialog = new DXCaptchaDialog();
        setTitle("我的银行卡");
        hideBottomLine();
        // The phone text comes from the "kefu" preference and is empty when nothing is stored.
        tvCallPhone.setText((String) SPUtils.get(this, "kefu", ""));
        // The Intent must carry this Bundle; missing text keys show as empty strings.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        String bankCode = bundle.getString("bankCode", "");
        String bankName = bundle.getString("bankName", "");
        int bankLogo = bundle.getInt("bankLogo", 0);
        ivLogo.setImageResource(bankLogo);
        tvBankName.setText(bankName);
        tvBankNumber.setText(bundle.getString("bankNumber", ""));
        // Codes COMM, BOS, CIB, SPDB and CCB get the blue card, CMBC, ABC and PSBC the green one,
        // and any other code, including the empty default, the orange one.
        if ("COMM".equals(bankCode) || "BOS".equals(bankCode) ||
                "CIB".equals(bankCode) || "SPDB".equals(bankCode) || "CCB".equals(bankCode)) {
            rvBankCard.setBackground(getResources().getDrawable(R.drawable.bank_bg_blue));
        } else if ("CMBC".equals(bankCode) || "ABC".equals(bankCode) || "PSBC".equals(bankCode)) {
            rvBankCard.setBackground(getResources().getDrawable(R.drawable.bank_bg_green));
        } else {
            rvBankCard.setBackground(getResources().getDrawable(R.drawable.bank_bg_orange));
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_change_bank_card, R.id.tv_bank_info, R.id.tv_call_phone})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_bank_info:
                new BankQuotaDialog().show(getSupportFragmentManager(), BankQuotaDialog.class.getSimpleName());
                break;
            case R.id.tv_call_phone:
                call();
                break;
            case R.id.tv_change_bank_card:
                // The change flow starts only after the user confirms in this alert.
                MyAlertDialog alertDialog = new MyAlertDialog(thisActivity).builder()
                        .setTitle("")
                        .setMsg("是否确认更换银行卡！")
                        .setPositiveButton("确认更换", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                UnBindCodeDialog unBindCodeDialog = new UnBindCodeDialog(thisActivity, dxDialog, getSupportFragmentManager()).build();
                                unBindCodeDialog.show();
                                unBindCodeDialog.callCode();
                            }
                        })
                        .setNegativeButton("取消", new View.OnClickListener() {
                            // The cancel handler has an empty body.
                            @Override
                            public void onClick(View v) {

                            }
                        });
                alertDialog.show();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Any non-empty "unbind" value closes this screen; removing the key afterwards keeps a
        // later instance from closing on its first resume.
        if (!TextUtils.isEmpty((String) SPUtils.get(this, "unbind", ""))) {
            finish();
            SPUtils.remove(this, "unbind");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The helper is released together with the activity.
        mgt3Helper.onDestory();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forwards rotation and other configuration changes to the helper.
        mgt3Helper.onConfigurationChanged();
    }
}
