/*
 * Binds followed-car entries into list rows, showing the name, guide price, monthly and down
 * payments, a picture and a follow checkbox. Rows whose time state is set get a marker image and
 * greyed text, and all other rows get the normal colors. A tap on the follow area is passed to the
 * MyFollowClick callback registered through setMyFollowClick, together with the row's current
 * adapter position, so the host decides how to cancel the follow and update the list.
 */
package com.jalnelia.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalnelia.R;
import com.jalnelia.bean.MyFollow;
import com.jalnelia.cofig.Config;
import com.jalnelia.utils.StringUtil;

import java.util.List;

public class MyFollowAdapter extends BaseQuickAdapter<MyFollow, BaseViewHolder> {
    /**
     * Optional callback; taps are ignored while it is unset.
     */
    private MyFollowClick myFollowClick;

    public MyFollowAdapter(int layoutResId, @Nullable List<MyFollow> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, MyFollow item) {
        if (item.isTimeState()) {
            helper.setVisible(R.id.img_out_of_time, true);
            helper.setTextColor(R.id.tv_car_list_name, ContextCompat.getColor(mContext, R.color.hui_black));
            helper.setTextColor(R.id.tv_car_list_guide_price, ContextCompat.getColor(mContext, R.color.hui_black));
            helper.setTextColor(R.id.tv_car_list_monthly_pay, ContextCompat.getColor(mContext, R.color.hui_black));
            helper.setTextColor(R.id.tv_car_list_first_pay, ContextCompat.getColor(mContext, R.color.hui_black));
            helper.setTextColor(R.id.tv_follow_state, ContextCompat.getColor(mContext, R.color.hui_black));
        } else {
            // setGone with false sets the marker to GONE, removing its space. Each branch sets
            // every text color because a recycled row keeps the previous row's colors.
            helper.setGone(R.id.img_out_of_time, false);
            helper.setTextColor(R.id.tv_car_list_name, ContextCompat.getColor(mContext, R.color.black));
            helper.setTextColor(R.id.tv_car_list_guide_price, ContextCompat.getColor(mContext, R.color.colorGuidePrice));
            helper.setTextColor(R.id.tv_car_list_monthly_pay, ContextCompat.getColor(mContext, R.color.hui_black));
            helper.setTextColor(R.id.tv_car_list_first_pay, ContextCompat.getColor(mContext, R.color.colorFirstPay));
            helper.setTextColor(R.id.tv_follow_state, ContextCompat.getColor(mContext, R.color.color_first_page_yellow));
        }

        helper.setText(R.id.tv_car_list_name, item.getCarName() + item.getCarNameDetail() + item.getMODEL_MC());
        helper.setText(R.id.tv_car_list_guide_price, mContext.getString(R.string.car_list_guide_price) + StringUtil.changeToWan(item.getGuidePrice()) + "万元");
        helper.setText(R.id.tv_car_list_monthly_pay, mContext.getString(R.string.car_list_monthly_pay) + item.getMonthlyPay() + "元");
        helper.setText(R.id.tv_car_list_first_pay, "首付:" + StringUtil.changeToWan(item.getFirstPay()) + "万元");

        // The listener is replaced on every bind, so it always refers to this holder.
        helper.getView(R.id.ll_follow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myFollowClick != null) {
                    // The position is read at click time, so it reflects inserts or removals made
                    // after the row was bound.
                    myFollowClick.cancelStar(helper.getAdapterPosition());
                }
            }
        });

        // The picture address is the configured image base followed directly by the item's path.
        Glide.with(mContext).load(Config.imageUrl() + item.getPicUrl()).into((ImageView) helper.getView(R.id.img_big_car));
        // The checkbox only shows the follow state; the callback fires from the surrounding follow
        // area.
        helper.setChecked(R.id.cb_follow, item.isFollowState());
    }

    public void setMyFollowClick(MyFollowClick myFollowClick) {
        this.myFollowClick = myFollowClick;
    }

    public interface MyFollowClick {
        void cancelStar(int position);
    }
}
