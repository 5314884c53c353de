/*
 * Wires the first-pay holder's tvFirstPayCondition field to the TextView with id
 * tv_first_pay_condition in the row view, and clears it in unbind.
 */
package com.jalnelia.car.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnelia.R;

public class CarListFirstPayConditionAdapter$FirstPayConditionView_ViewBinding implements Unbinder {
  private CarListFirstPayConditionAdapter.FirstPayConditionView target;

  @UiThread
  public CarListFirstPayConditionAdapter$FirstPayConditionView_ViewBinding(CarListFirstPayConditionAdapter.FirstPayConditionView target,
      View source) {
    this.target = target;

    target.tvFirstPayCondition = Utils.findRequiredViewAsType(source, R.id.tv_first_pay_condition, "field 'tvFirstPayCondition'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarListFirstPayConditionAdapter.FirstPayConditionView target = this.target;
    // Because target is set to null before the field is cleared, unbind works once and any later
    // call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFirstPayCondition = null;
  }
}
