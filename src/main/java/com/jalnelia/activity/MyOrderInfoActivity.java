/*
 * Lays out an order screen in one of four states: no data, network error, order awaiting
 * signature, or signed. Each state method sets the visibility of the three panels and the sign
 * button so that exactly one panel shows. The two order states also toggle the order-id row. The
 * sign button opens the agreement screen.
 */
package com.jalnelia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.jalnelia.BaseActivity;
import com.jalnelia.R;
import com.jalnelia.order.ui.SignAgreementActivity;
import com.jalnelia.utils.ToastUtil;

public class MyOrderInfoActivity extends BaseActivity{

    /**
     * Three mutually exclusive panels, switched by the state methods below.
     */
    private LinearLayout llNoData,llNetError,llOrderInfo;

    private TableRow trOrderId;
    private TextView tvSineNow;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order_info);
        initTitle();
        initView();
    }

    private void initTitle() {
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText("我的订单");
        ImageView imgBack = (ImageView) findViewById(R.id.img_title_back);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    private void initView() {
        llNoData = (LinearLayout) findViewById(R.id.ll_no_data);
        llNetError = (LinearLayout) findViewById(R.id.ll_net_error);
        llOrderInfo = (LinearLayout) findViewById(R.id.ll_order_info);
        trOrderId = (TableRow) findViewById(R.id.tr_order_id);
        tvSineNow = (TextView) findViewById(R.id.tv_sign_now);
        // The sign-now button opens SignAgreementActivity with no extras.
        tvSineNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MyOrderInfoActivity.this,SignAgreementActivity.class));
            }
        });
        TextView tvRefresh = (TextView) findViewById(R.id.tv_refresh);
        tvRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtil.showToast("刷新数据");
            }
        });
    }

    /**
     * Empty state: only the no-data panel is visible, and the sign button is hidden.
     */
    private void noData(){
        llNoData.setVisibility(View.VISIBLE);
        llNetError.setVisibility(View.GONE);
        llOrderInfo.setVisibility(View.GONE);
        tvSineNow.setVisibility(View.GONE);
    }

    /**
     * Error state: only the network-error panel is visible, and the sign button is hidden.
     */
    private void netError(){
        llNoData.setVisibility(View.GONE);
        llNetError.setVisibility(View.VISIBLE);
        llOrderInfo.setVisibility(View.GONE);
        tvSineNow.setVisibility(View.GONE);
    }

    /**
     * Unsigned order: the order details and the sign button show, but the order-id row is hidden.
     */
    private void noSign(){
        llNoData.setVisibility(View.GONE);
        llNetError.setVisibility(View.GONE);
        llOrderInfo.setVisibility(View.VISIBLE);
        tvSineNow.setVisibility(View.VISIBLE);
        trOrderId.setVisibility(View.GONE);
    }

    /**
     * Signed order: the details show with the order-id row, and there is no sign button.
     */
    private void singed(){
        llNoData.setVisibility(View.GONE);
        llNetError.setVisibility(View.GONE);
        llOrderInfo.setVisibility(View.VISIBLE);
        tvSineNow.setVisibility(View.GONE);
        trOrderId.setVisibility(View.VISIBLE);
    }
}
