/*
 * Shows an order's repayment plan: on start it asks HuanKuanPresenter for the list of repayment
 * states and for the plan periods, and the presenter answers through the HuanKuanView callbacks
 * initStateData, huankuan, finishResh and onerror. huankuan fills HuankuanAdepter and keeps the
 * reply text in types. Tapping re_state opens a popup listing the states, and picking one
 * re-parses types and shows only the periods whose state code matches. list and Intlist are shared
 * by initStateData, the popup and getfenlei, and each of those code paths keeps the two lists the
 * same length. Pull-to-refresh repeats the first plan request and so shows the unfiltered plan
 * again.
 */
package com.jalnelia.order.ui;

import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jalnelia.R;
import com.jalnelia.base.BaseActivity;
import com.jalnelia.base.IRecyclerViewItemClickListener;
import com.jalnelia.order.adepter.HuankuanAdepter;
import com.jalnelia.order.adepter.PoPAdepter;
import com.jalnelia.order.model.HUankuanBean;
import com.jalnelia.order.model.HuanKuanPama;
import com.jalnelia.order.model.RepaymentStateBean;
import com.jalnelia.order.model.huankuanchoiceBean;
import com.jalnelia.order.presenter.HuanKuanPresenter;
import com.jalnelia.order.view.HuanKuanView;
import com.jalnelia.widget.PoPuWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看还款计划
 */
public class SeeHuanKuanPlanActivity extends BaseActivity implements HuanKuanView {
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
    @BindView(R.id.qishu)
    TextView mQishu;
    @BindView(R.id.hkr)
    TextView mHkr;
    @BindView(R.id.jine)
    TextView mJine;
    @BindView(R.id.states)
    TextView mStates;
    @BindView(R.id.re_state)
    RelativeLayout mReState;
    @BindView(R.id.titlebiao)
    LinearLayout mTitlebiao;
    @BindView(R.id.hkreceyview)
    RecyclerView mHkreceyview;
    @BindView(R.id.re_youshuju)
    RelativeLayout mReYoushuju;
    @BindView(R.id.wusuju)
    ImageView mWusuju;
    @BindView(R.id.re_noshuju)
    RelativeLayout mReNoshuju;
    @BindView(R.id.swre)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.parent)
    LinearLayout parent;
    @BindView(R.id.scrool)
    ScrollView scrollView;
    private HuankuanAdepter mHuankuanAdepter;
    private HuanKuanPresenter mHuanKuanPresenter;
    private PoPAdepter mPoPAdepter;
    private RecyclerView popreceyview;
    private PoPuWindow pop;
    /**
     * Id of the state last picked in the popup, compared with each period's repayStateCode.
     */
    private String type;
    /**
     * Popup choices, one per state delivered to initStateData; each id is the state value and each
     * name is its description.
     */
    private List<huankuanchoiceBean> list = new ArrayList<>();
    /**
     * Flags parallel to list: all 0 after loading, then a 1 at the picked index once getfenlei
     * runs.
     */
    private List<Integer> Intlist = new ArrayList<>();
    /**
     * Periods kept by the latest state pick; emptied on each pick before being refilled.
     */
    private List<HUankuanBean.DataBean.IntentionOrderPeriodPlanListBean> dataBeanlist = new ArrayList<>();
    /**
     * Text of the last plan reply, kept so a state pick can rebuild the full period list from it
     * with Gson.
     */
    private String types;
    private String orderid;

    @Override
    public int getLayout() {
        return R.layout.huankuanplan;
    }

    @Override
    public void initView() {
        // Read once here because both the first load and the refresh listener use it on the
        // non-"mine" path.
        orderid = getIntent().getStringExtra("orderid");
        mTvTitle.setText("我的还款");
        // Final so the refresh listener can reuse the same parameter object; the presenter
        // receives its toString form.
        final HuanKuanPama huanKuanPama = new HuanKuanPama();
        mHuanKuanPresenter = new HuanKuanPresenter(this);
        // State names are requested here, before any plan request, and they fill list for the
        // popup.
        mHuanKuanPresenter.getStateData();
        // Opening from "mine" sends the parameters without an order id through repayment; any
        // other or missing from value sets orderId and uses gethuankuan.
        if ("mine".equals(getIntent().getStringExtra("from"))) {
            mHuanKuanPresenter.repayment(huanKuanPama.toString());
        } else {
            huanKuanPama.setOrderId(orderid);
            mHuanKuanPresenter.gethuankuan(huanKuanPama.toString());


        }

        // The adapter is attached to the recycler only when huankuan runs.
        mHuankuanAdepter = new HuankuanAdepter(thisActivity);
        refreshLayout.setEnableRefresh(true);
        // Only pull-down refresh is enabled; finishResh ends the indicator when the presenter
        // reports back.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refresh) {
                // Same branch as the first load, so a refresh reloads the full plan and drops any
                // state filter.
                if ("mine".equals(getIntent().getStringExtra("from"))) {
                    mHuanKuanPresenter.repayment(huanKuanPama.toString());
                } else {
                    huanKuanPama.setOrderId(orderid);
                    mHuanKuanPresenter.gethuankuan(huanKuanPama.toString());
                }

            }
        });
    }


    @OnClick({R.id.iv_back, R.id.re_state})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                thisActivity.finish();
                break;
            // re_state opens the state filter popup anchored below it.
            case R.id.re_state:
                getShoufuPop(view);
                break;
        }
    }

    @Override
    public void huankuan(HUankuanBean bean) {
        // Stored before any checks so a later state pick filters this exact reply.
        types = bean.toString();
        Log.e("bean", bean.toString());

        // When data is null, both panels keep their current visibility while the adapter is still
        // emptied below.
        if (bean.getData() != null) {
            if (bean.getData().getIntentionOrderPeriodPlanList() == null || bean.getData().getIntentionOrderPeriodPlanList().size() == 0) {
                mReYoushuju.setVisibility(View.GONE);
                mReNoshuju.setVisibility(View.VISIBLE);
            } else {
                mReYoushuju.setVisibility(View.VISIBLE);
                mReNoshuju.setVisibility(View.GONE);
            }
        }

        // Replaces the adapter contents with the plan periods.
        mHuankuanAdepter.clear();
        if (bean.getData() != null) {
            mHuankuanAdepter.addData(bean.getData().getIntentionOrderPeriodPlanList());
        }
        // The layout manager and adapter are set again on every reply, so repeated refreshes reuse
        // the one adapter.
        mHkreceyview.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mHkreceyview.setAdapter(mHuankuanAdepter);
        mHuankuanAdepter.notifyDataSetChanged();
        // A first reply without periods leaves the adapter with no list at all.
        if (mHuankuanAdepter.getData() != null) {
            mHuankuanAdepter.initCheck();
        }
        mHkreceyview.setNestedScrollingEnabled(true);
        mHuankuanAdepter.notifyDataSetChanged();

        // Each item tap posts message 1 with a 100 ms delay; handler then scrolls the page.
        mHuankuanAdepter.setListener(new IRecyclerViewItemClickListener() {
            @Override
            public void itemClick(int position) {
                Message message = Message.obtain();
                message.what = 1;
                handler.sendMessageDelayed(message, 100);
            }
        });
    }

    @Override
    public void onerror(String str) {
        // Errors are only logged; the views stay as they were.
        Log.e("error", str);

    }


    @Override
    public void initStateData(RepaymentStateBean bean) {
        // Skips a reply with no data or no state list; otherwise each state adds one popup choice
        // and one 0 flag.
        if (bean.getData() != null && bean.getData().getPeriodPayStateDTOList() != null) {

            if (bean.getData().getPeriodPayStateDTOList().size() > 0) {
                for (RepaymentStateBean.DataBean.PeriodPayStateDTOListBean periodPayStateDTOListBean : bean.getData().getPeriodPayStateDTOList()) {
                    huankuanchoiceBean huankuanchoiceBean = new huankuanchoiceBean();
                    huankuanchoiceBean.setId(periodPayStateDTOListBean.getValue());
                    huankuanchoiceBean.setName(periodPayStateDTOListBean.getDesc());
                    list.add(huankuanchoiceBean);
                    Intlist.add(0);
                }
            }

        }
    }

    @Override
    public void finishResh(boolean isFullyConsumed) {
        // Passes the presenter's flag straight to the refresh layout's finishRefresh.
        refreshLayout.finishRefresh(isFullyConsumed);
    }

    public void getShoufuPop(View view) {
        // A new popup view, adapter and set of listeners are built on every tap.
        LayoutInflater inflater = (LayoutInflater) thisActivity.getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupview = inflater.inflate(R.layout.pop_4, null);
         // Full-screen and focusable; the background drawable together with setOutsideTouchable
         // lets a touch outside close it.
         pop = new PoPuWindow(popupview, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        //设置窗口大小（W\H）
        //new ColorDrawable()是透明色
        pop.setBackgroundDrawable(new ColorDrawable());
        pop.setOutsideTouchable(true);
        pop.setAnimationStyle(R.style.PopupWindowAnimation);
        pop.showAsDropDown(view);  //设置加载布局的位置显示

        //popview相关

        popreceyview = popupview.findViewById(R.id.mcreceyview);
        // Shares Intlist with getfenlei, which rewrites the flags in place before each redraw.
        mPoPAdepter = new PoPAdepter(thisActivity, Intlist);
        mPoPAdepter.addData(list);
        popreceyview.setLayoutManager(new LinearLayoutManager(thisActivity));
        popreceyview.setAdapter(mPoPAdepter);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        LinearLayout linearLayout = popupview.findViewById(R.id.ll_main);
        mPoPAdepter.setOnItemClickListener(new PoPAdepter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Marks the picked row before the redraw; for example, 3 states and position 1
                // give Intlist [0, 1, 0].
                getfenlei(list.size(), position);
                mPoPAdepter.notifyDataSetChanged();
                type = list.get(position).getId();
                if (dataBeanlist != null) {
                    dataBeanlist.clear();
                }

                // Rebuilds the full reply from types, so each pick filters all periods and not the
                // result of the previous pick.
                HUankuanBean huankuanBean1 = new Gson().fromJson(types, HUankuanBean.class);
                // Periods are filtered only when code is 1 and businessCode is "0000"; otherwise
                // dataBeanlist stays empty and the list shows nothing.
                if (huankuanBean1 != null && huankuanBean1.getCode() == 1 && huankuanBean1.getBusinessCode().equals("0000")) {

                    if (huankuanBean1.getData() != null && huankuanBean1.getData().getIntentionOrderPeriodPlanList() != null && huankuanBean1.getData().getIntentionOrderPeriodPlanList().size() > 0) {
                        for (int j = 0; j < huankuanBean1.getData().getIntentionOrderPeriodPlanList().size(); j++) {
                            // Copies the six shown fields of each period whose state code equals
                            // the picked id into a new bean.
                            if (huankuanBean1.getData().getIntentionOrderPeriodPlanList().get(j).getRepayStateCode().equals(type)) {
                                HUankuanBean.DataBean.IntentionOrderPeriodPlanListBean datas = new HUankuanBean.DataBean.IntentionOrderPeriodPlanListBean();
                                datas.setPeriodName(huankuanBean1.getData().getIntentionOrderPeriodPlanList().get(j).getPeriodName());
                                datas.setMoney(huankuanBean1.getData().getIntentionOrderPeriodPlanList().get(j).getMoney());
                                datas.setStatementDate(huankuanBean1.getData().getIntentionOrderPeriodPlanList().get(j).getStatementDate());
                                datas.setRepayState(huankuanBean1.getData().getIntentionOrderPeriodPlanList().get(j).getRepayState());
                                datas.setRepayStateCode(huankuanBean1.getData().getIntentionOrderPeriodPlanList().get(j).getRepayStateCode());
                                datas.setRepayDetails(huankuanBean1.getData().getIntentionOrderPeriodPlanList().get(j).getRepayDetails());
                                dataBeanlist.add(datas);
                            }
                        }
                    }

                }
                // Replaces the shown periods with the filtered copy, then closes the popup.
                mHuankuanAdepter.clear();
                mHuankuanAdepter.addData(dataBeanlist);
                mHuankuanAdepter.notifyDataSetChanged();
                pop.dismiss();
            }
        });
        // A tap on the ll_main area also closes the popup without changing the filter.
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pop.dismiss();
            }
        });
    }

    /**
     * Clears Intlist and refills it for a list of size entries. The entry at selected gets a 1,
     * and every other index gets a 0.
     */
    public void getfenlei(int size, int selected) {
        Intlist.clear();
        for (int j = 0; j < size; j++) {
            if (j == selected) {
                Intlist.add(1);
            } else {
                Intlist.add(0);
            }
        }

    }

    /**
     * Built with the Looper of the thread that creates the activity, so the scroll runs on the UI
     * thread.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 1:
                    // Aims the outer ScrollView past the list's full content height; for example,
                    // a range of 1200 px targets y = 1450, and ScrollView clamps a target beyond
                    // its bottom.
                    scrollView.smoothScrollTo(0, mHkreceyview.computeVerticalScrollRange() + 250);
                    break;
                default:
                    break;
            }
            // Returning false also lets Handler.handleMessage run, and the base Handler does
            // nothing there.
            return false;
        }
    });
}
