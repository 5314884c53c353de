/*
 * Shows a paged list of traffic violations for one car and lets the user pull to refresh or scroll
 * to load more. Car details arrive through getCarInfoSuccess, which builds the adapter and wires
 * its three click callbacks. Until then getViolationInfo sends nothing, because it returns early
 * while mDataBean is null. Each response lands in onNext, which reads pageState to decide whether
 * to replace or append to inforList, the list the adapter shares. curPage, pageState and totalPage
 * are shared between refresh, loadMore and the response handlers, and each subscription is held in
 * mDisposables until onDestroy.
 */
package com.jalnelia.user.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jalnelia.R;
import com.jalnelia.api.DataApi;
import com.jalnelia.base.BaseActivity;
import com.jalnelia.http.HttpHelper;
import com.jalnelia.user.model.BreakRulesCarInfoBean;
import com.jalnelia.user.model.ViolationInfo;
import com.jalnelia.user.model.ViolationInfoBean;
import com.jalnelia.user.presenter.BreakRulesPresenter;
import com.jalnelia.user.view.BreakRulesView;
import com.jalnelia.utils.ToastUtils;
import com.jalnelia.widget.ContactServiceDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class BreakRulesActivity extends BaseActivity implements BreakRulesView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    private BreakRulesPresenter breakRulesPresenter;


    /**
     * Car details that fill each request. They stay null until getCarInfoSuccess runs, and while
     * null getViolationInfo hides the loading view and returns.
     */
    private BreakRulesCarInfoBean.DataBean mDataBean;
    /**
     * Rows shown by the adapter. The same list object is handed to BreakRulesAdapter, so it is
     * cleared and added to in place rather than replaced, and each change is followed by
     * notifyDataSetChanged.
     */
    private List<ViolationInfoBean.DataBean.RowsBean> inforList;
    private BreakRulesAdapter mBreakRulesAdapter;
    /**
     * One-based number of the page being asked for. refresh resets it to 1, loadMore raises it
     * before sending, and a failed load-more lowers it again.
     */
    private int curPage = 1;
    private int pageSize = 20;
    /**
     * Holds PageStateIsRefreshing or PageStateIsLoadMoreing. It tells the response handlers which
     * refresh-layout animation to finish and whether to replace or append rows.
     */
    private int pageState;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    private final int PageStateIsRefreshing = 1;
    private final int PageStateIsLoadMoreing = 2;
    /**
     * Page count from the last successful response; load-more stops once curPage reaches it.
     */
    private int totalPage = 0;

    @Override
    public int getLayout() {
        return R.layout.activity_break_rules1;
    }

    @Override
    public void initView() {
        setTitle("违章查询");
        // Created here so that getCarInfoSuccess can hand this same list to the adapter.
        inforList = new ArrayList<>();
        breakRulesPresenter = new BreakRulesPresenter(this);
        showLoadView();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // SmartRefreshLayout calls these on a pull-down and on scrolling past the end. Both paths
        // set the page state first and then go through getViolationInfo.
        srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh();
            }
        });
        // A result that arrives before any pull or scroll replaces the list.
        pageState = PageStateIsRefreshing;
    }

    //刷新数据
    private void refresh() {
        // Set before the request so that onNext clears inforList instead of appending to it.
        pageState = PageStateIsRefreshing;
        curPage = 1;
        getViolationInfo();
    }

    //加载更多
    private void loadMore() {
        pageState = PageStateIsLoadMoreing;
        // Raised before sending. If the request fails or the server reports an error, the handlers
        // lower it again. For example, with curPage at 2 a failed load of page 3 leaves it at 2,
        // and the next scroll asks for page 3 again.
        curPage++;
        getViolationInfo();
    }

    @Override
    public void onFailed(String s) {
        // Hides the loading view so that a failure does not leave it on screen.
        hideLoadView();
        ToastUtils.showShort(thisActivity, s);
    }

    @OnClick({R.id.iv_back, R.id.iv_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_service:
                // The dialog's positive button calls call(), and its negative button opens the
                // online service page through loadUrlInActivity.
                new ContactServiceDialog(thisActivity)
                        .builder()
                        .setPositiveButton(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                call();
                            }
                        })
                        .setNegativeButton(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadUrlInActivity("在线客服","https://tb.53kf.com/code/client/YOUR_53KF_CLIENT_ID/5");
                            }
                        }).show();
                break;
            default:
                break;
        }
    }

    private ViolationInfoBean.DataBean vioDataBean;

    @Override
    public void getCarInfoSuccess(BreakRulesCarInfoBean bean) {
        // Keeps the car for later requests. The adapter is rebuilt around the shared inforList
        // each time car details arrive.
        mDataBean = bean.getData();
        mBreakRulesAdapter = new BreakRulesAdapter(thisActivity, inforList, mDataBean);
        recyclerView.setAdapter(mBreakRulesAdapter);
        mBreakRulesAdapter.setOnToBreakClicked(new BreakRulesAdapter.OnToBreakClicked() {
            @Override
            public void toBreakClicked() {
                // The data may be null, and then a toast is shown instead of opening
                // BreakRulesCarActivity with the car's fields.
                if (null != mDataBean) {
                    Bundle bundle = new Bundle();
                    bundle.putString("carBrandSeriesName", mDataBean.getCarBrandSeriesName());
                    bundle.putString("carTypeName", mDataBean.getCarTypeName());
                    bundle.putString("vehicleType", mDataBean.getVehicleType());
                    bundle.putString("licensePlate", mDataBean.getLicensePlate());
                    bundle.putString("engineNumber", mDataBean.getEngineNumber());
                    bundle.putString("frameNumber", mDataBean.getFrameNumber());
                    startActivity(BreakRulesCarActivity.class, bundle);
                } else {
                    ToastUtils.showShort(thisActivity, "暂无信息！");
                }

            }
        });
        mBreakRulesAdapter.setOnReadRulesClicked(new BreakRulesAdapter.OnReadRulesClicked() {
            @Override
            public void readRulesClicked() {
                BreakRulesDialog breakRulesDialog = new BreakRulesDialog();
                breakRulesDialog.show(getSupportFragmentManager(), BreakRulesDialog.class.getSimpleName());

            }
        });
        mBreakRulesAdapter.setOnSearchRuleClicker(new BreakRulesAdapter.OnSearchRuleClicker() {
            @Override
            public void searchRulesClicked() {
                // Sends a request with whatever curPage and pageState hold at this moment, then
                // shows the loading view, which onNext or onError hides.
                getViolationInfo();
                showLoadView();
            }
        });
    }


    DataApi mDataApi;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public void getViolationInfo() {
        // A signed API client is built anew on every call.
        mDataApi = HttpHelper.getInstance().withSign().create(DataApi.class);
        ViolationInfo violationInfo = new ViolationInfo();
        violationInfo.setCurPage(curPage);
        if (null == mDataBean) {
            hideLoadView();
            return;
        }
        // A null car field is sent as an empty string, so each of the three request fields is set
        // to a non-null value.
        if (null != mDataBean.getEngineNumber()) {
            violationInfo.setEngineNumber(mDataBean.getEngineNumber());
        } else {
            violationInfo.setEngineNumber("");
        }
        if (null != mDataBean.getFrameNumber()) {
            violationInfo.setFrameNumber(mDataBean.getFrameNumber());
        } else {
            violationInfo.setFrameNumber("");
        }
        if (null != mDataBean.getLicensePlate()) {
            violationInfo.setLicensePlate(mDataBean.getLicensePlate());
        } else {
            violationInfo.setLicensePlate("");
        }
        violationInfo.setPageSize(pageSize);
        // The network call runs on an io thread and the callbacks run on the main thread, where
        // the views and the adapter can be touched.
        mDataApi.violationInfo(violationInfo.createRequestBody())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ViolationInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so that onDestroy can cancel a request still in flight.
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(ViolationInfoBean o) {
                        hideLoadView();
                        Log.e("violation-->onNext: ", new Gson().toJson(o));
                        // A code of "1" means success; any other code shows the server's message
                        // and leaves the current rows as they are.
                        if (o.getCode().equals("1")) {

                            // The adapter is given the whole data object in addition to the rows
                            // in inforList.
                            totalPage = o.getData().getTotalPage();
                            vioDataBean = o.getData();
                            mBreakRulesAdapter.setmVioDataBeans(vioDataBean);
                            mBreakRulesAdapter.notifyDataSetChanged();
                            // An empty first page turns off load-more. A refresh also clears
                            // inforList.
                            if ((o.getData().getRows() == null || o.getData().getRows().size() == 0) && o.getData().getCurrentPage() == 1) {
                                if (pageState == PageStateIsRefreshing) {
                                    inforList.clear();
                                    mBreakRulesAdapter.notifyDataSetChanged();
                                    srlRefresh.finishRefresh();
                                }
                                srlRefresh.finishLoadMoreWithNoMoreData();
                            } else {
                                if (pageState == PageStateIsRefreshing) {
                                    inforList.clear();
                                    inforList.addAll(o.getData().getRows());
                                    mBreakRulesAdapter.notifyDataSetChanged();

                                    srlRefresh.finishRefresh();
                                } else if (pageState == PageStateIsLoadMoreing) {
                                    inforList.addAll(o.getData().getRows());
                                    mBreakRulesAdapter.notifyDataSetChanged();
                                    // The page just loaded being the last one ends load-more.
                                    if (curPage >= totalPage) {
                                        srlRefresh.finishLoadMoreWithNoMoreData();
                                    } else {
                                        srlRefresh.finishLoadMore();
                                    }
                                }

                            }
                        } else {
                            ToastUtils.showShort(thisActivity, o.getMsg());
                            // A failed load-more also moves curPage back, so the same page is
                            // asked for next time.
                            if (pageState == PageStateIsRefreshing) {
                                srlRefresh.finishRefresh();
                            } else if (pageState == PageStateIsLoadMoreing) {
                                srlRefresh.finishLoadMore();
                                curPage--;
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parsing failure gets the same page rollback as a server
                        // error, with only a log entry and no toast.
                        hideLoadView();
                        Log.e("violation-->onError: ", String.valueOf(e.getMessage()));
                        if (pageState == PageStateIsRefreshing) {
                            srlRefresh.finishRefresh();
                        } else if (pageState == PageStateIsLoadMoreing) {
                            srlRefresh.finishLoadMore();
                            curPage--;
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Disposing before super stops onNext and onError from touching the views of a destroyed
        // activity.
        mDisposables.dispose();
        super.onDestroy();
    }

}
