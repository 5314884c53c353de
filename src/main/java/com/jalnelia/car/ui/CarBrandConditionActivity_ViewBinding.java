/*
 * Attaches each of the five view fields of CarBrandConditionActivity to the view with the matching
 * id in the layout, and clears them again on unbind.
 */
package com.jalnelia.car.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnelia.R;
import com.jalnelia.widget.indexbar.IndexBar;

public class CarBrandConditionActivity_ViewBinding implements Unbinder {
  private CarBrandConditionActivity target;

  public CarBrandConditionActivity_ViewBinding(CarBrandConditionActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CarBrandConditionActivity_ViewBinding(CarBrandConditionActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is absent or the view has another
    // type; the quoted field name goes into that error.
    target.rvBrandList = Utils.findRequiredViewAsType(source, R.id.rv_brand_list, "field 'rvBrandList'", RecyclerView.class);
    target.barGuide = Utils.findRequiredViewAsType(source, R.id.bar_guide, "field 'barGuide'", IndexBar.class);
    target.tvSideBarHint = Utils.findRequiredViewAsType(source, R.id.tvSideBarHint, "field 'tvSideBarHint'", TextView.class);
    target.rvCarTypeList = Utils.findRequiredViewAsType(source, R.id.rv_car_type_list, "field 'rvCarTypeList'", RecyclerView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    CarBrandConditionActivity target = this.target;
    // Unbinding is allowed once; the next line nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBrandList = null;
    target.barGuide = null;
    target.tvSideBarHint = null;
    target.rvCarTypeList = null;
    target.ivBack = null;
  }
}
