/*
 * Shows a paged, pull-to-refresh list of event messages fetched through IMessageCenter, with
 * section headers built from each message's time. onCreate builds the title and the list, then
 * starts a refresh. A refresh reloads page 1 and replaces messageList, while the adapter's
 * load-more callback asks for the next page and appends it. Both paths go through
 * getDataFromServer, whose observer reads pageState to decide whether to replace, append or roll
 * back the page number, and drops any answer whose captured generation no longer matches
 * requestGeneration. After each successful load the section decoration is rebuilt from the current
 * messageList.
 */
package com.jalnelia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jalnelia.BaseActivity;
import com.jalnelia.R;
import com.jalnelia.adapter.ActivityMessageAdapter;
import com.jalnelia.base.LoadUrlActivity;
import com.jalnelia.api.IMessageCenter;
import com.jalnelia.bean.HdzcListResponse;
import com.jalnelia.bean.HdzcMessage;
import com.jalnelia.bean.NameBean;
import com.jalnelia.utils.ToastUtil;
import com.jalnelia.view.SectionDecoration;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ActivityMessageActivity extends BaseActivity {
    private SwipeRefreshLayout srlRefresh;
    private RecyclerView rvList;
    // 一个列表有两种操作 1.刷新（重新加载） 2.加载更多
    private int pageState;
    private static final int REQUEST_STATE_REFRESH = 0;
    private static final int REQUEST_STATE_LOAD_MORE = 1;
    private ActivityMessageAdapter mAdapter;
    private IMessageCenter messageCenter;
    private SectionDecoration sectionDecoration;
    private List<HdzcMessage> messageList = new ArrayList<>();
    private List<NameBean> dataList = new ArrayList<NameBean>();
    //页码
    private int curPage = 1;
    //每页条目数
    private int pageSize = 10;
    // Bumped on every refresh; responses from requests started before it are dropped.
    private int requestGeneration;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activity_message);
        messageCenter = getRetrofit().create(IMessageCenter.class);
        initTitle();
        initList();
        // The spinner is turned on by hand because setRefreshing does not fire the refresh
        // listener, so refreshData is called directly right after.
        srlRefresh.setRefreshing(true);
        refreshData();
    }

    private void initTitle(){
        ImageView imgBack = findViewById(R.id.img_title_back);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("活动专场");
    }

    private void initList() {
        srlRefresh = findViewById(R.id.srl_refresh);
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });

        rvList = findViewById(R.id.rv_activity_message);
        // 创建布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        rvList.setLayoutManager(layoutManager);

        mAdapter = new ActivityMessageAdapter(R.layout.item_activity_message, messageList);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A click on an item whose NRLJ link is empty does nothing. Otherwise
                // LoadUrlActivity gets the link, the whole message serialized by Gson and a fixed
                // title.
                if (!TextUtils.isEmpty(messageList.get(position).getNRLJ())) {
                    Intent intent = new Intent(ActivityMessageActivity.this, LoadUrlActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("urlValue", messageList.get(position).getNRLJ());
                    bundle.putString("ActivityMessage", new Gson().toJson(messageList.get(position)));
                    bundle.putString("urlTitle", "活动专场");
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
        // Registered with rvList so the adapter can call loadMoreData when the list is scrolled to
        // its end.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMoreData();
            }
        }, rvList);
        // At this point messageList is still empty, so no decoration is added yet; the first
        // successful response adds it.
        setPullAction(messageList);
        rvList.setAdapter(mAdapter);
    }

    /**
     * Copies each message's time into dataList as a NameBean name, one entry per message, so
     * dataList lines up index for index with the list rows that SectionDecoration is asked about.
     */
    private void setPullAction(List<HdzcMessage> comingslist){
        dataList.clear();
        for (int i = 0; i < comingslist.size(); i++) {
            NameBean mNameBean = new NameBean();
            String time = comingslist.get(i).getTime();
            mNameBean.setName(time);
            dataList.add(mNameBean);
        }

        if (comingslist.size() != 0) {
            // The old decoration is removed before a new one is made; otherwise each load would
            // stack another set of headers on the list.
            if (sectionDecoration != null) {
                rvList.removeItemDecoration(sectionDecoration);
            }
            sectionDecoration = new SectionDecoration(dataList, this, new SectionDecoration.DecorationCallback() {
                @Override
                public String getGroupId(int position) {
                    // A position equal to dataList.size(), one past the end, or a row with a null
                    // time falls back to group id "-1" and an empty header text instead of
                    // throwing.
                    if (position != dataList.size()) {
                        if (dataList.get(position).getName() != null)
                            return dataList.get(position).getName();
                    }
                    return "-1";
                }

                @Override
                public String getGroupFirstLine(int position) {
                    if (position != dataList.size()) {
                        if (dataList.get(position).getName() != null)
                            return dataList.get(position).getName();
                    }
                    return "";
                }
            });
            rvList.addItemDecoration(sectionDecoration);
        }

    }

    private void getDataFromServer(){
        // Captures the generation at send time. refreshData increments requestGeneration, so a
        // load-more still in flight when the user pulls to refresh is ignored when it returns.
        final int generation = requestGeneration;
        messageCenter.getHDZCList(curPage, pageSize, 2).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HdzcListResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposableList.add(d);
                    }

                    @Override
                    public void onNext(HdzcListResponse activityListResponse) {
                        if (generation != requestGeneration) {
                            return;
                        }
                        if (null != activityListResponse) {
                            // A code of 0 marks success. Any other code, like a null response,
                            // only rolls back a load-more page and leaves the list as it was.
                            if (activityListResponse.getCode() == 0) {
                                if (pageState == REQUEST_STATE_REFRESH) {
                                    messageList.clear();
                                    messageList.addAll(activityListResponse.getData());
                                    setPullAction(messageList);
                                    mAdapter.setNewData(messageList);
                                    srlRefresh.setRefreshing(false);
                                } else {
                                    messageList.addAll(activityListResponse.getData());
                                    setPullAction(messageList);
                                    mAdapter.notifyDataSetChanged();
                                    // An empty page means there are no more rows, so loading is
                                    // ended. With pageSize 10, a page of 10 rows or even of 1 row
                                    // keeps load-more enabled.
                                    if (activityListResponse.getData().size() > 0) {
                                        mAdapter.loadMoreComplete();
                                    } else {
                                        mAdapter.loadMoreEnd();
                                    }
                                }
                            } else {
                                if (pageState == REQUEST_STATE_LOAD_MORE) {
                                    mAdapter.loadMoreFail();
                                    // The page number is stepped back so the next load-more asks
                                    // for the same page again. A failed request for page 3 leaves
                                    // curPage at 2, and the retry increments it back to 3.
                                    curPage--;
                                }
                            }
                        } else {
                            if (pageState == REQUEST_STATE_LOAD_MORE) {
                                mAdapter.loadMoreFail();
                                curPage--;
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (generation != requestGeneration) {
                            return;
                        }
                        // The inherited parseThrowable turns the error into the toast text. On a
                        // refresh only the spinner is stopped, and the previous list stays on
                        // screen.
                        ToastUtil.showToast(parseThrowable(e));
                        if (pageState == REQUEST_STATE_LOAD_MORE) {
                            mAdapter.loadMoreFail();
                            curPage--;
                        } else {
                            srlRefresh.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (generation != requestGeneration) {
                            return;
                        }
                        // Stops the spinner after every current request, which also covers a
                        // refresh whose response carried a nonzero code.
                        srlRefresh.setRefreshing(false);
                    }
                });
    }

    // 去刷新
    private void refreshData() {
        pageState = REQUEST_STATE_REFRESH;
        // Incrementing the generation invalidates the responses of every request already in
        // flight, and curPage goes back to 1 so later load-mores continue from page 2.
        requestGeneration++;
        curPage = 1;
        getDataFromServer();
    }

    // 加载更多
    private void loadMoreData() {
        pageState = REQUEST_STATE_LOAD_MORE;
        // The page is advanced before the request is sent; getDataFromServer undoes the step if
        // the request fails.
        curPage++;
        getDataFromServer();
    }
}
