/*
 * Shows the outcome of placing an order and sends the user on to the next screen. initView reads
 * the "type" and "orderid" extras and sets up either a failure state for "0" or a success state
 * for "1". It also registers with EventBus and asks MainPresenter for login info, and the
 * getLoginInfoSuccess callback stores AntCredit. When the main button is tapped, onViewClicked
 * combines that value with the "istun" preference to choose between MyInfoActivity and
 * ZhimaCreditActivity. A "zmxy" event goes straight to MyInfoActivity, and onDestroy unregisters
 * from EventBus and releases the presenter.
 */
package com.jalnelia.order.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.jalnelia.R;
import com.jalnelia.base.BaseActivity;
import com.jalnelia.bean.BackNoDataBean;
import com.jalnelia.home.model.MainIconBean;
import com.jalnelia.home.model.PersonCenterBean;
import com.jalnelia.home.model.VersionUpdateInfoBean;
import com.jalnelia.home.presenter.MainPresenter;
import com.jalnelia.home.view.MineFragmentView;
import com.jalnelia.order.model.MessageEvn;
import com.jalnelia.user.model.UploadImageBean;
import com.jalnelia.user.model.UserInfoBean;
import com.jalnelia.user.ui.ZhimaCreditActivity;
import com.jalnelia.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderStatesActivity extends BaseActivity implements MineFragmentView {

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
    @BindView(R.id.image_state)
    ImageView mImageState;
    @BindView(R.id.order_text)
    TextView mOrderText;
    @BindView(R.id.order_bnt)
    TextView mOrderBnt;
    @BindView(R.id.seeorder)
    TextView mSeeorder;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout mRefreshLayout;
    @BindView(R.id.msgmiaoshu)
    TextView mMsgmiaoshu;
    @BindView(R.id.text_wenben)
    TextView mTextWenben;
    @BindView(R.id.telephone)
    TextView mTelephone;
    @BindView(R.id.re_dianhua)
    RelativeLayout mReDianhua;
    /**
     * Outcome code from the launching intent. Only "0" and "1" change the screen and the main
     * button; any other value keeps the layout defaults, and order_bnt then does nothing.
     */
    private String type;
    /**
     * Passed on unchanged to every activity this screen opens.
     */
    private String orderid;
    private MainPresenter mainPresenter;
    /**
     * Set only in getLoginInfoSuccess. It stays null until that callback runs, so a tap on
     * order_bnt before the answer arrives is treated as having no credit value.
     */
    private String AntCredit;

    @Override
    public int getLayout() {
        return R.layout.order_state_layout;
    }

    @Override
    public void initView() {
        hideBottomLine();
        // Registered here and unregistered in onDestroy, so MessageEventBus receives events only
        // during this activity's lifetime.
        EventBus.getDefault().register(this);
        mainPresenter = new MainPresenter(this);
        // getLoginInfoSuccess is the callback that uses the answer to this request here.
        mainPresenter.getLoginInfo("");
        orderid = getIntent().getStringExtra("orderid");
        mTvTitle.setText("订单确认");

        mRefreshLayout.setPureScrollModeOn(false);
        type = getIntent().getStringExtra("type");
        // Type "0" shows the error image and a button that closes the screen. It hides the
        // description and the order link and shows the phone row.
        if (type.equals("0")) {
            mImageState.setImageResource(R.drawable.order_onerror);
            mOrderText.setText("抱歉，下单失败！");
            mOrderBnt.setText("返回");
            mMsgmiaoshu.setVisibility(View.GONE);
            mReDianhua.setVisibility(View.VISIBLE);
            mSeeorder.setVisibility(View.GONE);
        } else if (type.equals("1")) {
            mImageState.setImageResource(R.drawable.order_ture);
            mOrderText.setText("恭喜您下单成功!");
            mOrderBnt.setText("完善资料");
            mMsgmiaoshu.setVisibility(View.VISIBLE);
            mMsgmiaoshu.setText("请保持手机畅通，完善资料，让购车更快一步");
            mReDianhua.setVisibility(View.GONE);
            mSeeorder.setVisibility(View.VISIBLE);
            mSeeorder.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//下划线
        }

    }

    /**
     * All five ids share this handler, but the order_text case does nothing.
     */
    @OnClick({R.id.iv_back, R.id.order_text, R.id.order_bnt, R.id.seeorder, R.id.telephone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                thisActivity.finish();
                break;
            case R.id.order_text:
                break;
            case R.id.order_bnt:
                // With type "0" the main button only closes this screen.
                if (type.equals("0")) {
                    thisActivity.finish();
                } else if (type.equals("1")) {
                    // A non-empty "istun" preference skips the credit check and opens
                    // MyInfoActivity directly; otherwise AntCredit decides where to go.
                    if (!TextUtils.isEmpty((String)SPUtils.get(thisActivity, "istun", ""))){
                        Intent intents = new Intent(thisActivity, MyInfoActivity.class);
                        intents.putExtra("orderid", orderid);
                        startActivity(intents);
                        thisActivity.finish();
                    }else {
                        // A null getAntCredit() leaves AntCredit null, which counts as empty and
                        // leads to ZhimaCreditActivity.
                        if (TextUtils.isEmpty(AntCredit)) {
                            Intent intent_credit = new Intent(thisActivity, ZhimaCreditActivity.class);
                            intent_credit.putExtra("orderid", orderid);
                            // This branch does not finish the activity, so it stays open behind
                            // ZhimaCreditActivity. A later "zmxy" event can then still forward it
                            // to MyInfoActivity.
                            startActivity(intent_credit);
                        } else {
                            Intent intent = new Intent(thisActivity, MyInfoActivity.class);
                            intent.putExtra("orderid", orderid);
                            startActivity(intent);
                            thisActivity.finish();
                        }
                    }
                }
                break;
            case R.id.seeorder:
                // Opens the order list with type "0" for this order and closes the screen.
                Intent intent = new Intent(thisActivity, MyOrderActivity.class);
                intent.putExtra("orderid", orderid);
                intent.putExtra("type", "0");
                startActivity(intent);
                thisActivity.finish();
                break;
            case R.id.telephone:
                //给客服打电话
                Intent intent2 = new Intent(Intent.ACTION_CALL,
                        Uri.parse("tel:"+SPUtils.get(OrderStatesActivity.this,"kefu","")));
                // If CALL_PHONE has not been granted, the tap returns here and no call intent is
                // started.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {

                    return;
                }
                startActivity(intent2);
                break;
        }
    }

    /**
     * Delivered on the main thread. Only the "zmxy" message acts, opening MyInfoActivity for this
     * order and closing this screen; all other messages are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(MessageEvn messageEvn) {
        if (messageEvn.getMessage().equals("zmxy")){
            Intent intent = new Intent(thisActivity, MyInfoActivity.class);
            intent.putExtra("orderid", orderid);
            startActivity(intent);
            thisActivity.finish();
        }
    }

    @Override
    public void onFailed(String errorMessage) {
        // Errors are only logged and AntCredit is left unchanged, so the main button keeps
        // treating it as empty if it was never set.
        Log.e("shibai", errorMessage);
    }

    @Override
    protected void onDestroy() {
        // Mirrors the registration in initView, and runs before the presenter is released and
        // before the superclass teardown.
        EventBus.getDefault().unregister(this);
        mainPresenter.onDestroy();
        super.onDestroy();
    }

    /**
     * Stores the one login field this screen reads; onViewClicked checks it when the main button
     * is tapped.
     */
    @Override
    public void getLoginInfoSuccess(UserInfoBean userInfoBean) {
        Log.e("myinfo", userInfoBean.toString());
        // A null value leaves AntCredit null, which counts as empty.
        AntCredit = userInfoBean.getData().getAntCredit();

    }

    /**
     * The remaining MineFragmentView callbacks are empty because this screen requests only login
     * info.
     */
    @Override
    public void getIconSuccess(MainIconBean mainIconBean) {

    }


    @Override
    public void updateInfoSuccess(BackNoDataBean backNoDataBean) {

    }

    @Override
    public void getUploadImageSuccess(UploadImageBean uploadImageBean) {

    }

    @Override
    public void getPersonCenterSuccess(PersonCenterBean personCenterBean) {

    }

    @Override
    public void showUpdateDialog(VersionUpdateInfoBean.DataBean dataBean) {

    }


}
