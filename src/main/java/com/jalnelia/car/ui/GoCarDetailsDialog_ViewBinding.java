/*
 * Wires GoCarDetailsDialog's four text views from its layout and routes clicks on the cancel and
 * confirm views into onViewClicked. Both click listeners are debounced, so quick repeat taps after
 * one accepted click are ignored until the main thread catches up. unbind() nulls the fields,
 * detaches both listeners, and throws if called a second time.
 */
package com.jalnelia.car.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnelia.R;

public class GoCarDetailsDialog_ViewBinding implements Unbinder {
  private GoCarDetailsDialog target;

  private View tvCancelView;
  private View tvEnsureView;

  public GoCarDetailsDialog_ViewBinding(GoCarDetailsDialog target, View source) {
    this.target = target;

    View view;
    // Each clickable view is also kept in a field of its own, so unbind() can still remove its
    // listener after the dialog's fields have been nulled.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ensure, "field 'tvEnsure' and method 'onViewClicked'");
    target.tvEnsure = Utils.castView(view, R.id.tv_ensure, "field 'tvEnsure'", TextView.class);
    tvEnsureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // A missing view makes the bind fail at once instead of leaving a null field.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    GoCarDetailsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvEnsure = null;
    target.tvContent = null;
    target.tvTitle = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvEnsureView.setOnClickListener(null);
    tvEnsureView = null;
  }
}
