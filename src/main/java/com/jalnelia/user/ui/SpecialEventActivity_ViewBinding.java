/*
 * Connects SpecialEventActivity's RecyclerView field and back button to its layout. The
 * constructor looks up both ids, failing on a missing one, and routes back-button clicks to
 * onViewClick. unbind, allowed only once, clears the field and removes the listener.
 */
package com.jalnelia.user.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnelia.R;

public class SpecialEventActivity_ViewBinding implements Unbinder {
  private SpecialEventActivity target;

  /**
   * Kept so that unbind can detach the back button's listener, since the activity has no field for
   * that view.
   */
  private View ivBackView;

  public SpecialEventActivity_ViewBinding(SpecialEventActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SpecialEventActivity_ViewBinding(final SpecialEventActivity target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SpecialEventActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
