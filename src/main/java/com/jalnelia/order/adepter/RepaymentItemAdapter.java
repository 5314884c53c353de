/*
 * Shows a list of repayment detail records, one row per record, with payee name, a coloured state
 * label, a date line and an amount line. seData hands in the list, and every bind and count reads
 * it directly, so it must be set before the RecyclerView asks for items. If the list is null,
 * getItemCount throws. Each holder binds its views once in its constructor and is reused across
 * positions.
 */
package com.jalnelia.order.adepter;

import android.text.TextUtils;
import android.view.LayoutInflater;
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

public class RepaymentItemAdapter extends RecyclerView.Adapter<RepaymentItemAdapter.RepaymentItemHolder> {

    /**
     * The adapter keeps the caller's list by reference and makes no copy.
     */
    private List<HUankuanBean.DataBean.IntentionOrderPeriodPlanListBean.RepayDetailsBean> repayDetails;

    @NonNull
    @Override
    public RepaymentItemAdapter.RepaymentItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent means the row root's layout width and height attributes are
        // not applied, and the RecyclerView gives the row default layout params instead.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_repayment, null, false);
        RepaymentItemHolder holder = new RepaymentItemHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RepaymentItemAdapter.RepaymentItemHolder holder, int position) {
        // Name and state text are cleared when empty, so a reused row shows no earlier text.
        if (!TextUtils.isEmpty(repayDetails.get(position).getPayeeName())){
            holder.tvName.setText(repayDetails.get(position).getPayeeName());
        }else {
            holder.tvName.setText("");
        }
        // The colour is set only when a state code is present. Code "2" gives the logout colour.
        // Otherwise, state text "未还款" gives color_3c and any other text gives color_91. With an
        // empty code the colour is not touched, so a reused row keeps whatever colour it had
        // before.
        if (!TextUtils.isEmpty(repayDetails.get(position).getRepayStateCode())){
            if ((repayDetails.get(position).getRepayStateCode().equals("2"))){
                holder.tvState.setTextColor(holder.itemView.getContext().getApplicationContext().getResources().getColor(R.color.logout));
            }else {
                if ("未还款".equals(repayDetails.get(position).getRepayState())) {
                    holder.tvState.setTextColor(holder.itemView.getContext().getApplicationContext().getResources().getColor(R.color.color_3c));
                } else {
                    holder.tvState.setTextColor(holder.itemView.getContext().getApplicationContext().getResources().getColor(R.color.color_91));
                }
            }

        }
        if (!TextUtils.isEmpty(repayDetails.get(position).getRepayState())){
            holder.tvState.setText(repayDetails.get(position).getRepayState());
        }else {
            holder.tvState.setText("");
        }
        // The label prefix is always written, so an empty date shows "还款日期：" alone and no earlier
        // date stays on a reused row.
        if (!TextUtils.isEmpty(repayDetails.get(position).getPayDate())){
            holder.tvData.setText("还款日期："+repayDetails.get(position).getPayDate());
        }else {
            holder.tvData.setText("还款日期：");
        }
        if (!TextUtils.isEmpty(repayDetails.get(position).getMoney())){
            // The money text is used as given, with no number formatting. For example, "500.00"
            // becomes "还款金额：500.00元".
            holder.tvMoney.setText("还款金额："+repayDetails.get(position).getMoney()+"元");
        }else {
            holder.tvMoney.setText("还款金额：");
        }
    }

    @Override
    public int getItemCount() {
        return repayDetails.size();
    }

    /**
     * Only the reference is swapped and no change is announced, so the caller has to notify the
     * adapter before the new rows appear.
     */
    public void seData(List<HUankuanBean.DataBean.IntentionOrderPeriodPlanListBean.RepayDetailsBean> repayDetails) {
        this.repayDetails = repayDetails;
    }

    static class RepaymentItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.view_devier)
        View viewDevier;
        @BindView(R.id.tv_data)
        TextView tvData;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        public RepaymentItemHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields through
            // RepaymentItemAdapter$RepaymentItemHolder_ViewBinding, which assigns all five views
            // or throws if one is missing.
            ButterKnife.bind(this, itemView);
        }
    }
}
