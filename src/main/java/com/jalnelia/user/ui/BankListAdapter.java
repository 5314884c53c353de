/*
 * Adapts a list of supported-bank entries to RecyclerView rows. The list given to the constructor
 * is held by reference and getItemCount reads its size. onBindViewHolder formats each entry's name
 * and limits into the ViewHolder's two text views. A listener set through
 * setiRecyclerViewItemClickListener receives the tapped position.
 */
package com.jalnelia.user.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnelia.R;
import com.jalnelia.base.IRecyclerViewItemClickListener;
import com.jalnelia.user.model.BankQuotaBean;

import java.util.List;

/**
 * One row per supported bank: its name and limits. A tap reports the row's position.
 */
public class BankListAdapter extends RecyclerView.Adapter<BankListAdapter.ViewHolder> {

    /**
     * Kept as passed in, not copied, so later changes to the caller's list show after the next
     * notify or rebind.
     */
    private List<BankQuotaBean.DataBean.SupportBankListBean> mList;
    private IRecyclerViewItemClickListener iRecyclerViewItemClickListener;

    public BankListAdapter(List<BankQuotaBean.DataBean.SupportBankListBean> list) {
        mList = list;
    }

    public void setiRecyclerViewItemClickListener(IRecyclerViewItemClickListener listener) {
        iRecyclerViewItemClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bank_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BankQuotaBean.DataBean.SupportBankListBean bean = mList.get(position);
        holder.tvBankName.setText(bean.getBankName());
        // Limits are concatenated as the bean returns them: 5000 and 20000 give
        // 单笔限额5000元，单日限额20000元.
        holder.tvBankQuota.setText("单笔限额" + bean.getSingleLimit() + "元，单日限额" + bean.getSingleDayLimit() + "元");
        // The position is captured when the row is bound, so after inserts or removals without a
        // rebind a tap reports the old index.
        final int pos = position;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked on every tap, so the listener may be set after rows are bound; without
                // one a tap does nothing.
                if (iRecyclerViewItemClickListener != null) {
                    iRecyclerViewItemClickListener.itemClick(pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvBankName;
        TextView tvBankQuota;

        ViewHolder(View itemView) {
            super(itemView);
            tvBankName = itemView.findViewById(R.id.tv_bank_name);
            tvBankQuota = itemView.findViewById(R.id.tv_bank_quota);
        }
    }
}
