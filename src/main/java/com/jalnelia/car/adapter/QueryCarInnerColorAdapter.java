/*
 * Lists colour options by name with a radio button each. Each radio's checked state is read from
 * the Boolean list given to setBollean, at the same position as the colour.
 */
package com.jalnelia.car.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.jalnelia.R;
import com.jalnelia.car.model.CarBodyColorData;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class QueryCarInnerColorAdapter extends CommonAdapter<CarBodyColorData.DataBean.ColorObjListBean> {

    private List<Boolean> booleans;

    public QueryCarInnerColorAdapter(Context context, int layoutId, List<CarBodyColorData.DataBean.ColorObjListBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, CarBodyColorData.DataBean.ColorObjListBean carBodyColorData, int position) {

        if (!TextUtils.isEmpty(carBodyColorData.getColorName())) {
            holder.setText(R.id.tv_car_color, carBodyColorData.getColorName());
        } else {
            holder.setText(R.id.tv_car_color, "");
        }
        // setBollean must be called first with a list no shorter than the data; a missing or
        // shorter list throws here during binding.
        holder.setChecked(R.id.radio_car_color, booleans.get(position));

    }


    /**
     * Only stores the list. The radios show the new values once rows are bound again, for example
     * after notifyDataSetChanged.
     */
    public void setBollean(List<Boolean> booleans) {
        this.booleans = booleans;
    }

}
