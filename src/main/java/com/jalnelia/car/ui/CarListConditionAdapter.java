/*
 * Drives a sectioned grid of filter options with three sections (price, body type and monthly
 * payment), each a header row followed by its value cells, all flattened into one position range.
 * getItemViewType, onBindViewHolder and the span lookup all derive the section from the same
 * counts on conditionBean, so those counts and the three lists must stay consistent with each
 * other. The highlighted value comes from the shared selectedConditionBean. A tap stores the new
 * choice there, redraws every row so the previous choice loses its highlight, and then tells the
 * optional listener.
 */
package com.jalnelia.car.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnelia.R;
import com.jalnelia.car.model.CarListConditionBean;
import com.jalnelia.car.model.SelectedConditionBean;

import java.util.List;

public class CarListConditionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Header titles in section order; only indices 0 to 2 are read, and the list's size is also
     * counted into getItemCount as the number of header rows.
     */
    List<String> typeList;
    CarListConditionBean conditionBean;
    SelectedConditionBean selectedConditionBean;

    /**
     * View type numbers: 1 marks a section header and 0 a selectable value cell;
     * onCreateViewHolder and the span lookup branch on them.
     */
    private final int ConditionViewTypeView = 1;
    private final int ConditionViewValueView = 0;

    /**
     * Optional; when it is null, taps still update the selection and redraw, but no callback is
     * made.
     */
    private ConditionChangedListener listener;

    public CarListConditionAdapter(List<String> typeList, CarListConditionBean conditionBean, SelectedConditionBean selectedConditionBean) {
        this.typeList = typeList;
        this.conditionBean = conditionBean;
        this.selectedConditionBean = selectedConditionBean;
    }

    /**
     * Empties every selection in the shared bean and redraws so no cell stays highlighted; the
     * listener is not called here.
     */
    public void resetCondition(Context context) {
        selectedConditionBean.clear(context);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Any type that is not the header type falls through to the value layout.
        if (viewType == ConditionViewTypeView) {
            viewHolder = new ConditionTypeView(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car_list_condition_type, parent, false));
        } else {
            viewHolder = new ConditionValueView(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car_list_condition_value, parent, false));
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ConditionTypeView) {
            ConditionTypeView view = (ConditionTypeView) holder;
            // Headers sit at 0, P+1 and P+B+2, where P and B are the price and body counts; the
            // first two are matched exactly and any other header position takes the third title.
            if (position == 0) {
                view.tvConditionType.setText(typeList.get(0));
            } else if (position == conditionBean.getCarPriceConditionCount() + 1) {
                view.tvConditionType.setText(typeList.get(1));
            } else {
                view.tvConditionType.setText(typeList.get(2));
            }
        } else if (holder instanceof ConditionValueView) {
            ConditionValueView view = (ConditionValueView) holder;
            // Position 0 is always a header, so a value at or below P is a price cell at list
            // index position - 1; for example, position 1 reads price item 0.
            if (position <= conditionBean.getCarPriceConditionCount()) {
                CarListConditionBean.ConditionValueBean conditionValueBean = conditionBean.getCarPriceCondition().get(position - 1);
                view.tvCarListConditionValue.setText(conditionValueBean.getConditionText());
                // The highlight is decided by an equal conditionValue, not by object identity, and
                // with no price chosen every price cell is drawn normal. Each branch sets a
                // background explicitly because holders are recycled and would otherwise keep an
                // old highlight.
                if (selectedConditionBean.getSelectedPrice() != null) {
                    if (selectedConditionBean.getSelectedPrice().getConditionValue().equals(conditionValueBean.getConditionValue())) {
                        view.tvCarListConditionValue.setBackground(ContextCompat.getDrawable(view.tvCarListConditionValue.getContext(), R.drawable.shape_first_pay_condition_bg_selected));
                    } else {
                        view.tvCarListConditionValue.setBackground(ContextCompat.getDrawable(view.tvCarListConditionValue.getContext(), R.drawable.shape_first_pay_condition_bg_normal));
                    }
                } else {
                    view.tvCarListConditionValue.setBackground(ContextCompat.getDrawable(view.tvCarListConditionValue.getContext(), R.drawable.shape_first_pay_condition_bg_normal));
                }
                // The tap stores this cell's bean as the price choice; notifyDataSetChanged
                // rebinds all rows so the old choice is redrawn normal before the listener runs.
                view.tvCarListConditionValue.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectedConditionBean.setSelectedPrice(conditionValueBean);
                        notifyDataSetChanged();
                        if (listener != null) {
                            listener.conditionChanged();
                        }
                    }
                });
            } else if (position <= conditionBean.getCarPriceConditionCount() + 1 + conditionBean.getCarBodyTypeConditionCount()) {
                // Skips the P price cells and the two headers before them: with P = 4, position 6
                // gives index 6 - 1 - 4 - 1 = 0, the first body type.
                CarListConditionBean.ConditionValueBean conditionValueBean = conditionBean.getCarBodyTypeCondition().get(position - 1 - conditionBean.getCarPriceConditionCount() - 1);
                view.tvCarListConditionValue.setText(conditionValueBean.getConditionText());
                if (selectedConditionBean.getSelectedBody() != null) {
                    if (selectedConditionBean.getSelectedBody().getConditionValue().equals(conditionValueBean.getConditionValue())) {
                        view.tvCarListConditionValue.setBackground(ContextCompat.getDrawable(view.tvCarListConditionValue.getContext(), R.drawable.shape_first_pay_condition_bg_selected));
                    } else {
                        view.tvCarListConditionValue.setBackground(ContextCompat.getDrawable(view.tvCarListConditionValue.getContext(), R.drawable.shape_first_pay_condition_bg_normal));
                    }
                } else {
                    view.tvCarListConditionValue.setBackground(ContextCompat.getDrawable(view.tvCarListConditionValue.getContext(), R.drawable.shape_first_pay_condition_bg_normal));
                }
                view.tvCarListConditionValue.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectedConditionBean.setSelectedBody(conditionValueBean);
                        notifyDataSetChanged();
                        if (listener != null) {
                            listener.conditionChanged();
                        }
                    }
                });
            } else {
                // Skips three headers plus the price and body cells: with P = 4 and B = 3 the
                // monthly header is at 9, and position 10 gives index 10 - 1 - 4 - 1 - 3 - 1 = 0.
                CarListConditionBean.ConditionValueBean conditionValueBean = conditionBean.getMonthlyPayCondition().get(position - 1 - conditionBean.getCarPriceConditionCount() - 1 - conditionBean.getCarBodyTypeConditionCount() - 1);
                view.tvCarListConditionValue.setText(conditionValueBean.getConditionText());
                if (selectedConditionBean.getSelectedMonthly() != null) {
                    if (selectedConditionBean.getSelectedMonthly().getConditionValue().equals(conditionValueBean.getConditionValue())) {
                        view.tvCarListConditionValue.setBackground(ContextCompat.getDrawable(view.tvCarListConditionValue.getContext(), R.drawable.shape_first_pay_condition_bg_selected));
                    } else {
                        view.tvCarListConditionValue.setBackground(ContextCompat.getDrawable(view.tvCarListConditionValue.getContext(), R.drawable.shape_first_pay_condition_bg_normal));
                    }
                } else {
                    view.tvCarListConditionValue.setBackground(ContextCompat.getDrawable(view.tvCarListConditionValue.getContext(), R.drawable.shape_first_pay_condition_bg_normal));
                }
                view.tvCarListConditionValue.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectedConditionBean.setSelectedMonthly(conditionValueBean);
                        notifyDataSetChanged();
                        if (listener != null) {
                            listener.conditionChanged();
                        }
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // One row per header title plus every value cell. With P = 4, B = 3, M = 2 and three
        // titles that is 12 rows (last index 11), provided getAllConditionCount equals P + B + M.
        return typeList.size() + conditionBean.getAllConditionCount();
    }

    @Override
    public int getItemViewType(int position) {
        int viewType;
        // Must mirror onBindViewHolder: header at 0, prices at 1..P, header at P+1, bodies at
        // P+2..P+1+B, header at P+B+2, and anything after that is a monthly value.
        if (position == 0) {
            viewType = ConditionViewTypeView;
        } else if (position > 0 && position <= conditionBean.getCarPriceConditionCount()) {
            viewType = ConditionViewValueView;
        } else if (position == conditionBean.getCarPriceConditionCount() + 1) {
            viewType = ConditionViewTypeView;
        } else if (position > conditionBean.getCarPriceConditionCount() + 1 && position <= conditionBean.getCarPriceConditionCount() + 1 + conditionBean.getCarBodyTypeConditionCount()) {
            viewType = ConditionViewValueView;
        } else if (position == conditionBean.getCarPriceConditionCount() + 1 + conditionBean.getCarBodyTypeConditionCount() + 1) {
            viewType = ConditionViewTypeView;
        } else {
            viewType = ConditionViewValueView;
        }
        return viewType;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Only a GridLayoutManager gets the lookup; other layout managers are left untouched.
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Headers take 3 spans and values take 1, so on a 3-span grid each header
                    // fills its own row and values flow three per row.
                    if (getItemViewType(position) == ConditionViewTypeView) {
                        return 3;
                    } else {
                        return 1;
                    }
                }
            });
        }
    }

    public void setListener(ConditionChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Called after a tap has already updated selectedConditionBean and redrawn the list.
     */
    public interface ConditionChangedListener {
        void conditionChanged();
    }

    /**
     * Holds one section title; ButterKnife fills tvConditionType from tv_condition_type during
     * construction.
     */
    class ConditionTypeView extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_condition_type)
        TextView tvConditionType;

        public ConditionTypeView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds one tappable option; its background and click handler are replaced on every bind.
     */
    class ConditionValueView extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_car_list_condition_value)
        TextView tvCarListConditionValue;

        public ConditionValueView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
