/*
 * A RecyclerView adapter for car series rows that shows each series name and keeps at most one row
 * selected. setData stores the list and builds a parallel list of Boolean flags. onBindViewHolder
 * copies a row's flag into its text's selected state. It also attaches a click handler that moves
 * the selection, redraws all rows and reports the position to the item click listener. The field
 * pre holds the index of the last selected row and is shared by every handler.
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
import com.jalnelia.car.model.CarSeriesDataBean;

import java.util.ArrayList;
import java.util.List;

public class ChooseCarAudidAdapter extends RecyclerView.Adapter<ChooseCarAudidAdapter.CarBrandView> {
    private List<CarSeriesDataBean.DataBean> carAudiList;
    /**
     * Index of the selected row; starts at 0 before any flag is set, and setData does not reset
     * it.
     */
    private int pre = 0;
    /**
     * One flag per row, the same size and order as carAudiList; at most one is true.
     */
    private List<Boolean> booleans;
    private IRecyclerViewItemClickListener iRecyclerViewItemClickListener;

    public void setiRecyclerViewItemClickListener(IRecyclerViewItemClickListener iRecyclerViewItemClickListener) {
        this.iRecyclerViewItemClickListener = iRecyclerViewItemClickListener;
    }

    @NonNull
    @Override
    public CarBrandView onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = View.inflate(viewGroup.getContext().getApplicationContext(), R.layout.item_car_brand_list2, null);
        CarBrandView carBrandView = new CarBrandView(view);
        return carBrandView;
    }

    @Override
    public void onBindViewHolder(@NonNull ChooseCarAudidAdapter.CarBrandView carBrandView, int i) {
        // Missing names are set to empty text so a recycled view does not keep another row's name.
        if (!TextUtils.isEmpty(carAudiList.get(i).getCarSeriesName())) {
            carBrandView.tvBrand.setText(carAudiList.get(i).getCarSeriesName());
        } else {
            carBrandView.tvBrand.setText("");
        }
        carBrandView.ivBrandLogo.setVisibility(View.GONE);
        // The selection is restored on every bind because row views are reused for different
        // positions.
        carBrandView.tvBrand.setSelected(booleans.get(i));
        carBrandView.tvBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trace with pre 0: tapping row 0 sets flag 0; tapping row 3 then sets flag 3,
                // clears flag 0 and makes pre 3; tapping row 3 again changes nothing; tapping row
                // 0 sets it, clears 3 and puts pre back to 0.
                if (pre == 0 && i == 0) {
                    booleans.set(pre, true);
                    // A full redraw is needed so the row that lost the selection is re-bound too,
                    // not only the tapped one.
                    notifyDataSetChanged();
                } else {
                    if (pre != i) {
                        booleans.set(i, true);
                        booleans.set(pre, false);
                        pre = i;
                        notifyDataSetChanged();
                    }
                }

                // Runs on every tap, including a tap on the row that is already selected, with the
                // position captured when the row was bound.
                if (iRecyclerViewItemClickListener != null) {
                    iRecyclerViewItemClickListener.itemClick(i);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so nothing is bound before setData.
        return carAudiList == null ? 0 : carAudiList.size();
    }

    /**
     * Needs a non-null list, since initBooleans iterates it; all flags start false, so a new list
     * shows no row selected.
     */
    public void setData(List<CarSeriesDataBean.DataBean> carAudiList) {
        this.carAudiList = carAudiList;
        initBooleans();
    }

    private void initBooleans() {
        booleans = new ArrayList<>();
        for (CarSeriesDataBean.DataBean dataBean : carAudiList) {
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
