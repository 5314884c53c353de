/*
 * Feeds a RecyclerView either one row per SaleStoreBean, showing franchisee name, distance,
 * address and a call icon, or a single placeholder row with a phone field, a city label and a
 * submit button when the list is empty. getItemCount and getItemViewType both depend only on
 * storeList.size(), onCreateViewHolder picks the layout from the view type, and onBindViewHolder
 * fills whichever holder it is given. Every tap is forwarded to the StoreListHandler set through
 * setHandler and is ignored while none is set. setSelectCity changes the city that the placeholder
 * row shows and submits, and rebinds every row.
 */
package com.jalnelia.car.ui;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnelia.R;
import com.jalnelia.car.model.StoreListResponse;
import com.jalnelia.utils.SPUtils;

import java.util.List;

public class StoreListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** Type of the placeholder row. */
    private final int ViewTypeEmpty = 17;
    /**
     * Only ViewTypeEmpty is compared when creating holders, so this value matters only by being
     * different from it.
     */
    private final int ViewTypeStore = 0;
    /**
     * May be null. The listeners read it when a click happens, not at bind time, so calling
     * setHandler after rows are bound still takes effect.
     */
    private StoreListHandler handler;
    /**
     * Passed to emptySubmit exactly as stored, but the placeholder's label shows it only when it
     * is neither empty nor this default.
     */
    private String selectCity = "全国";
    /**
     * The caller's list is kept by reference. It must not be null, because the count and type
     * methods call size() on it, and changes to it appear only after a notify call.
     */
    private List<StoreListResponse.SaleStoreBean> storeList;

    public StoreListAdapter(List<StoreListResponse.SaleStoreBean> storeList) {
        this.storeList = storeList;
    }

    /**
     * notifyDataSetChanged rebinds every row, which is what refreshes the placeholder's city
     * label.
     */
    public void setSelectCity(String selectCity) {
        this.selectCity = selectCity;
        notifyDataSetChanged();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than ViewTypeEmpty inflates a store row.
        if (viewType == ViewTypeEmpty) {
            // attachToRoot is false because RecyclerView adds the inflated view to the parent
            // itself.
            return new EmptyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_store_empty, parent, false));
        }
        return new StoreViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_store, parent, false));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof StoreViewHolder) {
            final StoreViewHolder mHolder = (StoreViewHolder) holder;
            // A store holder is bound only when the list is non-empty, and then the item count
            // equals size(), so position is a valid index.
            final StoreListResponse.SaleStoreBean saleStoreBean = this.storeList.get(position);
            String address = saleStoreBean.getDetailAddress();
            // TextUtils.isEmpty is true for both null and "", so either case shows "---".
            if (TextUtils.isEmpty(address)) {
                address = "---";
            }
            // The second line of the address text holds a label followed by the bean's header
            // code.
            mHolder.tvAddress.setText(address + "\n编号：" + saleStoreBean.getHeaderCode());
            mHolder.tvDistance.setText(saleStoreBean.getDistance());
            mHolder.tvStoreName.setText(saleStoreBean.getFranchiseeName());
            // Each bind replaces the listeners on a recycled holder; the position and bean
            // captured here are the ones from this bind.
            mHolder.ivPhoneCall.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public void onClick(View v) {
                    if (StoreListAdapter.this.handler != null) {
                        StoreListAdapter.this.handler.phoneCall(position, saleStoreBean);
                    }
                }
            });
            mHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public void onClick(View v) {
                    if (StoreListAdapter.this.handler != null) {
                        StoreListAdapter.this.handler.selectItem(position, saleStoreBean);
                    }
                }
            });
        } else if (holder instanceof EmptyViewHolder) {
            final EmptyViewHolder mHolder = (EmptyViewHolder) holder;
            // Login state and phone number come from SPUtils storage, with false as the default
            // when no login flag is stored.
            boolean isLogin = ((Boolean) SPUtils.get(mHolder.etPhone.getContext(), "isLogin", false)).booleanValue();
            String city = "";
            // a logged-in user with a stored phone number gets it prefilled and locked
            if (isLogin) {
                String telephone = "" + ((String) SPUtils.get(mHolder.etPhone.getContext(), "telephone", ""));
                if (!TextUtils.isEmpty(telephone)) {
                    // A stored number is shown read-only, so submit sends exactly that number.
                    mHolder.etPhone.setEnabled(false);
                    mHolder.etPhone.setText("" + ((String) SPUtils.get(mHolder.etPhone.getContext(), "telephone", "")));
                } else {
                    // Both fallback branches enable and clear the field, because a recycled holder
                    // may still be locked and filled from an earlier bind.
                    mHolder.etPhone.setEnabled(true);
                    mHolder.etPhone.setText("");
                }
            } else {
                mHolder.etPhone.setEnabled(true);
                mHolder.etPhone.setText("");
            }
            mHolder.tvSelectedCity.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public void onClick(View v) {
                    if (StoreListAdapter.this.handler != null) {
                        StoreListAdapter.this.handler.emptySelectCity();
                    }
                }
            });
            mHolder.tvSubmit.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public void onClick(View v) {
                    if (StoreListAdapter.this.handler != null) {
                        // The phone text and selectCity are read when the tap happens, so a city
                        // set after binding is still submitted, even if it is the default value.
                        StoreListAdapter.this.handler.emptySubmit(mHolder.etPhone.getText().toString(), StoreListAdapter.this.selectCity);
                    }
                }
            });
            // For example, "全国" or "" gives an empty label, while any other city string is shown
            // as it is.
            if (!this.selectCity.equals("") && !this.selectCity.equals("全国")) {
                city = this.selectCity;
            }
            mHolder.tvSelectedCity.setText(city);
        }
    }

    public void setHandler(StoreListHandler handler) {
        this.handler = handler;
    }

    // an empty list still shows one placeholder row
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // Examples: three stores give 3 rows, and an empty list gives 1 placeholder row.
        if (this.storeList.size() == 0) {
            return 1;
        }
        return this.storeList.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        // Must agree with getItemCount: an empty list gives exactly one row, of type ViewTypeEmpty.
        if (this.storeList.size() == 0) {
            return ViewTypeEmpty;
        }
        // Placeholder and store rows never appear together; a non-empty list makes every position
        // a store row.
        return ViewTypeStore;
    }

    /**
     * ButterKnife.bind looks up StoreListAdapter$StoreViewHolder_ViewBinding by name; the
     * annotated fields must not be private, because that class assigns them directly.
     */
    class StoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_phone_call)
        ImageView ivPhoneCall;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_distance)
        TextView tvDistance;
        @BindView(R.id.tv_sale_store_status)
        TextView tvSaleStoreStatus;
        @BindView(R.id.tv_store_name)
        TextView tvStoreName;
        @BindView(R.id.v_divider_line)
        View vDividerLine;
        @BindView(R.id.v_divider_line_phone)
        View vDividerLinePhone;

        public StoreViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Bound through StoreListAdapter$EmptyViewHolder_ViewBinding; the adapter uses it only when
     * storeList is empty.
     */
    class EmptyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.et_phone)
        EditText etPhone;
        @BindView(R.id.tv_selected_city)
        TextView tvSelectedCity;
        @BindView(R.id.tv_submit)
        TextView tvSubmit;

        public EmptyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * emptySelectCity and emptySubmit come from the placeholder row, while phoneCall and
     * selectItem come from store rows and carry the position and bean captured at bind time.
     */
    public interface StoreListHandler {
        void emptySelectCity();

        /**
         * phone is the raw text of the field and may be empty; city is the adapter's selectCity at
         * the moment of the tap.
         */
        void emptySubmit(String phone, String city);

        void phoneCall(int position, StoreListResponse.SaleStoreBean saleStoreBean);

        void selectItem(int position, StoreListResponse.SaleStoreBean saleStoreBean);
    }
}
