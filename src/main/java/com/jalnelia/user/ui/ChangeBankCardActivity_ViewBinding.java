/*
 * Connects ChangeBankCardActivity's view fields and click handling to a view tree. The constructor
 * fills five fields with required, type-checked lookups in the source, and each fails if its view
 * is absent. It also gives four views a debounced listener that forwards to the activity's
 * onViewClick. unbind reverses both steps and may run only once.
 */
package com.jalnelia.user.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnelia.R;

/**
 * Binds the change-card screen's card views and sends clicks on back, change, bank info and the
 * service phone to onViewClick.
 */
public class ChangeBankCardActivity_ViewBinding implements Unbinder {
  private ChangeBankCardActivity target;

  /**
   * Kept so unbind can remove the listeners it attached.
   */
  private View[] clickRefs;

  public ChangeBankCardActivity_ViewBinding(ChangeBankCardActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeBankCardActivity_ViewBinding(final ChangeBankCardActivity target, View source) {
    this.target = target;
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvBankNumber = Utils.findRequiredViewAsType(source, R.id.tv_bank_number, "field 'tvBankNumber'", TextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvCallPhone = Utils.findRequiredViewAsType(source, R.id.tv_call_phone, "field 'tvCallPhone'", TextView.class);
    // The field named rvBankCard holds the RelativeLayout with id rl_bank_card.
    target.rvBankCard = Utils.findRequiredViewAsType(source, R.id.rl_bank_card, "field 'rvBankCard'", RelativeLayout.class);
    // tv_call_phone is both a bound field and a click source; onViewClick must tell the four apart
    // by view id.
    int[] ids = {R.id.iv_back, R.id.tv_change_bank_card, R.id.tv_bank_info, R.id.tv_call_phone};
    clickRefs = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      clickRefs[i] = Utils.findRequiredView(source, ids[i], "method 'onViewClick'");
      // DebouncingOnClickListener ignores a click that follows another before its posted reset
      // runs, so a quick double tap calls onViewClick once.
      clickRefs[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClick(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    ChangeBankCardActivity target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBankName = null;
    target.tvBankNumber = null;
    target.ivLogo = null;
    target.tvCallPhone = null;
    target.rvBankCard = null;

    // Removing the listeners drops their references to the activity.
    for (View v : clickRefs) v.setOnClickListener(null);
    clickRefs = null;
  }
}
