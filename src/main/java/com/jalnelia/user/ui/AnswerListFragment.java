/*
 * Shows one paged list of question titles for the category code passed in its arguments, with
 * pull-to-refresh and load-more. initData sends the first request, builds the adapter over
 * inforList and attaches the refresh listener. refresh and loadMore set pageState and curPage,
 * then call requestList. The response handler uses pageState to decide whether to replace or
 * append rows and how to end the refresh layout's animation. Tapping a row opens a page whose
 * address is the stored "answerUrl" preference plus the row id. Subscriptions collect in
 * mDisposables and are cleared when the view is destroyed.
 */
package com.jalnelia.user.ui;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jalnelia.R;
import com.jalnelia.api.DataApi;
import com.jalnelia.app.BaseFragment;
import com.jalnelia.car.model.ContentBean;
import com.jalnelia.http.HttpHelper;
import com.jalnelia.user.model.AnswerContentBean;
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

public class AnswerListFragment extends BaseFragment {

    /**
     * Argument key for the category code that requestList sends as the request's code.
     */
    public static final String ANSWER_TITLE_PARENT_ID = "answer_title_parent_id";

    DataApi mDataApi;

    private RecyclerView mRvInformation;
    private SmartRefreshLayout mSrlRefresh;
    private List<AnswerContentBean.DataBean.RowsBean> inforList;
    private CommonAdapter<AnswerContentBean.DataBean.RowsBean> mAdapter;

    private String titleParentId;

    /**
     * Tells the response handler which gesture started the request; the first load counts as a
     * refresh.
     */
    private int pageState;//页面的刷新状态
    private final int PageStateIsRefreshing = 1; //顶部刷新（下拉刷新）
    private final int PageStateIsLoadMoreing = 2;//底部刷新（上拉加载更多）
    /**
     * Page count from the last successful response; loadMore stops once curPage reaches it.
     */
    private int totalPage = 0;
    /**
     * One-based page number sent with the next request.
     */
    private int curPage = 1;
    private int pageSize = 20;
    /**
     * Collects request subscriptions so onDestroyView can cancel those still pending.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_information_list;
    }

    @Override
    protected void initView() {
        // Without this argument titleParentId stays null, and requests carry a null code.
        if (getArguments() != null && getArguments().containsKey(ANSWER_TITLE_PARENT_ID)) {
            titleParentId = getArguments().getString(ANSWER_TITLE_PARENT_ID);
            Log.e("titleParentId", "" + titleParentId);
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
        // The response is delivered on the main thread, so its handler runs after initData has
        // created inforList and mAdapter.
        requestList();
        showLoadView();
        inforList = new ArrayList<>();
        mAdapter = new CommonAdapter<AnswerContentBean.DataBean.RowsBean>(getContext(), R.layout.item_answer_content, inforList) {
            @Override
            protected void convert(ViewHolder holder, final AnswerContentBean.DataBean.RowsBean rowsBean, int position) {
                Log.e("convert: ", new Gson().toJson(rowsBean));
                holder.setText(R.id.tv_title, rowsBean.getTitle());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String id = rowsBean.getId();
                        // The row id is appended directly to the stored base string, with no
                        // separator added.
                        loadUrlInActivity("问答详情", SPUtils.get(mContext, "answerUrl", "") + id);
                    }
                });
            }
        };
        mRvInformation.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvInformation.setAdapter(mAdapter);
        mSrlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                AnswerListFragment.this.loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh();
            }
        });
        // Because the response is handled later on the main thread, the first response still sees
        // refresh mode even though this is set last.
        pageState = PageStateIsRefreshing;
    }

    private void refresh() {
        pageState = PageStateIsRefreshing;
        // Starting again from page 1 makes the response replace the list instead of appending.
        curPage = 1;
        requestList();
    }

    private void loadMore() {
        pageState = PageStateIsLoadMoreing;
        // The page is advanced before the request; both failure paths step it back, so the next
        // pull asks for the same page again.
        curPage++;
        requestList();
    }

    private void requestList() {
        mDataApi = HttpHelper.getInstance().withSign().create(DataApi.class);
        ContentBean contentBean = new ContentBean();
        contentBean.setCode(titleParentId);
        contentBean.setCurPage(curPage);
        contentBean.setPageSize(pageSize);
        // The request runs on the io scheduler, and results come back on the main thread because
        // the handler updates views.
        mDataApi.contentList(contentBean.createRequestBody())
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<AnswerContentBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(AnswerContentBean answerContentBean) {
                        hideLoadView();
                        Log.e("getContentListOnNext", new Gson().toJson(answerContentBean));
                        // A code of "1" is success; any other code shows the server message and
                        // ends the animation.
                        if (answerContentBean.getCode().equals("1")) {
                            totalPage = answerContentBean.getData().getTotalPage();
                            // An empty page marks that no more data can be loaded; on refresh it
                            // also empties the list.
                            if (answerContentBean.getData().getRows().size() == 0) { //判断是否有数据
                                if (pageState == PageStateIsRefreshing) {
                                    inforList.clear();
                                    mAdapter.notifyDataSetChanged();
                                    mSrlRefresh.finishRefresh();
                                }
                                mSrlRefresh.finishLoadMoreWithNoMoreData();
                                return;
                            }
                            if (pageState == PageStateIsRefreshing) {
                                inforList.clear();
                                inforList.addAll(answerContentBean.getData().getRows());
                                mAdapter.notifyDataSetChanged();
                                mSrlRefresh.finishRefresh();
                            } else if (pageState == PageStateIsLoadMoreing) {
                                inforList.addAll(answerContentBean.getData().getRows());
                                mAdapter.notifyDataSetChanged();
                                // The page just loaded being the last one ends load-more.
                                if (curPage >= totalPage) {
                                    mSrlRefresh.finishLoadMoreWithNoMoreData();
                                } else {
                                    mSrlRefresh.finishLoadMore();
                                }
                            }
                        } else {
                            ToastUtils.showShort(getContext(), answerContentBean.getMsg());
                            if (pageState == PageStateIsRefreshing) {
                                mSrlRefresh.finishRefresh();
                            } else if (pageState == PageStateIsLoadMoreing) {
                                // Undoes loadMore's increment so the failed page is requested
                                // again.
                                curPage--;
                                mSrlRefresh.finishLoadMore();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network error shows no message; it only ends the animation and, for
                        // load-more, rolls the page back.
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
        // clear disposes pending subscriptions, so no callback touches this fragment's views after
        // they are gone.
        mDisposables.clear();
        super.onDestroyView();
    }


}
