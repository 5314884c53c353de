/*
 * Binds each CXKCXLDBean entry of a car detail to a row with an image, a title and an indented
 * block of text, through BaseQuickAdapter's convert callback.
 */
package com.jalnelia.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalnelia.R;
import com.jalnelia.bean.CarDetailResponse;
import com.jalnelia.cofig.Config;
import com.jalnelia.utils.RequestOptions;

import java.util.List;

public class CarStarAdapter extends BaseQuickAdapter<CarDetailResponse.DataBean.CXKCXLDBean, BaseViewHolder> {
    public CarStarAdapter(int layoutResId, @Nullable List<CarDetailResponse.DataBean.CXKCXLDBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarDetailResponse.DataBean.CXKCXLDBean item) {

        // LD_IMG is relative and gets the Config.imageUrl() prefix. The generic placeholder shows
        // until the image arrives.
        Glide.with(mContext).load(Config.imageUrl() + item.getLD_IMG()).apply(RequestOptions.getPlaceHolder(R.drawable.src_place_holder)).into(((ImageView) helper.getView(R.id.img_car_star)));
        helper.setText(R.id.tv_car_star_title, item.getLD_TITLE());
        // The eight leading spaces indent the first line of the content, the same way as the
        // owner-show detail rows.
        helper.setText(R.id.tv_car_star_content, "        " + item.getLD_NR());

    }
}
