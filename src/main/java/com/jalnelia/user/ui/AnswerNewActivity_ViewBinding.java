/*
 * Connects AnswerNewActivity's annotated fields and click handler to views in its layout, and
 * disconnects them again. The constructor stores the tab_info view as tabInfo and the ac_parent
 * ViewPager as vpInfo. It also routes clicks on iv_back to onViewClick through a debouncing
 * listener. unbind clears both fields, detaches the listener and drops its references.
 */
package com.jalnelia.user.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnelia.R;
import com.jalnelia.widget.indicatorlayout.MyIndicatorLayout;

public class AnswerNewActivity_ViewBinding implements Unbinder {
  private AnswerNewActivity target;

  /**
   * Holds the back view so unbind can remove its click listener.
   */
  private View view7f0901b6;

  @UiThread
  public AnswerNewActivity_ViewBinding(AnswerNewActivity target) {
    // Uses the window's decor view as the root to search when none is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnswerNewActivity_ViewBinding(final AnswerNewActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife throws, naming the field, if the id is missing or the view is not of the
    // requested type.
    target.tabInfo = Utils.findRequiredViewAsType(source, R.id.tab_info, "field 'tabInfo'", MyIndicatorLayout.class);
    target.vpInfo = Utils.findRequiredViewAsType(source, R.id.ac_parent, "field 'vpInfo'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    view7f0901b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerNewActivity target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabInfo = null;
    target.vpInfo = null;

    view7f0901b6.setOnClickListener(null);
    view7f0901b6 = null;
  }
}
