/*
 * Shows a FAQ screen with a three-column grid of tags above the question-and-answer list for the
 * selected tag. initView creates the presenter and starts the load, and the AnswerView callbacks
 * below handle the reply. The selected tag index is kept in two places. The selectItem field picks
 * which answer list is shown. The shared preference "answer_position" is read on every tag bind to
 * decide which tag is highlighted. The preference is set to 0 on start and removed when the back
 * view is clicked or any key is pressed.
 */
package com.jalnelia.user.ui;

import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnelia.R;
import com.jalnelia.base.BaseActivity;
import com.jalnelia.user.model.AnswerBean;
import com.jalnelia.user.presenter.AnswerPresenter;
import com.jalnelia.user.view.AnswerView;
import com.jalnelia.utils.SPUtils;
import com.jalnelia.utils.ToastUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * 功能描述:常见问题
 */
public class AnswerActivity extends BaseActivity implements AnswerView {

    @BindView(R.id.rv_tag)
    RecyclerView rvTag;
    @BindView(R.id.rv_answer)
    RecyclerView rvAnswer;

    /**
     * Index into answerBean.getData() whose answer list rvAnswer shows; it starts at 0, so the
     * first tag's answers appear after loading.
     */
    private int selectItem = 0;
    private AnswerPresenter answerPresenter;

    @Override
    public int getLayout() {
        return R.layout.activity_answer;
    }

    @Override
    public void initView() {
        setTitle("常见问题");
        hideBottomLine();
        answerPresenter = new AnswerPresenter(this);
        answerPresenter.answer("");
        showLoadView();
        // Sets the stored highlight to the first tag, matching selectItem's starting value of 0.
        SPUtils.put(this, "answer_position", 0);
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        rvTag.setLayoutManager(manager);
        LinearLayoutManager linearManager = new LinearLayoutManager(this);
        rvAnswer.setLayoutManager(linearManager);
    }

    /**
     * Retry entry point; repeats the same request that initView sends.
     */
    @Override
    public void onReNetRefreshData() {
        answerPresenter.answer("");
    }

    @OnClick({R.id.iv_back})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Removes the stored tag index before leaving, so it does not outlive this screen.
                SPUtils.remove(this, "answer_position");
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void getAnswerSuccess(AnswerBean answerBean) {
        hideLoadView();

        rvTag.setAdapter(new CommonAdapter<AnswerBean.DataBean>(this, R.layout.item_answer_tag, answerBean.getData()) {
            @Override
            protected void convert(ViewHolder holder, AnswerBean.DataBean dataBean, final int position) {
                holder.setText(R.id.tv_tag, dataBean.getTag());
                // Rows are recycled, so selection is cleared first and set again only when the
                // stored position matches; otherwise a reused view could stay highlighted.
                holder.itemView.setSelected(false);
                if ((int) SPUtils.get(mContext, "answer_position", 0) == position) {
                    holder.itemView.setSelected(true);
                }
                // Example: tapping the third tag stores 2, notifyDataSetChanged rebinds every tag
                // so only item 2 is highlighted, and rvAnswer is rebuilt from getData().get(2)'s
                // answer list.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        v.setSelected(true);
                        SPUtils.put(mContext, "answer_position", position);
                        notifyDataSetChanged();
                        selectItem = position;
                        setAdapter(answerBean, selectItem);
                    }
                });
            }
        });
        setAdapter(answerBean, selectItem);
    }

    /**
     * Replaces rvAnswer's adapter with one over the answer list of the tag at index selectItem;
     * every row binds collapsed.
     */
    public void setAdapter(AnswerBean answerBean, int selectItem) {
        rvAnswer.setAdapter(new CommonAdapter<AnswerBean.DataBean.AnswerObjListBean>(this, R.layout.item_answer,
                answerBean.getData().get(selectItem).getAnswerObjList()) {
            @Override
            protected void convert(final ViewHolder holder, AnswerBean.DataBean.AnswerObjListBean answerObjListBean, int position) {
                holder.setText(R.id.tv_question, answerObjListBean.getQuestion());
                // The leading spaces indent the first line of the answer text.
                holder.setText(R.id.tv_answer, "      " + answerObjListBean.getAnswer());
                holder.setImageResource(R.id.iv_up_down, R.mipmap.icon_down);
                // The view tag records which arrow icon is showing, so the click handler can tell
                // collapsed from expanded; resetting it on each bind makes recycled rows start
                // collapsed.
                holder.getView(R.id.iv_up_down).setTag(R.mipmap.icon_down);
                holder.getView(R.id.tv_answer).setVisibility(View.GONE);
                holder.getView(R.id.iv_answer).setVisibility(View.GONE);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A down icon means collapsed, so the answer text and image are shown and
                        // the icon flips to up; otherwise both are hidden and the icon goes back
                        // to down.
                        if ((Integer) holder.getView(R.id.iv_up_down).getTag() == R.mipmap.icon_down) {
                            holder.setImageResource(R.id.iv_up_down, R.mipmap.icon_up);
                            holder.getView(R.id.iv_up_down).setTag(R.mipmap.icon_up);
                            holder.getView(R.id.tv_answer).setVisibility(View.VISIBLE);
                            holder.getView(R.id.iv_answer).setVisibility(View.VISIBLE);
                        } else {
                            holder.setImageResource(R.id.iv_up_down, R.mipmap.icon_down);
                            holder.getView(R.id.iv_up_down).setTag(R.mipmap.icon_down);
                            holder.getView(R.id.tv_answer).setVisibility(View.GONE);
                            holder.getView(R.id.iv_answer).setVisibility(View.GONE);
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onFailed(String msg) {
        hideLoadView();
        ToastUtils.showShort(this, msg);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Runs for every key, not only back, before default handling.
        SPUtils.remove(this, "answer_position");
        return super.onKeyDown(keyCode, event);
    }
}
