package com.jalnelia.car.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jalnelia.R;
import com.jalnelia.car.model.HotQueryCarBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * Hot brand grid with a name and logo per item; an empty value clears that row's earlier content.
 */
public class QueryHotCarBrandAdapter extends CommonAdapter<HotQueryCarBean.DataBean.CarLibBrandListBean> {

    public QueryHotCarBrandAdapter(Context context, int layoutId, List<HotQueryCarBean.DataBean.CarLibBrandListBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, HotQueryCarBean.DataBean.CarLibBrandListBean hotQueryCarBean, int position) {


        if (!TextUtils.isEmpty(hotQueryCarBean.getCarBrandName())) {
            holder.setText(R.id.tv_car, hotQueryCarBean.getCarBrandName());
        } else {
            holder.setText(R.id.tv_car, "");
        }

        if (!TextUtils.isEmpty(hotQueryCarBean.getLogo())) {
            // The application context ties the load to the app's lifetime rather than to a single
            // screen.
            Glide.with(holder.getConvertView().getContext().getApplicationContext())
                    .load(hotQueryCarBean.getLogo())
                    .into((ImageView) holder.getView(R.id.img_car));
        } else {
            // A null model cancels any pending load for this view and clears its image.
            Glide.with(holder.getConvertView().getContext().getApplicationContext())
                    .load((String) null)
                    .into((ImageView) holder.getView(R.id.img_car));
        }


    }

}
