/*
 * Looks up the name, state and divider views of a coupon row in the given root view and assigns
 * them to the holder's three fields. unbind sets them back to null, and the constructor must have
 * run first.
 */
package com.jalnelia.order.adepter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnelia.R;

public class RepaymentOidCardItemAdapter$RepaymentOidCardItemHolder_ViewBinding implements Unbinder {
  private RepaymentOidCardItemAdapter.RepaymentOidCardItemHolder target;

  @UiThread
  public RepaymentOidCardItemAdapter$RepaymentOidCardItemHolder_ViewBinding(
      RepaymentOidCardItemAdapter.RepaymentOidCardItemHolder target, View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView, raises an exception naming the field at bind
    // time.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.viewDevier = Utils.findRequiredView(source, R.id.view_devier, "field 'viewDevier'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RepaymentOidCardItemAdapter.RepaymentOidCardItemHolder target = this.target;
    // Nulling target before clearing the fields makes unbind one-shot, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvState = null;
    target.viewDevier = null;
  }
}
