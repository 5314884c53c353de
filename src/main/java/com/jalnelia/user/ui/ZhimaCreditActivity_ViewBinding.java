/*
 * Connects ZhimaCreditActivity to its layout: seven views are looked up by id and cast into the
 * activity's fields, and clicks on to_accredit call the no-argument onViewClicked. unbind clears
 * the fields and that one listener, and the click handlers the activity sets itself in initView
 * are not touched here.
 */
package com.jalnelia.user.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnelia.R;

public class ZhimaCreditActivity_ViewBinding implements Unbinder {
  private ZhimaCreditActivity target;

  /**
   * Held so unbind can remove the listener from the to_accredit view.
   */
  private View view7f0904b1;

  public ZhimaCreditActivity_ViewBinding(ZhimaCreditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZhimaCreditActivity_ViewBinding(final ZhimaCreditActivity target, View source) {
    this.target = target;

    View view;
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right_1, "field 'mIvRight1'", ImageView.class);
    target.mIvRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right_2, "field 'mIvRight2'", ImageView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", LinearLayout.class);
    // A missing view, or one of the wrong type, throws during lookup with the field and method
    // named in the message.
    view = Utils.findRequiredView(source, R.id.to_accredit, "field 'mToAccredit' and method 'onViewClicked'");
    target.mToAccredit = Utils.castView(view, R.id.to_accredit, "field 'mToAccredit'", Button.class);
    view7f0904b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on because the bound method takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ZhimaCreditActivity target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mIvRight1 = null;
    target.mIvRight2 = null;
    target.mTvRight = null;
    target.mRlTitle = null;
    target.mToAccredit = null;

    view7f0904b1.setOnClickListener(null);
    view7f0904b1 = null;
  }
}
