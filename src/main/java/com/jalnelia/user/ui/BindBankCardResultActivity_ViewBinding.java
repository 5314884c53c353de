/*
 * Connects BindBankCardResultActivity's fields to the views in its layout and sends clicks on the
 * complete and reset views to its onViewClick; unbind undoes both. The complete and reset views
 * have no field in the activity, so the two private references here are the only way unbind can
 * reach them to remove their listeners. Any required id that is missing, or that holds the wrong
 * view type, makes lookup throw IllegalStateException at once.
 */
package com.jalnelia.user.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnelia.R;

public class BindBankCardResultActivity_ViewBinding implements Unbinder {
  private BindBankCardResultActivity target;

  private View completeViewRef;
  private View resetViewRef;

  /**
   * Searches the window's decor view, so the activity's content must already be set.
   */
  public BindBankCardResultActivity_ViewBinding(BindBankCardResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root view when the layout is not under the decor view.
   */
  public BindBankCardResultActivity_ViewBinding(final BindBankCardResultActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvBindOrChangeSuccess = Utils.findRequiredViewAsType(source, R.id.tv_bind_or_change_success, "field 'tvBindOrChangeSuccess'", TextView.class);
    target.rlSuccess = Utils.findRequiredViewAsType(source, R.id.rl_success, "field 'rlSuccess'", RelativeLayout.class);
    target.tvBindOrChangeFailed = Utils.findRequiredViewAsType(source, R.id.tv_bind_or_change_failed, "field 'tvBindOrChangeFailed'", TextView.class);
    target.tvBindFailedReadon = Utils.findRequiredViewAsType(source, R.id.tv_bind_failed_reason, "field 'tvBindFailedReadon'", TextView.class);
    target.rlFailed = Utils.findRequiredViewAsType(source, R.id.rl_failed, "field 'rlFailed'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_complete, "method 'onViewClick'");
    completeViewRef = view;
    // Debounced, so a double tap calls onViewClick, and so finish, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onViewClick'");
    resetViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindBankCardResultActivity target = this.target;
    // A second unbind throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, activity code that reads these fields gets null.
    target.tvBindOrChangeSuccess = null;
    target.rlSuccess = null;
    target.tvBindOrChangeFailed = null;
    target.tvBindFailedReadon = null;
    target.rlFailed = null;

    // Removing both listeners releases the activity reference that each anonymous listener
    // captured.
    completeViewRef.setOnClickListener(null);
    completeViewRef = null;
    resetViewRef.setOnClickListener(null);
    resetViewRef = null;
  }
}
