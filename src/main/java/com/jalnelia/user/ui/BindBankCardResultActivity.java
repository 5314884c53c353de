/*
 * Shows the outcome of binding or unbinding a bank card, picked by a result string passed in the
 * launching intent, and closes on either button or the back key. initView reads the extras,
 * switches between the success and failure panels through the bound view fields, and records an
 * analytics event on success.
 */
package com.jalnelia.user.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnelia.R;
import com.jalnelia.base.BaseActivity;
import com.jalnelia.base.BaseApplication;
import com.umeng.analytics.MobclickAgent;

public class BindBankCardResultActivity extends BaseActivity {

    @BindView(R.id.tv_bind_or_change_success)
    TextView tvBindOrChangeSuccess;
    @BindView(R.id.rl_success)
    RelativeLayout rlSuccess;
    @BindView(R.id.tv_bind_or_change_failed)
    TextView tvBindOrChangeFailed;
    @BindView(R.id.tv_bind_failed_reason)
    TextView tvBindFailedReadon;
    @BindView(R.id.rl_failed)
    RelativeLayout rlFailed;
    private String result;

    @Override
    public void initView() {
        Intent intent = getIntent();
        // Requires a Bundle extra under the key "bundle"; without it getBundleExtra returns null
        // and the next line throws NullPointerException.
        Bundle bundle = intent.getBundleExtra("bundle");
        result = bundle.getString("result");

        // An empty or missing result, or any value other than the three handled, leaves both
        // panels as the layout declares them.
        if (!TextUtils.isEmpty(result)) {
            if ("success".equals(result)) {
                // Only the success path sends an analytics event.
                MobclickAgent.onEvent(BaseApplication.applicationInstants, "BindBankSuccess");

                rlSuccess.setVisibility(View.VISIBLE);
                rlFailed.setVisibility(View.GONE);
            } else if ("failed".equals(result)) {
                tvBindOrChangeSuccess.setText("抱歉，绑卡失败！");
                // A missing "reason" key yields null, which TextView shows as empty text.
                String reason = bundle.getString("reason");
                tvBindFailedReadon.setText(reason);

                rlSuccess.setVisibility(View.GONE);
                rlFailed.setVisibility(View.VISIBLE);
            } else if ("unBindFailed".equals(result)) {
                // The reason text is left as the layout sets it here, since no reason is read in
                // this case.
                tvBindOrChangeSuccess.setText("抱歉，银行卡解绑失败！");

                rlSuccess.setVisibility(View.GONE);
                rlFailed.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_bind_bank_card_result;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // finish runs before the default handling. Returning super's result keeps the key event's
        // normal propagation.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.tv_complete, R.id.tv_reset})
    public void onViewClick(View view) {
        // Both buttons only close this screen, and neither passes a result back to the caller.
        switch (view.getId()) {
            case R.id.tv_complete:
                finish();
                break;
            case R.id.tv_reset:
                finish();
                break;
        }
    }
}
