/*
 * Looks up the five views of a repayment row inside the given root view and stores them in the
 * holder's fields. unbind clears those fields again. The constructor has to run first, and unbind
 * works only once.
 */
package com.jalnelia.order.adepter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnelia.R;

public class RepaymentItemAdapter$RepaymentItemHolder_ViewBinding implements Unbinder {
  private RepaymentItemAdapter.RepaymentItemHolder target;

  @UiThread
  public RepaymentItemAdapter$RepaymentItemHolder_ViewBinding(
      RepaymentItemAdapter.RepaymentItemHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has the
    // wrong type, so a bad layout fails here at binding rather than later at setText.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.viewDevier = Utils.findRequiredView(source, R.id.view_devier, "field 'viewDevier'");
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepaymentItemAdapter.RepaymentItemHolder target = this.target;
    // Because target is set to null before the fields are cleared, a second unbind call finds null
    // and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvState = null;
    target.viewDevier = null;
    target.tvData = null;
    target.tvMoney = null;
  }
}
