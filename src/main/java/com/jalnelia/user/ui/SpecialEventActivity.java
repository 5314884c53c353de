/*
 * Lists special events in a vertical RecyclerView. The list is filled through
 * SpecialEventPresenter, which reports back via getSpecialEventSuccess or onFailed. Each row shows
 * the time, titles and image, marks invalid events, and passes the title and URL of valid ones to
 * loadUrlInActivity when tapped. onReNetRefreshData repeats the same request.
 */
package com.jalnelia.user.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jalnelia.R;
import com.jalnelia.base.BaseActivity;
import com.jalnelia.user.model.SpecialEventBean;
import com.jalnelia.user.presenter.SpecialEventPresenter;
import com.jalnelia.user.view.SpecialEventView;
import com.jalnelia.utils.DateUtils;
import com.jalnelia.utils.ToastUtils;
import com.jalnelia.widget.DensityUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

//活动专场
public class SpecialEventActivity extends BaseActivity implements SpecialEventView {

    @BindView(R.id.rv)
    RecyclerView rv;

    private SpecialEventPresenter specialEventPresenter;

    @Override
    public int getLayout() {
        return R.layout.activity_special_event;
    }

    @Override
    public void initView() {
        setTitle("活动专场");
        hideBottomLine();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(linearLayoutManager);

        specialEventPresenter = new SpecialEventPresenter(this);
        // The loading view is shown after the request has started, and both callbacks below hide
        // it.
        specialEventPresenter.getSpecialEvent("");

        showLoadView();
    }

    @Override
    public void getSpecialEventSuccess(final SpecialEventBean specialEventBean) {
        hideLoadView();
        // A new adapter is built on every success, replacing any earlier rows.
        rv.setAdapter(new CommonAdapter<SpecialEventBean.DataBean>(this, R.layout.item_special_event, specialEventBean.getData()) {
            @Override
            protected void convert(ViewHolder holder, final SpecialEventBean.DataBean dataBean, int position) {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
                // Only the last row gets a 30 dp bottom margin. With five events, position 4 gets
                // it and positions 0 to 3 are reset to 0, which matters because rows are reused
                // while scrolling.
                layoutParams.bottomMargin = position == specialEventBean.getData().size() - 1 ? DensityUtil.dip2px(thisActivity, 30) : 0;
                holder.itemView.setLayoutParams(layoutParams);
                holder.setText(R.id.tv_time, DateUtils.timesd(dataBean.getBeginTime() / 1000));
                holder.setText(R.id.tv_event_title, dataBean.getEventTitle());
                holder.setText(R.id.tv_sub_title, dataBean.getSubTitle());
                Glide.with(mContext).load(dataBean.getImgUrl()).into((ImageView) holder.getView(R.id.iv_car));

                // Both branches set visibility, because a reused row may still show the other
                // state.
                if (dataBean.getIsValid() == 0) {
                    holder.getView(R.id.tv_invalid).setVisibility(View.VISIBLE);
                    holder.getView(R.id.view_invalid).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.tv_invalid).setVisibility(View.GONE);
                    holder.getView(R.id.view_invalid).setVisibility(View.GONE);
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only isValid 1 opens the event. Value 0 shows the marker and ignores
                        // taps, and any other value shows no marker yet is not opened either.
                        if (dataBean.getIsValid() == 1) {
                            loadUrlInActivity(dataBean.getEventTitle(), dataBean.getActUrl());
                        }
                    }
                });


            }
        });
    }

    @Override
    public void onFailed(String message) {
        hideLoadView();
        ToastUtils.showShort(this, message);
    }

    @OnClick({R.id.iv_back})
    public void onViewClick(View view) {

        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void onReNetRefreshData() {
        // Unlike initView, this repeat request does not show the loading view.
        specialEventPresenter.getSpecialEvent("");
    }
}
