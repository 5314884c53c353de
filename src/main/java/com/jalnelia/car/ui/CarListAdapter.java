/*
 * Feeds a RecyclerView with car rows, or with a single placeholder row when the car list is empty.
 * getItemCount and getItemViewType both test the shared list's size, and onCreateViewHolder then
 * inflates either a car row or the placeholder. The placeholder shows a brand/type picker, a phone
 * field with submit and call controls, and a two-column grid of recommended cars. Its actions go
 * to a CarListEmptyHandler, while taps on car rows go to an IRecyclerViewItemClickListener. The
 * recommend adapter and the last submitted phone number live on this adapter, so they survive each
 * time the placeholder is rebound.
 */
package com.jalnelia.car.ui;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalnelia.R;
import com.jalnelia.base.BaseApplication;
import com.jalnelia.base.IRecyclerViewItemClickListener;
import com.jalnelia.car.model.CarBean;
import com.jalnelia.car.model.CarBrand;
import com.jalnelia.car.model.RecommendCarDataBean;
import com.jalnelia.utils.PriceUtils;
import com.jalnelia.utils.SPUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class CarListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The list is held by reference, not copied, so the caller changes it and then notifies this
     * adapter.
     */
    ArrayList<CarBean.DataBean.RowsBean> carBeanList;
    /**
     * Car rows use view type 0, and the placeholder uses this value.
     */
    private final int ViewTypeEmpty = 1;
    private CarListEmptyHandler handler;
    private List<RecommendCarDataBean.DataBean.CarLibListBean> mCarLibList;
    private IRecyclerViewItemClickListener iRecyclerViewItemClickListener;
    /**
     * Keeps the last number typed or set by the caller, so the placeholder shows it again after a
     * rebind.
     */
    private String submitPhone = "";

    /**
     * Created lazily by either setRecommendData or the placeholder bind, so data supplied before
     * the placeholder appears is kept.
     */
    private CarRecommendAdapter carRecommendAdapter;

    public CarListAdapter(ArrayList<CarBean.DataBean.RowsBean> carBeanList) {
        this.carBeanList = carBeanList;
    }

    public void setSubmitPhone(String submitPhone) {
        this.submitPhone = submitPhone;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Any view type other than ViewTypeEmpty is treated as a car row.
        if (viewType == ViewTypeEmpty) {
            return new CarListEmptyView(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_car_list_empty, viewGroup, false));
        } else {
            return new CarListViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_car_list, viewGroup, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CarListViewHolder) {
            CarListViewHolder carHolder = (CarListViewHolder) holder;
            CarBean.DataBean.RowsBean rowBean = carBeanList.get(position);
            //设置点击事件
            carHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (iRecyclerViewItemClickListener != null) {
                        // The position is read at click time rather than captured from the bind,
                        // so it stays correct after items move.
                        iRecyclerViewItemClickListener.itemClick(holder.getAdapterPosition());
                    }
                }
            });
            Glide.with(carHolder.itemView.getContext()).load(rowBean.getImgPath()).apply(new RequestOptions().placeholder(R.drawable.car_list)).into(carHolder.ivCarListItemPic);
            carHolder.tvCarListItemBrand.setText(rowBean.getCarBrandName());
            carHolder.tvCarListItemType.setText(rowBean.getCarTypeName());
            // The down payment is shown in units of ten thousand with two decimals, for example
            // 35000 gives "3.50万".
            carHolder.tvCarListItemFirstPay.setText(toTenThousand(rowBean.getDownPaymentMoney()) + "万");

            // Unlike the down payment, this is plain double division with default formatting, for
            // example 158000 gives "15.8万" and 120000 gives "12.0万".
            carHolder.tvCarListItemGuidePrice.setText(holder.itemView.getContext().getString(R.string.car_list_guide_price_tag) + rowBean.getVenderPrice() / 10000.0 + "万");

            carHolder.tvCarListItemMonthlyPay.setText(PriceUtils.formatExtraZero(String.valueOf(rowBean.getMonthlyPayment())));

            // INVISIBLE rather than GONE keeps the badge's space, so rows with and without a badge
            // line up.
            if (TextUtils.isEmpty(rowBean.getLabelImg())) {
                carHolder.ivCarActivity.setVisibility(View.INVISIBLE);
            } else {
                carHolder.ivCarActivity.setVisibility(View.VISIBLE);
                Glide.with(carHolder.ivCarActivity.getContext()).load(rowBean.getLabelImg()).into(carHolder.ivCarActivity);
            }
        } else {
            // The placeholder is the only other holder type that onCreateViewHolder produces.
            CarListEmptyView emptyHolder = (CarListEmptyView) holder;
            // A new two-column grid manager is attached on every bind of the placeholder.
            GridLayoutManager manager = new GridLayoutManager(emptyHolder.rvRecommend.getContext().getApplicationContext(), 2);
            emptyHolder.rvRecommend.setLayoutManager(manager);
            if (carRecommendAdapter == null)
                carRecommendAdapter = new CarRecommendAdapter();
            emptyHolder.rvRecommend.setAdapter(carRecommendAdapter);
            // A tap on a recommended car passes that grid index to the handler. If no handler is
            // set yet, the tap is ignored.
            carRecommendAdapter.setiRecyclerViewItemClickListener(new IRecyclerViewItemClickListener() {
                @Override
                public void itemClick(int index) {
                    if (handler != null) {
                        handler.seeletCar(index);
                    }
                }
            });
            emptyHolder.tvBrandAndType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (handler != null) {
                        handler.selectBrandType();
                    }
                }
            });
            // The label shows brand text and type name only when a stored brand/type exists and
            // has a brand. Otherwise it is blanked, so a recycled view keeps no old text.
            CarBrand.IntentBrandType intentBrandType = CarBrand.readIntentBrandType(emptyHolder.itemView.getContext());
            if (intentBrandType != null) {
                if (intentBrandType.getCarBrand() != null) {
                    emptyHolder.tvBrandAndType.setText(intentBrandType.getCarBrand().getText() + " " + intentBrandType.getCarType().getTypeName());
                } else {
                    emptyHolder.tvBrandAndType.setText("");
                }
            } else {
                emptyHolder.tvBrandAndType.setText("");
            }
            emptyHolder.etPhone.setText(submitPhone);
            emptyHolder.tvSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (handler != null) {
                        // The typed number is saved before the callback, so a later rebind shows
                        // what was submitted.
                        CarListAdapter.this.submitPhone = emptyHolder.etPhone.getText().toString();
                        handler.submit(submitPhone);
                    }

                }
            });

            // Shows the string stored under "kefu", or an empty label when nothing is stored.
            emptyHolder.tvCall.setText((String) SPUtils.get(BaseApplication.getContext(), "kefu", ""));

            // A logged-in user with a stored telephone gets that number in a locked field. In
            // every other case the field is editable and shows the last submitted number.
            if ((Boolean) SPUtils.get(emptyHolder.etPhone.getContext(), "isLogin", false)) {
                if (!TextUtils.isEmpty("" + (String) SPUtils.get(emptyHolder.etPhone.getContext(), "telephone", ""))) {
                    emptyHolder.etPhone.setEnabled(false);
                    emptyHolder.etPhone.setText("" + (String) SPUtils.get(emptyHolder.etPhone.getContext(), "telephone", ""));
                } else {
                    emptyHolder.etPhone.setEnabled(true);
                    emptyHolder.etPhone.setText(submitPhone);
                }
            } else {
                emptyHolder.etPhone.setEnabled(true);
                emptyHolder.etPhone.setText(submitPhone);
            }
        }

    }

    public void setHandler(CarListEmptyHandler handler) {
        this.handler = handler;
    }

    public class CarListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_car_list_item_pic)
        ImageView ivCarListItemPic;
        @BindView(R.id.tv_car_list_item_brand)
        TextView tvCarListItemBrand;
        @BindView(R.id.tv_car_list_item_type)
        TextView tvCarListItemType;
        @BindView(R.id.tv_car_list_item_guide_price)
        TextView tvCarListItemGuidePrice;
        @BindView(R.id.tv_car_list_item_first_pay)
        TextView tvCarListItemFirstPay;
        @BindView(R.id.tv_car_list_item_monthly_pay)
        TextView tvCarListItemMonthlyPay;
        @BindView(R.id.iv_car_activity)
        ImageView ivCarActivity;

        public CarListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class CarListEmptyView extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_brand_and_type)
        TextView tvBrandAndType;
        @BindView(R.id.et_phone)
        EditText etPhone;
        @BindView(R.id.tv_submit)
        TextView tvSubmit;
        @BindView(R.id.tv_call)
        TextView tvCall;
        @BindView(R.id.rv_tuijian)
        RecyclerView rvRecommend;

        public CarListEmptyView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Builds the BigDecimal from the double's exact value and divides by 10000. The division
     * always terminates, so no scale is needed. It then rounds half-up to two places: 12355 gives
     * 1.2355, shown as "1.24".
     */
    private String toTenThousand(double number) {
        BigDecimal amount = new BigDecimal(number);
        BigDecimal tenThousand = new BigDecimal("10000");
        BigDecimal result = amount.divide(tenThousand);
        DecimalFormat format = new DecimalFormat("0.00");
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(result);
    }

    @Override
    public int getItemViewType(int position) {
        // When the list is empty, every position, which means only position 0, is the placeholder.
        if (carBeanList.size() == 0) {
            return ViewTypeEmpty;
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        if (carBeanList.size() == 0) {
            // An empty list still yields one row, so the placeholder is shown.
            return 1;
        }
        return carBeanList.size();
    }

    public void setiRecyclerViewItemClickListener(IRecyclerViewItemClickListener iRecyclerViewItemClickListener) {
        this.iRecyclerViewItemClickListener = iRecyclerViewItemClickListener;
    }

    /**
     * Receives the placeholder's actions: opening the brand/type picker, submitting the phone
     * number, and choosing a recommended car by its grid index.
     */
    public interface CarListEmptyHandler {
        void selectBrandType();

        void submit(String phone);

        void seeletCar(int position);
    }

    public void setRecommendData(List<RecommendCarDataBean.DataBean.CarLibListBean> carLibList) {
        mCarLibList = carLibList;
        if (carRecommendAdapter == null) {
            carRecommendAdapter = new CarRecommendAdapter();
        }
        // This refreshes the grid even when no placeholder is currently shown, and the data is
        // picked up when one is bound.
        carRecommendAdapter.setData(mCarLibList);
        carRecommendAdapter.notifyDataSetChanged();
    }
}
