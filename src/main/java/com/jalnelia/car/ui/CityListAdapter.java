/*
 * Shows one row per CityBean with its city name and reports the tapped position to an optional
 * IRecyclerViewItemClickListener. The list is given once at construction and held by reference, so
 * it must not be null. The caller must refresh the adapter after changing the list.
 */
package com.jalnelia.car.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnelia.R;
import com.jalnelia.base.IRecyclerViewItemClickListener;
import com.jalnelia.car.model.CityBean;

import java.util.List;

public class CityListAdapter extends RecyclerView.Adapter<CityListAdapter.CityViewHolder> {

    private List<CityBean> cityBeanList;
    private IRecyclerViewItemClickListener iRecyclerViewItemClickListener;

    public CityListAdapter(List<CityBean> cityBeans) {
        cityBeanList = cityBeans;
    }

    @NonNull
    @Override
    public CityViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating against the parent without attaching keeps the row's layout parameters and
        // lets the RecyclerView add the row itself.
        return new CityViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_location_city,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(@NonNull CityViewHolder cityViewHolder,int i) {
        cityViewHolder.tvCity.setText(cityBeanList.get(i).getCityName());
        // The position is the one captured at bind time. Taps made before a listener is set do
        // nothing.
        cityViewHolder.tvCity.setOnClickListener(view -> {
            if (iRecyclerViewItemClickListener!=null){
                iRecyclerViewItemClickListener.itemClick(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Needs a non-null list; unlike ChooseCarTypeAdapter there is no zero-row fallback.
        return cityBeanList.size();
    }

    public void setiRecyclerViewItemClickListener(IRecyclerViewItemClickListener iRecyclerViewItemClickListener) {
        this.iRecyclerViewItemClickListener = iRecyclerViewItemClickListener;
    }

    public class CityViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_city)
        TextView tvCity;

        public CityViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
