/*
 * Looks up the group header's name text view by id and stores it in a ParameterGroupView holder.
 * unbind nulls that field again.
 */
package com.jalnelia.car.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnelia.R;

public class CarParameterAdapter$ParameterGroupView_ViewBinding implements Unbinder {
  private CarParameterAdapter.ParameterGroupView target;

  @UiThread
  public CarParameterAdapter$ParameterGroupView_ViewBinding(
      CarParameterAdapter.ParameterGroupView target, View source) {
    this.target = target;

    target.tvParameterGroupName = Utils.findRequiredViewAsType(source, R.id.tv_parameter_group_name, "field 'tvParameterGroupName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarParameterAdapter.ParameterGroupView target = this.target;
    // Throws if unbind is called again after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvParameterGroupName = null;
  }
}
