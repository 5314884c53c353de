/*
 * Shows each CityBean's city name in an item_city row and reports taps through the listener given
 * to setCarItemClickListener. The list passed in is kept as is, not copied, so a caller that
 * changes it must notify the adapter.
 */
package com.jalnelia.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalnelia.R;
import com.jalnelia.module.CityBean;

import java.util.List;

/**
 * City rows of the city choice screen; a tap goes to the CarItemClickListener.
 */
public class CityChooseAdapter extends RecyclerView.Adapter<CityChooseAdapter.CityHolder> {
    private final Context mContext;
    private final List<CityBean> mDatas;
    private CarItemClickListener carItemClickListener;

    public CityChooseAdapter(Context context, List<CityBean> datas) {
        mContext = context;
        mDatas = datas;
    }

    public void setCarItemClickListener(CarItemClickListener carItemClickListener) {
        this.carItemClickListener = carItemClickListener;
    }

    @Override
    public CityHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CityHolder(LayoutInflater.from(mContext).inflate(R.layout.item_city, parent, false));
    }

    @Override
    public void onBindViewHolder(final CityHolder holder, int position) {
        holder.tvCity.setText(mDatas.get(position).getCity());
        // A new listener is set on every bind. It reads the holder's position at click time, not
        // the bound one, so a row moved since binding reports the right city.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                // NO_POSITION during a pending layout change means the row has no valid index, so
                // the tap is dropped; taps before a listener is set are dropped too.
                if (carItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                    carItemClickListener.itemClick(mDatas.get(pos), pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mDatas == null ? 0 : mDatas.size();
    }

    static class CityHolder extends RecyclerView.ViewHolder {
        final TextView tvCity;

        CityHolder(View itemView) {
            super(itemView);
            tvCity = itemView.findViewById(R.id.tvCity);
            // The row layout's car logo image is hidden for city rows.
            itemView.findViewById(R.id.iv_carLog).setVisibility(View.GONE);
        }
    }

    public interface CarItemClickListener {
        void itemClick(CityBean carItem, int position);
    }
}
