/*
 * Shows the first-payment options as a flat list with one cell per entry of conditionList. It
 * highlights the entry whose conditionValue equals the current first-pay choice in the shared
 * SelectedConditionBean. A tap records that choice, persists it through save, reports it to
 * FirstPayListener and redraws all cells.
 */
package com.jalnelia.car.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class CarListFirstPayConditionAdapter extends RecyclerView.Adapter<CarListFirstPayConditionAdapter.FirstPayConditionView> {
    List<CarListConditionBean.ConditionValueBean> conditionList;
    SelectedConditionBean selectedConditionBean;

    private FirstPayListener firstPayListener;

    public CarListFirstPayConditionAdapter(List<CarListConditionBean.ConditionValueBean> conditionList, SelectedConditionBean selectedConditionBean) {
        this.conditionList = conditionList;
        this.selectedConditionBean = selectedConditionBean;
    }

    @NonNull
    @Override
    public FirstPayConditionView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FirstPayConditionView(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_first_pay_condition, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FirstPayConditionView holder, int position) {
        holder.tvFirstPayCondition.setText(conditionList.get(position).getConditionText());
        // getSelectedFirst() is dereferenced without a null check, so a first-pay choice must
        // already exist before any cell binds. Both branches set a background because recycled
        // holders keep the previous one.
        if (selectedConditionBean.getSelectedFirst().getConditionValue().equals(conditionList.get(position).getConditionValue())) {
            holder.tvFirstPayCondition.setBackground(ContextCompat.getDrawable(holder.tvFirstPayCondition.getContext(), R.drawable.shape_first_pay_condition_bg_selected));
        } else {
            holder.tvFirstPayCondition.setBackground(ContextCompat.getDrawable(holder.tvFirstPayCondition.getContext(), R.drawable.shape_first_pay_condition_bg_normal));
        }

        holder.tvFirstPayCondition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, a tap does nothing at all, not even a selection change.
                // setSelectedFirst returns the bean so save can be chained, and position is the
                // value captured at bind time.
                if (firstPayListener != null) {
                    selectedConditionBean.setSelectedFirst(conditionList.get(position)).save(holder.tvFirstPayCondition.getContext());
                    firstPayListener.firstPaySelected(position, conditionList.get(position));
                    // Redrawing every cell moves the highlight from the old choice to the new one.
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return conditionList.size();
    }

    public void setFirstPayListener(FirstPayListener firstPayListener) {
        this.firstPayListener = firstPayListener;
    }

    /**
     * Receives the tapped index and its bean after the choice has been saved.
     */
    public interface FirstPayListener {
        void firstPaySelected(int position, CarListConditionBean.ConditionValueBean condition);
    }

    public class FirstPayConditionView extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_first_pay_condition)
        TextView tvFirstPayCondition;

        public FirstPayConditionView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
