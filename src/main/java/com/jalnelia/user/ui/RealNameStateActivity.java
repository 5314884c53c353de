/*
 * Renders the verification outcome once in initView and leaves the caller to react to the result
 * code; nothing is fetched or stored here.
 */
package com.jalnelia.user.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnelia.R;
import com.jalnelia.base.BaseActivity;

/**
 * Result page of real-name authentication. Extra "type": "1" passed, "0" failed. The button
 * returns RESULT_OK: the caller closes on success and resets its form for a retry on failure.
 */
public class RealNameStateActivity extends BaseActivity {

    TextView mTvTitle;
    LinearLayout mRlTitle;
    ImageView mImageState;
    TextView mMiaoshu;
    Button mBntQueding;
    TextView mCv;
    RelativeLayout mReShuoming;
    TextView tvService;

    @Override
    public int getLayout() {
        return R.layout.activity_real_name_state;
    }

    @Override
    public void initView() {
        hideBottomLine();
        // A missing "bundle" extra and a bundle without "type" both lead to the failure branch:
        // the first yields "0", and the second yields null, which fails the equals check.
        String type = getIntent().getBundleExtra("bundle") == null ? "0"
                : getIntent().getBundleExtra("bundle").getString("type");
        if ("1".equals(type)) {
            setTitle("认证成功");
            mImageState.setImageResource(R.drawable.icon_real_name_success);
            mMiaoshu.setText("恭喜您，实名认证成功！");
            mBntQueding.setText("完成");
            // The explanation block, which holds the service link, is hidden on success and shown
            // on failure.
            mReShuoming.setVisibility(View.GONE);
        } else {
            setTitle("认证失败");
            mImageState.setImageResource(R.drawable.icon_real_name_fail);
            mMiaoshu.setText("很抱歉，实名认证失败！");
            mBntQueding.setText("重新认证");
            mCv.setText("请确认身份证照片清晰完整、本人刷脸，如有疑问请联系客服。");
            mReShuoming.setVisibility(View.VISIBLE);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Only this button sets RESULT_OK. Leaving through iv_back finishes without setting a
            // result, so the caller sees the default cancelled code.
            case R.id.bnt_queding:
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.tv_service:
                call();
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
