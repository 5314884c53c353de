/*
 * Feeds a RecyclerView with one car's traffic-violation record as a header row, a totals row, one
 * row per violation and a footer row. getItemViewType maps positions to those kinds,
 * onCreateViewHolder picks a layout for each, and onBindViewHolder fills holders from three shared
 * sources: the car info given to the constructor, the row list, and a summary set later through
 * setmVioDataBeans. Header taps go to optional listener interfaces.
 */
package com.jalnelia.user.ui;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalnelia.R;
import com.jalnelia.user.model.BreakRulesCarInfoBean;
import com.jalnelia.user.model.ViolationInfoBean;
import com.jalnelia.utils.DateUtils;

import java.util.List;

public class BreakRulesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private final LayoutInflater mLayoutInflater;
    /**
     * Violation rows, kept by reference, so positions and the item count follow the caller's list;
     * it must be non-null once attached because getItemCount calls size() on it.
     */
    private List<ViolationInfoBean.DataBean.RowsBean> mDataBeans;
    /**
     * Types for the three fixed rows; all differ from 0, the base getItemViewType value that
     * violation rows receive.
     */
    private int TYPE_HEADER = 1001;
    private int TYPE_MIDDLE = 1002;
    private int TYPE_FOOT = 1003;
    private OnToBreakClicked mToBreakClicked;
    private OnReadRulesClicked mOnReadRulesClicked;
    private OnSearchRuleClicker mOnSearchRuleClicker;
    private BreakRulesCarInfoBean.DataBean mTopDataBeans;
    /**
     * Summary with totals and its own row list, read by the totals and footer rows; null until
     * setmVioDataBeans is called.
     */
    private ViolationInfoBean.DataBean mVioDataBeans;
    /**
     * Header name parts start as "--" and are only overwritten with non-empty values, so a part
     * set by one bind is kept on later binds even if the car info then has it empty.
     */
    private String carBrandSeriesName = "--";
    private String carTypeName = "--";
    private String vehicleType = "--";

    public BreakRulesAdapter(Context mContext, List<ViolationInfoBean.DataBean.RowsBean> mDataBeans, BreakRulesCarInfoBean.DataBean dataBeans) {
        this.mContext = mContext;
        this.mDataBeans = mDataBeans;
        this.mTopDataBeans = dataBeans;
        this.mLayoutInflater = LayoutInflater.from(mContext);
    }

    public void setOnToBreakClicked(OnToBreakClicked mToBreakClicked) {
        this.mToBreakClicked = mToBreakClicked;
    }

    public void setOnReadRulesClicked(OnReadRulesClicked mOnReadRulesClicked) {
        this.mOnReadRulesClicked = mOnReadRulesClicked;
    }

    public void setOnSearchRuleClicker(OnSearchRuleClicker mOnSearchRuleClicker) {
        this.mOnSearchRuleClicker = mOnSearchRuleClicker;
    }

    /**
     * Only stores the summary; with no notify call here, the totals and footer change only when
     * they are next bound.
     */
    public void setmVioDataBeans(ViolationInfoBean.DataBean mVioDataBeans) {
        this.mVioDataBeans = mVioDataBeans;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        View view;
        // The header layout is fixed when the holder is created: the full one if at least one of
        // the four car fields is non-empty, else the empty one; a plate alone still gives the full
        // layout.
        if (viewType == TYPE_HEADER) {
            if (mTopDataBeans == null) {
                view = mLayoutInflater.inflate(R.layout.activity_break_rules_empty, parent, false);
            } else {
                if (!TextUtils.isEmpty(mTopDataBeans.getCarBrandSeriesName()) ||
                        !TextUtils.isEmpty(mTopDataBeans.getCarTypeName()) ||
                        !TextUtils.isEmpty(mTopDataBeans.getVehicleType()) ||
                        !TextUtils.isEmpty(mTopDataBeans.getLicensePlate())) {
                    view = mLayoutInflater.inflate(R.layout.activity_break_rules_top, parent, false);
                } else {
                    view = mLayoutInflater.inflate(R.layout.activity_break_rules_empty, parent, false);
                }
            }
            viewHolder = new HeaderViewHolder(view);
        } else if (viewType == TYPE_MIDDLE) {
            view = mLayoutInflater.inflate(R.layout.activity_break_rules_middle, parent, false);
            viewHolder = new MiddleViewHolder(view);
        } else if (viewType == TYPE_FOOT) {
            view = mLayoutInflater.inflate(R.layout.activity_break_rules_bottom, parent, false);
            viewHolder = new BottomViewHolder(view);
        } else {
            // Violation rows arrive here with the default type 0; the empty-list layout is used
            // only when the row list is null.
            if (mDataBeans == null) {
                view = mLayoutInflater.inflate(R.layout.activity_break_rules_list_empty, parent, false);
            } else {
                view = mLayoutInflater.inflate(R.layout.item_break_rules, parent, false);
            }
            viewHolder = new ViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder && mDataBeans != null) {
            // Rows follow the header and totals rows, so with 3 violations positions 2, 3 and 4
            // read indexes 0, 1 and 2. The time drops its last three characters, so a 19-character
            // value shows its first 16.
            int pos = position - 2;
            ((ViewHolder) holder).tvTime.setText(mDataBeans.get(pos).getViolationTime().substring(0, mDataBeans.get(pos).getViolationTime().length() - 3));
            ((ViewHolder) holder).tvState.setText(mDataBeans.get(pos).getHandleDesc());
            ((ViewHolder) holder).tvAddress.setText(mDataBeans.get(pos).getViolationPlace());
            ((ViewHolder) holder).tvContent.setText(mDataBeans.get(pos).getViolationBehavior());
            ((ViewHolder) holder).tvFine.setText(Html.fromHtml(mContext.getResources().getString(R.string.str_fine, mDataBeans.get(pos).getFine())));
            ((ViewHolder) holder).tvMarks.setText(Html.fromHtml(mContext.getResources().getString(R.string.str_marks, mDataBeans.get(pos).getDeduction())));
        }
        if (holder instanceof BottomViewHolder) {
            // If a summary is set and the adapter's list has entries, the end text shows; if a
            // summary is set but the summary's own rows are empty, the empty block shows;
            // otherwise both are hidden. The two tests read different lists.
            if ((mVioDataBeans != null && mDataBeans.size() > 0)) {
                ((BottomViewHolder) holder).tvBottom.setVisibility(View.VISIBLE);
                ((BottomViewHolder) holder).layout.setVisibility(View.GONE);
                ((BottomViewHolder) holder).tvBottom.setText(mContext.getResources().getString(R.string.str_break_bottom));
            } else if (mVioDataBeans != null && mVioDataBeans.getRows().size() == 0) {
                ((BottomViewHolder) holder).tvBottom.setVisibility(View.GONE);
                ((BottomViewHolder) holder).layout.setVisibility(View.VISIBLE);
            } else {
                ((BottomViewHolder) holder).tvBottom.setVisibility(View.GONE);
                ((BottomViewHolder) holder).layout.setVisibility(View.GONE);
            }
        }
        // Totals are written whenever a summary is set. Otherwise the layout's own text stays.
        if (holder instanceof MiddleViewHolder){
            if (mVioDataBeans != null){
                ((MiddleViewHolder) holder).tvBreakRules.setText(Html.fromHtml(mContext.getResources().getString(R.string.str_break, mVioDataBeans.getTotalViolation())));
                ((MiddleViewHolder) holder).tvFine.setText(Html.fromHtml(mContext.getResources().getString(R.string.str_fine, mVioDataBeans.getTotalFine())));
                ((MiddleViewHolder) holder).tvMarks.setText(Html.fromHtml(mContext.getResources().getString(R.string.str_marks, mVioDataBeans.getTotalDeduction())));
            }
        }
        if (mTopDataBeans != null && holder instanceof HeaderViewHolder) {
            // Binding needs all four car fields non-null, stricter than the non-empty test that
            // chose the layout; otherwise the header keeps its layout text and gets no listeners.
            // The search time is taken at each bind.
            if (mTopDataBeans.getCarBrandSeriesName() != null && mTopDataBeans.getCarTypeName() != null && mTopDataBeans.getVehicleType() != null && mTopDataBeans.getLicensePlate() != null) {
                ((HeaderViewHolder) holder).tvSearchTime.setText("最近查询时间：" + DateUtils.getCurrentTime());
                // With an empty path no load is made, so the ImageView keeps its earlier image.
                if (!TextUtils.isEmpty(mTopDataBeans.getImgPath())) {
                    Glide.with(mContext).load(mTopDataBeans.getImgPath()).into(((HeaderViewHolder) holder).ivCar);
                }
                // The parts are joined with no separator: series "A", an empty type and vehicle
                // type "B" show "A--B" on a first bind.
                if (!TextUtils.isEmpty(mTopDataBeans.getCarBrandSeriesName())) {
                    carBrandSeriesName = mTopDataBeans.getCarBrandSeriesName();
                }
                if (!TextUtils.isEmpty(mTopDataBeans.getCarTypeName())) {
                    carTypeName = mTopDataBeans.getCarTypeName();
                }
                if (!TextUtils.isEmpty(mTopDataBeans.getVehicleType())) {
                    vehicleType = mTopDataBeans.getVehicleType();
                }
                ((HeaderViewHolder) holder).tvCarName.setText(carBrandSeriesName + carTypeName + vehicleType);
                if (TextUtils.isEmpty(mTopDataBeans.getLicensePlate())){
                    ((HeaderViewHolder) holder).tvToBreak.setText("--");
                }else{
                    ((HeaderViewHolder) holder).tvToBreak.setText(mTopDataBeans.getLicensePlate());
                }
                ((HeaderViewHolder) holder).tvToBreak.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener field is read at click time, so a setter called after
                        // binding still applies; with none set the tap does nothing.
                        if (mToBreakClicked != null) {
                            mToBreakClicked.toBreakClicked();
                        }
                    }
                });
                ((HeaderViewHolder) holder).tvReadRules.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnReadRulesClicked != null) {
                            mOnReadRulesClicked.readRulesClicked();
                        }
                    }
                });
                ((HeaderViewHolder) holder).tvSearchRule.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnSearchRuleClicker != null) {
                            mOnSearchRuleClicker.searchRulesClicked();
                        }
                    }
                });
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Two violations give header 0, totals 1, rows 2 and 3, footer 4; any position not matched
        // here is a violation row.
        if (position == 0) {
            return TYPE_HEADER;
        } else if (position == 1) {
            return TYPE_MIDDLE;
        } else if (position == mDataBeans.size() + 2) {
            return TYPE_FOOT;
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // Three fixed rows are added, so an empty list still yields header, totals and footer.
        return mDataBeans.size() + 3;
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {
        ImageView ivCar;
        TextView tvCarName, tvToBreak, tvReadRules, tvSearchRule, tvSearchTime;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            ivCar = itemView.findViewById(R.id.iv_car);
            tvCarName = itemView.findViewById(R.id.tv_car_name);
            tvToBreak = itemView.findViewById(R.id.tv_to_break);
            tvReadRules = itemView.findViewById(R.id.tv_read_rules);
            tvSearchRule = itemView.findViewById(R.id.tv_search_rule);
            tvSearchTime = itemView.findViewById(R.id.tv_search_time);
        }
    }

    /**
     * Used for both the item layout and the empty-list layout.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTime, tvState, tvAddress, tvContent, tvFine, tvMarks;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvState = itemView.findViewById(R.id.tv_state);
            tvAddress = itemView.findViewById(R.id.tv_address);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvFine = itemView.findViewById(R.id.tv_fine);
            tvMarks = itemView.findViewById(R.id.tv_marks);
        }
    }

    class MiddleViewHolder extends RecyclerView.ViewHolder {
        TextView tvBreakRules, tvFine, tvMarks;

        public MiddleViewHolder(@NonNull View itemView) {
            super(itemView);
            tvBreakRules = itemView.findViewById(R.id.tv_break_rules);
            tvFine = itemView.findViewById(R.id.tv_fine);
            tvMarks = itemView.findViewById(R.id.tv_marks);
        }
    }

    /**
     * tvBottom is the end text and layout the empty block; onBindViewHolder shows at most one of
     * them.
     */
    class BottomViewHolder extends RecyclerView.ViewHolder {
        TextView tvBottom;
        ConstraintLayout layout;

        public BottomViewHolder(@NonNull View itemView) {
            super(itemView);
            tvBottom = itemView.findViewById(R.id.tv_bottom);
            layout = itemView.findViewById(R.id.clv_empty);
        }
    }

    public interface OnToBreakClicked {
        void toBreakClicked();
    }

    public interface OnReadRulesClicked {
        void readRulesClicked();
    }

    public interface OnSearchRuleClicker {
        void searchRulesClicked();
    }

}
