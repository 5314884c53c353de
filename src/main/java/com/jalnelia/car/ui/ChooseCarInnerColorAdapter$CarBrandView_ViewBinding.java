/*
 * Fills the logo ImageView and name TextView of a colour-list row holder from its item view,
 * failing on a missing id or wrong type. It clears both on unbind, which throws if called a second
 * time.
 */
package com.jalnelia.car.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnelia.R;

public class ChooseCarInnerColorAdapter$CarBrandView_ViewBinding implements Unbinder {
  private ChooseCarInnerColorAdapter.CarBrandView target;

  public ChooseCarInnerColorAdapter$CarBrandView_ViewBinding(ChooseCarInnerColorAdapter.CarBrandView target,
      View source) {
    this.target = target;

    target.ivBrandLogo = Utils.findRequiredViewAsType(source, R.id.iv_brand_logo, "field 'ivBrandLogo'", ImageView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
  }

  @Override
  public void unbind() {
    ChooseCarInnerColorAdapter.CarBrandView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail.
    this.target = null;

    target.ivBrandLogo = null;
    target.tvBrand = null;
  }
}
