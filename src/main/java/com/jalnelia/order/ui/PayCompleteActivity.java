/*
 * Shows a payment's outcome from the launching intent's extras, and the confirm button closes the
 * screen.
 */
package com.jalnelia.order.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnelia.R;
import com.jalnelia.base.BaseActivity;

/**
 * 支付完成页面
 */
public class PayCompleteActivity extends BaseActivity {


    @BindView(R.id.tv_complete)
    TextView tvComplete;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.btn_sure)
    Button btnSure;
    @BindView(R.id.image_state)
    ImageView imageState;

    @Override
    public void initView() {
        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            // A code of "1" selects the success image and any other non-empty code the error
            // image, while a missing or empty code leaves the layout's image as it is.
            if (!TextUtils.isEmpty(bundle.getString("code"))) {
                if (bundle.getString("code").equals("1")) {
                    imageState.setBackground(getResources().getDrawable(R.drawable.paysucess));
                } else {
                    imageState.setBackground(getResources().getDrawable(R.drawable.payerror));
                }
            }
            // Only tvComplete takes the message, an absent or empty message keeps the layout's
            // text, and tvContent is never changed here.
            if (!TextUtils.isEmpty(bundle.getString("message"))) {
                String msg =bundle.getString("message");
                tvComplete.setText(msg);
            }
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_pay_complete;
    }

    @OnClick(R.id.btn_sure)
    public void onViewClicked() {
        thisActivity.finish();
    }
}
