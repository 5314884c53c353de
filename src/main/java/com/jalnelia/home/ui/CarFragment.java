/*
 * Shows a pull-to-refresh car list with a city label, a search box, brand and condition filters,
 * and two dropdown panels for sort order and down payment, acting as the ICarFragmentView of
 * CarFragmentPresenter. initView creates the presenter first, wires the dropdown buttons and
 * refresh/load-more gestures to it, and then asks it to build the condition lists. The view
 * callbacks below install the list adapters and report refresh or load-more results. Other screens
 * are opened with the FOR_* request codes, and onActivityResult routes each result back to the
 * presenter or to the city label. At most one dropdown panel is visible at a time.
 */
package com.jalnelia.home.ui;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.jalnelia.R;
import com.jalnelia.base.BaseFragment;
import com.jalnelia.base.IRecyclerViewItemClickListener;
import com.jalnelia.base.LocationHelper;
import com.jalnelia.car.model.CarBean;
import com.jalnelia.car.model.CarListConditionBean;
import com.jalnelia.car.model.RecommendCarDataBean;
import com.jalnelia.car.model.SelectedConditionBean;
import com.jalnelia.car.presenter.CarFragmentPresenter;
import com.jalnelia.car.ui.CarBrandAllActivity;
import com.jalnelia.car.ui.CarBrandConditionActivity;
import com.jalnelia.car.ui.CarDetailActivity;
import com.jalnelia.car.ui.CarListAdapter;
import com.jalnelia.car.ui.CarListConditionActivity;
import com.jalnelia.car.ui.CarListFirstPayConditionAdapter;
import com.jalnelia.car.ui.CarListSelectedConditionAdapter;
import com.jalnelia.car.ui.CarListSortConditionAdapter;
import com.jalnelia.car.ui.LocationActivity;
import com.jalnelia.car.view.ICarFragmentView;
import com.jalnelia.home.model.HomeBean;
import com.jalnelia.utils.NetUtils;
import com.jalnelia.utils.SPUtils;
import com.jalnelia.utils.ToastUtils;
import com.jalnelia.widget.SearchCarConditionView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CarFragment extends BaseFragment implements ICarFragmentView {

    @BindView(R.id.tv_search_car_pick_city)
    TextView tvSearchCarPickCity;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.iv_call)
    ImageView ivCall;
    @BindView(R.id.condition_brand)
    SearchCarConditionView conditionBrand;
    @BindView(R.id.condition_sort)
    SearchCarConditionView conditionSort;
    @BindView(R.id.condition_first_pay)
    SearchCarConditionView conditionFirstPay;
    @BindView(R.id.ll_condition_filter)
    LinearLayout llConditionFilter;
    @BindView(R.id.rv_selected_condition_list)
    RecyclerView rvSelectedConditionList;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    @BindView(R.id.rv_car_list)
    RecyclerView rvCarList;
    @BindView(R.id.ll_sort_condition)
    LinearLayout llSortCondition;
    @BindView(R.id.rv_sort_condition)
    RecyclerView rvSortCondition;
    /**
     * Banner showing the number of cars found; showGetManyCar and disMissGetManyCar slide it in
     * and out after each successful refresh.
     */
    @BindView(R.id.tv_get_many_car)
    TextView tvGetNanyCar;
    @BindView(R.id.ll_first_pay_condition)
    LinearLayout llFirstPayCondition;
    @BindView(R.id.rv_first_pay_condition)
    RecyclerView rvFirstPayCondition;


    private CarFragmentPresenter presenter;

    /**
     * Request codes for startActivityForResult, matched in onActivityResult. They must differ from
     * each other, or one result would be routed to the wrong case.
     */
    private final int FOR_CITY = 17;
    private final int FOR_BRAND = 19;
    private final int FOR_CONDITION = 18;
    private final int FOR_ALL_BRAND = 20;
    private final int FOR_SEARCH_KEYWORD = 21;
    private CarListAdapter carListAdapter;
    private CarListSelectedConditionAdapter selectedConditionAdapter;
    private CarListSortConditionAdapter sortConditionAdapter;
    private CarListFirstPayConditionAdapter firstPayConditionAdapter;

    @Override
    protected void initData() {

    }

    @Override
    public void initView() {
        // The presenter must exist before the listeners below run, since every one of them calls
        // into it.
        presenter = new CarFragmentPresenter(this);
        // A city the user picked takes precedence over the stored default city.
        if (LocationHelper.getSelectedCityBean(getContext()) == null) {
            tvSearchCarPickCity.setText((String) SPUtils.get(mContext, "defaultCity", ""));
        } else {
            tvSearchCarPickCity.setText(LocationHelper.getSelectedCityBean(getContext()).getCityName());
        }
        // The sort button opens its panel; closing it with a chosen text shows that text as the
        // button label and hides the panel.
        conditionSort.setConditionClickListener(new SearchCarConditionView.ConditionClickListener() {
            @Override
            public void openCondition() {
                openSortCondition();
            }

            @Override
            public String closeCondition(String conditionText) {
                return closeSortCondition(conditionText);
            }
        });
        conditionFirstPay.setConditionClickListener(new SearchCarConditionView.ConditionClickListener() {
            @Override
            public void openCondition() {
                openFirstPayCondition();
            }

            @Override
            public String closeCondition(String conditionText) {
                return closeFirstPayCondition(conditionText);
            }
        });
        // Load-more runs only when the user pulls up, not automatically on reaching the bottom.
        srlRefresh.setEnableAutoLoadMore(false);
        srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                presenter.loadMoreCarList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.refreshCarList();
            }
        });
        // Runs last, after the views and listeners are ready.
        presenter.initConditionList();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment becomes visible again, the city label is refreshed in case the
        // location changed while it was hidden. When it is hidden, any open dropdown is closed so
        // it is not left open on return.
        if (!hidden) {
            //定位后返回，刷新城市
            toLocation();
        } else {
            //从本页面跳走关闭条件筛选
            closeSortCondition();
            closeFirstPayCondition();
        }
    }

    @Override
    public void upDateSelectedCondition() {
        // The chip list of selected conditions is hidden when it is empty. A list refresh follows
        // whether or not the adapter exists, so every condition change reloads the cars.
        if (selectedConditionAdapter != null) {
            selectedConditionAdapter.notifyDataSetChanged();
            if (selectedConditionAdapter.getItemCount() == 0) {
                rvSelectedConditionList.setVisibility(View.GONE);
            } else {
                rvSelectedConditionList.setVisibility(View.VISIBLE);
            }
        }
        presenter.refreshCarList();
    }

    @Override
    public void deleteSelectedCondition(int position) {
        // Only notifies the adapter. The item must already be removed from the data the adapter
        // reads, or RecyclerView's item count will not match.
        if (selectedConditionAdapter != null) {
            selectedConditionAdapter.notifyItemRemoved(position);
        }
    }

    @Override
    public void initCarList(ArrayList<CarBean.DataBean.RowsBean> carBeanArrayList) {
        carListAdapter = new CarListAdapter(carBeanArrayList);
        carListAdapter.setiRecyclerViewItemClickListener(new IRecyclerViewItemClickListener() {
            @Override
            public void itemClick(int id) {
                // Guards against an empty list. The clicked index is used directly as a position
                // in carBeanArrayList to get the car id passed to the detail screen.
                if (carBeanArrayList != null && carBeanArrayList.size() > 0) {
                    Intent intent = new Intent(getActivity(), CarDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("car_detail_id", carBeanArrayList.get(id).getCarId());
                    startActivity(intent.putExtras(bundle));
                }
            }
        });
        // Handles the adapter's empty-result actions: submitting a phone number goes to the
        // presenter, choosing a brand opens the brand screen for FOR_ALL_BRAND, and picking a car
        // opens its detail page.
        carListAdapter.setHandler(new CarListAdapter.CarListEmptyHandler() {
            @Override
            public void submit(String phone) {
                presenter.submitIntentBrandType(phone);
            }

            @Override
            public void selectBrandType() {
                startActivityForResult(new Intent(getActivity(), CarBrandAllActivity.class), FOR_ALL_BRAND);
            }

            @Override
            public void seeletCar(int carID) {
                Intent intent = new Intent(getActivity(), CarDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("car_detail_id", String.valueOf(carID));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        rvCarList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvCarList.setAdapter(carListAdapter);

    }

    @Override
    public void initSelectedCondition(SelectedConditionBean selectedConditionBean) {
        // Deleting one chip or resetting all goes to the presenter, which then updates the views
        // through upDateSelectedCondition or deleteSelectedCondition.
        selectedConditionAdapter = new CarListSelectedConditionAdapter(selectedConditionBean);
        selectedConditionAdapter.setSelectedConditionListener(new CarListSelectedConditionAdapter.SelectedConditionListener() {
            @Override
            public void deleteCondition(SelectedConditionBean selectedConditionBean, int position) {
                presenter.deleteCondition(position);
            }

            @Override
            public void resetCondition() {
                presenter.resetCondition();
            }
        });
        // FlexboxLayoutManager wraps the chips onto several lines as needed.
        rvSelectedConditionList.setLayoutManager(new FlexboxLayoutManager(getContext()));
        rvSelectedConditionList.setAdapter(selectedConditionAdapter);
    }

    @Override
    public void initSortCondition(List<CarListConditionBean.ConditionValueBean> sortCondition, SelectedConditionBean selectedConditionBean) {
        sortConditionAdapter = new CarListSortConditionAdapter(sortCondition, selectedConditionBean);
        sortConditionAdapter.setSortConditionListener(new CarListSortConditionAdapter.SortConditionListener() {
            @Override
            public void selectSortCondition(int position, CarListConditionBean.ConditionValueBean bean) {
                // The presenter records the choice before the panel closes, and the chosen text
                // becomes the sort button's label.
                presenter.selectSort(bean);
                closeSortCondition(bean.getConditionText());
            }
        });
        rvSortCondition.setLayoutManager(new LinearLayoutManager(getContext()));
        rvSortCondition.setAdapter(sortConditionAdapter);
        // Tapping the panel's backdrop closes it without changing the selection.
        llSortCondition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeSortCondition();
            }
        });
    }

    @Override
    public void initFirstPayCondition(List<CarListConditionBean.ConditionValueBean> firstPayCondition, SelectedConditionBean selectedConditionBean) {
        firstPayConditionAdapter = new CarListFirstPayConditionAdapter(firstPayCondition, selectedConditionBean);
        firstPayConditionAdapter.setFirstPayListener(new CarListFirstPayConditionAdapter.FirstPayListener() {
            @Override
            public void firstPaySelected(int position, CarListConditionBean.ConditionValueBean bean) {
                presenter.selectFirstPay(bean);
                closeFirstPayCondition(bean.getConditionText());
            }
        });
        // Down-payment options are laid out three per row.
        rvFirstPayCondition.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvFirstPayCondition.setAdapter(firstPayConditionAdapter);
        llFirstPayCondition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeFirstPayCondition();
            }
        });
    }

    @Override
    protected int setLayoutResourceId() {
        return R.layout.fragmentl_car_list;
    }

    @OnClick({R.id.tv_search_car_pick_city, R.id.et_input, R.id.iv_call, R.id.ll_condition_filter, R.id.condition_brand, 2131296875})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each branch closes both dropdowns, so neither is left open behind the screen being
            // started.
            case R.id.tv_search_car_pick_city:
                //跳转选择城市
                startActivityForResult(new Intent(getActivity(), LocationActivity.class), FOR_CITY);
                closeSortCondition();
                closeFirstPayCondition();
                break;
            case R.id.et_input:
                //跳转搜索
                startActivityForResult(new Intent(getActivity(), SearchActivity.class), FOR_SEARCH_KEYWORD);
                closeSortCondition();
                closeFirstPayCondition();
                break;
            case R.id.iv_call:
                call();
                //拨打电话
                closeSortCondition();
                closeFirstPayCondition();
                break;
            case R.id.ll_condition_filter:
                //跳转条件筛选
                closeSortCondition();
                closeFirstPayCondition();
                startActivityForResult(new Intent(getActivity(), CarListConditionActivity.class), FOR_CONDITION);
                break;
            case R.id.condition_brand:
                closeSortCondition();
                closeFirstPayCondition();
                //跳转品牌筛选
                Intent intent = new Intent(getActivity(), CarBrandConditionActivity.class);
                Bundle bundle = new Bundle();
                // Tells CarBrandConditionActivity it was opened from this fragment.
                bundle.putInt(CarBrandConditionActivity.FROM_WHERE, CarBrandConditionActivity.FROM_CAR_FRAGMENT);
                startActivityForResult(intent.putExtras(bundle), FOR_BRAND);
                break;
        }
    }


    /**
     * Hides the down-payment panel and resets its button first, so only one panel is open at a
     * time.
     */
    @Override
    public void openSortCondition() {
        if (llFirstPayCondition.getVisibility() == View.VISIBLE) {
            llFirstPayCondition.setVisibility(View.GONE);
            conditionFirstPay.close();
        }
        llSortCondition.setVisibility(View.VISIBLE);
    }

    /**
     * Closes the panel without checking whether it is visible, sets the button label to the chosen
     * text, and returns that same text to SearchCarConditionView.
     */
    @Override
    public String closeSortCondition(String conditionText) {
        conditionSort.close(conditionText);
        llSortCondition.setVisibility(View.GONE);
        return conditionText;
    }

    @Override
    public void openFirstPayCondition() {
        if (llSortCondition.getVisibility() == View.VISIBLE) {
            llSortCondition.setVisibility(View.GONE);
            conditionSort.close();
        }
        llFirstPayCondition.setVisibility(View.VISIBLE);
    }

    @Override
    public String closeFirstPayCondition(String conditionText) {
        conditionFirstPay.close(conditionText);//将文字置为选中的文字
        llFirstPayCondition.setVisibility(View.GONE);
        return conditionText;
    }

    /**
     * Only acts when the panel is open. It resets the button without new text, unlike the overload
     * that takes the selected text.
     */
    @Override
    public void closeSortCondition() {
        if (llSortCondition.getVisibility() == View.VISIBLE) {
            llSortCondition.setVisibility(View.GONE);
            conditionSort.close();
        }
    }

    @Override
    public void closeFirstPayCondition() {
        if (llFirstPayCondition.getVisibility() == View.VISIBLE) {
            llFirstPayCondition.setVisibility(View.GONE);
            conditionFirstPay.close();
        }
    }

    @Override
    public void resetSortCondition(SelectedConditionBean selectedConditionBean) {
        // Restores the sort button label from the presenter's current selection, for example after
        // a reset.
        conditionSort.close(selectedConditionBean.getSelectedSort().getConditionText());
    }

    @Override
    public void restFirstPayCondition(SelectedConditionBean selectedConditionBean) {
        // When the selected down-payment text is 全部, the button shows 首付 instead; any other
        // selection shows its own text.
        conditionFirstPay.close(selectedConditionBean.getSelectedFirst().getConditionText().equals("全部") ? "首付" : selectedConditionBean.getSelectedFirst().getConditionText());
    }

    /**
     * A null bean ends the refresh and shows a network hint only if there is no connection. Code 1
     * is handled as success: it shows the found count, ends the refresh, re-enables load-more and
     * redraws the list. Any other code ends the refresh and shows the server message.
     */
    @Override
    public void refreshFinish(CarBean carBean) {
        if (carBean != null) {
            if (carBean.getCode() == 1) {
                if (carBean.getData() != null) {
                    tvGetNanyCar.setText("为您找到" + carBean.getData().getTotalSize() + "辆车");
                    showGetManyCar();
                }
                if (srlRefresh != null) {
                    srlRefresh.finishRefresh();
                    // Clears a previous no-more-data state set by finishLoadMoreWithNoMoreData, so
                    // paging can start again after a refresh.
                    srlRefresh.setNoMoreData(false);
                }
                if (carListAdapter != null) {
                    carListAdapter.notifyDataSetChanged();
                }
            } else {
                if (srlRefresh != null) {
                    srlRefresh.finishRefresh();
                }
                ToastUtils.showShort(mContext, carBean.getMsg());
            }
        } else {
            if (srlRefresh != null) {
                srlRefresh.finishRefresh();
            }
            if (!NetUtils.isConnected(getActivity().getApplication())) {
                shortToast("请检查您的网络");
            }
        }
    }

    /**
     * Slides the banner from fully above its place down to 10dp below it while fading in over 500
     * ms. Example: with height 40 px and density 2, translation goes from -40 to -40 + 60 × 1 = 20
     * px. OvershootInterpolator briefly pushes past that, e.g. to 26 px at value 1.1.
     */
    private void showGetManyCar() {
        float height = tvGetNanyCar.getHeight();
        tvGetNanyCar.setTranslationY(-height);
        float denstiy = getContext().getResources().getDisplayMetrics().density;
        ValueAnimator valueAnimatorShow = ValueAnimator.ofFloat(0, 1.0f);
        valueAnimatorShow.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatorValue = (float) animation.getAnimatedValue();
                tvGetNanyCar.setAlpha(animatorValue);
                tvGetNanyCar.setTranslationY(-height + (height + 10 * denstiy) * animatorValue);
                // At the end the interpolated value is exactly 1.0f, which starts the dismiss
                // animation.
                if (animatorValue == 1.0f) {
                    disMissGetManyCar();
                }
            }
        });
        valueAnimatorShow.setDuration(500);
        valueAnimatorShow.setInterpolator(new OvershootInterpolator());
        valueAnimatorShow.start();
    }

    /**
     * After a 1000 ms pause, moves the banner from 10dp below its place back up to fully hidden
     * over 300 ms while fading out. With the numbers above, it goes from 20 px at value 0 to 20 -
     * 60 = -40 px at value 1.
     */
    private void disMissGetManyCar() {
        float height = tvGetNanyCar.getHeight();
        float denstiy = Objects.requireNonNull(getContext()).getResources().getDisplayMetrics().density;
        ValueAnimator valueAnimatorDismiss = ValueAnimator.ofFloat(0, 1.0f);
        valueAnimatorDismiss.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatorValue = (float) animation.getAnimatedValue();
                tvGetNanyCar.setAlpha(1 - animatorValue);
                tvGetNanyCar.setTranslationY(10 * denstiy - (10 * denstiy + height) * animatorValue);
            }
        });
        valueAnimatorDismiss.setDuration(300);
        valueAnimatorDismiss.setStartDelay(1000);
        valueAnimatorDismiss.start();
    }

    @Override
    public void loadMoreFinish() {
        if (srlRefresh != null) {
            srlRefresh.finishLoadMore();
        }
        if (carListAdapter != null) {
            carListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void finishLoadMoreWithNoMoreData() {
        // Stops further load-more until refreshFinish calls setNoMoreData(false).
        srlRefresh.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void updateLocateData(int locateStatus, AMapLocation location) {
        // Status 0 is locating and status 1 is located. In both cases a city the user picked wins
        // over the located one. Status 2 shows 全国, and any other status leaves the label as it is.
        switch (locateStatus) {
            case 0:
                //定位中
                if (LocationHelper.getSelectedCityBean(getContext()) == null) {
                    tvSearchCarPickCity.setText("定位中...");
                } else {
                    tvSearchCarPickCity.setText(LocationHelper.getSelectedCityBean(getContext()).getCityName());
                }
                break;
            case 1:
                //定位成功
                if (LocationHelper.getSelectedCityBean(getContext()) == null) {
                    tvSearchCarPickCity.setText(location.getCity());
                } else {
                    tvSearchCarPickCity.setText(LocationHelper.getSelectedCityBean(getContext()).getCityName());
                }
                break;
            case 2:
                tvSearchCarPickCity.setText("全国");
                break;
        }
    }

    @Override
    public void submitIntentBrandSuccess() {
        // Clears the phone number shown in the empty-list form after it has been submitted.
        carListAdapter.setSubmitPhone("");
        carListAdapter.notifyDataSetChanged();
    }

    @Override
    public void carBrandFromHome(HomeBean.DataBean.PopularBrandListBean bean) {
        presenter.carBrandFromHome(bean);
    }

    @Override
    public void conditionListFromHome(HomeBean.DataBean.ConditionListBean bean) {
        presenter.conditionListFromHome(bean);
    }

    @Override
    public void sortConditionFromHome(String sortCondition) {
        presenter.sortConditionFromHome(sortCondition);
        // Jumps back to the top so the re-sorted list is seen from its first car.
        rvCarList.scrollToPosition(0);
    }

    @Override
    public void keyWordFromHome(String keyWord) {
        presenter.setKeyWord(keyWord);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // FOR_CITY updates the label whatever the result code. The filter and brand results only
        // reload the conditions on RESULT_OK, and a search result is applied only if it carries a
        // KeyWordStr extra.
        switch (requestCode) {
            case FOR_CITY:
                toLocation();
                break;
            case FOR_CONDITION:
                if (resultCode == Activity.RESULT_OK) {
                    presenter.updateSelectedCondition();
                }
                break;
            case FOR_BRAND:
                if (resultCode == Activity.RESULT_OK) {
                    presenter.updateSelectedCondition();
                }
                break;
            case FOR_ALL_BRAND:
                if (resultCode == Activity.RESULT_OK) {
                    carListAdapter.notifyDataSetChanged();
                }
                break;
            case FOR_SEARCH_KEYWORD:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null && data.getExtras() != null && data.getExtras().containsKey("KeyWordStr")) {
                        keyWordFromHome(data.getExtras().getString("KeyWordStr"));
                    }
                }
                break;
        }
    }

    /**
     * Chooses the label in this order: the user-picked city, then the city from LocationHelper's
     * application object, then 重新定位 when neither exists.
     */
    private void toLocation() {
        if (LocationHelper.getApplication(getContext()) != null) {
            if (LocationHelper.getSelectedCityBean(getContext()) != null) {
                tvSearchCarPickCity.setText(LocationHelper.getSelectedCityBean(getContext()).getCityName());
            } else {
                tvSearchCarPickCity.setText(LocationHelper.getApplication(getContext()).getCity());
            }
        } else {
            if (LocationHelper.getSelectedCityBean(getContext()) != null) {
                tvSearchCarPickCity.setText(LocationHelper.getSelectedCityBean(getContext()).getCityName());
            } else {
                tvSearchCarPickCity.setText("重新定位");
            }
        }
    }

    public void call(String phoneNumber) {
        // ACTION_DIAL opens the dialer with the number filled in. NEW_TASK starts it in its own
        // task.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void showLoadView() {
    }

    @Override
    public void hideLoadView() {
    }

    @Override
    public void shortToast(String msg) {
        ToastUtils.showShort(getContext(), msg);
    }

    @Override
    public void needReLocate() {
    }

    @Override
    public void setRecommendData(List<RecommendCarDataBean.DataBean.CarLibListBean> recommendlist) {
        // Passes recommended cars to the list adapter, which must already exist from initCarList.
        carListAdapter.setRecommendData(recommendlist);
    }
}
