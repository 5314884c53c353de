/*
 * Lets the user enter an amount to withdraw to the bank card passed in the intent bundle. It
 * checks that amount against the balance from the same bundle, then runs a captcha check before it
 * opens the withdrawal dialog. initView registers with EventBus, fills in the name, balance and
 * card details, prepares GT3Helper for the withdraw URL and limits the amount field to decimal
 * input. The withdraw button validates the input and then shows DXCaptchaDialog, and only its
 * success callback opens WithDrawCashDialog. A later "withDrawResult" event of type "success"
 * closes the screen, and onDestroy releases the helper and unregisters from EventBus.
 */
package com.jalnelia.user.ui;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnelia.R;
import com.jalnelia.base.BaseActivity;
import com.jalnelia.base.MessageEvent;
import com.jalnelia.car.ui.DXCaptchaDialog;
import com.jalnelia.http.HttpHelper;
import com.jalnelia.user.model.WithDrawCodeBean;
import com.jalnelia.utils.GT3Helper;
import com.jalnelia.utils.MoneyValueFilter;
import com.jalnelia.utils.SPUtils;
import com.jalnelia.utils.ToastUtils;
import com.jalnelia.widget.WithDrawCashDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WithDrawCashActivity extends BaseActivity {

    /**
     * Created in initView and used again in onDestroy and onConfigurationChanged, so both rely on
     * initView having run.
     */
    GT3Helper mgt3Helper;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_bank_logo)
    ImageView ivBankLogo;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_amount_l)
    TextView tvAmountL;
    @BindView(R.id.et_amount)
    EditText etAmount;
    @BindView(R.id.tv_with_draw)
    TextView tvWithDraw;


    /**
     * Holds the balance string from the bundle; the withdraw check parses it and compares each
     * entered amount against it.
     */
    private String amount;

    @Override
    public void initView() {
        setTitle("提现");
        // Matched by the unregister call in onDestroy; without this registration the
        // withDrawResult event would never reach this screen.
        EventBus.getDefault().register(this);
        String name = (String) SPUtils.get(this, "realName", "");
        if (!TextUtils.isEmpty(name)) {
            // Hides the first character of the stored real name, so "ABC" becomes "*BC".
            tvName.setText("*" + name.substring(1));
        }
        if (getIntent().getBundleExtra("bundle") != null) {
            Bundle bundle = getIntent().getBundleExtra("bundle");
            amount = bundle.getString("amount", "");
            String bankCode = bundle.getString("bankCode", "");
            String bankName = bundle.getString("bankName", "");
            String accountId = bundle.getString("accountId", "");
            tvBalance.setText(amount);
            // Zero is not a valid resource id, so in that case the image keeps whatever the layout
            // set.
            int i = showBankLogo(bankCode);
            if (i != 0) {
                ivBankLogo.setImageResource(i);
            }

            if (!TextUtils.isEmpty(accountId)) {
                // Keeps only the last four characters, so "12345678" becomes "5678" and the card
                // shows as bankName(5678); shorter ids are shown whole.
                if (accountId.length() > 4) {
                    accountId = accountId.substring(accountId.length() - 4);
                }
            }
            tvBankName.setText(bankName + "(" + accountId + ")");
        }
        mgt3Helper = new GT3Helper(this);
        mgt3Helper.create(1, HttpHelper.getInstance().releaseUrl + "/myc-order/wallet/withdraw");
        etAmount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        etAmount.setFilters(new InputFilter[]{new MoneyValueFilter()});
        etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.activity_with_draw_cash;
    }


    @OnClick({R.id.iv_back, R.id.tv_with_draw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_with_draw:
                // This local shadows the balance field, so the balance is reached below as
                // this.amount.
                String amount = etAmount.getText().toString().trim();
                if (TextUtils.isEmpty(amount)) {
                    ToastUtils.showShort(this, "请输入提现金额");
                    return;
                }
                // Rejects zero, such as "0" or "0.00", before the amount is compared with the
                // balance.
                if (Double.parseDouble(amount) <= 0) {
                    ToastUtils.showShort(this, "最小提现金额为0.01元！");
                    return;
                }
                // An amount above the balance, such as 150 against a balance of "100.00", shows
                // the custom centred toast layout and stops here.
                if (Double.parseDouble(amount) > Double.parseDouble(this.amount)) {
                    View viewx = LayoutInflater.from(thisActivity).inflate(R.layout.layout_toast, null);
                    Toast toast = new Toast(thisActivity);
                    toast.setGravity(Gravity.CENTER, 0, 200);
                    toast.setView(viewx);//自定义view
                    toast.show();
                    return;
                }


                // The amount and optionState "0" are turned into text through toString and sent
                // with the captcha request for the withdraw URL.
                WithDrawCodeBean bean = new WithDrawCodeBean();
                bean.setAmount(etAmount.getText().toString());
                bean.setOptionState("0");
                DXCaptchaDialog dxCaptchaDialog = new DXCaptchaDialog();
                dxCaptchaDialog.create(thisActivity, HttpHelper.getInstance().releaseUrl + "/myc-order/wallet/withdraw", bean.toString());
                // The withdrawal dialog opens only after the captcha reports success; on failure
                // the returned message is shown as a toast.
                dxCaptchaDialog.setResultListener(new DXCaptchaDialog.onResuteListener() {
                    @Override
                    public void onSuccess(String params) {
                        // The field is read again when the callback runs, so the dialog gets
                        // whatever text the field holds at that moment.
                        WithDrawCashDialog withDrawCashDialog = new WithDrawCashDialog(thisActivity, etAmount.getText().toString());
                        withDrawCashDialog.build().show();
                    }

                    @Override
                    public void onFailed(String params) {
                        ToastUtils.showShort(thisActivity, params);
                    }
                });
                dxCaptchaDialog.show(getSupportFragmentManager(), DXCaptchaDialog.class.getSimpleName());
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(MessageEvent event) {
        // Only the success result closes this screen, and a "failed" event leaves it open.
        if (event.getMessage().equals("withDrawResult")) {
            if (event.getType().equals("success")) {
                finish();
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops further events from reaching the destroyed activity; the helper
        // is released first.
        mgt3Helper.onDestory();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Passed on so the helper also sees the configuration changes that this activity handles
        // itself.
        mgt3Helper.onConfigurationChanged();
    }


}
