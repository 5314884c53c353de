/*
 * Binds the five views of the empty-list item layout onto a CarListAdapter.CarListEmptyView holder
 * and clears them again on unbind. The constructor finds each view by resource id inside the
 * inflated source view, casts it to the field's type and assigns it. unbind nulls the same five
 * fields, and it can succeed only once per binding.
 */
package com.jalnelia.car.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnelia.R;

public class CarListAdapter$CarListEmptyView_ViewBinding implements Unbinder {
    private CarListAdapter.CarListEmptyView target;

    public CarListAdapter$CarListEmptyView_ViewBinding(CarListAdapter.CarListEmptyView target, View source) {
        this.target = target;

        // The quoted text names the field in the error Butter Knife raises when the id is missing
        // or the view has another type.
        target.tvBrandAndType = Utils.findRequiredViewAsType(source, R.id.tv_brand_and_type, "field 'tvBrandAndType'", TextView.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        target.tvCall = Utils.findRequiredViewAsType(source, R.id.tv_call, "field 'tvCall'", TextView.class);
        target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_tuijian, "field 'rvRecommend'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CarListAdapter.CarListEmptyView target = this.target;
        // The target reference is cleared before the fields, so a second unbind call throws
        // instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBrandAndType = null;
        target.etPhone = null;
        target.tvSubmit = null;
        target.tvCall = null;
        target.rvRecommend = null;
    }
}
