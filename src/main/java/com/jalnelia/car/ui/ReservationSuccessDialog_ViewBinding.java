/*
 * Looks up the dialog's read-time text view by id inside the given root view and stores it in the
 * target's field, then clears that field on unbind. A second unbind throws, because the target
 * reference is already gone.
 */
package com.jalnelia.car.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnelia.R;

public class ReservationSuccessDialog_ViewBinding implements Unbinder {
  private ReservationSuccessDialog target;

  public ReservationSuccessDialog_ViewBinding(ReservationSuccessDialog target, View source) {
    this.target = target;

    target.tvReadTime = Utils.findRequiredViewAsType(source, R.id.tv_read_time, "field 'tvReadTime'", TextView.class);
  }

  @Override
  public void unbind() {
    ReservationSuccessDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReadTime = null;
  }
}
