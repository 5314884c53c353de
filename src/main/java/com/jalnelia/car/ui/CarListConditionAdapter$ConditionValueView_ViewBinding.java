/*
 * Wires the value cell holder's tvCarListConditionValue field to the TextView with id
 * tv_car_list_condition_value in the row view, and drops that reference again in unbind.
 */
package com.jalnelia.car.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnelia.R;

public class CarListConditionAdapter$ConditionValueView_ViewBinding implements Unbinder {
  private CarListConditionAdapter.ConditionValueView target;

  @UiThread
  public CarListConditionAdapter$ConditionValueView_ViewBinding(CarListConditionAdapter.ConditionValueView target,
      View source) {
    this.target = target;

    target.tvCarListConditionValue = Utils.findRequiredViewAsType(source, R.id.tv_car_list_condition_value, "field 'tvCarListConditionValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarListConditionAdapter.ConditionValueView target = this.target;
    // Because target is cleared before the field, each binding can be unbound once; a repeated
    // call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCarListConditionValue = null;
  }
}
