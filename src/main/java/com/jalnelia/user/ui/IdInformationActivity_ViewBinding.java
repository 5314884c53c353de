/*
 * Wires IdInformationActivity's back button to its onViewClick method through a debouncing click
 * listener. It keeps the activity and the button so that unbind can detach the listener and drop
 * both references.
 */
package com.jalnelia.user.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnelia.R;

public class IdInformationActivity_ViewBinding implements Unbinder {
  private IdInformationActivity target;

  private View view2131296694;

  public IdInformationActivity_ViewBinding(IdInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IdInformationActivity_ViewBinding(final IdInformationActivity target, View source) {
    this.target = target;

    View view;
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
    // The target is cleared first and acts as the unbound marker, so a second unbind call throws
    // instead of touching the button again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296694.setOnClickListener(null);
    view2131296694 = null;
  }
}
