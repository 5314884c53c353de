/*
 * Binds MyPresentActivity's empty text and RecyclerView to its fields and forwards debounced
 * clicks on iv_back to onViewClicked. unbind clears both fields and the listener, and it throws if
 * called a second time.
 */
package com.jalnelia.user.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnelia.R;

public class MyPresentActivity_ViewBinding implements Unbinder {
  private MyPresentActivity target;

  /**
   * Kept only so unbind can remove the back button's listener.
   */
  private View ivBackView;

  @UiThread
  public MyPresentActivity_ViewBinding(MyPresentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPresentActivity_ViewBinding(final MyPresentActivity target, View source) {
    this.target = target;

    View view;
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // The method bound here is onViewClicked, unlike the onViewClick used by the other two
    // bindings.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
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
    MyPresentActivity target = this.target;
    // A null target means unbind has already run, and the exception stops a second cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEmpty = null;
    target.rv = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
