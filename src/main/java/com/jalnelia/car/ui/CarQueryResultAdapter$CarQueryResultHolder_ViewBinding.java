/*
 * Finds the four text views of one query result row under the row's view and stores them in the
 * holder's fields; unbind nulls them again. No click listeners are involved.
 */
package com.jalnelia.car.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnelia.R;

public class CarQueryResultAdapter$CarQueryResultHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind uses the null value here to reject a second
     * call with IllegalStateException.
     */
    private CarQueryResultAdapter.CarQueryResultHolder target;

    public CarQueryResultAdapter$CarQueryResultHolder_ViewBinding(CarQueryResultAdapter.CarQueryResultHolder target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the row layout lacks the id or the
        // view there is not a TextView.
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
        target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
    }

    @Override
    public void unbind() {
        CarQueryResultAdapter.CarQueryResultHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
        target.tv4 = null;
    }
}
