/*
 * Binds the seven views of one car row layout onto a CarListAdapter.CarListViewHolder and releases
 * them on unbind. The constructor takes the row's inflated view as the search root. It looks up
 * every field by resource id and casts it to an ImageView or TextView. Each lookup is required, so
 * a layout lacking any of these ids fails when the holder is created rather than later when the
 * row is bound. unbind sets all seven fields back to null and drops the target.
 */
package com.jalnelia.car.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnelia.R;

public class CarListAdapter$CarListViewHolder_ViewBinding implements Unbinder {
    private CarListAdapter.CarListViewHolder target;

    public CarListAdapter$CarListViewHolder_ViewBinding(CarListAdapter.CarListViewHolder target, View source) {
        this.target = target;

        // The description string is used only in the error message when the view is absent or of
        // the wrong class.
        target.ivCarListItemPic = Utils.findRequiredViewAsType(source, R.id.iv_car_list_item_pic, "field 'ivCarListItemPic'", ImageView.class);
        target.tvCarListItemBrand = Utils.findRequiredViewAsType(source, R.id.tv_car_list_item_brand, "field 'tvCarListItemBrand'", TextView.class);
        target.tvCarListItemType = Utils.findRequiredViewAsType(source, R.id.tv_car_list_item_type, "field 'tvCarListItemType'", TextView.class);
        target.tvCarListItemGuidePrice = Utils.findRequiredViewAsType(source, R.id.tv_car_list_item_guide_price, "field 'tvCarListItemGuidePrice'", TextView.class);
        target.tvCarListItemFirstPay = Utils.findRequiredViewAsType(source, R.id.tv_car_list_item_first_pay, "field 'tvCarListItemFirstPay'", TextView.class);
        target.tvCarListItemMonthlyPay = Utils.findRequiredViewAsType(source, R.id.tv_car_list_item_monthly_pay, "field 'tvCarListItemMonthlyPay'", TextView.class);
        // This badge view is required even though the adapter often hides it, so the layout must
        // always contain it.
        target.ivCarActivity = Utils.findRequiredViewAsType(source, R.id.iv_car_activity, "field 'ivCarActivity'", ImageView.class);
    }

    @Override
    public void unbind() {
        CarListAdapter.CarListViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes a repeated unbind throw "Bindings already cleared."
        this.target = null;

        target.ivCarListItemPic = null;
        target.tvCarListItemBrand = null;
        target.tvCarListItemType = null;
        target.tvCarListItemGuidePrice = null;
        target.tvCarListItemFirstPay = null;
        target.tvCarListItemMonthlyPay = null;
        target.ivCarActivity = null;
    }
}
