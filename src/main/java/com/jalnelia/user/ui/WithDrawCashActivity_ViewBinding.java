/*
 * Assigns WithDrawCashActivity's view fields from its layout and sends clicks on the withdraw text
 * and the back icon to target.onViewClicked, which switches on the view id. The back icon has no
 * field in the activity, so it is looked up only to attach a listener. Both clickable views are
 * kept here so unbind can detach their listeners after it clears the target's fields. A second
 * unbind throws.
 */
package com.jalnelia.user.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnelia.R;

public class WithDrawCashActivity_ViewBinding implements Unbinder {
  private WithDrawCashActivity target;

  /**
   * Held so unbind can still remove the listener from the withdraw view after target.tvWithDraw is
   * nulled.
   */
  private View tvWithDrawView;

  private View ivBackView;

  public WithDrawCashActivity_ViewBinding(WithDrawCashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithDrawCashActivity_ViewBinding(final WithDrawCashActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivBankLogo = Utils.findRequiredViewAsType(source, R.id.iv_bank_logo, "field 'ivBankLogo'", ImageView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvAmountL = Utils.findRequiredViewAsType(source, R.id.tv_amount_l, "field 'tvAmountL'", TextView.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_with_draw, "field 'tvWithDraw' and method 'onViewClicked'");
    target.tvWithDraw = Utils.castView(view, R.id.tv_with_draw, "field 'tvWithDraw'", TextView.class);
    tvWithDrawView = view;
    // DebouncingOnClickListener drops taps that come too close together, so a fast double tap
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looked up by id only, because the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WithDrawCashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target here makes any later unbind call fail at the check above.
    this.target = null;

    target.tvTitle = null;
    target.rlTitle = null;
    target.tvName = null;
    target.ivBankLogo = null;
    target.tvBankName = null;
    target.tvBalance = null;
    target.tvAmountL = null;
    target.etAmount = null;
    target.tvWithDraw = null;

    // Listeners are cleared through the views saved here, since the activity's own references are
    // already gone.
    tvWithDrawView.setOnClickListener(null);
    tvWithDrawView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
