/*
 * Lists the coupons attached to a repayment plan, showing each coupon's name and a count with the
 * 张 unit. setData supplies the list, which is read directly on each bind and count, so it must be
 * set before layout. A null list makes getItemCount throw.
 */
package com.jalnelia.order.adepter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnelia.R;
import com.jalnelia.order.model.HUankuanBean;

import java.util.List;

public class RepaymentOidCardItemAdapter extends RecyclerView.Adapter<RepaymentOidCardItemAdapter.RepaymentOidCardItemHolder> {

    /**
     * The adapter holds the caller's list by reference and makes no copy.
     */
    private List<HUankuanBean.DataBean.IntentionOrderPeriodPlanListBean.RepayCouponsBean> repayCoupons;

    @NonNull
    @Override
    public RepaymentOidCardItemAdapter.RepaymentOidCardItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the application context and no parent means the row gets no activity
        // theme. It also means the root's layout width and height from the XML are not applied
        // against the RecyclerView.
        View view = View.inflate(parent.getContext().getApplicationContext(), R.layout.item_oil_car_repayment, null);
        RepaymentOidCardItemHolder holder = new RepaymentOidCardItemHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RepaymentOidCardItemAdapter.RepaymentOidCardItemHolder holder, int position) {
        // An empty name or count shows blank text.
        if (!TextUtils.isEmpty(repayCoupons.get(position).getCouponName())){
            holder.tvName.setText(repayCoupons.get(position).getCouponName());
        } else {
            holder.tvName.setText("");
        }
        // The unit 张 is appended only when the count text lacks it, so both "3" and "3张" display
        // as "3张". An empty count shows blank text.
        if (!TextUtils.isEmpty(repayCoupons.get(position).getNum())){
            if (repayCoupons.get(position).getNum().contains("张")){
                holder.tvState.setText(repayCoupons.get(position).getNum());
            }else {
                holder.tvState.setText(repayCoupons.get(position).getNum()+"张");
            }

        } else {
            holder.tvState.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return repayCoupons.size();
    }

    /**
     * This only replaces the reference, so the caller must notify the adapter to redraw.
     */
    public void setData(List<HUankuanBean.DataBean.IntentionOrderPeriodPlanListBean.RepayCouponsBean> repayCoupons) {

        this.repayCoupons = repayCoupons;
    }

    static class RepaymentOidCardItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.view_devier)
        View viewDevier;

        public RepaymentOidCardItemHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
