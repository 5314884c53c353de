/*
 * Binds one ChooseCarAudidAdapter row holder. It finds the logo image and the name text in the row
 * view and stores them in the holder, and unbind sets both back to null. ButterKnife.bind in the
 * CarBrandView constructor creates one of these for each row view.
 */
package com.jalnelia.car.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnelia.R;

public class ChooseCarAudidAdapter$CarBrandView_ViewBinding implements Unbinder {
  private ChooseCarAudidAdapter.CarBrandView target;

  @UiThread
  public ChooseCarAudidAdapter$CarBrandView_ViewBinding(ChooseCarAudidAdapter.CarBrandView target,
      View source) {
    this.target = target;

    // Either lookup throws if the row layout lacks the id or the view has a different type.
    target.ivBrandLogo = Utils.findRequiredViewAsType(source, R.id.iv_brand_logo, "field 'ivBrandLogo'", ImageView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
  }

  @Override
  public void unbind() {
    ChooseCarAudidAdapter.CarBrandView target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBrandLogo = null;
    target.tvBrand = null;
  }
}
