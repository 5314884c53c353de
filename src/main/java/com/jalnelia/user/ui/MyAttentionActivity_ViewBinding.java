/*
 * Binds MyAttentionActivity's list and empty-state views, and sends back-button and choose-car
 * clicks, with repeated clicks dropped, to onViewClick. unbind clears both fields and removes both
 * listeners, and it throws IllegalStateException if called twice.
 */
package com.jalnelia.user.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnelia.R;

public class MyAttentionActivity_ViewBinding implements Unbinder {
  private MyAttentionActivity target;

  private View ivBackView;
  private View tvChooseCarView;

  public MyAttentionActivity_ViewBinding(MyAttentionActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MyAttentionActivity_ViewBinding(final MyAttentionActivity target, View source) {
    this.target = target;

    View view;
    // Throws if either id is missing from the layout or the view has the wrong type.
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.rvAttention = Utils.findRequiredViewAsType(source, R.id.rv_attention, "field 'rvAttention'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose_car, "method 'onViewClick'");
    tvChooseCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyAttentionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first makes a second unbind call throw.
    this.target = null;

    target.llEmpty = null;
    target.rvAttention = null;

    // Removing the listeners stops them from keeping the activity reachable through the captured
    // target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvChooseCarView.setOnClickListener(null);
    tvChooseCarView = null;
  }
}
