/*
 * RecyclerView adapter that lists order price types, one text item each, from a list passed to
 * setData. Each item shows its desc and reports taps by position to an
 * IRecyclerViewItemClickListener. With no data set, it shows zero rows.
 */
package com.jalnelia.car.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnelia.R;
import com.jalnelia.base.IRecyclerViewItemClickListener;
import com.jalnelia.car.model.OrderTypeBean;

import java.util.List;

public class PopOrderTypeAdapter extends RecyclerView.Adapter<PopOrderTypeAdapter.PopOrderTypeHolder> {

    private IRecyclerViewItemClickListener listener;

    public void setListener(IRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    static
    class PopOrderTypeHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_direct_rent)
        TextView tvDirectRent;

        public PopOrderTypeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public PopOrderTypeHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated with no parent, so the item root's layout attributes are not applied against
        // the RecyclerView.
        View view = View.inflate(parent.getContext().getApplicationContext(), R.layout.item_pop_order_type, null);

        return new PopOrderTypeHolder(view);

    }

    /**
     * Null until setData runs; getItemCount treats null as zero rows.
     */
    private List<OrderTypeBean.DataBean.CarPriceTypeDTOListBean> carPriceTypeDTOList;

    @Override
    public void onBindViewHolder(PopOrderTypeHolder holder, int position) {

        // An empty desc clears the text from the previous binding.
        if (carPriceTypeDTOList != null && !TextUtils.isEmpty(carPriceTypeDTOList.get(position).getDesc())) {
            holder.tvDirectRent.setText(carPriceTypeDTOList.get(position).getDesc());
        } else {
            holder.tvDirectRent.setText("");
        }

        // The lambda captures the position at binding, and that value holds until the row is bound
        // again.
        holder.tvDirectRent.setOnClickListener(v -> {
            if (listener != null) {
                listener.itemClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return carPriceTypeDTOList == null ? 0 : carPriceTypeDTOList.size();
    }

    public void setData(List<OrderTypeBean.DataBean.CarPriceTypeDTOListBean> data) {
        this.carPriceTypeDTOList = data;
        // Refreshes every row, because the new list may differ in both length and content.
        notifyDataSetChanged();
    }
}
