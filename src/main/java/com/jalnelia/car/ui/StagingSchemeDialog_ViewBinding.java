/*
 * Wires the plan dialog's close icon, plan list and confirm button into its fields, and sends
 * clicks on the icon and the button to onViewClicked. The constructor keeps the two clickable
 * views, so unbind can detach their listeners as well as clear the fields. unbind may run only
 * once; a second call throws.
 */
package com.jalnelia.car.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnelia.R;

public class StagingSchemeDialog_ViewBinding implements Unbinder {
  private StagingSchemeDialog target;

  private View ivCloseView;

  private View tvEnsureView;

  public StagingSchemeDialog_ViewBinding(final StagingSchemeDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that comes right after another one.
    // A quick double tap therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvPeriodList = Utils.findRequiredViewAsType(source, R.id.rv_period_list, "field 'rvPeriodList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_ensure, "field 'tvEnsure' and method 'onViewClicked'");
    target.tvEnsure = Utils.castView(view, R.id.tv_ensure, "field 'tvEnsure'", TextView.class);
    tvEnsureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    StagingSchemeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.rvPeriodList = null;
    target.tvEnsure = null;

    // Listeners are removed too, because they hold the dialog. Without this, a late click would
    // call onViewClicked on a dialog whose fields are null.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvEnsureView.setOnClickListener(null);
    tvEnsureView = null;
  }
}
