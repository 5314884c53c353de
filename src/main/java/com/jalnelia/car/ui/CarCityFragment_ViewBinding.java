/*
 * Butter Knife binding that fills CarCityFragment.rvContent from the view with id rv_content when
 * it is built, and sets that field back to null in unbind.
 */
package com.jalnelia.car.ui;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnelia.R;

public class CarCityFragment_ViewBinding implements Unbinder {
  private CarCityFragment target;

  @UiThread
  public CarCityFragment_ViewBinding(CarCityFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view there is not a
    // RecyclerView, so a layout change fails at bind time.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CarCityFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
  }
}
