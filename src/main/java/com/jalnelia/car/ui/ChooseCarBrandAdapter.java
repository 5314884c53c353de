/*
 * Shows car brands as rows of logo and name, and keeps a parallel list of flags, one per brand,
 * that marks the clicked row's text as selected. setData replaces the list and resets every flag
 * to false. Clicks and changeChecked move the selection from index pre to the new index and redraw
 * every row; a click then reports its position to the listener.
 */
package com.jalnelia.car.ui;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jalnelia.R;
import com.jalnelia.base.IRecyclerViewItemClickListener;
import com.jalnelia.car.model.CarBrandsBean;

import java.util.ArrayList;
import java.util.List;

public class ChooseCarBrandAdapter extends RecyclerView.Adapter<ChooseCarBrandAdapter.CarBrandView> {
    private IRecyclerViewItemClickListener iRecyclerViewItemClickListener;
    private List<CarBrandsBean.DataBean> data;
    /**
     * Index of the currently selected row; it starts at 0 even though no flag is set until a click
     * or changeChecked.
     */
    private int pre = 0;
    private List<Boolean> booleans;

    public void setiRecyclerViewItemClickListener(IRecyclerViewItemClickListener iRecyclerViewItemClickListener) {
        this.iRecyclerViewItemClickListener = iRecyclerViewItemClickListener;
    }

    @NonNull
    @Override
    public CarBrandView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with no parent, so its root gets no layout params from its XML; the
        // lint warning about this is suppressed.
        @SuppressLint("InflateParams") View view = View.inflate(parent.getContext().getApplicationContext(), R.layout.item_car_brand_list2, null);
        return new CarBrandView(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final CarBrandView holder, final int position) {
        if (!TextUtils.isEmpty(data.get(position).getCarBrandName())) {
            holder.tvBrand.setText(data.get(position).getCarBrandName());
        } else {
            holder.tvBrand.setText("");
        }
        Glide.with(holder.tvBrand.getContext()).load(data.get(position).getLogo()).into(holder.ivBrandLogo);
        holder.tvBrand.setSelected(booleans.get(position));
        holder.tvBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A first click on row 0 while pre is still 0 only needs to set that flag.
                // Otherwise, with pre 0 and a click on row 3, flag 3 becomes true, flag 0 false
                // and pre 3. A repeat click on the current row changes nothing.
                if (pre == 0 && position == 0) {
                    booleans.set(0, true);
                    notifyDataSetChanged();
                } else if (pre != position) {
                    booleans.set(position, true);
                    booleans.set(pre, false);
                    pre = position;
                    notifyDataSetChanged();
                }

                // The listener is told after the flags change, and it is called even on a repeat
                // click.
                if (iRecyclerViewItemClickListener !=
                        null) {
                    iRecyclerViewItemClickListener.itemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public void setData(List<CarBrandsBean.DataBean> data) {
        this.data = data;
        // Flags are rebuilt for every new list so their size matches data, which onBindViewHolder
        // indexes by position.
        initBooleans();
    }

    public void initBooleans() {
        booleans = new ArrayList<>();
        for (CarBrandsBean.DataBean carBrandsBean : data) {
            booleans.add(false);
        }
    }

    /**
     * Moves the selection without a click; position and the current pre must both be valid indexes
     * into the flag list.
     */
    public void changeChecked(int position) {
        booleans.set(position, true);
        booleans.set(pre, false);
        pre = position;
        notifyDataSetChanged();
    }

    public class CarBrandView extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_brand_logo)
        ImageView ivBrandLogo;
        @BindView(R.id.tv_brand)
        TextView tvBrand;

        public CarBrandView(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }

    }
}
