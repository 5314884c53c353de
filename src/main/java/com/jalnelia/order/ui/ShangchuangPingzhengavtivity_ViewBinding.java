/*
 * Binds the payment-proof screen's views by id into its fields and routes taps on the back icon
 * and submit button to onViewClicked through debounced listeners. Each lookup fails with a
 * descriptive error if the layout lacks that required view. unbind clears every bound field and
 * both click listeners, and may be called only once per binding.
 */
package com.jalnelia.order.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnelia.R;

public class ShangchuangPingzhengavtivity_ViewBinding implements Unbinder {
  private ShangchuangPingzhengavtivity target;

  private View ivBackView;

  private View tijiaoView;

  /**
   * Uses the activity's decor view as the root for all view lookups.
   */
  public ShangchuangPingzhengavtivity_ViewBinding(ShangchuangPingzhengavtivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShangchuangPingzhengavtivity_ViewBinding(final ShangchuangPingzhengavtivity target,
      View source) {
    this.target = target;

    View view;
    // The back view is kept in a field as well, so unbind can remove its click listener later.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so one press of submit starts a single
    // upload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right_1, "field 'mIvRight1'", ImageView.class);
    target.mIvRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right_2, "field 'mIvRight2'", ImageView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", LinearLayout.class);
    target.mMreceyview = Utils.findRequiredViewAsType(source, R.id.mreceyview, "field 'mMreceyview'", RecyclerView.class);
    target.mReReview = Utils.findRequiredViewAsType(source, R.id.re_review, "field 'mReReview'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tijiao, "field 'mTijiao' and method 'onViewClicked'");
    target.mTijiao = Utils.castView(view, R.id.tijiao, "field 'mTijiao'", Button.class);
    tijiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ShangchuangPingzhengavtivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes this binding unusable even if the field clearing below were to
    // fail.
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mIvRight1 = null;
    target.mIvRight2 = null;
    target.mTvRight = null;
    target.mRlTitle = null;
    target.mMreceyview = null;
    target.mReReview = null;
    target.mTijiao = null;

    // Removing the listeners drops their references to the activity, and nulling the saved views
    // releases the views too.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tijiaoView.setOnClickListener(null);
    tijiaoView = null;
  }
}
