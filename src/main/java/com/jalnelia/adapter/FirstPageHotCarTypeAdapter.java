/*
 * Shows each CarType as a hot-type cell with its name and an image, through BaseQuickAdapter's
 * convert callback.
 */
package com.jalnelia.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalnelia.R;
import com.jalnelia.bean.CarType;
import com.jalnelia.cofig.Config;

import java.util.List;

public class FirstPageHotCarTypeAdapter extends BaseQuickAdapter<CarType, BaseViewHolder> {
    public FirstPageHotCarTypeAdapter(int layoutResId, @Nullable List<CarType> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarType item) {

        helper.setText(R.id.tv_hot_car_type, item.getCarTypeName());
        // The image path gets the Config.imageUrl() prefix. No placeholder is applied, unlike the
        // car list adapters.
        Glide.with(mContext).load(Config.imageUrl() + item.getCarTypeImg()).into(((ImageView) helper.getView(R.id.img_hot_car_type)));
    }
}
