/*
 * Shows a list of cars as rows with name, down payment, monthly payment and picture, and can
 * append one extra row built from a caller-supplied view. Whether that row exists depends only on
 * footerView being set, and getItemCount, getItemViewType and onBindViewHolder agree that it sits
 * at the index equal to the number of cars. Car taps report the car id and a footer tap calls
 * clickFootItem, both only once a listener is set.
 */
package com.jalnelia.home.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalnelia.R;
import com.jalnelia.home.model.HomeBean;
import com.jalnelia.utils.PriceUtils;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Cars of one home-page sector, with an optional footer ("more") at the end.
 */
public class MyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;

    private List<HomeBean.DataBean.CarSectorObjBean.ItemsListBean> itemsList;
    private Context mContext;
    /**
     * Null means no footer; one View instance is reused as the footer row, so it must not already
     * have a parent.
     */
    private View footerView;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void clickCarItem(String carId);

        void clickFootItem();
    }

    public MyAdapter(List<HomeBean.DataBean.CarSectorObjBean.ItemsListBean> itemsList, Context context) {
        this.itemsList = itemsList;
        this.mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * notifyDataSetChanged makes the list recount rows so the footer appears or, when null is
     * passed, disappears.
     */
    public void addFooterView(View footerView) {
        this.footerView = footerView;
        notifyDataSetChanged();
    }

    private int itemSize() {
        return itemsList == null ? 0 : itemsList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 cars and a footer there are 4 rows: positions 0 to 2 are cars and 3 is the
        // footer; without a footer position 3 is never asked for.
        return position == itemSize() ? TYPE_FOOTER : TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            // Wraps the stored footer view in an anonymous holder; nothing in it needs binding
            // besides the click listener.
            return new RecyclerView.ViewHolder(footerView) {
            };
        }
        return new CarView(LayoutInflater.from(mContext).inflate(R.layout.item_home_jptj, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_FOOTER) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        onItemClickListener.clickFootItem();
                    }
                }
            });
            return;
        }
        final HomeBean.DataBean.CarSectorObjBean.ItemsListBean item = itemsList.get(position);
        CarView carView = (CarView) holder;
        carView.tvName.setText(item.getCarSeriesName());
        // Down payment in units of 万 with two decimals, as in the third sector.
        double downPayment = Double.parseDouble(item.getDownPayment()) / 10000;
        carView.tvDownPayment.setText(new DecimalFormat("0.00").format(downPayment) + "万");
        // Reads as the monthly payment from the formatted amount in yuan.
        carView.tvMonthlyPayment.setText("月供 " + PriceUtils.formatExtraZero(item.getMonthlyPayment()) + "元起");
        Glide.with(mContext).load(item.getImgPath()).into(carView.ivCar);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.clickCarItem(item.getCarId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // One extra row only while a footer is set; 0 cars plus a footer gives a single footer
        // row.
        return itemSize() + (footerView == null ? 0 : 1);
    }

    static class CarView extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvDownPayment;
        TextView tvMonthlyPayment;
        ImageView ivCar;

        CarView(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvDownPayment = itemView.findViewById(R.id.tv_down_payment);
            tvMonthlyPayment = itemView.findViewById(R.id.tv_monthly_payment);
            ivCar = itemView.findViewById(R.id.iv_car);
        }
    }
}
