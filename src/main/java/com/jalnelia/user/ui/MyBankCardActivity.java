/*
 * Shows the user's bound bank card or an empty state. MyBankInfoPresenter.getBankInfo loads the
 * card, and getBankInfoSuccess stores its code, name and account number, picks a background colour
 * and a logo, and shows the last four digits. When the card row is tapped, these stored values go
 * into a Bundle for ChangeBankCardActivity, so that screen gets the data from the latest
 * successful load. The orderState passed in the intent decides whether the row responds to a tap
 * at all. Loading runs in initView, again in onResume and on network retry.
 */
package com.jalnelia.user.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnelia.R;
import com.jalnelia.base.BaseActivity;
import com.jalnelia.user.model.MyBankBean;
import com.jalnelia.user.presenter.MyBankInfoPresenter;
import com.jalnelia.user.view.MyBankView;
import com.jalnelia.utils.SPUtils;

public class MyBankCardActivity extends BaseActivity implements MyBankView {

    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.ll_not_empty)
    LinearLayout llNotEmpty;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_bank_number)
    TextView tvBankNumber;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.rl_bank_card)
    RelativeLayout rvBankCard;
    @BindView(R.id.tv_call_phone)
    TextView tvCallPhone;
    private MyBankInfoPresenter myBankInfoPresenter;
    private String bankCode;
    /**
     * Logo resource id from showBankLogo; it stays 0 until a card has loaded.
     */
    private int bankLogo = 0;
    private String bankName;
    private String bankNumber;
    private String orderState;
    /**
     * Order-state codes compared with the intent's orderState; while the order is in any of these
     * six states, tapping the card row does nothing.
     */
    private String PENDING_RENTAL_PORTOCOL = "11";
    private String REVIEW_PENDING_RENTAL_PORTOCOL = "12";
    private String PERFORMANCE_REPAYMENT = "13";
    private String ASSURE_PENDING_RENTAL_PORTOCOL = "18";
    private String FAIL_RENTAL_PORTOCOL = "19";
    private String WAIT_CAR = "23";

    @Override
    public int getLayout() {
        return R.layout.activity_bank_card;
    }

    @Override
    public void initView() {
        setTitle("我的银行卡");
        hideBottomLine();
        // Null when the caller sets no extra; then no code matches and the card row stays
        // tappable.
        orderState = getIntent().getStringExtra("orderState");
        tvCallPhone.setText((String)SPUtils.get(this,"kefu",""));
        setRightImage(R.mipmap.icon_help_nor);
        myBankInfoPresenter = new MyBankInfoPresenter(this);
        myBankInfoPresenter.getBankInfo("");
        showLoadView();

    }

    @Override
    protected void onResume() {
        super.onResume();
        myBankInfoPresenter.getBankInfo("");
    }

    @OnClick({R.id.iv_back, R.id.rl_bank_card, R.id.rl_add_bank_card, R.id.tv_call_phone, R.id.iv_right_2})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_bank_card:
                // Each check calls equals on the constant, so a null orderState simply matches
                // none of them.
                if (PENDING_RENTAL_PORTOCOL.equals(orderState) ||
                        REVIEW_PENDING_RENTAL_PORTOCOL.equals(orderState) ||
                        PERFORMANCE_REPAYMENT.equals(orderState) ||
                        ASSURE_PENDING_RENTAL_PORTOCOL.equals(orderState) ||
                        FAIL_RENTAL_PORTOCOL.equals(orderState) || WAIT_CAR.equals(orderState)) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("bankLogo", bankLogo);
                bundle.putString("bankCode", bankCode);
                bundle.putString("bankName", bankName);
                // Only the last four characters of the account number are passed on, so "12345678"
                // gives "5678".
                bundle.putString("bankNumber", bankNumber.substring(bankNumber.length()-4,bankNumber.length()));
                startActivity(ChangeBankCardActivity.class, bundle);
                break;
            case R.id.rl_add_bank_card:
                startActivity(BindBankCardActivity.class, null);
                break;
            case R.id.tv_call_phone:
                call();
                break;
            case R.id.iv_right_2:
                // The help icon opens BankQuotaDialog, tagged with the dialog's simple class name.
                BankQuotaDialog bankQuotaDialog = new BankQuotaDialog();
                bankQuotaDialog.show(getSupportFragmentManager(), BankQuotaDialog.class.getSimpleName());
                break;
        }
    }

    @Override
    public void getBankInfoSuccess(MyBankBean myBankBean) {
        hideLoadView();
        // A non-empty id means a card is bound; an empty id shows ll_empty instead.
        if (!TextUtils.isEmpty(myBankBean.getData().getId())) {
            llNotEmpty.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
            bankCode = myBankBean.getData().getBankCode();
            bankName = myBankBean.getData().getBankName();
            // The bank code picks the background: five codes get blue, three get green, and any
            // other code, null included, gets orange.
            if ("COMM".equals(bankCode) ||
                    "BOS".equals(bankCode) || "CIB".equals(bankCode) ||
                    "SPDB".equals(bankCode) || "CCB".equals(bankCode)) {
                rvBankCard.setBackground(getResources().getDrawable(R.drawable.bank_bg_blue));
            } else if ("CMBC".equals(bankCode) || "ABC".equals(bankCode) ||
                    "PSBC".equals(bankCode)) {
                rvBankCard.setBackground(getResources().getDrawable(R.drawable.bank_bg_green));
            } else {
                rvBankCard.setBackground(getResources().getDrawable(R.drawable.bank_bg_orange));
            }
            tvBankName.setText(bankName);

            bankLogo = showBankLogo(bankCode);
            ivLogo.setImageResource(bankLogo);

            bankNumber = myBankBean.getData().getAccountId();
            // The last four digits are shown only when the number is longer than four characters;
            // otherwise tvBankNumber keeps its earlier text.
            if (bankNumber.length() > 4) {
                tvBankNumber.setText(bankNumber.substring(bankNumber.length() - 4, bankNumber.length()));
            }
        } else {
            llNotEmpty.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFailed(String msg) {
        // A failed load hides the card and shows the empty layout, the same as having no card.
        hideLoadView();
        llEmpty.setVisibility(View.VISIBLE);
        llNotEmpty.setVisibility(View.GONE);
    }


    @Override
    public void onReNetRefreshData() {
        // Retry hook; it repeats the same bank info request.
        myBankInfoPresenter.getBankInfo("");
    }
}
