/*
 * Shows a list of price entries as rows of four texts: ratio, period, down payment and monthly
 * payment, in tv1 to tv4. setData hands the list in, and it is read directly, so the adapter
 * shares it with the caller; cleaData empties that same list. Neither method notifies the
 * RecyclerView, so the caller must call a notify method afterwards for the change to appear.
 */
package com.jalnelia.car.ui;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnelia.R;
import com.jalnelia.car.model.InqueryCarResultDataBean;

import java.util.List;

public class CarQueryResultAdapter extends RecyclerView.Adapter<CarQueryResultAdapter.CarQueryResultHolder> {

    private List<InqueryCarResultDataBean.DataBean.PriceListBean> priceList;



    @Override
    public CarQueryResultHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with no parent, so the root layout params in the item XML are not
        // resolved against the RecyclerView.
        View view = View.inflate(parent.getContext().getApplicationContext(), R.layout.item_query_result, null);
        // The holder binds its four fields in its own constructor, so they are ready before the
        // first bind.
        return new CarQueryResultHolder(view);
    }

    @Override
    public void onBindViewHolder(CarQueryResultHolder holder, int position) {
        // A field that is null or empty clears the row's current text.
        if (priceList != null && priceList.size() > 0) {
            // Position comes from a count equal to the list size, so it stays in range only while
            // the list is unchanged since the last notify.
            if (!TextUtils.isEmpty(priceList.get(position).getRatio())) {
                holder.tv1.setText(priceList.get(position).getRatio());
            } else {
                holder.tv1.setText("");
            }
            if (!TextUtils.isEmpty(priceList.get(position).getPeriod())) {
                holder.tv2.setText(priceList.get(position).getPeriod());
            } else {
                holder.tv2.setText("");
            }
            if (!TextUtils.isEmpty(priceList.get(position).getDownPayment())) {
                holder.tv3.setText(priceList.get(position).getDownPayment());
            } else {
                holder.tv3.setText("");
            }
            if (!TextUtils.isEmpty(priceList.get(position).getMonthlyPayment())) {
                holder.tv4.setText(priceList.get(position).getMonthlyPayment());
            } else {
                holder.tv4.setText("");
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setData is called.
        int size = 0;
        if (priceList == null) {
            return size;
        } else {
            size = priceList.size();
            return size;
        }
    }

    /**
     * Stores the reference, not a copy, so later changes to the caller's list show up on the next
     * bind.
     */
    public void setData(List<InqueryCarResultDataBean.DataBean.PriceListBean> priceListBeans) {
        this.priceList = priceListBeans;
    }

    /**
     * Clears the shared list in place, which empties the list the caller passed to setData as
     * well. A null list is left null.
     */
    public void cleaData() {
        if (priceList != null) {
            if (priceList.size() > 0) {
                priceList.clear();
            }
        }
    }

    static class CarQueryResultHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_1)
        TextView tv1;
        @BindView(R.id.tv_2)
        TextView tv2;
        @BindView(R.id.tv_3)
        TextView tv3;
        @BindView(R.id.tv_4)
        TextView tv4;

        CarQueryResultHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
