/*
 * Shows a two-tab message centre backed by MessagePresenter. showTab switches the visible list,
 * remembers it in current and asks the presenter for that tab's messages. The presenter answers
 * through Sucess or shibai, and Sucess fills whichever list current points to when the reply
 * arrives. Each tab switch fetches again, and onDestroy gives the presenter its teardown call.
 */
package com.jalnelia.user.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnelia.R;
import com.jalnelia.base.BaseActivity;
import com.jalnelia.bean.MessagePresenter;
import com.jalnelia.bean.MyXiaoXiBean;
import com.jalnelia.order.view.MyMessagerView;
import com.jalnelia.utils.ToastUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;

/**
 * Messages: platform notices (type "2") and the user's in-site messages (type "1"), one tab each.
 */
public class SystemInfoActivity extends BaseActivity implements MyMessagerView {

    ImageView mIvBack;
    TextView mTvTitle;
    ImageView mIvRight1;
    ImageView mIvRight2;
    TextView mTvRight;
    LinearLayout mRlTitle;
    Button mPingtaigonggao;
    Button mZhanneixin;
    LinearLayout mTops;
    RecyclerView mRlMessage;
    RecyclerView mZnxMessage;
    ImageView mImageNo;
    RelativeLayout mNomessage;

    private MessagePresenter messagePresenter;
    /**
     * The list that the next reply is written into; only showTab sets it.
     */
    private RecyclerView current;

    @Override
    public int getLayout() {
        return R.layout.activity_system_info;
    }

    @Override
    public void initView() {
        setTitle("消息中心");
        hideBottomLine();
        mRlMessage.setLayoutManager(new LinearLayoutManager(this));
        mZnxMessage.setLayoutManager(new LinearLayoutManager(this));
        messagePresenter = new MessagePresenter(this, this);
        // Opens on the notices tab. The presenter must exist before this call, since showTab
        // requests data at once.
        showTab(mRlMessage);
    }

    private void showTab(RecyclerView list) {
        current = list;
        mPingtaigonggao.setSelected(list == mRlMessage);
        mZhanneixin.setSelected(list == mZnxMessage);
        mRlMessage.setVisibility(list == mRlMessage ? View.VISIBLE : View.GONE);
        mZnxMessage.setVisibility(list == mZnxMessage ? View.VISIBLE : View.GONE);
        showLoadView();
        // The request body is a JSON object: the notices list sends {"type":"2"} and the in-site
        // list sends {"type":"1"}.
        messagePresenter.getmessage("{\"type\":\"" + (list == mRlMessage ? "2" : "1") + "\"}");
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.pingtaigonggao:
                showTab(mRlMessage);
                break;
            case R.id.zhanneixin:
                showTab(mZnxMessage);
                break;
        }
    }

    @Override
    public void Sucess(MyXiaoXiBean bean) {
        hideLoadView();
        // Any code other than "1" toasts the reply's message and leaves the current list
        // untouched.
        if (!"1".equals(bean.getCode())) {
            ToastUtils.showShort(this, bean.getMsg());
            return;
        }
        // With no data or no rows, the empty-state view is shown and an empty adapter is set, so
        // rows from an earlier load do not stay on screen.
        boolean empty = bean.getData() == null || bean.getData().getRows().isEmpty();
        mNomessage.setVisibility(empty ? View.VISIBLE : View.GONE);
        current.setAdapter(new CommonAdapter<MyXiaoXiBean.DataBean.RowsBean>(this, R.layout.item_system_info,
                empty ? new ArrayList<MyXiaoXiBean.DataBean.RowsBean>() : bean.getData().getRows()) {
            @Override
            protected void convert(ViewHolder holder, MyXiaoXiBean.DataBean.RowsBean dataBean, int position) {
                holder.setText(R.id.tv_title, dataBean.getTitle());
                holder.setText(R.id.tv_content, dataBean.getContent());
                holder.setText(R.id.tv_time, dataBean.getCreateTime());
            }
        });
    }

    @Override
    public void shibai(String tips) {
        // The loader is hidden on failure too; otherwise it would stay up after a failed request.
        hideLoadView();
        ToastUtils.showShort(this, tips);
    }

    @Override
    protected void onDestroy() {
        // The presenter is torn down before the activity's own teardown runs.
        messagePresenter.ondestory();
        super.onDestroy();
    }
}
