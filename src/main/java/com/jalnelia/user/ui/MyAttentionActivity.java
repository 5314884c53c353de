/*
 * Lists the cars the user follows. MyAttentionPresenter.queryByMemberId fetches the list, and
 * getDataSuccess either shows the empty layout or fills the RecyclerView with one row per car.
 * From a row the user can unfollow the car, which calls unStarCar and queries again on
 * unStarCarSuccess, or open CarDetailActivity with the car id. The list is also reloaded in
 * onResume and onReNetRefreshData, so changes made on other screens show up when the user returns.
 */
package com.jalnelia.user.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jalnelia.R;
import com.jalnelia.base.BaseActivity;
import com.jalnelia.bean.BackNoDataBean;
import com.jalnelia.car.ui.CarDetailActivity;
import com.jalnelia.home.ui.MainActivity;
import com.jalnelia.user.model.CarBean;
import com.jalnelia.user.model.MyAttentionBean;
import com.jalnelia.user.presenter.MyAttentionPresenter;
import com.jalnelia.user.view.MyAttentionView;
import com.jalnelia.utils.PriceUtils;
import com.jalnelia.utils.SPUtils;
import com.jalnelia.utils.ToastUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.text.DecimalFormat;

public class MyAttentionActivity extends BaseActivity implements MyAttentionView {

    @BindView(R.id.rv_attention)
    RecyclerView rvAttention;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    private MyAttentionPresenter myAttentionPresenter;

    @Override
    public int getLayout() {
        return R.layout.activity_my_attention;
    }

    @Override
    public void initView() {
        setTitle("我的关注");
        hideBottomLine();
        // Every query in this class passes an empty string; onResume sends the same query again.
        myAttentionPresenter = new MyAttentionPresenter(this);
        myAttentionPresenter.queryByMemberId("");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvAttention.setLayoutManager(linearLayoutManager);
        // The loading view stays until getDataSuccess or onFailed hides it.
        showLoadView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        myAttentionPresenter.queryByMemberId("");
    }

    @OnClick({R.id.iv_back, R.id.tv_choose_car})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_choose_car:
                // Stores an "attention" marker in SPUtils, then opens MainActivity and closes this
                // screen.
                SPUtils.put(this,"attention","attention");
                startActivity(MainActivity.class, null);
                this.finish();
                break;
        }
    }

    @Override
    public void getDataSuccess(MyAttentionBean myAttentionBean) {
        Log.e("getAttentionSuccess: ", new Gson().toJson(myAttentionBean));
        hideLoadView();
        // An empty list shows ll_empty and removes the adapter so old rows disappear; getData must
        // return a non-null list here.
        if (myAttentionBean.getData().size() == 0) {
            llEmpty.setVisibility(View.VISIBLE);
            rvAttention.setAdapter(null);
        } else {
            llEmpty.setVisibility(View.GONE);
            // A new adapter is built for each response and replaces the previous one instead of
            // updating it.
            rvAttention.setAdapter(new CommonAdapter<MyAttentionBean.DataBean>(this, R.layout.item_my_attention, myAttentionBean.getData()) {

                @Override
                protected void convert(ViewHolder holder, final MyAttentionBean.DataBean bean, int position) {
                    Glide.with(mContext).load(bean.getCarImgUrl()).into((ImageView) holder.getView(R.id.iv_car));
                    holder.setText(R.id.tv_car_name, bean.getCarSeriesName() + bean.getCarTypeName());
                    // The down payment string is divided by 10000 and shown with two decimals, so
                    // "123456" becomes "12.35" before the unit; a non-numeric string makes
                    // parseDouble throw.
                    Double dPrice = Double.parseDouble(bean.getDownPaymentMoney()) / 10000;
                    holder.setText(R.id.tv_first_price, "首付" + new DecimalFormat("0.00").format(dPrice) + "万");
                    holder.setText(R.id.tv_month_pay, "月供" + PriceUtils.formatExtraZero(bean.getMonthlyPayment()) + "元起");
                    // Unfollows this row's car by sending a CarBean that holds only its id, with
                    // the loading view shown until the presenter answers.
                    holder.setOnClickListener(R.id.btn_attention, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            CarBean carBean = new CarBean();
                            carBean.setCarId("" + bean.getCarId());
                            myAttentionPresenter.unStarCar(carBean.toString());
                            showLoadView();
                        }
                    });
                    // Tapping the rest of the row opens CarDetailActivity with the car id as a
                    // string under "car_detail_id".
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, CarDetailActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("car_detail_id", bean.getCarId() + "");
                            startActivity(intent.putExtras(bundle));
                        }
                    });
                }
            });
        }
    }

    @Override
    public void unStarCarSuccess(BackNoDataBean backNoDataBean) {
        ToastUtils.showShort(this,"取消关注成功");
        hideLoadView();
        myAttentionPresenter.queryByMemberId("");
    }

    @Override
    public void onFailed(String msg) {
        // Hides the loading view so a failed request does not leave the screen blocked.
        hideLoadView();
        ToastUtils.showShort(this,msg);
        Log.e("error",msg);
    }

    @Override
    public void onReNetRefreshData() {
        myAttentionPresenter.queryByMemberId("");
    }
}
