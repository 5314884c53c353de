/*
 * Fetches the order history once in initView and shows it in a RecyclerView backed by the list
 * field, which HostoryOrder refills on each reply. When the list ends up empty, the no-message
 * layout replaces the RecyclerView. A network failure only shows a toast, and the previous list
 * stays on screen.
 */
package com.jalnelia.order.ui;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnelia.R;
import com.jalnelia.base.BaseActivity;
import com.jalnelia.order.model.HistoryOrderBean;
import com.jalnelia.order.presenter.HistoryPresenter;
import com.jalnelia.order.view.HistoryView;
import com.jalnelia.utils.ToastXutil;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史订单: the user's earlier orders (the signed-in user is told by the token, so the body is
 * empty). A row opens that order in MyOrderActivity.
 */
public class HistoryOrderActivity extends BaseActivity implements HistoryView {
    /**
     * These views are read in initView and HostoryOrder, so they must be set before initView runs.
     */
    ImageView mIvBack;
    TextView mTvTitle;
    ImageView mIvRight1;
    ImageView mIvRight2;
    TextView mTvRight;
    LinearLayout mRlTitle;
    RecyclerView mMyreceyview;
    ImageView mImageNo;
    RelativeLayout mNomessage;
    private HistoryPresenter mHistoryPresenter;
    /**
     * The adapter reads this list directly; it is changed only in HostoryOrder, which follows each
     * change with notifyDataSetChanged.
     */
    private List<HistoryOrderBean.DataBean.IntentionOrderHistoryListBean> list = new ArrayList<>();

    @Override
    public int getLayout() {
        return R.layout.activity_history_order;
    }

    @Override
    public void initView() {
        mTvTitle.setText("历史订单");
        mMyreceyview.setLayoutManager(new LinearLayoutManager(thisActivity));
        // The adapter is set before the request starts and is never replaced, so getAdapter in
        // HostoryOrder does not return null.
        mMyreceyview.setAdapter(new HistoryAdapter());
        mHistoryPresenter = new HistoryPresenter(this);
        mHistoryPresenter.getHistoryOrder("");
    }

    public void onViewClicked() {
        thisActivity.finish();
    }

    @Override
    public void HostoryOrder(HistoryOrderBean bean) {
        // The list is cleared first so that a second reply replaces the rows instead of adding to
        // them. For example, a reply with null data or a null history list leaves the list empty,
        // so the no-message view shows and the RecyclerView hides.
        list.clear();
        if (bean.getData() != null && bean.getData().getIntentionOrderHistoryList() != null) {
            list.addAll(bean.getData().getIntentionOrderHistoryList());
        }
        mNomessage.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        mMyreceyview.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
        mMyreceyview.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void OnError(String msg) {
        ToastXutil.getToast(thisActivity, "网络异常,请稍后重试");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This relies on initView having created the presenter before the screen is destroyed.
        mHistoryPresenter.Ondelese();
    }

    class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The row is inflated against parent without attaching, so its layout parameters apply
            // while RecyclerView does the attaching itself.
            return new Holder(LayoutInflater.from(thisActivity).inflate(R.layout.item_history_order, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            final HistoryOrderBean.DataBean.IntentionOrderHistoryListBean bean = list.get(position);
            holder.car.setText(bean.getOrderCarLib());
            holder.time.setText(bean.getDownOrderTime());
            holder.state.setText(bean.getOrderStateDesc());
            // A new listener is set on every bind and captures this row's bean, so a recycled
            // holder always opens the order it currently shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(thisActivity, MyOrderActivity.class);
                    // The order id goes under the extra key "orderid", the same key the other
                    // screens here pass.
                    intent.putExtra("orderid", bean.getOrderId());
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            TextView car;
            TextView time;
            TextView state;

            Holder(View view) {
                super(view);
                car = view.findViewById(R.id.tv_car);
                time = view.findViewById(R.id.tv_time);
                state = view.findViewById(R.id.tv_state);
            }
        }
    }
}
