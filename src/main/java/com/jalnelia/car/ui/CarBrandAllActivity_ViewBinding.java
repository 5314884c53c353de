/*
 * Connects the five annotated views of the brand page to the activity's fields by id, and clears
 * those fields on unbind.
 */
package com.jalnelia.car.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnelia.R;
import com.jalnelia.widget.indexbar.IndexBar;

public class CarBrandAllActivity_ViewBinding implements Unbinder {
  private CarBrandAllActivity target;

  @UiThread
  public CarBrandAllActivity_ViewBinding(CarBrandAllActivity target) {
    // Without an explicit root view, the lookup searches the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarBrandAllActivity_ViewBinding(CarBrandAllActivity target, View source) {
    this.target = target;

    // Each lookup casts to the declared type; a missing view or wrong type throws at bind time
    // rather than later when the field is used.
    target.rvBrandList = Utils.findRequiredViewAsType(source, R.id.rv_brand_list, "field 'rvBrandList'", RecyclerView.class);
    target.barGuide = Utils.findRequiredViewAsType(source, R.id.bar_guide, "field 'barGuide'", IndexBar.class);
    target.tvSideBarHint = Utils.findRequiredViewAsType(source, R.id.tvSideBarHint, "field 'tvSideBarHint'", TextView.class);
    target.rvCarTypeList = Utils.findRequiredViewAsType(source, R.id.rv_car_type_list, "field 'rvCarTypeList'", RecyclerView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    CarBrandAllActivity target = this.target;
    // Cleared bindings cannot be cleared again; a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null drops the activity's references to the views it was bound to.
    target.rvBrandList = null;
    target.barGuide = null;
    target.tvSideBarHint = null;
    target.rvCarTypeList = null;
    target.ivBack = null;
  }
}
