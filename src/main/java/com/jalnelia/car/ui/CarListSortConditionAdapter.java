/*
 * Shows a list of sort conditions and marks the one whose condition value equals the selected sort
 * held in a shared SelectedConditionBean. The marked row gets the theme text colour and a visible
 * tick image; the other rows are black with the tick gone. Once a listener is set, tapping a row
 * stores that condition in the bean, saves it through the row's context, tells the listener, then
 * redraws all rows so the mark moves. The adapter keeps the list and the bean by reference, so
 * changes the caller makes show up on the next redraw.
 */
package com.jalnelia.car.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnelia.R;
import com.jalnelia.car.model.CarListConditionBean;
import com.jalnelia.car.model.SelectedConditionBean;

import java.util.List;

/**
 * 车辆列表，排序条件
 */
public class CarListSortConditionAdapter extends RecyclerView.Adapter<CarListSortConditionAdapter.SortConditionViewHolder> {

    /**
     * Kept as passed in; getItemCount reads its size, so it must not be null.
     */
    List<CarListConditionBean.ConditionValueBean> conditionList;
    SelectedConditionBean selectedConditionBean;
    private SortConditionListener sortConditionListener;

    public CarListSortConditionAdapter(List<CarListConditionBean.ConditionValueBean> conditionList, SelectedConditionBean selectedConditionBean) {
        this.conditionList = conditionList;
        this.selectedConditionBean = selectedConditionBean;
    }

    @NonNull
    @Override
    public SortConditionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SortConditionViewHolder sortConditionViewHolder = new SortConditionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sort_condition,parent,false));
        return sortConditionViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull SortConditionViewHolder holder, int position) {
        holder.tvSortCondition.setText(conditionList.get(position).getConditionText());

        // Matching is by condition value using equals, not by row identity. The bean must already
        // hold a selected sort with a non-null value when rows are bound.
        if (selectedConditionBean.getSelectedSort().getConditionValue().equals(conditionList.get(position).getConditionValue())) {
            holder.tvSortCondition.setTextColor(ContextCompat.getColor(holder.tvSortCondition.getContext(), R.color.colorTheme));
            holder.ivConditionSelected.setVisibility(View.VISIBLE);
        } else {
            holder.tvSortCondition.setTextColor(ContextCompat.getColor(holder.tvSortCondition.getContext(), R.color.colorTextBlack));
            holder.ivConditionSelected.setVisibility(View.GONE);
        }
        // The listener reads the position captured at this bind, so the list must not change
        // without a following notify.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a tap does nothing, and the selection is not updated
                // either.
                if (sortConditionListener != null) {
                    // Saving before notifying means the listener already sees the new selection
                    // persisted.
                    selectedConditionBean.setSelectedSort(conditionList.get(position)).save(holder.tvSortCondition.getContext());
                    sortConditionListener.selectSortCondition(position,conditionList.get(position));
                    // Every row is redrawn because the previously marked row must lose its colour
                    // and tick, not just the tapped one.
                    notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Must be set before any tap has an effect.
     */
    public void setSortConditionListener(SortConditionListener sortConditionListener){
        this.sortConditionListener = sortConditionListener;
    }

    @Override
    public int getItemCount() {
        return conditionList.size();
    }

    /**
     * These fields are filled by ButterKnife.bind through the matching _ViewBinding class, so they
     * are null before the constructor runs.
     */
    public class SortConditionViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_sort_condition)
        TextView tvSortCondition;
        @BindView(R.id.iv_condition_selected)
        ImageView ivConditionSelected;

        public SortConditionViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Called after the chosen condition has been stored and saved, with its row index.
     */
    public interface SortConditionListener{
        void selectSortCondition(int pos,CarListConditionBean.ConditionValueBean conditionValueBean);
    }
}
