/*
 * Finds the damp view, top image, tab indicator and pager in the source view and stores them on
 * IdInformationNewActivity, each checked against its expected type. It also wires the back button
 * to onViewClick with a debouncing listener. The one-argument constructor uses the window's decor
 * view as the source, and unbind clears every field and the listener.
 */
package com.jalnelia.user.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnelia.R;
import com.jalnelia.widget.DampView;
import com.jalnelia.widget.ViewPagerForScrollView;
import com.jalnelia.widget.indicatorlayout.MyIndicatorLayout;

public class IdInformationNewActivity_ViewBinding implements Unbinder {
  private IdInformationNewActivity target;

  private View view2131296694;

  public IdInformationNewActivity_ViewBinding(IdInformationNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IdInformationNewActivity_ViewBinding(final IdInformationNewActivity target,
      View source) {
    this.target = target;

    View view;
    target.dampView = Utils.findRequiredViewAsType(source, R.id.damp_view, "field 'dampView'", DampView.class);
    target.ivTopBg = Utils.findRequiredViewAsType(source, R.id.iv_top_bg, "field 'ivTopBg'", ImageView.class);
    target.tabInfo = Utils.findRequiredViewAsType(source, R.id.tab_info, "field 'tabInfo'", MyIndicatorLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPagerForScrollView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    view2131296694 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is nulled, so the activity's view fields can still be
    // cleared after the binding marks itself unbound. A second call throws.
    IdInformationNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dampView = null;
    target.ivTopBg = null;
    target.tabInfo = null;
    target.viewPager = null;

    view2131296694.setOnClickListener(null);
    view2131296694 = null;
  }
}
