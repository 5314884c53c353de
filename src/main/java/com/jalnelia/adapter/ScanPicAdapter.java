/*
 * Loads each car detail image into a row's image view with Glide, building the address from
 * Config.imageUrl() followed by the item's image path. It logs that path for each row it binds.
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
import com.jalnelia.utils.LogUtil;

import java.util.List;

public class ScanPicAdapter extends BaseQuickAdapter<CarDetailResponse.DataBean.CXKCXIMGBean, BaseViewHolder> {
    public ScanPicAdapter(int layoutResId, @Nullable List<CarDetailResponse.DataBean.CXKCXIMGBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, CarDetailResponse.DataBean.CXKCXIMGBean item) {
        // The path is appended with no separator added here, so it has to fit directly onto the
        // base returned by imageUrl.
        Glide.with(mContext).load(Config.imageUrl()+item.getIMG_PATH()).into((ImageView) helper.getView(R.id.img_scan_pic));
        LogUtil.i("skjskfksf:"+item.getIMG_PATH());
    }
}
