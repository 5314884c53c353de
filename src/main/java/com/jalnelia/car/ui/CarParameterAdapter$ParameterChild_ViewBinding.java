/*
 * Looks up the parameter row's name and value text views by id and stores them in a ParameterChild
 * holder. unbind clears both fields again, and it may run only once.
 */
package com.jalnelia.car.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnelia.R;

public class CarParameterAdapter$ParameterChild_ViewBinding implements Unbinder {
  private CarParameterAdapter.ParameterChild target;

  @UiThread
  public CarParameterAdapter$ParameterChild_ViewBinding(
      CarParameterAdapter.ParameterChild target, View source) {
    this.target = target;

    target.tvParameterChildName = Utils.findRequiredViewAsType(source, R.id.tv_parameter_child_name, "field 'tvParameterChildName'", TextView.class);
    target.tvParameterChildValue = Utils.findRequiredViewAsType(source, R.id.tv_parameter_child_value, "field 'tvParameterChildValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarParameterAdapter.ParameterChild target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvParameterChildName = null;
    target.tvParameterChildValue = null;
  }
}
