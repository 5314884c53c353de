/*
 * Binds CarItem entries to large car cards showing brand and series, a detailed name, the monthly
 * and first payments, and a picture, through BaseQuickAdapter's convert callback.
 */
package com.jalnelia.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalnelia.CarItem;
import com.jalnelia.R;
import com.jalnelia.utils.RequestOptions;
import com.jalnelia.utils.StringUtil;

import java.util.List;

public class FirstPageBigCarAdapter extends BaseQuickAdapter<CarItem, BaseViewHolder> {
    public FirstPageBigCarAdapter(int layoutResId, @Nullable List<CarItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarItem item) {

        // Brand and series are separated by a single space, unlike CarListAdapter, which joins its
        // names with no separator.
        helper.setText(R.id.tv_big_car_name, item.getBARAND_MC() + " " + item.getSERIES_MC());
        helper.setText(R.id.tv_big_car_name_detail, item.getCarName());
        helper.setText(R.id.tv_big_car_monthly, mContext.getString(R.string.car_list_monthly_pay) + item.getMonthlyPay() + "元");
        // The first payment goes through StringUtil.changeToWan, and the literal suffix is
        // appended after it.
        helper.setText(R.id.tv_big_car_first_pay, mContext.getString(R.string.car_list_first_pay) + StringUtil.changeToWan(item.getFirstPay())+ "万起");
        // getPicUrl is loaded without the Config.imageUrl() prefix, so it is used exactly as the
        // item holds it. The car placeholder drawable shows while the image loads.
        Glide.with(mContext).load(item.getPicUrl()).apply(RequestOptions.getPlaceHolder(R.drawable.src_place_holder_car_list)).into(((ImageView) helper.getView(R.id.img_big_car)));
    }
}
