/*
 * Shows a payment result chosen by the intent's type extra. "1" sets the success text and image,
 * "0" sets the failure ones, and any other value leaves the layout unchanged. The confirm button
 * posts a MessageEvn on the default EventBus, with a second argument picked by type, and then
 * closes the screen.
 */
package com.jalnelia.order.ui;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnelia.R;
import com.jalnelia.base.BaseActivity;
import com.jalnelia.order.model.MessageEvn;

import org.greenrobot.eventbus.EventBus;

/**
 * 缴费结果
 * 支付成功或失败的页面
 */

public class PayStateActivity extends BaseActivity {

    @BindView(R.id.image_state)
    ImageView mImageState;
    @BindView(R.id.tvmiaoshu)
    TextView mTvmiaoshu;
    @BindView(R.id.queren)
    Button mQueren;
    private String type;

    @Override
    public void initView() {
        type = getIntent().getStringExtra("type");
        if (type.equals("1")) {
            mTvmiaoshu.setText("恭喜您，支付成功!");
            mImageState.setImageResource(R.drawable.paysucess);

        } else if (type.equals("0")) {
            mTvmiaoshu.setText("抱歉，支付失败!");
            mImageState.setImageResource(R.drawable.payerror);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.orderpay_layout;
    }


    @OnClick(R.id.queren)
    public void onViewClicked() {
        // Only type "0" sends "zfsb". "1" and every other value send "gb".
        if (type.equals("0")) {
            EventBus.getDefault().post(new MessageEvn("payerror", "zfsb"));
        } else {
            EventBus.getDefault().post(new MessageEvn("payerror", "gb"));
        }
        thisActivity.finish();
    }
}
