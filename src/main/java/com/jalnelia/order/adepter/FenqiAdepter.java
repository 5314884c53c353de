/*
 * Shows installment plan rows, each with the down payment in units of ten thousand, the monthly
 * amount and the number of periods. A rate header appears above a row only when its down-payment
 * rate differs from the row before it. The background of each row comes from the parallel integer
 * list given to the constructor, read by position, so that list needs at least as many entries as
 * the data. Taps are forwarded to the registered listener with the tapped position and the weizhi
 * field.
 */
package com.jalnelia.order.adepter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnelia.R;
import com.jalnelia.order.model.FenqiZuHeBean;
import com.jalnelia.order.ui.fragment.TongYongFragment;
import com.jalnelia.utils.PriceUtils;

import java.util.List;

public class FenqiAdepter extends BaseAdapters<FenqiZuHeBean, RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Holds one flag per row, read by position while binding. A value of 0 selects the juxing
     * background and 1 selects fenqixuan. Any other value leaves a recycled row's previous
     * background in place.
     */
    private List<Integer> inte;
    private String qishu;
    private int weizhi;
    private FenqiAdepter.OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(FenqiAdepter.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int postion, int weizhi);
    }

    public FenqiAdepter(Context mContext, List<Integer> inte) {
        this.mContext = mContext;
        this.inte = inte;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fenqi_fangan_item, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView re_five, sf_je, fkyue, yf_je, fktime;
        TextView tomeNumber, tv_jrfan;
        LinearLayout bg;

        /**
         * Field names do not match the view ids: bg holds the view with id re_five, and re_five
         * holds fkfangshi.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            bg = itemView.findViewById(R.id.re_five);
            re_five = itemView.findViewById(R.id.fkfangshi);
            sf_je = itemView.findViewById(R.id.sf_je);
            fkyue = itemView.findViewById(R.id.fkyue);
            yf_je = itemView.findViewById(R.id.yf_je);
            fktime = itemView.findViewById(R.id.fktime);
            tomeNumber = itemView.findViewById(R.id.tomeNumber);
            tv_jrfan = itemView.findViewById(R.id.tv_jrfan);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Divides the down payment by 10000 with a scale argument of 2 and appends 万. For example,
        // 125000 becomes 12.5 and is shown as 12.5万.
        double yuan = TongYongFragment.div(Double.valueOf(mData.get(position).getPayfirstMoney()), 10000.0, 2);
        ((ViewHolder) holder).re_five.setText(yuan + "万");
        ((ViewHolder) holder).sf_je.setText("首付");
        ((ViewHolder) holder).fkyue.setText(PriceUtils.formatExtraZero(mData.get(position).getMonthMoney()) + "元");
        ((ViewHolder) holder).fktime.setText(mData.get(position).getCount() + "" + "期");
        // Rows are grouped only by adjacency, so rates 20, 20, 30 put headers on rows 0 and 2.
        // Equal rates that are not neighbours each get their own header. Row 0 always shows a
        // header.
        if (position >= 1) {
            if (mData.get(position).getRate().equals(mData.get(position - 1).getRate())) {
                ((ViewHolder) holder).tv_jrfan.setVisibility(View.GONE);
            } else {
                ((ViewHolder) holder).tv_jrfan.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).tv_jrfan.setText("首付" + PriceUtils.formatExtraZero(mData.get(position).getRate()) + "%购车方案");
            }
        } else {
            ((ViewHolder) holder).tv_jrfan.setVisibility(View.VISIBLE);
            ((ViewHolder) holder).tv_jrfan.setText("首付" + PriceUtils.formatExtraZero(mData.get(position).getRate()) + "%购车方案");
        }
        if (inte.get(position) == 0) {
            ((ViewHolder) holder).bg.setBackgroundResource(R.drawable.juxing);
        } else if (inte.get(position) == 1) {
            ((ViewHolder) holder).bg.setBackgroundResource(R.drawable.fenqixuan);
        }
        // The click handler is attached only if a listener was set before this bind, so rows bound
        // earlier get no handler until they are bound again.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the tap happens, so it reflects any moves since
                    // binding.
                    mOnItemClickListener.onItemClick(holder.itemView, holder.getLayoutPosition(), weizhi);
                }
            });
        }
    }
}
