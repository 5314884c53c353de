/*
 * initView registers the activity with the default EventBus, reads the "orderid" extra and sets up
 * the skip and back actions. The to_accredit button asks zhimaPresenter for data. The answer comes
 * back through fetzhimaxin, which either opens getGIumaxinyong with a url or shows a toast. Any
 * MessageEvn posted while the activity is registered closes it, and onDestroy unregisters.
 */
package com.jalnelia.user.ui;

import android.content.Intent;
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
import com.jalnelia.order.model.ZhiMaBean;
import com.jalnelia.order.presenter.zhimaPresenter;
import com.jalnelia.order.ui.MyInfoActivity;
import com.jalnelia.order.ui.getGIumaxinyong;
import com.jalnelia.order.view.zhimaview;
import com.jalnelia.utils.SPUtils;
import com.jalnelia.utils.ToastXutil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ZhimaCreditActivity extends BaseActivity implements zhimaview {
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
    @BindView(R.id.to_accredit)
    Button mToAccredit;
    private String orderid;
    private String url;

    /**
     * Created in initView with this activity as its zhimaview, so results come back through the
     * methods below.
     */
    private zhimaPresenter mZhimaPresenter;

    @Override
    public int getLayout() {
        return R.layout.activity_zhima_credit;
    }

    @Override
    public void initView() {
        //注册eventbus
        EventBus.getDefault().register(this);
        setTitle("芝麻信用授权");
        hideBottomLine();
        setRightImageGone();
        mZhimaPresenter = new zhimaPresenter(thisActivity, this);
        orderid = this.getIntent().getStringExtra("orderid");
        mTvRight.setText("跳过");
        mTvRight.setTextColor(getResources().getColor(R.color.color_8c));
        mTvRight.setVisibility(View.VISIBLE);
        // Skip stores "0" under the "istun" key, passes the same orderid on to MyInfoActivity and
        // finishes this screen, so going back does not return here.
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SPUtils.put(thisActivity, "istun", "0");
                Intent intent = new Intent(thisActivity, MyInfoActivity.class);
                intent.putExtra("orderid", orderid);
                ZhimaCreditActivity.this.startActivity(intent);
                thisActivity.finish();
            }
        });
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                thisActivity.finish();
            }
        });
    }

    @OnClick(R.id.to_accredit)
    public void onViewClicked() {
        mZhimaPresenter.getzhimafen();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(MessageEvn evn) {
        thisActivity.finish();

    }

    @Override
    public void fetzhimaxin(ZhiMaBean data) {
        // Only code 1 counts as success. The url is concatenated onto an empty string, so a null
        // url is passed on as the text "null".
        if (data.getCode() == 1) {
            Intent intent = new Intent(thisActivity, getGIumaxinyong.class);
            intent.putExtra("url", "" + data.getData().getUrl());
            startActivity(intent);
        } else {
            ToastXutil.getToast(thisActivity, data.getMsg());
        }
    }

    @Override
    public void onerrors(String erros) {

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //取消注册eventbus
        EventBus.getDefault().unregister(this);
    }
}
