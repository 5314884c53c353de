/*
 * Lists car models as single-choice rows, showing each model name with the logo hidden, and
 * reports the tapped position to an optional IRecyclerViewItemClickListener. setData stores the
 * list and builds booleans, a parallel list of selection flags that all start false.
 * onBindViewHolder marks each row's text as selected from its flag. The click handler moves the
 * single true flag, using pre as the index of the row chosen last.
 */
package com.jalnelia.car.ui;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnelia.R;
import com.jalnelia.base.IRecyclerViewItemClickListener;
import com.jalnelia.car.model.CarModleBean;

import java.util.ArrayList;
import java.util.List;

public class ChooseCarTypeAdapter extends RecyclerView.Adapter<ChooseCarTypeAdapter.CarBrandView> {

    private List<CarModleBean.DataBean> carTypeList;
    private IRecyclerViewItemClickListener iRecyclerViewItemClickListener;

    public void setiRecyclerViewItemClickListener(IRecyclerViewItemClickListener iRecyclerViewItemClickListener) {
        this.iRecyclerViewItemClickListener = iRecyclerViewItemClickListener;
    }

    /**
     * One selection flag per row, in the same order as carTypeList. setData rebuilds it and needs
     * a non-null list to iterate.
     */
    private List<Boolean> booleans;
    /**
     * Index of the row chosen last; it is 0 before any tap.
     */
    private int pre = 0;

    @NonNull
    @Override
    public CarBrandView onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = View.inflate(viewGroup.getContext().getApplicationContext(), R.layout.item_car_brand_list2, null);
        return new CarBrandView(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CarBrandView carBrandView, int i) {
        if (!TextUtils.isEmpty(carTypeList.get(i).getCarModelName())) {
            carBrandView.tvBrand.setText(carTypeList.get(i).getCarModelName());
        } else {
            carBrandView.tvBrand.setText("");
        }
        // The logo is hidden on every row, so only the name shows.
        carBrandView.ivBrandLogo.setVisibility(View.GONE);

        carBrandView.tvBrand.setSelected(booleans.get(i));
        carBrandView.tvBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trace from a fresh list. Tapping row 2: pre 0 differs from 2, so flag 2 is set,
                // flag 0 is cleared and pre becomes 2. Tapping row 0 next sets flag 0, clears flag
                // 2 and sets pre to 0. Tapping row 0 while pre is 0 only sets flag 0. Tapping the
                // chosen non-zero row again changes nothing.
                if (pre == 0 && i == 0) {
                    booleans.set(0, true);
                    notifyDataSetChanged();
                } else {
                    if (pre != i) {
                        booleans.set(i, true);
                        booleans.set(pre, false);
                        pre = i;
                        notifyDataSetChanged();
                    }
                }
                // The listener is told on every tap, even when the selection did not change.
                if (iRecyclerViewItemClickListener != null) {
                    iRecyclerViewItemClickListener.itemClick(i);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reports zero rows until setData gives a list, so onBindViewHolder never reads a null
        // list or null flags.
        return carTypeList == null ? 0 : carTypeList.size();
    }

    public void setData(List<CarModleBean.DataBean> data) {
        carTypeList = data;
        // The flags are recreated to match the new list's size, so every row starts unselected.
        initBooleans();
    }

    private void initBooleans() {
        booleans = new ArrayList<>();
        for (CarModleBean.DataBean byCarModle : carTypeList) {
            booleans.add(false);
        }
    }

    public class CarBrandView extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_brand_logo)
        ImageView ivBrandLogo;
        @BindView(R.id.tv_brand)
        TextView tvBrand;

        public CarBrandView(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
