/*
 * Shows one BrandDetail per row, writing only its name into the row's text view through
 * BaseQuickAdapter's convert callback. No image, click handling or other field of the bean is
 * bound here.
 */
package com.jalnelia.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalnelia.R;
import com.jalnelia.bean.BrandDetail;

import java.util.List;

public class BrandDetailAdapter extends BaseQuickAdapter<BrandDetail, BaseViewHolder> {
    public BrandDetailAdapter(int layoutResId, @Nullable List<BrandDetail> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrandDetail item) {
        helper.setText(R.id.tv_brand_detail_name, item.getNAME());
    }
}
