/*
 * Looks up three required views of LatestVersionDialog in the given tree and stores them in the
 * dialog's fields. unbind clears them and throws on a second call. No listeners are attached here,
 * and there is only the two-argument constructor.
 */
package com.jalnelia.user.ui;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnelia.R;

/**
 * Binds the version dialog's area, version text and confirm text; the dialog sets their listeners.
 */
public class LatestVersionDialog_ViewBinding implements Unbinder {
  private LatestVersionDialog target;

  /**
   * Each lookup throws if its id is missing or the view has the wrong type, naming the field in
   * the message.
   */
  public LatestVersionDialog_ViewBinding(LatestVersionDialog target, View source) {
    this.target = target;

    target.clv = Utils.findRequiredViewAsType(source, R.id.clv, "field 'clv'", ConstraintLayout.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
  }

  @Override
  public void unbind() {
    LatestVersionDialog target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clv = null;
    target.tvVersion = null;
    target.tvSure = null;
  }
}
