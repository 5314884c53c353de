/*
 * Shows a user's profile details. The header image URL comes from the launching intent, and
 * everything else comes from MyMessagePresenter. initView loads the image, starts the request and
 * shows the loading view. The presenter then calls getMyMessageSuccess or onFailed, and both hide
 * the loading view again. A network retry repeats the same request.
 */
package com.jalnelia.user.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jalnelia.R;
import com.jalnelia.base.BaseActivity;
import com.jalnelia.user.model.MyMessageBean;
import com.jalnelia.user.presenter.MyMessagePresenter;
import com.jalnelia.user.view.MyMessageView;
import com.jalnelia.utils.DateUtils;
import com.jalnelia.utils.ToastUtils;
import com.jalnelia.widget.CircleImageView;

/**
 * 我的信息
 */
public class MyInformationActivity extends BaseActivity implements MyMessageView {

    @BindView(R.id.iv_real)
    ImageView ivReal;
    @BindView(R.id.iv_header)
    CircleImageView ivHeader;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_bank_card)
    TextView tvBankCard;
    @BindView(R.id.tv_real_date)
    TextView tvRealDate;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_id_card)
    TextView tvIdCard;
    @BindView(R.id.tv_police)
    TextView tvPolice;
    @BindView(R.id.tv_card_date)
    TextView tvCardDate;
    /**
     * Created in initView. onReNetRefreshData reuses it, so initView must have run first.
     */
    private MyMessagePresenter myMessagePresenter;

    @Override
    public void initView() {
        setTitle("我的信息");
        hideBottomLine();
        // The intent must carry a Bundle extra under "bundle". An empty or missing headImg leaves
        // the layout's default header image.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        String headImg = bundle.getString("headImg");
        if (!TextUtils.isEmpty(headImg))
            Glide.with(this).load(headImg).into(ivHeader);

        myMessagePresenter = new MyMessagePresenter(this);
        myMessagePresenter.getMyMessage("");
        showLoadView();
    }

    @OnClick({R.id.iv_back})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void getMyMessageSuccess(MyMessageBean myMessageBean) {
        hideLoadView();
        // Only "1" shows the badge. Any other value, null included, sets INVISIBLE, so the badge
        // keeps its space in the layout.
        if ("1".equals(myMessageBean.getData().getRealNameCheck())) {
            ivReal.setVisibility(View.VISIBLE);
        } else {
            ivReal.setVisibility(View.INVISIBLE);
        }

        tvPhone.setText(myMessageBean.getData().getTelephone());
        tvBankCard.setText(myMessageBean.getData().getIdCard());

        // authTime is read as milliseconds and divided by 1000 before formatting; for example,
        // "5000" becomes 5. Text that is not a number makes parseLong throw.
        if (!TextUtils.isEmpty(myMessageBean.getData().getAuthTime()))
            tvRealDate.setText("认证时间：" + DateUtils.timesTwo(Long.parseLong(myMessageBean.getData().getAuthTime()) / 1000));

        tvName.setText(myMessageBean.getData().getName());

        // Sex codes: "0" shows male, "1" shows female, and anything else shows unknown.
        if ("0".equals(myMessageBean.getData().getSex()))
            tvSex.setText("男");
        else if ("1".equals(myMessageBean.getData().getSex()))
            tvSex.setText("女");
        else tvSex.setText("未知");

        // Empty values skip setText, so these views keep the text the layout gives them.
        if (!TextUtils.isEmpty(myMessageBean.getData().getBirthday()))
            tvBirthday.setText(myMessageBean.getData().getBirthday());

        if (!TextUtils.isEmpty(myMessageBean.getData().getIdCard()))
            tvIdCard.setText(myMessageBean.getData().getIdCard());

        if (!TextUtils.isEmpty(myMessageBean.getData().getPolice()))
            tvPolice.setText(myMessageBean.getData().getPolice());

        if (!TextUtils.isEmpty(myMessageBean.getData().getValidate()))
            tvCardDate.setText(myMessageBean.getData().getValidate());

    }

    @Override
    public void onFailed(String msg) {
        hideLoadView();
        // The presenter's failure text is shown to the user as a short toast.
        ToastUtils.showShort(this, msg);
    }

    @Override
    public void onReNetRefreshData() {
        super.onReNetRefreshData();
        myMessagePresenter.getMyMessage("");
    }

    @Override
    public int getLayout() {
        return R.layout.activity_my_info;
    }
}
