/*
 * Connects ChooseCarCountryAndCityDialog to its inflated layout. The constructor looks up the two
 * RecyclerViews and the close icon by id, failing if any is missing or of the wrong type. It
 * routes close-icon clicks to onViewClicked through a debouncing listener. unbind nulls those
 * fields and the click listener, and may run only once.
 */
package com.jalnelia.car.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnelia.R;

public class ChooseCarCountryAndCityDialog_ViewBinding implements Unbinder {
  private ChooseCarCountryAndCityDialog target;

  private View viewIvClose;

  public ChooseCarCountryAndCityDialog_ViewBinding(ChooseCarCountryAndCityDialog target,
      View source) {
    this.target = target;

    target.rvBrand = Utils.findRequiredViewAsType(source, R.id.rv_brand, "field 'rvBrand'", RecyclerView.class);
    target.rvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rvType'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ChooseCarCountryAndCityDialog target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBrand = null;
    target.rvType = null;
    target.ivClose = null;

    // Removing the listener drops the icon's reference back to the dialog.
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
  }
}
