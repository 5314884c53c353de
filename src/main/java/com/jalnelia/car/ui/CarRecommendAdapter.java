/*
 * Shows recommended cars as rows with an image, a brand plus series name, a down payment and a
 * monthly payment, and reports the car id of a tapped row to a listener. setData stores the
 * caller's list without copying or notifying; getItemCount reads its size, and onBindViewHolder
 * fills each row from it. The listener can be set at any time, because it is read only when a
 * click happens. toTenThousand turns down payments into units of ten thousand with two decimals
 * before display.
 */
package com.jalnelia.car.ui;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalnelia.R;
import com.jalnelia.base.IRecyclerViewItemClickListener;
import com.jalnelia.car.model.RecommendCarDataBean;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.List;

public class CarRecommendAdapter extends RecyclerView.Adapter<CarRecommendAdapter.CarRecommendHolder> {

    private List<RecommendCarDataBean.DataBean.CarLibListBean> mCarLibList;
    /**
     * May stay null, in which case row clicks do nothing.
     */
    private IRecyclerViewItemClickListener iRecyclerViewItemClickListener;

    public CarRecommendAdapter() {
    }

    public void setiRecyclerViewItemClickListener(IRecyclerViewItemClickListener iRecyclerViewItemClickListener) {
        this.iRecyclerViewItemClickListener = iRecyclerViewItemClickListener;
    }

    @Override
    public CarRecommendHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the root layout params in the row XML are not resolved
        // against the RecyclerView.
        View view = View.inflate(parent.getContext().getApplicationContext(), R.layout.item_car_recommend, null);
        return new CarRecommendHolder(view);
    }

    @Override
    public void onBindViewHolder(CarRecommendHolder holder, final int position) {
        // A null list already yields a count of 0; this check guards any bind that still arrives.
        if (mCarLibList == null) {
            return;
        } else {
            // Both brand and series must be non-empty, otherwise the name is cleared rather than
            // showing only half of it. For example, brand "A" and series "B" give "A B".
            if (!TextUtils.isEmpty(mCarLibList.get(position).getCarBrandName()) && !TextUtils.isEmpty(mCarLibList.get(position).getCarSeriesName())) {
                String brandName = mCarLibList.get(position).getCarBrandName();
                String carSeriesName = mCarLibList.get(position).getCarSeriesName();
                holder.tvCarName.setText(brandName + " " + carSeriesName);
            } else {
                holder.tvCarName.setText("");
            }
            // String.valueOf never returns an empty string, so both price texts are set on every
            // bind.
            if (!TextUtils.isEmpty(String.valueOf(mCarLibList.get(position).getDownPayment()))) {
                // The converted value is placed between fixed text before and after it.
                String s = toTenThousand(mCarLibList.get(position).getDownPayment());
                holder.tvFirstPay.setText("首付" + s + "万起");
            }
            if (!TextUtils.isEmpty(String.valueOf(mCarLibList.get(position).getMonthlyPayment()))) {
                // The monthly payment is shown as a plain integer with no unit conversion, unlike
                // the down payment.
                int monthlyPayment = mCarLibList.get(position).getMonthlyPayment();
                holder.tvMonthPay.setText("月供" + String.valueOf(monthlyPayment) + "元起");
            }
            if (!TextUtils.isEmpty(mCarLibList.get(position).getImgPath())) {
                String imgPath = mCarLibList.get(position).getImgPath();
                // The placeholder shows until the image loads. With an empty path, any earlier
                // image of this row is cleared.
                Glide.with(holder.itemView.getContext()).load(imgPath).apply(new RequestOptions()
                        .placeholder(R.drawable.car_list)).into(holder.imgCar);
            } else {
                Glide.with(holder.itemView.getContext()).clear(holder.imgCar);
            }
            // Each bind replaces the previous listener. The new one captures this bind's position
            // and reads the list only when clicked, so it reports the car id found at that index
            // at click time.
            holder.rel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iRecyclerViewItemClickListener != null) {
                        int carId = mCarLibList.get(position).getCarId();
                        // Passes the car id rather than the row position, unlike CarTypeAdapter,
                        // which passes the position.
                        iRecyclerViewItemClickListener.itemClick(carId);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        int count = 0;
        if (mCarLibList == null) {
            return count;
        } else {
            count = mCarLibList.size();
            return count;
        }
    }

    public void setData(List<RecommendCarDataBean.DataBean.CarLibListBean> carLibListBeans) {
        this.mCarLibList = carLibListBeans;
    }

    static class CarRecommendHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_car)
        ImageView imgCar;
        @BindView(R.id.tv_car_name)
        TextView tvCarName;
        @BindView(R.id.tv_first_pay)
        TextView tvFirstPay;
        @BindView(R.id.tv_month_pay)
        TextView tvMonthPay;
        @BindView(R.id.rel)
        RelativeLayout rel;

        CarRecommendHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * new BigDecimal(double) keeps the exact binary value, and dividing by 10000 always gives a
     * terminating result, so divide needs no scale. The format then rounds half up to two places.
     * For example, 35000 gives "3.50", and 12350 gives 1.235, which rounds to "1.24".
     */
    private String toTenThousand(double before) {
        BigDecimal bigDecimal = new BigDecimal(before);
        BigDecimal divide = bigDecimal.divide(new BigDecimal("10000"));
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        String format = decimalFormat.format(divide);
        return format;
    }
}
