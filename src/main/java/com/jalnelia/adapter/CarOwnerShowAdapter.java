/*
 * Binds CarOwnerShow items to rows showing a title, a type, a time and a large picture, through
 * BaseQuickAdapter's convert callback.
 */
package com.jalnelia.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalnelia.R;
import com.jalnelia.bean.CarOwnerShow;

import java.util.List;

public class CarOwnerShowAdapter extends BaseQuickAdapter<CarOwnerShow, BaseViewHolder> {
    public CarOwnerShowAdapter(int layoutResId, @Nullable List<CarOwnerShow> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarOwnerShow item) {
        helper.setText(R.id.tv_car_owner_show_title, item.getTitle());
        // The content text view is hidden on every row, whatever the item holds.
        helper.setGone(R.id.tv_car_owner_show_content, false);
        helper.setText(R.id.tv_car_owner_show_type, item.getType());
        helper.setText(R.id.tv_car_owner_show_time, item.getTime());

        // The picture is loaded from getPicUrl exactly as returned, without the Config.imageUrl()
        // prefix that the other adapters here add.
        Glide.with(mContext).load(item.getPicUrl()).into(((ImageView) helper.getView(R.id.img_big_car)));
    }
}
