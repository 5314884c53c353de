/*
 * Binds the success dialog's countdown label from its inflated view and clears it on unbind. A
 * second unbind throws because the target reference is already null.
 */
package com.jalnelia.car.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnelia.R;

public class StoreCommitSuccessDialog_ViewBinding implements Unbinder {
  private StoreCommitSuccessDialog target;

  public StoreCommitSuccessDialog_ViewBinding(StoreCommitSuccessDialog target, View source) {
    this.target = target;

    target.tvReadTime = Utils.findRequiredViewAsType(source, R.id.tv_read_time, "field 'tvReadTime'", TextView.class);
  }

  @Override
  public void unbind() {
    StoreCommitSuccessDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReadTime = null;
  }
}
