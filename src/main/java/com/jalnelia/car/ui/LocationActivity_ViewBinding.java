/*
 * Binds LocationActivity's five annotated views and releases them again. The one-argument
 * constructor searches the window's decor view, and the other looks up each id in source.
 * Utils.findRequiredViewAsType casts each view and names the field when a view is missing or has
 * the wrong type. unbind nulls the fields and throws if it is called a second time.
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

public class LocationActivity_ViewBinding implements Unbinder {
  private LocationActivity target;

  public LocationActivity_ViewBinding(LocationActivity target) {
    // Searches the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LocationActivity_ViewBinding(LocationActivity target, View source) {
    this.target = target;

    target.rvProvinceList = Utils.findRequiredViewAsType(source, R.id.rv_province_list, "field 'rvProvinceList'", RecyclerView.class);
    target.barGuide = Utils.findRequiredViewAsType(source, R.id.bar_guide, "field 'barGuide'", IndexBar.class);
    target.tvSideBarHint = Utils.findRequiredViewAsType(source, R.id.tvSideBarHint, "field 'tvSideBarHint'", TextView.class);
    target.rvCityList = Utils.findRequiredViewAsType(source, R.id.rv_city_list, "field 'rvCityList'", RecyclerView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    LocationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.rvProvinceList = null;
    target.barGuide = null;
    target.tvSideBarHint = null;
    target.rvCityList = null;
    target.ivBack = null;
  }
}
