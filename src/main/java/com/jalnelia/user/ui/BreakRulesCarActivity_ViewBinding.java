/*
 * Connects BreakRulesCarActivity's annotated fields to views found by id and routes back-icon
 * clicks to its onViewClicked. The constructor fills the fields, and unbind later clears them and
 * detaches the click listener, so the activity must not use those fields after unbinding.
 */
package com.jalnelia.user.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnelia.R;

public class BreakRulesCarActivity_ViewBinding implements Unbinder {
  private BreakRulesCarActivity target;

  private View view7f0901b6;

  @UiThread
  public BreakRulesCarActivity_ViewBinding(BreakRulesCarActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BreakRulesCarActivity_ViewBinding(final BreakRulesCarActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // another type, so a layout without one of these ids cannot be bound.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvCarSeries = Utils.findRequiredViewAsType(source, R.id.tv_car_series, "field 'tvCarSeries'", TextView.class);
    target.tvCar = Utils.findRequiredViewAsType(source, R.id.tv_car, "field 'tvCar'", TextView.class);
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
    target.tvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tvCarNumber'", TextView.class);
    target.tvEngineType = Utils.findRequiredViewAsType(source, R.id.tv_engine_type, "field 'tvEngineType'", TextView.class);
    target.tvFrameNumber = Utils.findRequiredViewAsType(source, R.id.tv_frame_number, "field 'tvFrameNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    // Kept so unbind can remove the listener from this exact view.
    view7f0901b6 = view;
    // The debouncing listener drops rapid repeat taps before they reach onViewClicked.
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
    BreakRulesCarActivity target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rlTitle = null;
    target.tvCarSeries = null;
    target.tvCar = null;
    target.tvCarType = null;
    target.tvCarNumber = null;
    target.tvEngineType = null;
    target.tvFrameNumber = null;

    view7f0901b6.setOnClickListener(null);
    view7f0901b6 = null;
  }
}
