/*
 * Finds the image, three text views and the clickable RelativeLayout of one recommended-car row
 * under the row's view and stores them in the holder; unbind clears them again. The adapter, not
 * this binding, sets the click listener on rel.
 */
package com.jalnelia.car.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnelia.R;

public class CarRecommendAdapter$CarRecommendHolder_ViewBinding implements Unbinder {
    /**
     * Null after unbind; that null value makes a second unbind throw IllegalStateException.
     */
    private CarRecommendAdapter.CarRecommendHolder target;

    public CarRecommendAdapter$CarRecommendHolder_ViewBinding(CarRecommendAdapter.CarRecommendHolder target, View source) {
        this.target = target;

        // A missing id, or a view of another type, fails here with an exception naming the field.
        target.imgCar = Utils.findRequiredViewAsType(source, R.id.img_car, "field 'imgCar'", ImageView.class);
        target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
        target.tvFirstPay = Utils.findRequiredViewAsType(source, R.id.tv_first_pay, "field 'tvFirstPay'", TextView.class);
        target.tvMonthPay = Utils.findRequiredViewAsType(source, R.id.tv_month_pay, "field 'tvMonthPay'", TextView.class);
        target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        CarRecommendAdapter.CarRecommendHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgCar = null;
        target.tvCarName = null;
        target.tvFirstPay = null;
        target.tvMonthPay = null;
        target.rel = null;
    }
}
