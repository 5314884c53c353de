/*
 * Shows a paged, pull-to-refresh list of content rows for one parent id, and opens a row's detail
 * page when it is tapped. initView reads the parent id and finds the views. initData sends the
 * first request, builds the adapter over inforList, and connects pull-to-refresh and load-more to
 * refresh and loadMore. Those two set pageState and curPage before calling requestList, whose
 * observer replaces the list on refresh and appends to it on load-more. Subscriptions collect in
 * mDisposables until onDestroyView clears them.
 */
package com.jalnelia.car.ui;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.jalnelia.R;
import com.jalnelia.api.DataApi;
import com.jalnelia.app.BaseFragment;
import com.jalnelia.car.model.ContentBean;
import com.jalnelia.car.model.InformationContentBean;
import com.jalnelia.http.HttpHelper;
import com.jalnelia.utils.DateUtils;
import com.jalnelia.utils.SPUtils;
import com.jalnelia.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class InformationListFragment extends BaseFragment {

    /**
     * Argument key for the parent id; when the argument is absent, titleParentId stays 0 and that
     * 0 is sent as the parent id.
     */
    public static final String INFORMATION_TITLE_PARENT_ID = "information_title_parent_id";

    private RecyclerView mRvInformation;
    private SmartRefreshLayout mSrlRefresh;
    private List<InformationContentBean.DataBean.RowsBean> inforList;
    private CommonAdapter<InformationContentBean.DataBean.RowsBean> mAdapter;
    DataApi mDataApi;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * Tells the shared observer whether a reply replaces rows or appends them; it is 0 until
     * initData sets PageStateIsRefreshing, and refresh and loadMore overwrite it before each
     * request.
     */
    private int pageState;
    private final int PageStateIsRefreshing = 1;
    private final int PageStateIsLoadMoreing = 2;
    /**
     * curPage counts from 1; totalPage is copied from each successful reply and compared with
     * curPage to decide when load-more ends.
     */
    private int totalPage = 0;
    private int curPage = 1;
    private int pageSize = 10;

    private int titleParentId;

    @Override
    protected void initView() {
        if (getArguments() != null && getArguments().containsKey(INFORMATION_TITLE_PARENT_ID)) {
            titleParentId = getArguments().getInt(INFORMATION_TITLE_PARENT_ID);
            Log.e("titleParentId", titleParentId + "");
        }
        mRvInformation = (RecyclerView) findView(R.id.rv_information);
        mSrlRefresh = (SmartRefreshLayout) findView(R.id.srl_refresh);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initData() {

        // The request goes out before inforList, mAdapter and pageState are assigned. Its reply is
        // handled on the main thread, which this method holds until it returns, so onNext finds
        // all three already in place.
        requestList();

        showLoadView();

        inforList = new ArrayList<>();
        mAdapter = new CommonAdapter<InformationContentBean.DataBean.RowsBean>(getContext(), R.layout.item_home_news, inforList) {
            @Override
            protected void convert(ViewHolder holder, InformationContentBean.DataBean.RowsBean rowsBean, int i) {
                Log.e("convert: ", new Gson().toJson(rowsBean));
                holder.setText(R.id.tv_title, rowsBean.getContentTitle());
                // onlineTime is parsed as a long and divided by 1000 before DateUtils.timesTwo
                // formats it, e.g. "1500" becomes 1; an empty value leaves tv_time as it was, and
                // non-numeric text throws NumberFormatException.
                if (!TextUtils.isEmpty(rowsBean.getOnlineTime())) {
                    holder.setText(R.id.tv_time, DateUtils.timesTwo((Long.valueOf(rowsBean.getOnlineTime())) / 1000));
                }
                // An empty read count shows as 0 followed by the same reader label that a real
                // count gets.
                holder.setText(R.id.tv_read_num, TextUtils.isEmpty(rowsBean.getReadCount()) ? "0人阅读" : rowsBean.getReadCount() + "人阅读");

                // mContext is the adapter's context; the zixun drawable shows until the row image
                // has loaded.
                Glide.with(mContext)
                        .load(rowsBean.getContentImg())
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.zixun))
                        .into((ImageView) holder.getView(R.id.iv_img));

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The detail address is the "newsUrl" string saved through SPUtils with
                        // the content id appended, e.g. id 42 adds "42" to the end of the saved
                        // text.
                        String id = rowsBean.getContentId() + "";
                        loadUrlInActivity("资讯详情", SPUtils.get(mContext, "newsUrl", "") + id);
                    }
                });
            }
        };
        mRvInformation.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvInformation.setAdapter(mAdapter);

        mSrlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });

        // This is the mode the first reply, requested above, will see when onNext runs.
        pageState = PageStateIsRefreshing;
    }

    private void refresh() {
        // Resetting curPage to 1 makes the reply replace the whole list instead of adding to it.
        pageState = PageStateIsRefreshing;
        curPage = 1;
        requestList();
    }

    /**
     * Advances the page before requesting. When the reply for the page just requested shows it
     * equals totalPage, the footer is marked as having no more data, e.g. totalPage 3 and curPage
     * going from 2 to 3.
     */
    private void loadMore() {
        pageState = PageStateIsLoadMoreing;
        curPage++;
        requestList();
    }

    private void requestList() {
        // The API is rebuilt with signing on every call; the body carries curPage, pageSize and
        // titleParentId, e.g. page 2 with 10 rows for the current parent id.
        mDataApi = HttpHelper.getInstance().withSign().create(DataApi.class);

        ContentBean contentBean = new ContentBean();
        contentBean.setCurPage(curPage);
        contentBean.setPageSize(pageSize);
        contentBean.setParentId(titleParentId);

        // The call runs on an io thread, and its callbacks run on the main thread, where the list,
        // adapter and refresh layout are touched.
        mDataApi.getListByContentTypeId(contentBean.createRequestBody())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<InformationContentBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Holding the disposable lets onDestroyView cancel a reply that is still
                        // in flight.
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(InformationContentBean informationContentBean) {
                        hideLoadView();
                        Log.e("getListOnNext", new Gson().toJson(informationContentBean));

                        // Only code "1" counts as success. Any other code shows the server message,
                        // stops the active spinner and steps a load-more back to its page.
                        if (informationContentBean.getCode().equals("1")) {
                            // totalPage is updated from every successful reply, empty ones
                            // included, so the load-more check below always uses the latest value.
                            totalPage = informationContentBean.getData().getTotalPage();
                            // An empty page ends load-more in either state; on refresh it also
                            // empties the list and stops the refresh spinner.
                            if (informationContentBean.getData().getRows().size() == 0) {
                                if (pageState == PageStateIsRefreshing) {
                                    inforList.clear();
                                    mAdapter.notifyDataSetChanged();
                                    mSrlRefresh.finishRefresh();
                                }
                                mSrlRefresh.finishLoadMoreWithNoMoreData();
                            } else {
                                if (pageState == PageStateIsRefreshing) {
                                    inforList.clear();
                                    inforList.addAll(informationContentBean.getData().getRows());
                                    mAdapter.notifyDataSetChanged();
                                    mSrlRefresh.finishRefresh();
                                } else if (pageState == PageStateIsLoadMoreing) {
                                    inforList.addAll(informationContentBean.getData().getRows());
                                    mAdapter.notifyDataSetChanged();
                                    if (curPage == totalPage) {
                                        mSrlRefresh.finishLoadMoreWithNoMoreData();
                                    } else {
                                        mSrlRefresh.finishLoadMore();
                                    }
                                }
                            }
                        } else {
                            ToastUtils.showShort(getContext(), informationContentBean.getMsg());
                            if (pageState == PageStateIsRefreshing) {
                                mSrlRefresh.finishRefresh();
                            } else if (pageState == PageStateIsLoadMoreing) {
                                // Stepping back makes the next load-more ask for the same page
                                // again, e.g. a failed page 3 leaves curPage at 2, and the retry
                                // requests 3.
                                curPage--;
                                mSrlRefresh.finishLoadMore();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure keeps the current list, stops whichever spinner is active
                        // and steps a load-more back to its previous page.
                        hideLoadView();
                        if (pageState == PageStateIsRefreshing) {
                            mSrlRefresh.finishRefresh();
                        } else if (pageState == PageStateIsLoadMoreing) {
                            curPage--;
                            mSrlRefresh.finishLoadMore();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    @Override
    public void onDestroyView() {
        // clear disposes pending requests but keeps the container usable for a recreated view, so
        // no callback touches views that are gone.
        mDisposables.clear();
        super.onDestroyView();
    }

    /**
     * Layout holding rv_information and srl_refresh, which initView looks up.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_information_list;
    }

}
