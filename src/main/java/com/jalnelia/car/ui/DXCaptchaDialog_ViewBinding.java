/*
 * Binds DXCaptchaDialog's captcha view field from the inflated layout and clears it on unbind.
 * Finding no view with that id fails the bind, and a second unbind throws.
 */
package com.jalnelia.car.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dingxiang.mobile.captcha.DXCaptchaView;
import com.jalnelia.R;

public class DXCaptchaDialog_ViewBinding implements Unbinder {
  private DXCaptchaDialog target;

  public DXCaptchaDialog_ViewBinding(DXCaptchaDialog target, View source) {
    this.target = target;

    target.dxCaptcha = Utils.findRequiredViewAsType(source, R.id.dxCaptcha, "field 'dxCaptcha'", DXCaptchaView.class);
  }

  @Override
  public void unbind() {
    DXCaptchaDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dxCaptcha = null;
  }
}
