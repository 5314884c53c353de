/*
 * Fills a detail screen from the "bundle" extra of the starting intent. Type "2" shows a status
 * icon, a status text and a masked bank account line. Any other type shows a fixed credited text
 * and hides the account row, its label, divider and bank logo. Order number and creation time are
 * shown in both cases, and the back icon is the only click handled.
 */
package com.jalnelia.user.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnelia.R;
import com.jalnelia.base.BaseActivity;

public class WithDrawDetailActivity extends BaseActivity {

    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.tv_account_l)
    TextView tvAccountL;
    @BindView(R.id.tv_account)
    TextView tvAccount;

    @BindView(R.id.iv_bank_logo)
    ImageView ivBankLogo;
    @BindView(R.id.tv_money_l)
    TextView tvMoneyL;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.view_account)
    View viewAccount;
    @BindView(R.id.devider_account)
    View deviderAccount;

    @Override
    public void initView() {
        setTitle("详情");
        // With no bundle nothing is set, so the views keep whatever the layout gives them.
        if (getIntent().getBundleExtra("bundle") != null) {
            Bundle bundle = getIntent().getBundleExtra("bundle");
            tvMoney.setText(bundle.getString("amount",  "0.00") + "元");
            if ("2".equals(bundle.getString("type"))) {//提现
                Drawable drawable;
                // Status "1" or "4" picks icon_with_draw_ing, "2" or "5" picks
                // icon_with_draw_success, and any other value, including a missing one, falls
                // through to icon_with_draw_fail.
                if ("1".equals(bundle.getString("status")) || "4".equals(bundle.getString("status"))) {
                    drawable = getResources().getDrawable(R.drawable.icon_with_draw_ing);
                } else if ("2".equals(bundle.getString("status")) || "5".equals(bundle.getString("status"))) {
                    drawable = getResources().getDrawable(R.drawable.icon_with_draw_success);
                } else {
                    drawable = getResources().getDrawable(R.drawable.icon_with_draw_fail);
                }
                // setCompoundDrawables draws nothing for a drawable without bounds, so they are
                // set to its minimum size before the icon is placed above the text.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvResult.setCompoundDrawables(null,
                        drawable, null, null);
                tvResult.setText(bundle.getString("statusDesc", ""));
                // A result of 0 means no logo, and the layout's own image is left in place.
                int imageRes = showBankLogo(bundle.getString("bankCode", ""));
                if (imageRes != 0) {
                    ivBankLogo.setImageResource(imageRes);
                }
                String bankName = bundle.getString("bankName", "");
                String bankNumber = bundle.getString("bankCardNo",  "");
                String lastNumber;
                // Only the last four characters are shown: bankName "ABC" with card
                // "6222000012345678" reads "ABC(5678)". A number of four or fewer characters is
                // shown whole, and an empty one gives "ABC()".
                if (!TextUtils.isEmpty(bankNumber) && bankNumber.length() > 4) {
                    lastNumber = bankNumber.substring(bankNumber.length() - 4);
                } else {
                    lastNumber = bankNumber;
                }
                tvAccount.setText(bankName + "(" + lastNumber + ")" );
            } else {
                Drawable drawable = getResources().getDrawable(R.drawable.icon_with_draw_success);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvResult.setCompoundDrawables(null,
                        drawable, null, null);
                // The account-related views are set to GONE rather than left blank, so they take
                // no space in the layout.
                tvResult.setText("已入账");
                tvMoneyL.setText("入账金额");
                tvAccount.setVisibility(View.GONE);
                tvAccountL.setVisibility(View.GONE);
                viewAccount.setVisibility(View.GONE);
                deviderAccount.setVisibility(View.GONE);
                ivBankLogo.setVisibility(View.GONE);
            }
            tvOrderNumber.setText(bundle.getString("tradeNo", ""));
            tvCreateTime.setText(bundle.getString("gmtCreate",  ""));
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_with_draw_detail;
    }


    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            onBackPressed();
        }
    }
}
