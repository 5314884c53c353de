/*
 * Connects an OrderStatesActivity to its views. The constructor looks up each view by id under a
 * root view, casts it and assigns it to the matching field. Five of these views get a debounced
 * click listener that forwards to onViewClicked. unbind nulls all 15 fields set here and removes
 * the five listeners, and it throws IllegalStateException if called again after target was
 * cleared.
 */
package com.jalnelia.order.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.jalnelia.R;

public class OrderStatesActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is what makes a second unbind throw.
   */
  private OrderStatesActivity target;

  /**
   * These fields hold the five views that got listeners so unbind can detach them; each view is
   * also stored in a typed activity field.
   */
  private View view1247;

  private View view1230;

  private View view1171;

  private View view1238;

  private View view1235;

  /**
   * Uses the window's decor view as the root, so the content view must already be set before this
   * constructor runs.
   */
  public OrderStatesActivity_ViewBinding(OrderStatesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderStatesActivity_ViewBinding(final OrderStatesActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted description if iv_back is missing from source.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view1247 = view;
    // Rapid repeat clicks are suppressed, so a double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A single call both finds and casts the view, so a widget of the wrong type fails here at
    // bind time.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right_1, "field 'mIvRight1'", ImageView.class);
    target.mIvRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right_2, "field 'mIvRight2'", ImageView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", LinearLayout.class);
    target.mImageState = Utils.findRequiredViewAsType(source, R.id.image_state, "field 'mImageState'", ImageView.class);
    // order_text gets a listener even though its case in onViewClicked does nothing, so its taps
    // are debounced and then dropped.
    view = Utils.findRequiredView(source, R.id.order_text, "field 'mOrderText' and method 'onViewClicked'");
    target.mOrderText = Utils.castView(view, R.id.order_text, "field 'mOrderText'", TextView.class);
    view1230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_bnt, "field 'mOrderBnt' and method 'onViewClicked'");
    target.mOrderBnt = Utils.castView(view, R.id.order_bnt, "field 'mOrderBnt'", TextView.class);
    view1171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.seeorder, "field 'mSeeorder' and method 'onViewClicked'");
    target.mSeeorder = Utils.castView(view, R.id.seeorder, "field 'mSeeorder'", TextView.class);
    view1238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The view at refreshLayout must be a TwinklingRefreshLayout, or the cast throws.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", TwinklingRefreshLayout.class);
    target.mMsgmiaoshu = Utils.findRequiredViewAsType(source, R.id.msgmiaoshu, "field 'mMsgmiaoshu'", TextView.class);
    target.mTextWenben = Utils.findRequiredViewAsType(source, R.id.text_wenben, "field 'mTextWenben'", TextView.class);
    view = Utils.findRequiredView(source, R.id.telephone, "field 'mTelephone' and method 'onViewClicked'");
    target.mTelephone = Utils.castView(view, R.id.telephone, "field 'mTelephone'", TextView.class);
    view1235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mReDianhua = Utils.findRequiredViewAsType(source, R.id.re_dianhua, "field 'mReDianhua'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copies target into a local before clearing the field, so the steps below still reach the
    // activity.
    OrderStatesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mIvRight1 = null;
    target.mIvRight2 = null;
    target.mTvRight = null;
    target.mRlTitle = null;
    target.mImageState = null;
    target.mOrderText = null;
    target.mOrderBnt = null;
    target.mSeeorder = null;
    target.mRefreshLayout = null;
    target.mMsgmiaoshu = null;
    target.mTextWenben = null;
    target.mTelephone = null;
    target.mReDianhua = null;

    // Each listener captures target, so removing them stops the views from keeping the activity
    // reachable.
    view1247.setOnClickListener(null);
    view1247 = null;
    view1230.setOnClickListener(null);
    view1230 = null;
    view1171.setOnClickListener(null);
    view1171 = null;
    view1238.setOnClickListener(null);
    view1238 = null;
    view1235.setOnClickListener(null);
    view1235 = null;
  }
}
