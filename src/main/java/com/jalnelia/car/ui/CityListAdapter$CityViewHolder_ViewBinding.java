/*
 * Finds the city name text inside one CityListAdapter row and stores it on the CityViewHolder.
 * unbind nulls that field, and a second unbind throws IllegalStateException. The binding is
 * started from the holder's constructor through ButterKnife.bind.
 */
package com.jalnelia.car.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnelia.R;

public class CityListAdapter$CityViewHolder_ViewBinding implements Unbinder {
    private CityListAdapter.CityViewHolder target;

    @UiThread
    public CityListAdapter$CityViewHolder_ViewBinding(CityListAdapter.CityViewHolder target, View source) {
        this.target = target;

        // Throws if tv_city is missing from the row layout, naming the field from the quoted text.
        target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CityListAdapter.CityViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCity = null;
    }
}
