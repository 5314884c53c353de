/*
 * Looks up the gallery screen's five views by id and stores them in the activity's fields. A
 * missing view or a view of the wrong type makes the lookup throw. unbind clears the fields again.
 */
package com.jalnelia.car.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.jalnelia.R;

public class ScanPicActivity_ViewBinding implements Unbinder {
  private ScanPicActivity target;

  @UiThread
  public ScanPicActivity_ViewBinding(ScanPicActivity target) {
    // With no root view given, the activity's window decor view is searched, so the content view
    // must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanPicActivity_ViewBinding(ScanPicActivity target, View source) {
    this.target = target;

    target.tabPicTypeList = Utils.findRequiredViewAsType(source, R.id.tab_pic_type_list, "field 'tabPicTypeList'", TabLayout.class);
    target.tvSubmitNow = Utils.findRequiredViewAsType(source, R.id.tv_submit_now, "field 'tvSubmitNow'", TextView.class);
    target.tvPicPage = Utils.findRequiredViewAsType(source, R.id.tv_pic_page, "field 'tvPicPage'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.rvPicList = Utils.findRequiredViewAsType(source, R.id.rv_pic_list, "field 'rvPicList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanPicActivity target = this.target;
    // The target is cleared before the fields, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabPicTypeList = null;
    target.tvSubmitNow = null;
    target.tvPicPage = null;
    target.ivBack = null;
    target.rvPicList = null;
  }
}
