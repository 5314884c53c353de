/*
 * Lists the repayment periods of an order, and shows a single empty-state row when the list is
 * null or empty. Each period row shows its name, date, amount and a status coloured by status
 * code. Tapping the status area expands nested lists of repayment details and coupons, using child
 * adapters created for that row on each bind. The chckes list keeps one expanded flag per position
 * and must be filled by initCheck after the data is set, because the click handler reads it by
 * position. Expanding the last row notifies the registered listener.
 */
package com.jalnelia.order.adepter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnelia.R;
import com.jalnelia.base.IRecyclerViewItemClickListener;
import com.jalnelia.order.model.HUankuanBean;

import java.util.ArrayList;
import java.util.List;

public class HuankuanAdepter extends BaseAdapters<HUankuanBean.DataBean.IntentionOrderPeriodPlanListBean, RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * The value 1 differs from the superclass's default view type 0, so the empty row and the
     * period rows get different holders.
     */
    private final int VIEW_TYPE_EMPTY = 1;
    /**
     * Records expanded state per position. It grows only through initCheck, which appends one
     * false per current item without clearing, so each call adds another full set of entries.
     */
    private List<Boolean> chckes = new ArrayList<>();
    private IRecyclerViewItemClickListener listener;
    private int prePosition;
    private RepaymentItemAdapter adapter;
    private RepaymentOidCardItemAdapter cardItemAdapter;

    public HuankuanAdepter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The empty type inflates the placeholder layout, and every other type inflates the period
        // row.
        if (viewType == VIEW_TYPE_EMPTY) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_empty_money_plan, parent, false);
            return new EmptyView(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.huankuanitem, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        //判断是否为空
        if (mData == null) {
            return VIEW_TYPE_EMPTY;
        }
        //判断集合是否为0
        if (mData.size() == 0) {
            return VIEW_TYPE_EMPTY;
        }
        // Reached only when data exists, so period rows get the default type 0.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // Reports one row for null or empty data so the placeholder is bound. For this reason the
        // count is not always the data size.
        if (mData == null) {
            return 1; //当集合为空时，也显示一个空白布局
        } else if (mData.size() == 0) {
            return 1;
        } else {
            return mData.size();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView qishu, hkr, jine, states;
        View vLine;
        ImageView imgR;
        RecyclerView rv, rvOilCard;
        RelativeLayout reState;

        public ViewHolder(View itemView) {
            super(itemView);
            qishu = itemView.findViewById(R.id.qishu);
            hkr = itemView.findViewById(R.id.hkr);
            jine = itemView.findViewById(R.id.jine);
            states = itemView.findViewById(R.id.states);
            vLine = itemView.findViewById(R.id.v_line);
            imgR = itemView.findViewById(R.id.img_r);
            rv = itemView.findViewById(R.id.rv);
            rvOilCard = itemView.findViewById(R.id.rv_oil_card);
            reState = itemView.findViewById(R.id.re_state);
        }
    }

    public class EmptyView extends RecyclerView.ViewHolder {
        public EmptyView(View itemView) {
            super(itemView);
        }
    }

    /**
     * The data must already be set, because a null list throws here. It must be called before any
     * tap, otherwise chckes.get in the click handler fails for positions beyond its size.
     */
    public void initCheck() {
        for (int i = 0; i < mData.size(); i++) {
            chckes.add(false);
        }
    }

    public void setListener(IRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The empty holder gets no binding. Period rows exist only when the data is non-empty, so
        // the reads from mData below stay in range.
        if (holder instanceof ViewHolder) {
            //设置tag，用于点击当前item的时候显示还款详情
            holder.itemView.setTag(position);
            // When the name, amount or status is empty, that text keeps whatever a recycled view
            // held. Only the date is reset to blank.
            if (!TextUtils.isEmpty(mData.get(position).getPeriodName())) {
                ((ViewHolder) holder).qishu.setText(mData.get(position).getPeriodName());
            }
            if (!TextUtils.isEmpty(mData.get(position).getStatementDate())) {
                String hkTime = mData.get(position).getStatementDate();
                ((ViewHolder) holder).hkr.setText(hkTime);
            } else {
                ((ViewHolder) holder).hkr.setText("");
            }
            if (!TextUtils.isEmpty(mData.get(position).getMoney())) {
                ((ViewHolder) holder).jine.setText(mData.get(position).getMoney() + "元");
            }
            if (!TextUtils.isEmpty(mData.get(position).getRepayStateCode())) {
                // Code "2" recolours only the status text, so the other three texts keep their
                // previous colours. The paid or settled states grey all four texts, and any other
                // state sets all four to color_3c.
                if (mData.get(position).getRepayStateCode().equals("2")) {
                    ((ViewHolder) holder).states.setTextColor(mContext.getResources().getColor(R.color.logout));
                } else if ("已还款".equals(mData.get(position).getRepayState()) || "已结清".equals(mData.get(position).getRepayState())) {
                    ((ViewHolder) holder).states.setTextColor(mContext.getResources().getColor(R.color.colorGuidePrice));
                    ((ViewHolder) holder).qishu.setTextColor(mContext.getResources().getColor(R.color.colorGuidePrice));
                    ((ViewHolder) holder).jine.setTextColor(mContext.getResources().getColor(R.color.colorGuidePrice));
                    ((ViewHolder) holder).hkr.setTextColor(mContext.getResources().getColor(R.color.colorGuidePrice));
                } else {
                    ((ViewHolder) holder).states.setTextColor(mContext.getResources().getColor(R.color.color_3c));
                    ((ViewHolder) holder).qishu.setTextColor(mContext.getResources().getColor(R.color.color_3c));
                    ((ViewHolder) holder).jine.setTextColor(mContext.getResources().getColor(R.color.color_3c));
                    ((ViewHolder) holder).hkr.setTextColor(mContext.getResources().getColor(R.color.color_3c));
                }
            }
            if (!TextUtils.isEmpty(mData.get(position).getRepayState())) {
                ((ViewHolder) holder).states.setText(mData.get(position).getRepayState());
            }
            // The divider is hidden under the last period only.
            if (position == mData.size() - 1) {
                ((ViewHolder) holder).vLine.setVisibility(View.GONE);
            } else {
                ((ViewHolder) holder).vLine.setVisibility(View.VISIBLE);
            }

            // A recycled view starts collapsed.
            ((ViewHolder) holder).imgR.setBackground(mContext.getResources().getDrawable(R.drawable.huankuangxiabiao));
            ((ViewHolder) holder).rv.setVisibility(View.GONE);
            ((ViewHolder) holder).rvOilCard.setVisibility(View.GONE);
            // Resetting the flag keeps it in step with the collapsed arrow and hidden lists set
            // just above. The bound check skips this when initCheck has not sized chckes.
            if (position < chckes.size()) {
                chckes.set(position, false);
            }

            // Every bind creates this row's own adapters, which the click handler fills with this
            // row's data when clicked.
            final RepaymentItemAdapter adapter = new RepaymentItemAdapter();
            final RepaymentOidCardItemAdapter cardItemAdapter = new RepaymentOidCardItemAdapter();

            // With neither details nor coupons, the arrow is hidden and the status area is
            // disabled, so a tap on it is not dispatched.
            if ((mData.get(position).getRepayDetails() == null || mData.get(position).getRepayDetails().size() <= 0)
                    && (mData.get(position).getRepayCoupons() == null || mData.get(position).getRepayCoupons().size() <= 0)) {
                ((ViewHolder) holder).imgR.setVisibility(View.INVISIBLE);
                ((ViewHolder) holder).reState.setEnabled(false);
            } else {
                ((ViewHolder) holder).imgR.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).reState.setEnabled(true);
            }
            ((ViewHolder) holder).reState.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This is the position captured at bind time, not the holder's current
                    // position. Each tap toggles that entry between expanded and collapsed.
                    if (!chckes.get(position)) {
                        ((ViewHolder) holder).imgR.setBackground(mContext.getResources().getDrawable(R.drawable.hunakuanshangbiao));
                        chckes.set(position, true);

                        //还款项列表逻辑
                        if (mData.get(position).getRepayDetails() != null) {
                            List<HUankuanBean.DataBean.IntentionOrderPeriodPlanListBean.RepayDetailsBean> repayDetails = mData.get(position).getRepayDetails();
                            // Details show only when the holder's tag still matches the captured
                            // position. Otherwise the list stays hidden although the flag is set
                            // to expanded.
                            if (repayDetails.size() > 0) {
                                //判断是否是当前item，如果是，显示。否则，隐藏
                                if ((int) holder.itemView.getTag() == position) {
                                    ((ViewHolder) holder).rv.setVisibility(View.VISIBLE);
                                    // The child list gets its adapter and a new
                                    // LinearLayoutManager on every expand.
                                    adapter.seData(repayDetails);
                                    ((ViewHolder) holder).rv.setAdapter(adapter);
                                    ((ViewHolder) holder).rv.setLayoutManager(new LinearLayoutManager(mContext));
                                } else {
                                    ((ViewHolder) holder).rv.setVisibility(View.GONE);
                                }
                            }
                        }
                        //还款包含卡劵逻辑
                        if (mData.get(position).getRepayCoupons() != null && mData.get(position).getRepayCoupons().size() > 0) {
                            //判断是否是当前item，如果是，显示。否则，隐藏
                            if ((int) holder.itemView.getTag() == position) {
                                ((ViewHolder) holder).rvOilCard.setVisibility(View.VISIBLE);
                                // Coupons follow the same tag check as the details list, using the
                                // application context for their layout manager.
                                cardItemAdapter.setData(mData.get(position).getRepayCoupons());
                                cardItemAdapter.notifyDataSetChanged();
                                ((ViewHolder) holder).rvOilCard.setAdapter(cardItemAdapter);
                                ((ViewHolder) holder).rvOilCard.setLayoutManager(new LinearLayoutManager(mContext.getApplicationContext()));
                            } else {
                                ((ViewHolder) holder).rvOilCard.setVisibility(View.GONE);
                            }
                        }

                        //展开最后一项时通知监听
                        if (listener != null && position == (mData.size() - 1)) {
                            // Notifies only when the last row is expanded. For example, with 6
                            // periods, expanding row 5 calls itemClick(5), and collapsing never
                            // notifies.
                            listener.itemClick(position);
                        }
                    } else {
                        ((ViewHolder) holder).imgR.setBackground(mContext.getResources().getDrawable(R.drawable.huankuangxiabiao));
                        // Collapsing restores the down arrow and hides both child lists, but their
                        // adapters stay attached.
                        chckes.set(position, false);
                        ((ViewHolder) holder).rv.setVisibility(View.GONE);
                        ((ViewHolder) holder).rvOilCard.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    /**
     * Returns the position as the id, so an id belongs to a slot in the list rather than to a
     * particular period.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
