/*
 * Wires the type header holder's tvConditionType field to the TextView with id tv_condition_type
 * inside the row view, and releases that reference again in unbind.
 */
package com.jalnelia.car.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnelia.R;

public class CarListConditionAdapter$ConditionTypeView_ViewBinding implements Unbinder {
  private CarListConditionAdapter.ConditionTypeView target;

  @UiThread
  public CarListConditionAdapter$ConditionTypeView_ViewBinding(CarListConditionAdapter.ConditionTypeView target,
      View source) {
    this.target = target;

    target.tvConditionType = Utils.findRequiredViewAsType(source, R.id.tv_condition_type, "field 'tvConditionType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarListConditionAdapter.ConditionTypeView target = this.target;
    // Nulling target before clearing the field makes a second unbind call fail with
    // IllegalStateException instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvConditionType = null;
  }
}
