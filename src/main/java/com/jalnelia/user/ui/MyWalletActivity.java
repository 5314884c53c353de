/*
 * Shows the wallet balance, a list of wallet flow records and a withdraw button. Each onResume
 * builds a MyWalletPresenter on this activity and asks it to load; answers come back through the
 * MyWalletView methods setAmount, initList or setEmpty, setData and onFailed. Tapping a record
 * opens WithDrawDetailActivity with that record's fields. The withdraw tap asks for bank info
 * first, and getBankInfoSuccess either opens WithDrawCashActivity with the shown balance and card
 * details or offers a dialog leading to BindBankCardActivity.
 */
package com.jalnelia.user.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnelia.R;
import com.jalnelia.base.BaseActivity;
import com.jalnelia.car.ui.CarParamItemDecoration;
import com.jalnelia.home.presenter.MyWalletPresenter;
import com.jalnelia.home.ui.WalletRecordAdapter;
import com.jalnelia.order.model.MyWalletBean;
import com.jalnelia.user.model.MyBankBean;
import com.jalnelia.user.view.MyWalletView;
import com.jalnelia.utils.DateUtils;
import com.jalnelia.utils.StatusUtil;
import com.jalnelia.utils.ToastUtils;
import com.jalnelia.widget.MyAlertDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class MyWalletActivity extends BaseActivity implements MyWalletView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_wallet_info_bg)
    ImageView ivWalletInfoBg;
    @BindView(R.id.tv_amount_tag)
    TextView tvAmountTag;
    @BindView(R.id.tv_amount_value)
    TextView tvAmountValue;
    @BindView(R.id.tv_record_amount)
    TextView tvTakeCash;
    @BindView(R.id.v_exchange_detail_bg)
    View vExchangeDetailBg;
    @BindView(R.id.v_divider_line)
    View vDividerLine;
    @BindView(R.id.rv_detail_list)
    RecyclerView rvDetailList;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    MyWalletPresenter mPresenter;
    WalletRecordAdapter mAdapter;

    @Override
    public int getLayout() {
        return R.layout.activity_my_wallet;
    }

    @Override
    public void initView() {
        setTitle("我的钱包");
     // Posting to the title view waits until it is attached and laid out, so the margin below is
     // applied to a measured title bar. The nested runOnUiThread then runs at once, because
     // View.post already delivers on the main thread.
     tvTitle.post(new Runnable() {
         @Override
         public void run() {
             MyWalletActivity.this.runOnUiThread(new Runnable() {
                 @Override
                 public void run() {
                     StatusUtil.setUseStatusBarColor(thisActivity, Color.parseColor("#00FFFFFF"));
                     StatusUtil.setSystemStatus(thisActivity, true, false);
                     // push the title bar below the transparent status bar
                     ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) rlTitle.getLayoutParams();
                     layoutParams.setMargins(0, StatusUtil.getStatusBarHeight(thisActivity), 0, 0);
                     rlTitle.setLayoutParams(layoutParams);
                 }
             });

         }
     });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new presenter and a fresh load on every resume mean the balance and list reload
        // whenever the user comes back from the withdraw, detail or bind-card screens.
        // showLoadView covers the screen while the request runs.
        mPresenter = new MyWalletPresenter(this);
        mPresenter.initData("");
        showLoadView();
    }

    @OnClick({R.id.iv_back, R.id.tv_record_amount})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            // tv_record_amount is bound to tvTakeCash. A withdrawal first checks for a bound card,
            // and the answer arrives in getBankInfoSuccess or onFailed.
            case R.id.tv_record_amount:
                mPresenter.getBankInfo("");
                showLoadView();
                break;
        }
    }

    @Override
    public void setAmount(String amount) {
        tvAmountValue.setText(amount);
    }

    @Override
    public void initList(final List<MyWalletBean.DataBean.WalletFlowsBean> recordList) {
        srlRefresh.setVisibility(View.VISIBLE);
        tvEmpty.setVisibility(View.GONE);
        // A new adapter is built on each call with the list passed in, so a repeat load replaces
        // the rows rather than adding to them.
        mAdapter = new WalletRecordAdapter(this,R.layout.item_wallet_record,recordList);
        rvDetailList.setLayoutManager(new LinearLayoutManager(this));
        rvDetailList.setAdapter(mAdapter);
        mAdapter.OnItemClickListener(new WalletRecordAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                Bundle bundle = new Bundle();
                bundle.putString("amount", recordList.get(position).getAmount());
                bundle.putString("type",recordList.get(position).getType());
                bundle.putString("typeDesc",recordList.get(position).getTypeDesc());
                bundle.putString("status",recordList.get(position).getStatus());
                bundle.putString("statusDesc",recordList.get(position).getStatusDesc());
                bundle.putString("bankName",recordList.get(position).getBankName());
                bundle.putString("bankCode",recordList.get(position).getBankCode());
                bundle.putString("bankCardNo",recordList.get(position).getBankCardNo());
                bundle.putString("tradeNo",recordList.get(position).getTradeNo());
                // Drops the last three characters of gmtCreate before DateUtils.time formats it,
                // so 1234567890123 becomes 1234567890. A value shorter than three characters
                // throws StringIndexOutOfBoundsException, and a null one throws
                // NullPointerException.
                bundle.putString("gmtCreate", DateUtils.time(recordList.get(position).getGmtCreate().substring(0,recordList.get(position).getGmtCreate().length() - 3)));
                startActivity(WithDrawDetailActivity.class,bundle);
            }
        });
        // initList runs again on every reload, and a RecyclerView keeps its decorations when its
        // adapter is swapped. This check stops another divider decoration from being stacked each
        // time.
        if (rvDetailList.getItemDecorationCount() == 0) {
            rvDetailList.addItemDecoration(new CarParamItemDecoration(0.5f,10f,0));
        }
        // Pull-to-refresh and load-more are both switched off and the listener is empty, so
        // reloading happens only through onResume.
        srlRefresh.setEnableRefresh(false);
        srlRefresh.setEnableLoadMore(false);
        srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }
        });
    }

    @Override
    public void getBankInfoSuccess(MyBankBean myBankBean) {
        // A card counts as bound only when the response has data with a non-empty id. Null data or
        // an empty id falls to the dialog branch.
        if (myBankBean.getData() != null && !TextUtils.isEmpty(myBankBean.getData().getId())) {
            Bundle bundle = new Bundle();
            // The amount passed on is the text tvAmountValue currently shows, that is whatever
            // setAmount last wrote, not a value taken from this response.
            bundle.putString("amount", tvAmountValue.getText().toString());
            bundle.putString("bankCode", myBankBean.getData().getBankCode());
            bundle.putString("bankName", myBankBean.getData().getBankName());
            bundle.putString("accountId",myBankBean.getData().getAccountId());
            startActivity(WithDrawCashActivity.class, bundle);
        }else {
            // The title is left blank, the confirm button opens BindBankCardActivity, and the
            // cancel handler adds nothing to what MyAlertDialog itself does on a button press.
            new MyAlertDialog(thisActivity).builder()
                    .setTitle("")
                    .setMsg("请您先绑定银行卡再申请提现！")
                    .setPositiveButton("去绑卡", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(thisActivity,BindBankCardActivity.class));
                        }
                    }).setNegativeButton("取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            }).show();

        }
    }

    @Override
    public void getBankInfoFailed(String msg) {
        ToastUtils.showShort(MyWalletActivity.this,msg);
    }

    @Override
    public void setData(List<MyWalletBean.DataBean.WalletFlowsBean> list) {
        // Appends to the adapter's own list rather than replacing it, and only once initList has
        // created an adapter. Records that arrive before that are dropped.
        if (mAdapter != null && mAdapter.getDatas() != null) {
            mAdapter.getDatas().addAll(list);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailed(String msg) {
        ToastUtils.showShort(MyWalletActivity.this,msg);
    }

    @Override
    public void setEmpty() {
        // Hides the refresh container, and the list inside it, while the empty label shows;
        // initList reverses this.
        tvEmpty.setVisibility(View.VISIBLE);
        srlRefresh.setVisibility(View.GONE);
    }
}
