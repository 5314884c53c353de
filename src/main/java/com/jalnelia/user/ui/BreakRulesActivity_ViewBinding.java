/*
 * Finds the activity's views by id, stores them in its annotated fields, and routes clicks on the
 * back and service icons to onViewClicked; unbind undoes all of this.
 */
package com.jalnelia.user.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnelia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BreakRulesActivity_ViewBinding implements Unbinder {
  private BreakRulesActivity target;

  private View view7f0901b6;

  private View view7f090204;

  public BreakRulesActivity_ViewBinding(BreakRulesActivity target) {
    // Binds against the window's decor view, so it only finds views once the content view has been
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public BreakRulesActivity_ViewBinding(final BreakRulesActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the view is missing or has the wrong type, and the message names the
    // field.
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f0901b6 = view;
    // DebouncingOnClickListener ignores a click that comes too soon after one it has handled, so a
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_service, "method 'onViewClicked'");
    view7f090204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BreakRulesActivity target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlRefresh = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.recyclerView = null;

    // Listeners are removed so that the views no longer hold the activity through these anonymous
    // listener objects.
    view7f0901b6.setOnClickListener(null);
    view7f0901b6 = null;
    view7f090204.setOnClickListener(null);
    view7f090204 = null;
  }
}
