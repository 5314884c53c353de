/*
 * Butter Knife binding for CarParameterListActivity: on construction it looks up rvParameterList
 * and ivBack, and in unbind it sets both fields back to null.
 */
package com.jalnelia.car.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnelia.R;

public class CarParameterListActivity_ViewBinding implements Unbinder {
  private CarParameterListActivity target;

  @UiThread
  public CarParameterListActivity_ViewBinding(CarParameterListActivity target) {
    // The one-argument form searches the window's decor view, so it must run after the activity's
    // layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarParameterListActivity_ViewBinding(CarParameterListActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view found has another type.
    target.rvParameterList = Utils.findRequiredViewAsType(source, R.id.rv_parameter_list, "field 'rvParameterList'", RecyclerView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    CarParameterListActivity target = this.target;
    // unbind works once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvParameterList = null;
    target.ivBack = null;
  }
}
