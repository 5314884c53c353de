/*
 * Shows a list of colour names as single-choice rows. It keeps one selected flag per row in
 * booleans and the last chosen index in pre. setData replaces the list and resets every flag to
 * false. A tap updates the flags, redraws all rows, and then calls the item click listener with
 * the position.
 */
package com.jalnelia.car.ui;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnelia.R;
import com.jalnelia.base.IRecyclerViewItemClickListener;
import com.jalnelia.car.model.CarBodyColorData;

import java.util.ArrayList;
import java.util.List;

public class ChooseCarInnerColorAdapter extends RecyclerView.Adapter<ChooseCarInnerColorAdapter.CarBrandView> {
    private List<CarBodyColorData.DataBean.ColorObjListBean> carTypeList;

    /**
     * Index of the last selected row. It starts at 0 while no row is selected yet, so the first
     * tap clears row 0's flag, which is already false.
     */
    private int pre = 0;
    private List<Boolean> booleans;

    private IRecyclerViewItemClickListener iRecyclerViewItemClickListener;

    public void setiRecyclerViewItemClickListener(IRecyclerViewItemClickListener listener) {
        this.iRecyclerViewItemClickListener = listener;
    }

    @Override
    public CarBrandView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext().getApplicationContext(), R.layout.item_car_brand_list2, null);
        CarBrandView carBrandView = new CarBrandView(view);
        return carBrandView;
    }

    @Override
    public void onBindViewHolder(CarBrandView holder, int position) {
        if (!TextUtils.isEmpty(carTypeList.get(position).getColorName())) {
            holder.tvBrand.setText(carTypeList.get(position).getColorName());
        } else {
            holder.tvBrand.setText("");
        }
        holder.ivBrandLogo.setVisibility(View.GONE);
        // Selection is drawn through the text view's selected state, read from booleans, so
        // setData must have run before any binding.
        holder.tvBrand.setSelected(booleans.get(position));

        holder.tvBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping row 0 while pre is 0 just sets its flag. Otherwise the old flag is
                // cleared before the new one is set, so tapping the selected row again keeps it
                // selected: with pre at 2, a tap on row 2 clears and then sets row 2.
                if (pre == 0 && position == 0) {
                    booleans.set(0, true);
                    notifyDataSetChanged();
                } else {
                    booleans.set(pre, false);
                    booleans.set(position, true);
                    pre = position;
                    notifyDataSetChanged();
                }
                if (iRecyclerViewItemClickListener != null)
                    iRecyclerViewItemClickListener.itemClick(position);
            }
        });


    }


    @Override
    public int getItemCount() {
        return carTypeList == null ? 0 : carTypeList.size();
    }

    public void setData(List<CarBodyColorData.DataBean.ColorObjListBean> carTypeList) {
        this.carTypeList = carTypeList;
        initBooleans();
    }

    private void initBooleans() {
        booleans = new ArrayList<>();
        for (CarBodyColorData.DataBean.ColorObjListBean carBodyColorData : carTypeList) {
            booleans.add(false);
        }
    }

    public class CarBrandView extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_brand_logo)
        ImageView ivBrandLogo;
        @BindView(R.id.tv_brand)
        TextView tvBrand;

        public CarBrandView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
