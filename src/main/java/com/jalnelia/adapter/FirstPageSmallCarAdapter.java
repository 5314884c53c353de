/*
 * Binds car items into small-card rows, showing brand and series name, monthly payment, down
 * payment in ten-thousands and a picture loaded with Glide. The item count is cut down to a whole
 * number of threes, so items past the last full group of three are not shown.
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

public class FirstPageSmallCarAdapter extends BaseQuickAdapter<CarItem, BaseViewHolder> {
    public FirstPageSmallCarAdapter(int layoutResId, @Nullable List<CarItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarItem item) {
        helper.setText(R.id.tv_small_car_name, item.getBARAND_MC() + " " + item.getSERIES_MC());
        helper.setText(R.id.tv_small_monthly, "月供:" + item.getMonthlyPay() + "元");
        helper.setText(R.id.tv_small_first_pay, "首付:" + StringUtil.keepTwoDecimal(StringUtil.changeToWan(item.getFirstPay())) + "万起");
        Glide.with(mContext).load(item.getPicUrl()).apply(RequestOptions.getPlaceHolder(R.drawable.src_place_holder_lit_car)).into((ImageView) helper.getView(R.id.img_small_car));
    }

    @Override
    public int getItemCount() {
        // Integer division drops the remainder: 7 items gives 7 / 3 * 3 = 6 rows, 2 items gives 0,
        // and a null list also gives 0.
        return mData == null ? 0 : mData.size() / 3 * 3;
    }
}
