/*
 * Fills LicenseDialog's two @BindView fields from a given view tree and clears them again on
 * unbind.
 */
package com.jalnelia.home.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnelia.R;

public class LicenseDialog_ViewBinding implements Unbinder {
  private LicenseDialog target;

  @UiThread
  public LicenseDialog_ViewBinding(LicenseDialog target, View source) {
    this.target = target;

    // A required lookup throws if the id is missing under source or the view is not a TextView.
    target.tvLicenseInfo = Utils.findRequiredViewAsType(source, R.id.tv_license_info, "field 'tvLicenseInfo'", TextView.class);
    target.tvReadAgree = Utils.findRequiredViewAsType(source, R.id.tv_read_agree, "field 'tvReadAgree'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LicenseDialog target = this.target;
    // Because target is cleared first, a repeated unbind fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLicenseInfo = null;
    target.tvReadAgree = null;
  }
}
