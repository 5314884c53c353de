/*
 * Connects WithDrawDetailActivity to its layout. The constructor resolves ten views by id into the
 * activity's fields, eight cast to TextView or ImageView and two kept as plain View, and sends
 * clicks on iv_back to onViewClicked(View). unbind clears those fields and the listener, after
 * which the binding cannot be used again.
 */
package com.jalnelia.user.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnelia.R;

public class WithDrawDetailActivity_ViewBinding implements Unbinder {
  private WithDrawDetailActivity target;

  /**
   * The iv_back view has no field on the activity, so this reference is the only way unbind can
   * reach it to remove the listener.
   */
  private View view7f0901b6;

  public WithDrawDetailActivity_ViewBinding(WithDrawDetailActivity target) {
    // Searches the activity's decor view, so the content view must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public WithDrawDetailActivity_ViewBinding(final WithDrawDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvAccountL = Utils.findRequiredViewAsType(source, R.id.tv_account_l, "field 'tvAccountL'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.ivBankLogo = Utils.findRequiredViewAsType(source, R.id.iv_bank_logo, "field 'ivBankLogo'", ImageView.class);
    target.tvMoneyL = Utils.findRequiredViewAsType(source, R.id.tv_money_l, "field 'tvMoneyL'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.viewAccount = Utils.findRequiredView(source, R.id.view_account, "field 'viewAccount'");
    target.deviderAccount = Utils.findRequiredView(source, R.id.devider_account, "field 'deviderAccount'");
    // No field is assigned here; the view is looked up only so its click can be routed.
    // DebouncingOnClickListener drops rapid repeated clicks.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f0901b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WithDrawDetailActivity target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvResult = null;
    target.tvAccountL = null;
    target.tvAccount = null;
    target.ivBankLogo = null;
    target.tvMoneyL = null;
    target.tvMoney = null;
    target.tvOrderNumber = null;
    target.tvCreateTime = null;
    target.viewAccount = null;
    target.deviderAccount = null;

    view7f0901b6.setOnClickListener(null);
    view7f0901b6 = null;
  }
}
