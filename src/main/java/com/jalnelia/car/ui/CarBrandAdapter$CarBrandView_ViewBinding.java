/*
 * Connects the brand row holder to its logo image and brand text views, and clears those
 * references again on unbind.
 */
package com.jalnelia.car.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnelia.R;

public class CarBrandAdapter$CarBrandView_ViewBinding implements Unbinder {
  private CarBrandAdapter.CarBrandView target;

  @UiThread
  public CarBrandAdapter$CarBrandView_ViewBinding(CarBrandAdapter.CarBrandView target, View source
      ) {
    this.target = target;

    // Looks each view up by id under the row's root view and casts it; ButterKnife throws if a
    // view is missing or has another type.
    target.ivBrandLogo = Utils.findRequiredViewAsType(source, R.id.iv_brand_logo, "field 'ivBrandLogo'", ImageView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
  }

  @Override
  public void unbind() {
    CarBrandAdapter.CarBrandView target = this.target;
    // unbind may run once; a second call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBrandLogo = null;
    target.tvBrand = null;
  }
}
