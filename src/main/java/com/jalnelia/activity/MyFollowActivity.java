/*
 * Shows the signed-in user's followed items in a paged list with pull-to-refresh and load-more. A
 * refresh resets to page 1 and bumps a generation counter, while load-more advances the page. Both
 * then call getDataFromServer, which captures the mode and generation before the request so that
 * late replies from an older refresh round are ignored. Replies either replace the shared
 * myFollowList (refresh) or append to it (load-more), and the adapter renders that same list.
 * Tapping a row opens a detail screen, and a row's cancel button removes the item once the server
 * answers the unfollow.
 */
package com.jalnelia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalnelia.BaseActivity;
import com.jalnelia.home.ui.MainActivity;
import com.jalnelia.R;
import com.jalnelia.adapter.MyFollowAdapter;
import com.jalnelia.api.IStartData;
import com.jalnelia.bean.MyFollow;
import com.jalnelia.bean.StartListResponse;
import com.jalnelia.car.ui.CarDetailActivity;
import com.jalnelia.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * 我的关注：下拉刷新和加载更多。
 */

public class MyFollowActivity extends BaseActivity {

    /**
     * Mode tags stored in pageState and captured per request, so the reply knows whether to
     * replace the list or append to it.
     */
    private static final int REQUEST_STATE_REFRESH = 0;
    private static final int REQUEST_STATE_LOAD_MORE = 1;

    private SwipeRefreshLayout srlRefresh;
    private RecyclerView rvList;

    private MyFollowAdapter mAdapter;
    /**
     * Backing list handed to the adapter by reference; every change below mutates this list and
     * then notifies the adapter.
     */
    private List<MyFollow> myFollowList = new ArrayList<>();

    /**
     * Two service proxies, each created lazily on first use: startData comes from getRetrofit()
     * for the list, and cancelStart comes from getCrmRetrofit() for unfollowing.
     */
    private IStartData startData;
    private IStartData cancelStart;

    /**
     * curPage is 1-based, and pageSize 10 is sent as the page size on each request.
     */
    private int pageState;
    private int pageSize = 10;
    private int curPage = 1;
    // Bumped on every refresh; replies to requests started before it are dropped.
    private int requestGeneration;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_follow);
        initTitle();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This fetches on every return to the foreground, not only on first creation. It restarts
        // from the first page as a refresh.
        srlRefresh.setRefreshing(true);
        refreshData();
    }

    private void initTitle() {
        ImageView imgBack = (ImageView) findViewById(R.id.img_title_back);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText("我的关注");
    }

    private void initView() {
        srlRefresh = (SwipeRefreshLayout) findViewById(R.id.srl_refresh);
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
        rvList = (RecyclerView) findViewById(R.id.rv_my_follow);
        rvList.setLayoutManager(new LinearLayoutManager(MyFollowActivity.this));
        // The adapter gets myFollowList itself, so the positions it reports index straight into
        // that list.
        mAdapter = new MyFollowAdapter(R.layout.item_my_follow,myFollowList);
        mAdapter.setMyFollowClick(new MyFollowAdapter.MyFollowClick() {
            @Override
            public void cancelStar(int position) {
                // The adapter position is used directly as an index into myFollowList.
                cancelStarRequest(myFollowList.get(position));
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 跳转到详情页
                Intent intent = new Intent(MyFollowActivity.this, CarDetailActivity.class);
                // Three extras go to the detail screen: the item's CX_ID under
                // CarDetailActivity.CAR_DETAIL_ID, plus its LEVELID and picture URL under literal
                // keys.
                intent.putExtra(CarDetailActivity.CAR_DETAIL_ID,myFollowList.get(position).getCX_ID());
                intent.putExtra("LEVEL_ID",myFollowList.get(position).getLEVELID());
                intent.putExtra("ITEM_IMG_URL",myFollowList.get(position).getPicUrl());
                startActivity(intent);
            }
        });
        // Passing rvList binds load-more to that RecyclerView, and the adapter calls back when the
        // list is scrolled near its end.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMoreData();
            }
        },rvList);
        // The adapter shows this view while the list has no items.
        mAdapter.setEmptyView(createEmptyView());
        rvList.setAdapter(mAdapter);
    }

    /**
     * The generation is bumped before the request captures it, so this request's replies pass the
     * check while older ones fail. Example: a reply tagged 3 is in flight, pull-to-refresh makes
     * the generation 4, and that reply then returns early.
     */
    private void refreshData() {
        pageState = REQUEST_STATE_REFRESH;
        requestGeneration++;
        curPage = 1;
        getDataFromServer();
    }

    /**
     * The page is advanced before the request, and a failure steps curPage back so a retry asks
     * for the same page. Example: 2 becomes 3, a failure makes it 2, and a retry makes it 3 again.
     * Load-more does not bump the generation, so a refresh started afterwards discards its reply.
     */
    private void loadMoreData() {
        pageState = REQUEST_STATE_LOAD_MORE;
        curPage++;
        getDataFromServer();
    }

    private void getDataFromServer() {
        // With no current user, nothing is requested.
        if(getCurrentUser() != null){
            if (startData == null) {
                startData = getRetrofit().create(IStartData.class);
            }
            // Copied now because pageState and requestGeneration are fields that a later refresh
            // or load-more may overwrite before this reply arrives.
            final int requestState = pageState;
            final int generation = requestGeneration;
            // Sends the user's ZC_TEL, a fixed "1", the page number and the page size. The call
            // runs on the io scheduler and delivers on the main thread, so the handlers can touch
            // views.
            startData.getStartList(getCurrentUser().getZC_TEL(), "1",curPage,pageSize)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<StartListResponse>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Each subscription is added to the inherited disposableList.
                            disposableList.add(d);
                        }

                        @Override
                        public void onNext(StartListResponse startListResponse) {
                            if (generation != requestGeneration) {
                                return;
                            }
                            if (startListResponse != null) {
                                // A code of zero or more counts as success; a negative code is an
                                // error, and its message is toasted.
                                if(startListResponse.getCode()>=0){
                                    if(requestState == REQUEST_STATE_REFRESH){
                                        // Clearing and refilling keeps the adapter's list object
                                        // the same while its content becomes page 1.
                                        myFollowList.clear();
                                        myFollowList.addAll(startListResponse.getData());
                                        mAdapter.setNewData(myFollowList);
                                        srlRefresh.setRefreshing(false);
                                    }else { // 加载更多
                                        myFollowList.addAll(startListResponse.getData());
                                        mAdapter.notifyDataSetChanged();
                                        // Only an empty page ends loading: a page of 3 items still
                                        // calls loadMoreComplete and allows another request, while
                                        // a page of 0 items calls loadMoreEnd and stops further
                                        // requests.
                                        if(startListResponse.getData().size() > 0){
                                            mAdapter.loadMoreComplete();
                                        }else {
                                            mAdapter.loadMoreEnd();
                                        }
                                    }
                                }else {
                                    if(requestState == REQUEST_STATE_LOAD_MORE){
                                        mAdapter.loadMoreFail();
                                        // Undoes the page advance from loadMoreData so the failed
                                        // page is requested again.
                                        curPage--;
                                    }
                                    ToastUtil.showToast(startListResponse.getMsg());
                                }
                            } else {
                                if(requestState == REQUEST_STATE_LOAD_MORE){
                                    mAdapter.loadMoreFail();
                                    curPage--;
                                }
                                ToastUtil.showToast(startListResponse.getMsg());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (generation != requestGeneration) {
                                return;
                            }
                            // The inherited parseThrowable turns the error into the toast text.
                            ToastUtil.showToast(parseThrowable(e));
                            if(requestState == REQUEST_STATE_LOAD_MORE){
                                mAdapter.loadMoreFail();
                                curPage--;
                            }else {
                                srlRefresh.setRefreshing(false);
                            }
                        }

                        @Override
                        public void onComplete() {
                            if (generation != requestGeneration) {
                                return;
                            }
                            // Clears the refresh spinner when the stream ends, including load-more
                            // rounds where it is already off.
                            srlRefresh.setRefreshing(false);
                        }
                    });
        }
    }

    /**
     * Unfollows one item through the CRM service. It shows the progress dialog and sends the
     * user's ZC_TEL with the item's CX_ID; on a reply it removes that same object from
     * myFollowList.
     */
    private void cancelStarRequest(final MyFollow myFollow) {
        if (cancelStart == null) {
            cancelStart = getCrmRetrofit().create(IStartData.class);
        }
        showProgressDialog();
        cancelStart.cancelStar(getCurrentUser().getZC_TEL(), myFollow.getCX_ID())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposableList.add(d);
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // Removes by the captured object, not by the tapped position.
                        myFollowList.remove(myFollow);
                        // The reply body is not inspected; any delivered response counts as
                        // success.
                        mAdapter.notifyDataSetChanged();
                        ToastUtil.showToast("操作成功");
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onComplete() {
                        // On success the dialog stays up one more second before closing; on error
                        // it closes at once with no message.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dismissProgressDialog();
                            }
                        }, 1000);
                    }
                });
    }

    private View createEmptyView() {
        // Inflated without a parent; the adapter places it as its empty view.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_my_follow_empty_view,null,false);
        TextView tvPickCarNow = (TextView) emptyView.findViewById(R.id.tv_pick_car_now);
        tvPickCarNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button opens MainActivity with an empty bundle of extras.
                Intent intent = new Intent(MyFollowActivity.this,MainActivity.class);
                Bundle bundle = new Bundle();
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        return emptyView;
    }
}
