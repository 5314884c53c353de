/*
 * Finds the logo image and the name text inside one ChooseCarTypeAdapter row and stores them on
 * its CarBrandView holder. unbind nulls both fields and throws IllegalStateException if it is
 * called twice. The binding is started by CarBrandView's constructor through ButterKnife.bind.
 */
package com.jalnelia.car.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnelia.R;

public class ChooseCarTypeAdapter$CarBrandView_ViewBinding implements Unbinder {
    private ChooseCarTypeAdapter.CarBrandView target;

    @UiThread
    public ChooseCarTypeAdapter$CarBrandView_ViewBinding(ChooseCarTypeAdapter.CarBrandView target, View source) {
        this.target = target;

        // Either lookup throws if its id is missing from the row layout, naming the field given in
        // the quoted text.
        target.ivBrandLogo = Utils.findRequiredViewAsType(source, R.id.iv_brand_logo, "field 'ivBrandLogo'", ImageView.class);
        target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseCarTypeAdapter.CarBrandView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBrandLogo = null;
        target.tvBrand = null;
    }
}
