/*
 * Shows the province list on the dialog's first page and keeps one row marked selected.
 * setProvinceDatas stores the list and rebuilds one false flag per province, and each bind copies
 * the row's flag into its selected state. A tap moves the flag to the tapped row and passes the
 * province name and code to ChoiceCityInter, where the code triggers the city request. The tapped
 * index then goes to the item listener.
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

public class ChoiceCarProvinceAdapter extends RecyclerView.Adapter<ChoiceCityHolder> {
    /**
     * Null until setProvinceDatas is called; getItemCount then reports 0.
     */
    private List<ProvinceAndCityBean.DataBean> provinceData;
    /**
     * Index of the row last marked selected; it starts at 0 and setProvinceDatas does not reset
     * it.
     */
    private int pre = 0;
    private List<Boolean> booleans;
    private ChoiceCityInter choiceCityInter;

    private IRecyclerViewItemClickListener listener;

    public void setChoiceCityInter(ChoiceCityInter choiceCityInter) {
        this.choiceCityInter = choiceCityInter;
    }

    public void setListener(IRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    public void setProvinceDatas(List<ProvinceAndCityBean.DataBean> viewBeanData) {
        this.provinceData = viewBeanData;

        if (viewBeanData != null) {
            initBoolean(viewBeanData);
            notifyDataSetChanged();
        }

    }

    /**
     * The flags match the list one to one by index, and bind and click index into both lists.
     */
    private void initBoolean(List<ProvinceAndCityBean.DataBean> viewBeanData) {
        booleans = new ArrayList<>();
        for (ProvinceAndCityBean.DataBean bean : viewBeanData) {
            booleans.add(false);
        }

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
        if (TextUtils.isEmpty(provinceData.get(position).getXZQHMC())) {
            holder.tv_cicy.setText("");
        } else {
            holder.tv_cicy.setText(provinceData.get(position).getXZQHMC());
        }
        holder.tv_cicy.setSelected(booleans.get(position));
        holder.tv_cicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // pre starts at 0 with no row flagged, so the first tap on row 0 needs this
                // branch. Example: with pre 2, a tap on row 5 sets flags[5] true and flags[2]
                // false, and pre becomes 5. Tapping row 5 again changes no flag, but the callbacks
                // below still fire and the cities are requested again.
                if (pre == 0 && position == 0) {
                    booleans.set(0, true);
                    notifyDataSetChanged();

                } else if (pre != position) {
                    booleans.set(position, true);
                    booleans.set(pre, false);
                    pre = position;
                    notifyDataSetChanged();
                }
                if (!TextUtils.isEmpty(provinceData.get(position).getXZQHMC())) {
                    //回调选择的省
                    choiceCityInter.getProvince(provinceData.get(position).getXZQHMC());
                }
                //取到对应省的代码
                if (!TextUtils.isEmpty(provinceData.get(position).getXZQHSZ_DM())) {
                    //回调省的code到dialog，然后发起网络请求得到城市数据
                    choiceCityInter.getProvinceCode(provinceData.get(position).getXZQHSZ_DM());
                }

                // The item listener is optional. The name and code callbacks are not null-checked,
                // so setChoiceCityInter must be called before any tap.
                if (listener!=null){
                    listener.itemClick(position);
                }


            }
        });


    }

    @Override
    public int getItemCount() {
        if (provinceData != null) {
            return provinceData.size();
        } else {
            return 0;
        }

    }
}
