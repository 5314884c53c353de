/*
 * Draws an order's progress track, one OrderLocusSpotListBean per step. Each step shows a left
 * connector (zuo), a right connector (you), a step icon (choosetype) and its getDesc text. The
 * step's highlight string, "0" or "1", chooses between the unchecked and highlighted drawables.
 * The first position hides its left connector, and a later step described as 订单完成 hides its right
 * connector, so the track has no loose ends.
 */
package com.jalnelia.order.adepter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnelia.R;
import com.jalnelia.order.model.MyOrderBean;

public class OrderProgressAdeprer extends BaseAdapters<MyOrderBean.OrderLocusObjBean.OrderLocusSpotListBean, RecyclerView.ViewHolder> {
    private Context mContext;

    public OrderProgressAdeprer(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.progress_item, parent, false);
        // Every position uses the same progress_item layout.
        return new OrderProgressAdeprer.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).zuo.setVisibility(View.VISIBLE);
        ((ViewHolder) holder).you.setVisibility(View.VISIBLE);
        // Position 0 takes this branch whatever its description is, so a first step named 订单完成
        // still hides its left side, not its right.
        if (position == 0) {
            // For highlight "1", the right connector uses the highlighted shape so the line leads
            // into the next step. For "0" both sides stay unchecked.
            if (mData.get(position).getHighlight().equals("0")) {
                ((ViewHolder) holder).zuo.setImageResource(R.drawable.shape_my_order_progress_no_check);
                ((ViewHolder) holder).zuo.setVisibility(View.INVISIBLE);
                ((ViewHolder) holder).you.setImageResource(R.drawable.shape_my_order_progress_no_check);
                ((ViewHolder) holder).choosetype.setImageResource(R.drawable.orderjindufalse);
            } else if (mData.get(position).getHighlight().equals("1")) {
                ((ViewHolder) holder).zuo.setImageResource(R.drawable.shape_my_order_progress_no_check);
                ((ViewHolder) holder).zuo.setVisibility(View.INVISIBLE);
                ((ViewHolder) holder).you.setImageResource(R.drawable.shaep_my_order_progress);
                ((ViewHolder) holder).choosetype.setImageResource(R.drawable.orderinduture);
            }
        } else {
            // The completion step hides its right connector. Its left connector is highlighted
            // only when the step itself is highlighted.
            if (mData.get(position).getDesc().equals("订单完成")) {
                if (mData.get(position).getHighlight().equals("0")) {
                    ((ViewHolder) holder).zuo.setImageResource(R.drawable.shape_my_order_progress_no_check);
                    ((ViewHolder) holder).you.setImageResource(R.drawable.shape_my_order_progress_no_check);
                    ((ViewHolder) holder).you.setVisibility(View.INVISIBLE);
                    ((ViewHolder) holder).choosetype.setImageResource(R.drawable.orderjindufalse);
                } else if (mData.get(position).getHighlight().equals("1")) {
                    ((ViewHolder) holder).zuo.setImageResource(R.drawable.shaep_my_order_progress);
                    ((ViewHolder) holder).you.setImageResource(R.drawable.shape_my_order_progress_no_check);
                    ((ViewHolder) holder).you.setVisibility(View.INVISIBLE);
                    ((ViewHolder) holder).choosetype.setImageResource(R.drawable.orderinduture);
                }
            } else {
                // Middle steps colour both connectors from their own highlight. For example, steps
                // highlighted 1, 1, 0 give a highlighted line up to the second step and unchecked
                // lines from there.
                if (mData.get(position).getHighlight().equals("0")) {
                    ((ViewHolder) holder).zuo.setImageResource(R.drawable.shape_my_order_progress_no_check);
                    ((ViewHolder) holder).you.setImageResource(R.drawable.shape_my_order_progress_no_check);
                    ((ViewHolder) holder).choosetype.setImageResource(R.drawable.orderjindufalse);
                } else if (mData.get(position).getHighlight().equals("1")) {
                    ((ViewHolder) holder).zuo.setImageResource(R.drawable.shaep_my_order_progress);
                    ((ViewHolder) holder).you.setImageResource(R.drawable.shaep_my_order_progress);
                    ((ViewHolder) holder).choosetype.setImageResource(R.drawable.orderinduture);
                }
            }
        }

        ((ViewHolder) holder).qujiantext.setText(mData.get(position).getDesc());
    }


    /**
     * Caches the four views of progress_item looked up once per inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView zuo, you, choosetype;
        TextView qujiantext;

        public ViewHolder(@NonNull View view) {
            super(view);
            zuo = view.findViewById(R.id.zuo);
            you = view.findViewById(R.id.you);
            choosetype = view.findViewById(R.id.choosetype);
            qujiantext = view.findViewById(R.id.qujiantext);
        }
    }
}
