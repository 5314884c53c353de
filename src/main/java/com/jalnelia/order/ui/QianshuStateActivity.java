/*
 * Shows the result of a signing step, chosen by the intent's type extra. The title text is blanked
 * and the back icon hidden. Here "0" picks the success image, text and button label and "1" the
 * failure ones, the reverse of PayStateActivity. The button closes the screen for either value;
 * for "0" it first posts a MessageEvn on the default EventBus.
 */
package com.jalnelia.order.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnelia.R;
import com.jalnelia.base.BaseActivity;
import com.jalnelia.order.model.MessageEvn;

import org.greenrobot.eventbus.EventBus;

/**
 * 签署状态页面
 */

public class QianshuStateActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_right_1)
    ImageView mIvRight1;
    @BindView(R.id.iv_right_2)
    ImageView mIvRight2;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.rl_title)
    LinearLayout mRlTitle;
    @BindView(R.id.qianshu_im)
    ImageView mQianshuIm;
    @BindView(R.id.miaoshu)
    TextView mMiaoshu;
    @BindView(R.id.bnt_ck)
    Button mBntCk;
    private String type;

    @Override
    public void initView() {
        type = getIntent().getStringExtra("type");

        mTvTitle.setText("");
        // With the back icon hidden, the button is the on-screen way to leave.
        mIvBack.setVisibility(View.GONE);
        // Any value other than "0" or "1" keeps the layout's own image, text and button label.
        if (type.equals("0")) {
            mQianshuIm.setImageResource(R.drawable.qianshu);
            mMiaoshu.setText("恭喜您，签署成功！");
            mBntCk.setText("查看订单");
        } else if (type.equals("1")) {
            mQianshuIm.setImageResource(R.drawable.qhshibai);
            mMiaoshu.setText("签署失败！");
            mBntCk.setText("重新签约");
        }
    }

    @Override
    public int getLayout() {
        return R.layout.qianyue_layout;
    }


    @OnClick(R.id.bnt_ck)
    public void onViewClicked() {
        // Only "0" notifies EventBus subscribers. Any value other than "0" or "1" leaves the
        // screen open when the button is clicked.
        if (type.equals("0")) {
            EventBus.getDefault().post(new MessageEvn("chongxinjiance", "tc"));
            thisActivity.finish();
        } else if (type.equals("1")) {
            thisActivity.finish();
        }
    }
}
