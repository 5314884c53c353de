/*
 * Routes clicks on the dialog's close icon to BreakRulesDialog.onViewClicked, and unbind removes
 * that listener again.
 */
package com.jalnelia.user.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnelia.R;

public class BreakRulesDialog_ViewBinding implements Unbinder {
  private BreakRulesDialog target;

  private View view7f0901c8;

  @UiThread
  public BreakRulesDialog_ViewBinding(final BreakRulesDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view7f0901c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes any later unbind throw, so teardown runs once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    view7f0901c8.setOnClickListener(null);
    view7f0901c8 = null;
  }
}
