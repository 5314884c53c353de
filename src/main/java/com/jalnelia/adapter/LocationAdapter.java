/*
 * Fills each row, using the layout passed to the constructor, with the name of one city entry. The
 * base quick adapter creates the holders and calls convert once for each row.
 */
package com.jalnelia.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalnelia.R;
import com.jalnelia.bean.ShoppingBean;

import java.util.List;

public class LocationAdapter extends BaseQuickAdapter<ShoppingBean.CityListBean, BaseViewHolder> {
    public LocationAdapter(int layoutResId, @Nullable List<ShoppingBean.CityListBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, ShoppingBean.CityListBean item) {
        helper.setText(R.id.tv_city_name,item.getXZQHMC());
    }
}
