/*
 * Shows the paged list of site announcements and opens a detail web page when one is tapped.
 * onCreate creates the Retrofit service and the views, then starts the first refresh with the
 * spinner already showing. Swipe-to-refresh goes back to page 1 and load-more moves curPage
 * forward. Both set pageState before calling getDataFromServer. That method takes a copy of the
 * state so that a late load-more reply, arriving after a newer refresh, is thrown away. Replies
 * fill the shared messageList that the adapter draws, and a failed load-more moves curPage back so
 * the same page is asked for again.
 */
package com.jalnelia.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalnelia.BaseActivity;
import com.jalnelia.R;
import com.jalnelia.adapter.PlatformMessageAdapter;
import com.jalnelia.api.IMessageCenter;
import com.jalnelia.base.LoadUrlActivity;
import com.jalnelia.bean.PlatformListResponse;
import com.jalnelia.bean.PlatformMessage;
import com.jalnelia.cofig.Config;
import com.jalnelia.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 站内公告
 */
public class PlatformMessageActivity extends BaseActivity {

    /**
     * Created in onCreate from getRetrofit(); it must exist before the first refreshData call.
     */
    private IMessageCenter messageCenter;

    private SwipeRefreshLayout srlRefresh;
    private RecyclerView rvList;
    private PlatformMessageAdapter mAdapter;
    /**
     * Backing list shared with the adapter. Refresh clears and refills it, load-more appends to
     * it, and item clicks index into it by adapter position.
     */
    private List<PlatformMessage> messageList = new ArrayList<>();

    /**
     * Page number sent with each request, starting at 1. loadMoreData increments it before the
     * request, and failure paths decrement it again.
     */
    private int curPage = 1;
    private int pageSize = 10;

    private final static int REQUEST_STATE_REFRESH=0;
    private final static int REQUEST_STATE_LOAD_MORE=1;
    /**
     * Mode of the latest request. Replies read it again when they arrive, so a refresh started
     * while a load-more is in flight changes how the older reply is handled.
     */
    private int pageState;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_platform_message);
        messageCenter=getRetrofit().create(IMessageCenter.class);
        initTitle();
        initView();

        //首次自动获取一次数据
        srlRefresh.setRefreshing(true);
        // Calling setRefreshing from code does not fire onRefresh, so the first page is requested
        // here directly.
        refreshData();
    }

    private void initTitle(){
        ImageView imgBack= (ImageView) findViewById(R.id.img_title_back);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        TextView tvTitle= (TextView) findViewById(R.id.tv_title);
        tvTitle.setText("站内公告");
    }

    private void initView(){
        srlRefresh= (SwipeRefreshLayout) findViewById(R.id.srl_refresh);
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });

        rvList= (RecyclerView) findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter=new PlatformMessageAdapter(R.layout.item_platform_message,messageList);
        // Bound to rvList so the adapter calls loadMoreData when the list is scrolled near its
        // end.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMoreData();
            }
        },rvList);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent=new Intent(PlatformMessageActivity.this,LoadUrlActivity.class);
                Bundle bundle=new Bundle();
                bundle.putString("urlTitle","站内详情");
                // The position indexes messageList directly, which works because the adapter shows
                // this same list. The URL is PLATFORM_DETAIL_URL followed by "GG_ID=" and the
                // message id.
                bundle.putString("urlValue",Config.PLATFORM_DETAIL_URL+"GG_ID="+messageList.get(position).getGG_ID());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        rvList.setAdapter(mAdapter);
        DividerItemDecoration decoration=new DividerItemDecoration(this,DividerItemDecoration.VERTICAL);
        Drawable drawable=ContextCompat.getDrawable(this,R.drawable.shape_divider);
        decoration.setDrawable(drawable);
        rvList.addItemDecoration(decoration);
    }

    /**
     * 从服务器获取站内信息列表
     */
    private void getDataFromServer(){
        // Takes a copy of the mode at send time for isStale. Example: a load-more for page 3 is in
        // flight and the user pulls to refresh, so pageState becomes REFRESH and curPage becomes
        // 1; the page 3 reply is then stale and only ends the load-more indicator, without
        // appending anything.
        final int requestState=pageState;
        messageCenter.getPlatformList(curPage,pageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<PlatformListResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Added to the inherited disposableList with the screen's other subscriptions.
                disposableList.add(d);
            }

            // Only a load-more reply can be stale; a refresh reply is never treated as stale.
            private boolean isStale(){
                return requestState==REQUEST_STATE_LOAD_MORE&&pageState!=REQUEST_STATE_LOAD_MORE;
            }

            @Override
            public void onNext(PlatformListResponse platformListResponse) {
                if(isStale()){
                    mAdapter.loadMoreComplete();
                    return;
                }
                if(platformListResponse!=null){
                    if(platformListResponse.getCode()==0){
                        // A refresh replaces the whole list, gives it to the adapter and stops the
                        // spinner.
                        if(pageState==REQUEST_STATE_REFRESH){
                            messageList.clear();
                            messageList.addAll(platformListResponse.getData());
                            mAdapter.setNewData(messageList);
                            srlRefresh.setRefreshing(false);
                        }else{
                            messageList.addAll(platformListResponse.getData());
                            mAdapter.notifyDataSetChanged();
                            // An empty page marks the end, so the adapter stops asking for more.
                            // Any non-empty page allows another request, even one shorter than
                            // pageSize.
                            if(platformListResponse.getData().size()>0){
                                mAdapter.loadMoreComplete();
                            }else{
                                mAdapter.loadMoreEnd();
                            }
                        }
                    }else{
                        // For a non-zero code, a load-more reports failure and steps curPage back,
                        // so a retry asks for the same page. A refresh keeps the old list, and
                        // onComplete stops the spinner.
                        if(pageState==REQUEST_STATE_LOAD_MORE){
                            mAdapter.loadMoreFail();
                            curPage--;
                        }
                    }
                }else{
                    // A null response is handled the same way as a failure code.
                    if(pageState==REQUEST_STATE_LOAD_MORE){
                        mAdapter.loadMoreFail();
                        curPage--;
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if(isStale()){
                    mAdapter.loadMoreComplete();
                    return;
                }
                ToastUtil.showToast(parseThrowable(e));
                // onComplete is not called after onError, so both the spinner and the load-more
                // state are settled here.
                if(pageState==REQUEST_STATE_LOAD_MORE){
                    mAdapter.loadMoreFail();
                    curPage--;
                }else{
                    srlRefresh.setRefreshing(false);
                }
            }

            @Override
            public void onComplete() {
                // A stale reply leaves the spinner alone, because a newer refresh controls it.
                if(!isStale()){
                    srlRefresh.setRefreshing(false);
                }
            }
        });
    }

    /**
     * 刷新数据
     */
    private void refreshData(){
        pageState=REQUEST_STATE_REFRESH;
        // A refresh always starts again from the first page.
        curPage=1;
        getDataFromServer();
    }

    /**
     * 加载更多数据
     */
    private void loadMoreData(){
        // The mode is set before the request so getDataFromServer copies it. Example: after page 2
        // has loaded, this request asks for page 3.
        pageState=REQUEST_STATE_LOAD_MORE;
        curPage++;
        getDataFromServer();
    }
}
