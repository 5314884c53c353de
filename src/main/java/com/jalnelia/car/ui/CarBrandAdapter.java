/*
 * Shows car brands as RecyclerView rows with a logo loaded by Glide and a brand name. Taps on the
 * name are reported through an optional listener as the row's position in brandList.
 */
package com.jalnelia.car.ui;

import android.view.LayoutInflater;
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
import com.jalnelia.car.model.CarBrand;

import java.util.List;

/**
 * 品牌列表
 */
public class CarBrandAdapter extends RecyclerView.Adapter<CarBrandAdapter.CarBrandView> {
    /**
     * Held by reference, so changes the caller makes to this list show after the adapter is
     * notified.
     */
    List<CarBrand> brandList;
    private IRecyclerViewItemClickListener iRecyclerViewItemClickListener;

    public CarBrandAdapter(List<CarBrand> brandList) {
        this.brandList = brandList;
    }

    @NonNull
    @Override
    public CarBrandAdapter.CarBrandView onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates with the parent but attachToRoot false, as RecyclerView attaches the row
        // itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_car_brand_list, viewGroup, false);
        return new CarBrandView(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CarBrandAdapter.CarBrandView carBrandView, int i) {
        // Glide loads the logo using the text view's context into the image view of the same row.
        Glide.with(carBrandView.tvBrand.getContext())
                .load(brandList.get(i).getLogoUrl())
                .into(carBrandView.ivBrandLogo);
        carBrandView.tvBrand.setText(brandList.get(i).getText());
        // Only the name text is clickable, not the whole row; the index sent is the position at
        // the time of binding.
        carBrandView.tvBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are ignored until setiRecyclerViewItemClickListener has been called.
                if (null != iRecyclerViewItemClickListener) {
                    iRecyclerViewItemClickListener.itemClick(i);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return brandList.size();
    }

    public void setiRecyclerViewItemClickListener(IRecyclerViewItemClickListener iRecyclerViewItemClickListener) {
        this.iRecyclerViewItemClickListener = iRecyclerViewItemClickListener;
    }

    /**
     * The two fields are filled by ButterKnife.bind in the constructor, so they are set before
     * onBindViewHolder reads them.
     */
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
