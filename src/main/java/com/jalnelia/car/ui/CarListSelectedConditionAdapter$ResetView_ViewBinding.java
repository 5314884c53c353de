/*
 * Wires the reset holder's tvResetSelectedCondition field to the TextView with id
 * tv_reset_selected_condition in the row view, and drops the reference in unbind.
 */
package com.jalnelia.car.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnelia.R;

public class CarListSelectedConditionAdapter$ResetView_ViewBinding implements Unbinder {
  private CarListSelectedConditionAdapter.ResetView target;

  @UiThread
  public CarListSelectedConditionAdapter$ResetView_ViewBinding(CarListSelectedConditionAdapter.ResetView target,
      View source) {
    this.target = target;

    target.tvResetSelectedCondition = Utils.findRequiredViewAsType(source, R.id.tv_reset_selected_condition, "field 'tvResetSelectedCondition'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarListSelectedConditionAdapter.ResetView target = this.target;
    // Setting target to null up front means a repeated unbind throws IllegalStateException rather
    // than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvResetSelectedCondition = null;
  }
}
