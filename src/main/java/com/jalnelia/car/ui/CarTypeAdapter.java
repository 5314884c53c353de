/*
 * Lists car types as single-text rows and reports the position of a tapped row to a listener. The
 * constructor receives the list once, and every count and bind reads it. It must therefore not be
 * null, and any change to it needs a notify call from the caller.
 */
package com.jalnelia.car.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnelia.R;
import com.jalnelia.base.IRecyclerViewItemClickListener;
import com.jalnelia.car.model.CarBrand;

import java.util.List;

public class CarTypeAdapter extends RecyclerView.Adapter<CarTypeAdapter.CarTypeView> {

    private List<CarBrand.CarType> carTypeList;
    private IRecyclerViewItemClickListener iRecyclerViewItemClickListener;

    public CarTypeAdapter(List<CarBrand.CarType> carTypeList) {
        this.carTypeList = carTypeList;
    }

    @Override
    public CarTypeView onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent and attachToRoot false, so the layout params in the row XML
        // apply while RecyclerView does the attaching.
        CarTypeView view = new CarTypeView(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_location_city, parent, false));
        return view;
    }

    @Override
    public void onBindViewHolder(CarTypeView holder, final int position) {
        holder.tvCity.setText(carTypeList.get(position).getTypeName());
        holder.tvCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iRecyclerViewItemClickListener != null) {
                    // Passes the position captured at bind time, not a type or id, so the listener
                    // has to look the type up in the same list.
                    iRecyclerViewItemClickListener.itemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return carTypeList.size();
    }

    public void setiRecyclerViewItemClickListener(IRecyclerViewItemClickListener iRecyclerViewItemClickListener) {
        this.iRecyclerViewItemClickListener = iRecyclerViewItemClickListener;
    }

    /**
     * Unlike the other holders here, this is a non-static inner class, so each holder keeps a
     * reference to its adapter.
     */
    public class CarTypeView extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_city)
        TextView tvCity;

        public CarTypeView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
