/*
 * ButterKnife view binding for ChooseCarAudiDialog. The constructor finds each annotated view by
 * id in the inflated layout, stores it in the dialog's fields and wires the confirm view's clicks
 * to onViewClicked. unbind reverses all of it. The dialog keeps the instance as its Unbinder and
 * calls unbind from onDestroyView.
 */
package com.jalnelia.car.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnelia.R;

public class ChooseCarAudiDialog_ViewBinding implements Unbinder {
  private ChooseCarAudiDialog target;

  /**
   * The confirm view is kept so unbind can detach its click listener.
   */
  private View view2131297586;

  @UiThread
  public ChooseCarAudiDialog_ViewBinding(final ChooseCarAudiDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or has the wrong view type;
    // the quoted text names the field in that error.
    target.tvTable1 = Utils.findRequiredViewAsType(source, R.id.tv_table1, "field 'tvTable1'", TextView.class);
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    view2131297586 = view;
    // The debouncing listener filters rapid repeat taps, so a quick double tap confirms only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rvCarBrand = Utils.findRequiredViewAsType(source, R.id.rv_car_brand, "field 'rvCarBrand'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChooseCarAudiDialog target = this.target;
    // Nulling target first makes a second unbind throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTable1 = null;
    target.view1 = null;
    target.tvConfirm = null;
    target.rvCarBrand = null;

    view2131297586.setOnClickListener(null);
    view2131297586 = null;
  }
}
