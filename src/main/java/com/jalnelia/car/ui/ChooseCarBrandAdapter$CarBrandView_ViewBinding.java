/*
 * Wires a brand row's logo image and name text into the holder's fields when it is constructed,
 * and clears them in unbind so the holder no longer references its views. Construction fails if
 * either view id is missing from the row layout.
 */
package com.jalnelia.car.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnelia.R;

public class ChooseCarBrandAdapter$CarBrandView_ViewBinding implements Unbinder {
  private ChooseCarBrandAdapter.CarBrandView target;

  public ChooseCarBrandAdapter$CarBrandView_ViewBinding(ChooseCarBrandAdapter.CarBrandView target,
      View source) {
    this.target = target;

    target.ivBrandLogo = Utils.findRequiredViewAsType(source, R.id.iv_brand_logo, "field 'ivBrandLogo'", ImageView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseCarBrandAdapter.CarBrandView target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBrandLogo = null;
    target.tvBrand = null;
  }
}
