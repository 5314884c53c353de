/*
 * Shows the outcome of a withdrawal chosen by the "type" intent extra, "1" for success and "0" for
 * failure, and on confirmation posts a "withDrawResult" event before closing. WithDrawCashActivity
 * listens for that event and finishes only when its type is "success".
 */
package com.jalnelia.user.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnelia.R;
import com.jalnelia.base.BaseActivity;
import com.jalnelia.base.MessageEvent;

import org.greenrobot.eventbus.EventBus;

public class WithDrawCashResultActivity extends BaseActivity {
    @BindView(R.id.image_state)
    ImageView imageState;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.btn_sure)
    Button btnSure;
    private String type;

    @Override
    public void initView() {
        // Any value other than "1" or "0" leaves the layout's default texts and image.
        type = getIntent().getStringExtra("type");
        if (type.equals("1")) {
            tvResult.setText("恭喜您，提现申请成功!");
            tvContent.setText("我们会在T+1工作日为您处理\n请耐心等待");
            btnSure.setText("确认");
            imageState.setImageResource(R.drawable.paysucess);
        }else if (type.equals("0")){
            tvResult.setText("抱歉，您的提现申请失败！");
            tvContent.setText("");
            btnSure.setText("返回重试");
            imageState.setImageResource(R.drawable.payerror);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_with_draw_cash_result;
    }

    @OnClick(R.id.btn_sure)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_sure:
                // The failure branch posts "failed", which the withdraw screen ignores, so only a
                // success result closes both screens.
                if (type.equals("1")) {
                    EventBus.getDefault().post(new MessageEvent("withDrawResult","success",null));
                    finish();
                }else {
                    EventBus.getDefault().post(new MessageEvent("withDrawResult","failed",null));
                    finish();
                }

                break;
        }
    }
}
