/*
 * Binds a list of home-page condition entries into RecyclerView rows that show each entry's text,
 * and forwards a row tap to an optional listener as the row position. The adapter keeps the
 * caller's list reference rather than a copy, so the caller must notify the adapter after changing
 * it.
 */
package com.jalnelia.home.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnelia.R;
import com.jalnelia.home.model.HomeBean;

import java.util.List;

/**
 * Condition shortcuts of the home page (price, level, payments); a tap reports the position.
 */
public class Ksxc1Adapter extends RecyclerView.Adapter<Ksxc1Adapter.ConditionView> {

    private List<HomeBean.DataBean.ConditionListBean> conditionList;
    private Context mContext;
    private OnItemClickListener onItemClickListener;

    /**
     * Receives the position of the tapped row, which indexes the same list passed to the
     * constructor.
     */
    public interface OnItemClickListener {
        void clickItem(int position);
    }

    public Ksxc1Adapter(List<HomeBean.DataBean.ConditionListBean> conditionList, Context context) {
        this.conditionList = conditionList;
        this.mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ConditionView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ConditionView(LayoutInflater.from(mContext).inflate(R.layout.item_home_condition, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ConditionView holder, final int position) {
        holder.tvName.setText(conditionList.get(position).getText());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps before setOnItemClickListener is called are ignored.
                if (onItemClickListener != null) {
                    onItemClickListener.clickItem(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows instead of a NullPointerException.
        return conditionList == null ? 0 : conditionList.size();
    }

    static class ConditionView extends RecyclerView.ViewHolder {
        /**
         * Looked up once per holder so binding does not search the view tree again.
         */
        TextView tvName;

        ConditionView(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
