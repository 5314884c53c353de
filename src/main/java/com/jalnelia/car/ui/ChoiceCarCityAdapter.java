/*
 * Shows the city list for the province chosen in the dialog as a RecyclerView of text rows, and
 * keeps one row marked selected. setCityData replaces the list and rebuilds a parallel list of
 * selection flags, one false flag per city. onBindViewHolder copies each row's flag into the row's
 * selected state. A tap moves the flag from the previous row to the tapped one, reports the city
 * name and code to ChoiceCityInter, and then passes the index to the item listener.
 */
package com.jalnelia.car.ui;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnelia.R;
import com.jalnelia.base.IRecyclerViewItemClickListener;
import com.jalnelia.car.model.ProvinceAndCityBean;

import java.util.ArrayList;
import java.util.List;

public class ChoiceCarCityAdapter extends RecyclerView.Adapter<ChoiceCityHolder> {
    /**
     * Null until setCityData is called; getItemCount then reports 0, so no row is bound.
     */
    private List<ProvinceAndCityBean.DataBean> data;
    /**
     * Index of the row last marked selected. It starts at 0 and is reset to 0 when a new list
     * arrives.
     */
    private int pre = 0;
    /**
     * Holds one flag per row, in the same order as data, and is rebuilt whenever a non-null list
     * arrives. Bind and click both index into data and this list, so the two must stay the same
     * size.
     */
    private List<Boolean> booleans;
    private IRecyclerViewItemClickListener itemClickListener;
    private ChoiceCityInter choiceCityInter;

    public void setItemClickListener(IRecyclerViewItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setChoiceCityInter(ChoiceCityInter choiceCityInter) {
        this.choiceCityInter = choiceCityInter;
    }

    @NonNull
    @Override
    public ChoiceCityHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = View.inflate(parent.getContext().getApplicationContext(), R.layout.item_choice_city, null);
        ChoiceCityHolder holder = new ChoiceCityHolder(inflate);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ChoiceCityHolder holder, int position) {
        // An empty name clears the reused row's earlier text.
        if (TextUtils.isEmpty(data.get(position).getXZQHMC())) {
            holder.tv_cicy.setText("");
        } else {
            holder.tv_cicy.setText(data.get(position).getXZQHMC());
        }
        holder.tv_cicy.setSelected(booleans.get(position));
        holder.tv_cicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Row 0 needs its own branch because pre already equals 0 before any tap, and the
                // general branch would skip it. Example: with pre 0, a tap on row 3 sets flags[3]
                // true and flags[0] false, and pre becomes 3. Tapping row 3 again changes no flag,
                // but the callbacks below still fire.
                if (pre == 0 && position == 0) {
                    booleans.set(0, true);
                    notifyDataSetChanged();

                } else if (pre != position) {
                    booleans.set(position, true);
                    booleans.set(pre, false);
                    pre = position;
                    notifyDataSetChanged();
                }
                // Each callback fires only when its value is non-empty, so a row without a name or
                // code leaves the dialog's earlier value in place. choiceCityInter is not
                // null-checked, so setChoiceCityInter must be called before any tap.
                if (!TextUtils.isEmpty(data.get(position).getXZQHMC())) {
                    //回调选择的地点
                    choiceCityInter.getCity(data.get(position).getXZQHMC());
                }
                //取到对应城市的代码
                if (!TextUtils.isEmpty(data.get(position).getXZQHSZ_DM())) {
                    choiceCityInter.getCityCode(data.get(position).getXZQHSZ_DM());
                }

                // The item listener is optional and receives only the tapped index.
                if (itemClickListener != null) {
                    itemClickListener.itemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        if (data != null) {
            return data.size();
        }
        return 0;
    }

    public void setCityData(List<ProvinceAndCityBean.DataBean> data) {
        this.data = data;
        if (data != null) {
            initBooleans(data);
            pre = 0;
            notifyDataSetChanged();
        }

    }

    private void initBooleans(List<ProvinceAndCityBean.DataBean> data) {
        booleans = new ArrayList<>();
        for (ProvinceAndCityBean.DataBean bean : data) {
            booleans.add(false);
        }

    }

}
