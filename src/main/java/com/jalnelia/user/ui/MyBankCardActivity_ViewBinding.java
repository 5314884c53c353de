/*
 * Binds MyBankCardActivity's layout views to its fields and sends clicks on five views to its
 * onViewClick. The constructor looks up each view by id under source and stores it either in the
 * activity's field or here, when only its click is bound. It then gives that view a debouncing
 * listener that forwards the clicked view. unbind undoes this: it clears the activity's fields,
 * detaches the listeners and drops the kept views, and it can run only once.
 */
package com.jalnelia.user.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnelia.R;

public class MyBankCardActivity_ViewBinding implements Unbinder {
  private MyBankCardActivity target;

  /**
   * These views are kept only so unbind can remove their click listeners. Each holds the same view
   * whose listener the constructor set.
   */
  private View rlBankCardView;

  private View tvCallPhoneView;

  private View ivBackView;

  private View ivRight2View;

  private View rlAddBankCardView;

  @UiThread
  public MyBankCardActivity_ViewBinding(MyBankCardActivity target) {
    // Starting from the window's decor view means the ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBankCardActivity_ViewBinding(final MyBankCardActivity target, View source) {
    this.target = target;

    View view;
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.llNotEmpty = Utils.findRequiredViewAsType(source, R.id.ll_not_empty, "field 'llNotEmpty'", LinearLayout.class);
    // findRequiredView throws if source has no view with this id. The quoted description names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.rl_bank_card, "field 'rvBankCard' and method 'onViewClick'");
    target.rvBankCard = Utils.castView(view, R.id.rl_bank_card, "field 'rvBankCard'", RelativeLayout.class);
    rlBankCardView = view;
    // Each listener passes the clicked view itself, so a single onViewClick serves all five views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvBankNumber = Utils.findRequiredViewAsType(source, R.id.tv_bank_number, "field 'tvBankNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_call_phone, "field 'tvCallPhone' and method 'onViewClick'");
    target.tvCallPhone = Utils.castView(view, R.id.tv_call_phone, "field 'tvCallPhone'", TextView.class);
    tvCallPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // iv_back, iv_right_2 and rl_add_bank_card have no field in the activity; only their clicks
    // are bound.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right_2, "method 'onViewClick'");
    ivRight2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_add_bank_card, "method 'onViewClick'");
    rlAddBankCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBankCardActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of touching views already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llEmpty = null;
    target.llNotEmpty = null;
    target.rvBankCard = null;
    target.ivLogo = null;
    target.tvBankName = null;
    target.tvBankNumber = null;
    target.tvCallPhone = null;

    // Setting the listeners to null drops the anonymous listeners, each of which holds the
    // captured target activity.
    rlBankCardView.setOnClickListener(null);
    rlBankCardView = null;
    tvCallPhoneView.setOnClickListener(null);
    tvCallPhoneView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivRight2View.setOnClickListener(null);
    ivRight2View = null;
    rlAddBankCardView.setOnClickListener(null);
    rlAddBankCardView = null;
  }
}
