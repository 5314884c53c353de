/*
 * Binds the dialog's five view fields from its inflated layout and routes confirm clicks to
 * onViewClicked through a debouncing listener that ignores rapid repeats. unbind nulls those
 * fields and removes the click listener, and it may run only once.
 */
package com.jalnelia.car.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnelia.R;
import com.jalnelia.widget.indexbar.IndexBar;

public class ChooseCarBrandDialog_ViewBinding implements Unbinder {
  private ChooseCarBrandDialog target;

  /**
   * Kept so unbind can detach the confirm listener after the target has been cleared.
   */
  private View tvConfirmView;

  public ChooseCarBrandDialog_ViewBinding(final ChooseCarBrandDialog target, View source) {
    this.target = target;

    View view;
    target.tvTable1 = Utils.findRequiredViewAsType(source, R.id.tv_table1, "field 'tvTable1'", TextView.class);
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    // A missing required view makes construction throw, with the field and method named in the
    // message.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rvCarBrand = Utils.findRequiredViewAsType(source, R.id.rv_car_brand, "field 'rvCarBrand'", RecyclerView.class);
    target.indexBar = Utils.findRequiredViewAsType(source, R.id.bar_guide, "field 'indexBar'", IndexBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseCarBrandDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTable1 = null;
    target.view1 = null;
    target.tvConfirm = null;
    target.rvCarBrand = null;
    target.indexBar = null;

    // Removing the listener stops a late click from reaching a dialog whose bindings are gone.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
