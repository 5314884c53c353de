/*
 * Connects SeeHuanKuanPlanActivity to its layout: the constructor looks up every bound id in
 * source, casts each view to its field's type and stores it in the activity, and hooks iv_back and
 * re_state to onViewClicked. unbind reverses this by nulling each field and detaching both click
 * listeners, so it must follow the constructor and may run only once. Lookups use Butter Knife's
 * Utils, which throw when a required id is absent or has the wrong type, naming the field in the
 * message.
 */
package com.jalnelia.order.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnelia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SeeHuanKuanPlanActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here means the bindings were already
   * cleared.
   */
  private SeeHuanKuanPlanActivity target;

  /**
   * Kept so unbind can remove the click listener set on the iv_back view.
   */
  private View view7f0901b6;

  /**
   * Kept so unbind can remove the click listener set on the re_state view.
   */
  private View view7f0903a0;

  @UiThread
  public SeeHuanKuanPlanActivity_ViewBinding(SeeHuanKuanPlanActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeeHuanKuanPlanActivity_ViewBinding(final SeeHuanKuanPlanActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView plus castView is used where the view also needs a listener, so the untyped
    // reference stays available for that listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view7f0901b6 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields without a listener use findRequiredViewAsType, which finds and casts in one call.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right_1, "field 'mIvRight1'", ImageView.class);
    target.mIvRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right_2, "field 'mIvRight2'", ImageView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", LinearLayout.class);
    target.mQishu = Utils.findRequiredViewAsType(source, R.id.qishu, "field 'mQishu'", TextView.class);
    target.mHkr = Utils.findRequiredViewAsType(source, R.id.hkr, "field 'mHkr'", TextView.class);
    target.mJine = Utils.findRequiredViewAsType(source, R.id.jine, "field 'mJine'", TextView.class);
    target.mStates = Utils.findRequiredViewAsType(source, R.id.states, "field 'mStates'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_state, "field 'mReState' and method 'onViewClicked'");
    target.mReState = Utils.castView(view, R.id.re_state, "field 'mReState'", RelativeLayout.class);
    view7f0903a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitlebiao = Utils.findRequiredViewAsType(source, R.id.titlebiao, "field 'mTitlebiao'", LinearLayout.class);
    target.mHkreceyview = Utils.findRequiredViewAsType(source, R.id.hkreceyview, "field 'mHkreceyview'", RecyclerView.class);
    target.mReYoushuju = Utils.findRequiredViewAsType(source, R.id.re_youshuju, "field 'mReYoushuju'", RelativeLayout.class);
    target.mWusuju = Utils.findRequiredViewAsType(source, R.id.wusuju, "field 'mWusuju'", ImageView.class);
    target.mReNoshuju = Utils.findRequiredViewAsType(source, R.id.re_noshuju, "field 'mReNoshuju'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swre, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrool, "field 'scrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeeHuanKuanPlanActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mIvRight1 = null;
    target.mIvRight2 = null;
    target.mTvRight = null;
    target.mRlTitle = null;
    target.mQishu = null;
    target.mHkr = null;
    target.mJine = null;
    target.mStates = null;
    target.mReState = null;
    target.mTitlebiao = null;
    target.mHkreceyview = null;
    target.mReYoushuju = null;
    target.mWusuju = null;
    target.mReNoshuju = null;
    target.refreshLayout = null;
    target.parent = null;
    target.scrollView = null;

    // Both listeners are removed after the activity's fields are nulled, and then the held views
    // are released.
    view7f0901b6.setOnClickListener(null);
    view7f0901b6 = null;
    view7f0903a0.setOnClickListener(null);
    view7f0903a0 = null;
  }
}
