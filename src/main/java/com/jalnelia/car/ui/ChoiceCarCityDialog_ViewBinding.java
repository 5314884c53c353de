/*
 * Butter Knife binding for ChoiceCarCityDialog. The constructor looks up each view by id in the
 * inflated layout, assigns it to the dialog's field, and sends taps on the three tabs and the
 * confirm label to onViewClicked. unbind reverses this by nulling every field and removing the
 * click listeners; the dialog calls it from onDestroyView through the Unbinder that
 * ButterKnife.bind returns.
 */
package com.jalnelia.car.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnelia.R;

public class ChoiceCarCityDialog_ViewBinding implements Unbinder {
  private ChoiceCarCityDialog target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the dialog's own
   * fields are nulled.
   */
  private View tvTable1View;

  private View tvTable2View;

  private View tvTable3View;

  private View tvConfirmView;

  @UiThread
  public ChoiceCarCityDialog_ViewBinding(final ChoiceCarCityDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the field if the layout has no view with this
    // id, so a renamed id fails at bind time.
    view = Utils.findRequiredView(source, R.id.tv_table1, "field 'tvTable1' and method 'onViewClicked'");
    target.tvTable1 = Utils.castView(view, R.id.tv_table1, "field 'tvTable1'", TextView.class);
    tvTable1View = view;
    // Butter Knife's debouncing listener forwards the tap to onViewClicked, which switches on the
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    view = Utils.findRequiredView(source, R.id.tv_table2, "field 'tvTable2' and method 'onViewClicked'");
    target.tvTable2 = Utils.castView(view, R.id.tv_table2, "field 'tvTable2'", TextView.class);
    tvTable2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    view = Utils.findRequiredView(source, R.id.tv_table3, "field 'tvTable3' and method 'onViewClicked'");
    target.tvTable3 = Utils.castView(view, R.id.tv_table3, "field 'tvTable3'", TextView.class);
    tvTable3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.deviderTab = Utils.findRequiredView(source, R.id.devider_tab, "field 'deviderTab'");
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceCarCityDialog target = this.target;
    // The target is cleared first, so a second unbind throws instead of touching views that are
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTable1 = null;
    target.view1 = null;
    target.tvTable2 = null;
    target.view2 = null;
    target.tvTable3 = null;
    target.tvConfirm = null;
    target.deviderTab = null;
    target.view3 = null;
    target.vp = null;

    tvTable1View.setOnClickListener(null);
    tvTable1View = null;
    tvTable2View.setOnClickListener(null);
    tvTable2View = null;
    tvTable3View.setOnClickListener(null);
    tvTable3View = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
