/*
 * Fills the shared result layout with a failure picture, text and button. Both the button and the
 * back arrow simply finish this screen, returning to whatever opened it.
 */
package com.jalnelia.order.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnelia.R;
import com.jalnelia.base.BaseActivity;

/**
 * Shown when the face check of the real-name authentication fails; the button goes back to try
 * again.
 */
public class SignOnerrorActivity extends BaseActivity {

    @Override
    public int getLayout() {
        return R.layout.qianyue_layout;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("人脸识别");
        ((ImageView) findViewById(R.id.qianshu_im)).setImageResource(R.drawable.qhshibai);
        ((TextView) findViewById(R.id.miaoshu)).setText("人脸识别失败，请重新认证！");
        Button button = (Button) findViewById(R.id.bnt_ck);
        button.setText("重新认证");
        // One listener serves both the retry button and the back arrow, so the two behave the
        // same.
        View.OnClickListener back = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                thisActivity.finish();
            }
        };
        button.setOnClickListener(back);
        findViewById(R.id.iv_back).setOnClickListener(back);
    }
}
