/*
 * Finds the single text view of one type row under the row's view and stores it in the holder's
 * tvCity field. unbind nulls it again and throws if called a second time.
 */
package com.jalnelia.car.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnelia.R;

public class CarTypeAdapter$CarTypeView_ViewBinding implements Unbinder {
    private CarTypeAdapter.CarTypeView target;

    public CarTypeAdapter$CarTypeView_ViewBinding(CarTypeAdapter.CarTypeView target, View source) {
        this.target = target;

        // Throws an exception naming tvCity if the row layout lacks tv_city or the view there is
        // not a TextView.
        target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    }

    @Override
    public void unbind() {
        CarTypeAdapter.CarTypeView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCity = null;
    }
}
