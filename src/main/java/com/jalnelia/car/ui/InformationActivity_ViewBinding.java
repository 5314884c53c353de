/*
 * Binds InformationActivity's back icon, indicator strip and view pager. Each view is looked up by
 * id in the given view or, with the one-argument constructor, in the activity window's decor view.
 * A missing view fails the bind, and unbind() nulls all three fields and throws on a second call.
 */
package com.jalnelia.car.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnelia.R;
import com.jalnelia.widget.indicatorlayout.MyIndicatorLayout;

public class InformationActivity_ViewBinding implements Unbinder {
  private InformationActivity target;

  @UiThread
  public InformationActivity_ViewBinding(InformationActivity target) {
    // The whole window is the search root here, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InformationActivity_ViewBinding(InformationActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tabInfo = Utils.findRequiredViewAsType(source, R.id.tab_info, "field 'tabInfo'", MyIndicatorLayout.class);
    target.vpInfo = Utils.findRequiredViewAsType(source, R.id.ac_parent, "field 'vpInfo'", ViewPager.class);
  }

  @Override
  public void unbind() {
    InformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tabInfo = null;
    target.vpInfo = null;
  }
}
