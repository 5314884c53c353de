/*
 * Lists the currently chosen filter conditions as removable entries followed by a single reset
 * entry, reading everything from SelectedConditionBean.collectAllCondition(). The adapter never
 * changes the bean itself; delete and reset taps are handed to SelectedConditionListener. The list
 * only changes on screen after setSelectedConditionBean or another notify call.
 */
package com.jalnelia.car.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnelia.R;
import com.jalnelia.car.model.SelectedConditionBean;

public class CarListSelectedConditionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    SelectedConditionBean selectedConditionBean;

    /**
     * View types: 0 for a condition entry and 1 for the trailing reset entry.
     */
    private final int ConditionItemType = 0;
    private final int ResetItemType = 1;

    private SelectedConditionListener selectedConditionListener;

    public CarListSelectedConditionAdapter(SelectedConditionBean selectedConditionBean) {
        this.selectedConditionBean = selectedConditionBean;
    }

    /**
     * Replaces the data source and redraws every row; the item count and types are recomputed from
     * the new bean.
     */
    public void setSelectedConditionBean(SelectedConditionBean selectedConditionBean) {
        this.selectedConditionBean = selectedConditionBean;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == ConditionItemType) {
            viewHolder = new ConditionView(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car_list_selected_condition_res, parent, false));
        } else {
            viewHolder = new ResetView(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car_list_selected_condition_reset, parent, false));
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ConditionView) {
            ConditionView view = (ConditionView) holder;
            // Conditions are read by position from collectAllCondition(), which is called again on
            // each bind, so its order must stay the same between getItemCount and binding.
            view.tvConditionName.setText(selectedConditionBean.collectAllCondition().get(position).conditionText());
            view.ivDeleteCondition.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectedConditionListener != null) {
                        // Passes the bean and the position captured when this row was bound.
                        // Nothing is removed here, so a listener that ignores the call leaves the
                        // row in place.
                        selectedConditionListener.deleteCondition(selectedConditionBean, position);
                    }
                }
            });
        } else if (holder instanceof ResetView) {
            ResetView view = (ResetView) holder;
            view.tvResetSelectedCondition.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectedConditionListener != null) {
                        selectedConditionListener.resetCondition();
                    }
                }
            });
        }
    }

    public void setSelectedConditionListener(SelectedConditionListener selectedConditionListener) {
        this.selectedConditionListener = selectedConditionListener;
    }

    @Override
    public int getItemCount() {
        // No conditions means no rows at all, so the reset entry is hidden too. n conditions give
        // n + 1 rows; for example, 3 conditions yield rows 0-2 plus reset at 3.
        if (selectedConditionBean.collectAllCondition().size() == 0) {
            return 0;
        } else {
            return selectedConditionBean.collectAllCondition().size() + 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only position n, the row after the last condition, reaches the reset type.
        if (position < selectedConditionBean.collectAllCondition().size()) {
            return ConditionItemType;
        } else {
            return ResetItemType;
        }
    }

    public class ConditionView extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_condition_name)
        TextView tvConditionName;
        @BindView(R.id.iv_delete_condition)
        ImageView ivDeleteCondition;

        public ConditionView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class ResetView extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_reset_selected_condition)
        TextView tvResetSelectedCondition;

        public ResetView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * deleteCondition gets the bean plus the tapped row index; resetCondition carries no data.
     */
    public interface SelectedConditionListener {
        void deleteCondition(SelectedConditionBean selectedConditionBean, int position);

        void resetCondition();
    }
}
