/*
 * Lists body colours with a name and a radio button each. Whether each radio is checked comes from
 * a parallel Boolean list set through setBollean and read at the same position.
 */
package com.jalnelia.car.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.jalnelia.R;
import com.jalnelia.car.model.CarBodyColorData;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class QueryCarColorAdapter extends CommonAdapter<CarBodyColorData.DataBean.ColorObjListBean> {

    private List<Boolean> booleans;
    private int pre2;//选中车色

    public QueryCarColorAdapter(Context context, int layoutId, List<CarBodyColorData.DataBean.ColorObjListBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, CarBodyColorData.DataBean.ColorObjListBean carBodyColorData, int position) {

        if (!TextUtils.isEmpty(carBodyColorData.getColorName())) {
            holder.setText(R.id.tv_car_color,carBodyColorData.getColorName());
        } else {
            holder.setText(R.id.tv_car_color, "");
        }
        // setBollean must run before binding, with at least one entry per colour. For example,
        // data position 2 reads booleans index 2.
        holder.setChecked(R.id.radio_car_color, booleans.get(position));

    }


    public void setBollean(List<Boolean> booleans) {
        this.booleans = booleans;
    }

}
