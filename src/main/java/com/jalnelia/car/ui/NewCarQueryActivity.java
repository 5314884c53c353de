/*
 * Shows the user's car inquiry list in a pull-to-refresh RecyclerView and lets them repeat an
 * inquiry, delete one, or start a new one by choosing an order type. The activity is the view side
 * of NewCarQueryPresenter. User actions such as refresh, load more, query, delete and order-type
 * choice go to the presenter, which answers through the NewCarQueryView callbacks such as
 * initRecycleView, finishRefresh and showResultDialog. The presenter is created only in initView,
 * and onResume and every callback dereference it. Choosing an order type in the popup opens
 * QueryCarBrandActivity, and an OK result from that screen reloads the list.
 */
package com.jalnelia.car.ui;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnelia.R;
import com.jalnelia.base.BaseActivity;
import com.jalnelia.base.IRecyclerViewItemClickListener;
import com.jalnelia.base.Viewable;
import com.jalnelia.car.adapter.NewCarQueryAdapter;
import com.jalnelia.car.adapter.PopOrderTypeAdapter;
import com.jalnelia.car.model.InqueryCarResultDataBean;
import com.jalnelia.car.model.NewCarQueryBean;
import com.jalnelia.car.model.OrderTypeBean;
import com.jalnelia.car.presenter.NewCarQueryPresenter;
import com.jalnelia.car.view.GoBuyCarInter;
import com.jalnelia.car.view.NewCarQueryView;
import com.jalnelia.utils.LogUtils;
import com.jalnelia.widget.EnsureDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.adapter.recyclerview.wrapper.EmptyWrapper;

import java.util.ArrayList;
import java.util.List;

@Viewable(layout = R.layout.activity_new_car_query)
public class NewCarQueryActivity extends BaseActivity implements NewCarQueryView, GoBuyCarInter {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_query)
    RecyclerView rvQuery;
    @BindView(R.id.tv_query)
    TextView tvQuery;
    @BindView(R.id.swirl)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.parent)
    ConstraintLayout parent;

    private NewCarQueryPresenter presenter;
    /**
     * Passed to NewCarQueryAdapter at construction, and initRecycleView clears and refills this
     * same object instead of assigning a new list.
     */
    private List<NewCarQueryBean> mNewCarQueryBeans = new ArrayList<>();
    private NewCarQueryAdapter newCarQueryAdapter;
    /**
     * Holds the model id after a query tap but the record id, as a string, after a delete tap.
     */
    private String id;
    private PopupWindow chooseType;
    private RecyclerView recyclerView;
    private LinearLayout ll_root;
    private PopOrderTypeAdapter popOrderTypeAdapter;
    /**
     * Defaults to "1" and is reset to "1" when the popup is cancelled; each change is pushed to
     * presenter.setOrderType.
     */
    private String orderType = "1";
    /**
     * Request code for the brand screen, matched in onActivityResult.
     */
    private final int FOR_QUERY_CAR_BRAND = 0x001;
    /**
     * Keeps the extras-driven query in onResume to one send per activity instance.
     */
    private boolean carQuerySent = false;

    @Override
    public int getLayout() {
        return R.layout.activity_new_car_query;
    }

    @Override
    public void initView() {
        tvTitle.setText("我的询价");
        presenter = new NewCarQueryPresenter(this);
        // Not attached to rvQuery here; initRecycleView attaches it inside an EmptyWrapper.
        newCarQueryAdapter = new NewCarQueryAdapter(getApplicationContext(), R.layout.item_new_car_query, mNewCarQueryBeans);
        rvQuery.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // Must follow presenter creation, because initPop calls presenter.getPopData().
        initPop();

        // If extras are present but carry no "orderType" key, the default "1" is kept and passed
        // to the presenter.
        if (getIntent().getExtras() != null) {
            orderType = getIntent().getExtras().getString("orderType", orderType);
            presenter.setOrderType(orderType);
        }

        newCarQueryAdapter.setInter(new NewCarQueryAdapter.NewCarQueryInter() {
            @Override
            public void queryCar(int position) {
                // Remembers the tapped row's model id, then lets the presenter prepare the query
                // for that row.
                id = mNewCarQueryBeans.get(position).getModelId();
                mNewCarQueryBeans.get(position).getOrderType();
                presenter.readyData(position);
            }

            @Override
            public void deleteCar(int position) {

                id = String.valueOf(mNewCarQueryBeans.get(position).getId());

                // Reuses a dialog already registered under this tag, and creates one only when
                // none is found.
                EnsureDialog ensureDialog = (EnsureDialog) getSupportFragmentManager().findFragmentByTag("EnsureDialog");

                if (ensureDialog == null) {
                    ensureDialog = new EnsureDialog();
                }

                // The callback is replaced on each tap, so confirming deletes the row tapped last;
                // cancelling does nothing.
                ensureDialog.setCallback(new EnsureDialog.Callback() {
                    @Override
                    public void ensure() {
                        presenter.deleteData(position);
                    }

                    @Override
                    public void cancel() {

                    }
                });

                ensureDialog.show(getSupportFragmentManager(), "EnsureDialog");
            }
        });

        // Pulling down reloads and pulling up pages further; the presenter ends either animation
        // through finishRefresh or finishLoadMore.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.refreshData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.LodaMoreData();
            }
        });
    }

    private void initPop() {
        // The popup is built once; later calls only request the order types again.
        if (chooseType == null) {
            chooseType = new PopupWindow();
            View contentView = View.inflate(getApplicationContext(), R.layout.pop_choose_query_car_type, null);
            chooseType.setFocusable(true);
            // A non-null background together with setFocusable(true) lets the popup take focus and
            // close on back or an outside touch.
            chooseType.setBackgroundDrawable(new ColorDrawable());
            chooseType.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            chooseType.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
            chooseType.setContentView(contentView);

            recyclerView = contentView.findViewById(R.id.rv_orderType);
            recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            popOrderTypeAdapter = new PopOrderTypeAdapter();
            recyclerView.setAdapter(popOrderTypeAdapter);

            TextView tv_cancel = contentView.findViewById(R.id.tv_cancel);
            ll_root = contentView.findViewById(R.id.ll_root);

            // Cancelling restores the default order type before closing, so a later query does not
            // reuse an earlier choice.
            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    orderType = "1";
                    presenter.setOrderType(orderType);
                    dissPop();
                }
            });
        }
        // The presenter answers through setPopOrderTypeData, which fills popOrderTypeAdapter.
        presenter.getPopData();
    }

    /**
     * Does nothing when the popup was never built or is already hidden.
     */
    private void dissPop() {
        if (chooseType != null) {
            if (chooseType.isShowing()) {
                chooseType.dismiss();
            }
        }
    }

    /**
     * This runs on every resume, not only the first. While the launching intent carries extras,
     * the query is sent only on the first resume of this instance.
     */
    @Override
    protected void onResume() {
        // Reloads the list on every resume, before the one-time query below.
        presenter.initData();
        if (!carQuerySent && getIntent().getExtras() != null) {
            carQuerySent = true;
            Bundle bundle = getIntent().getExtras();
            // Bundle.getString returns null for a missing key, and such nulls are passed on to
            // queryCar unchanged.
            String brandId = bundle.getString("brandId");
            String brandName = bundle.getString("brandName");
            String seriesId = bundle.getString("seriesId");
            String seriesName = bundle.getString("seriesName");
            String modelId = bundle.getString("modelId");
            String modelName = bundle.getString("modelName");
            String fkBodyColor = bundle.getString("fkBodyColor");
            String bodyColorName = bundle.getString("bodyColorName");
            String fkInnerColor = bundle.getString("fkInnerColor");
            String innerColorName = bundle.getString("innerColorName");
            String province = bundle.getString("province");
            bundle.getString("provinceName");
            String city = bundle.getString("city");
            bundle.getString("cityName");
            // This local orderType hides the field and has no "1" fallback, so it is null when the
            // extra is absent, unlike the field set in initView.
            String orderType = bundle.getString("orderType");

            // Each name is passed before its id, for the brand, series, model, body-colour and
            // inner-colour pairs.
            presenter.queryCar(brandName, brandId, seriesName, seriesId, modelName, modelId, bodyColorName, fkBodyColor, innerColorName, fkInnerColor, province, city,
                    orderType);
        }
        super.onResume();
    }

    @OnClick({R.id.iv_back, R.id.tv_query})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_query:
                //去询价
                //显示Pop
                showPop();
                break;
        }
    }

    private void showPop() {
        if (chooseType != null) {
            if (!chooseType.isShowing()) {
                // Anchored to the root layout, so the full-screen popup covers the whole activity.
                open(chooseType, parent);
            }
        }
    }

    private void open(PopupWindow popupWindow, View anchor) {
        try {
            // On API 24 and later the offsets come from the anchor's screen position: an anchor at
            // (0, 72) with height 1848 gives x 0 and y 1920. Earlier versions use zero offsets.
            // Any exception is printed and swallowed, and the popup then does not appear.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                int[] location = new int[2];
                anchor.getLocationOnScreen(location);
                popupWindow.showAtLocation(anchor, Gravity.BOTTOM, location[0], location[1] + anchor.getHeight());
            } else {
                popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void initRecycleView(List<NewCarQueryBean> list) {
        //先清空，再添加数据
        mNewCarQueryBeans.clear();
        mNewCarQueryBeans.addAll(list);
        // A new EmptyWrapper around the same adapter is built on each call and replaces rvQuery's
        // adapter; it shows item_new_car_query_empty when the list has no rows.
        EmptyWrapper emptyWrapper = new EmptyWrapper(newCarQueryAdapter);
        emptyWrapper.setEmptyView(R.layout.item_new_car_query_empty);
        newCarQueryAdapter.notifyDataSetChanged();
        rvQuery.setAdapter(emptyWrapper);
    }

    @Override
    public void finishLoadMore(boolean isSuccess) {
        // Passes the presenter's success flag so the layout ends the load-more animation in a
        // success or failure state.
        refreshLayout.finishLoadMore(isSuccess);
    }

    @Override
    public void finishRefresh(boolean isSuccess) {
        refreshLayout.finishRefresh(isSuccess);
    }

    @Override
    public void showResultDialog(InqueryCarResultDataBean.DataBean bean) {
        FragmentManager mFragmentManager = getSupportFragmentManager();
        QueryCarResultDialog dialogFragment = new QueryCarResultDialog();
        dialogFragment.setData(bean);
        // Marks the result dialog with type "0".
        dialogFragment.setType("0");
        // The dialog is always new, so isAdded is false; the tag lookup stops a second result
        // dialog from stacking on one already shown.
        if (!dialogFragment.isAdded() && getSupportFragmentManager().findFragmentByTag(QueryCarResultDialog.class.getSimpleName()) == null) {

            // commitAllowingStateLoss lets the dialog be added even after the activity's state is
            // saved, though it may then be lost on restore.
            FragmentTransaction mTransaction = mFragmentManager.beginTransaction();
            //执行挂起的事务
            mFragmentManager.executePendingTransactions();
            //添加fragment到事务中
            mTransaction.add(dialogFragment, QueryCarResultDialog.class.getSimpleName());
            //显示fragment
            mTransaction.show(dialogFragment);
            //提交事务
            mTransaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void refresh(int position) {
        // Ignores the position and reloads the whole list.
        presenter.refreshData();
    }


    @Override
    public void setPopOrderTypeData(List<OrderTypeBean.DataBean.CarPriceTypeDTOListBean> carPriceTypeDTOList) {
        // Skips the data if the popup adapter has not been created yet.
        if (popOrderTypeAdapter != null) {
            popOrderTypeAdapter.setData(carPriceTypeDTOList);
            // The listener is reinstalled on each delivery and captures the current list. A tap
            // sets orderType from the item's value, sends it to the presenter and to
            // QueryCarBrandActivity, then closes the popup.
            popOrderTypeAdapter.setListener(new IRecyclerViewItemClickListener() {
                @Override
                public void itemClick(int position) {
                    //拿到orderType之后，跳转至筛选车型的页面
                    orderType = carPriceTypeDTOList.get(position).getValue();
                    presenter.setOrderType(orderType);
                    Intent intent = new Intent(NewCarQueryActivity.this, QueryCarBrandActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("orderType", orderType);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, FOR_QUERY_CAR_BRAND);
                    dissPop();
                }
            });

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result from the brand screen triggers a reload; every other result is only
        // logged.
        if (requestCode == FOR_QUERY_CAR_BRAND && resultCode == RESULT_OK) {
            presenter.refreshData();
        }
        // Logs every result, including ones that do not trigger a reload.
        LogUtils.e("nEWCar", "onactivityresult");

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void goCarDetail() {

    }
}
