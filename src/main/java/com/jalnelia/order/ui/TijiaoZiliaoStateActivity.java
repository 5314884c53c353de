/*
 * Reads the extras once in initView and chooses the picture, text and button label by whether the
 * submission succeeded. On the button press it opens the next screen with the same order id and
 * then finishes.
 */
package com.jalnelia.order.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnelia.R;
import com.jalnelia.base.BaseActivity;

/**
 * Outcome of submitting the order information: extras "code" ("1" = accepted), "msg" and
 * "orderid". Accepted goes on to the order; refused reopens the information form.
 */
public class TijiaoZiliaoStateActivity extends BaseActivity {
    private boolean success;
    private String orderid;

    @Override
    public int getLayout() {
        return R.layout.qianyue_layout;
    }

    @Override
    public void initView() {
        // Only the exact text "1" counts as success; a missing code is treated as a failure.
        success = "1".equals(getIntent().getStringExtra("code"));
        orderid = getIntent().getStringExtra("orderid");
        ((TextView) findViewById(R.id.tv_title)).setText("提交资料");
        // The back arrow is hidden, so the button is the on-screen way out.
        findViewById(R.id.iv_back).setVisibility(View.GONE);
        ImageView image = (ImageView) findViewById(R.id.qianshu_im);
        TextView miaoshu = (TextView) findViewById(R.id.miaoshu);
        Button button = (Button) findViewById(R.id.bnt_ck);
        if (success) {
            image.setImageResource(R.drawable.qianshu);
            miaoshu.setText("资料提交成功，请耐心等待审核！");
            button.setText("查看订单");
        } else {
            image.setImageResource(R.drawable.qhshibai);
            // A missing msg is appended as the text "null".
            miaoshu.setText("资料提交失败！" + getIntent().getStringExtra("msg"));
            button.setText("重新提交");
        }
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(thisActivity, success ? MyOrderActivity.class : MyInfoActivity.class);
                intent.putExtra("orderid", orderid);
                // If the target is already on the back stack, the screens above it close and it
                // receives the intent through onNewIntent instead of a new copy being created.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                thisActivity.finish();
            }
        });
    }
}
