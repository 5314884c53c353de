/*
 * Finds the status screen's views under a root view, stores them in the activity's fields, and
 * sends clicks on three views to the activity's one onViewClicked handler. The three clickable
 * views are also kept here, so unbind can detach their listeners even though one of them, iv_back,
 * has no activity field. Bindings are cleared with unbind, which can only succeed once.
 */
package com.jalnelia.user.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnelia.R;

public class RealNameStateActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, and null afterwards; unbind uses that null to detect a second call.
   */
  private RealNameStateActivity target;

  /**
   * Kept apart from target.mBntQueding so the listener can still be removed after the activity
   * fields are nulled.
   */
  private View bntQuedingView;

  private View tvServiceView;

  /**
   * The only reference to iv_back, since the activity gets no field for it.
   */
  private View ivBackView;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be set
   * when this runs.
   */
  public RealNameStateActivity_ViewBinding(RealNameStateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RealNameStateActivity_ViewBinding(final RealNameStateActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view has another type; the quoted text names the field in
    // that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", LinearLayout.class);
    target.mImageState = Utils.findRequiredViewAsType(source, R.id.image_state, "field 'mImageState'", ImageView.class);
    target.mMiaoshu = Utils.findRequiredViewAsType(source, R.id.miaoshu, "field 'mMiaoshu'", TextView.class);
    // One lookup serves both the typed field and the click listener.
    view = Utils.findRequiredView(source, R.id.bnt_queding, "field 'mBntQueding' and method 'onViewClicked'");
    target.mBntQueding = Utils.castView(view, R.id.bnt_queding, "field 'mBntQueding'", Button.class);
    bntQuedingView = view;
    // All three listeners call the same method, so onViewClicked must branch on the clicked view's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCv = Utils.findRequiredViewAsType(source, R.id.cv, "field 'mCv'", TextView.class);
    target.mReShuoming = Utils.findRequiredViewAsType(source, R.id.re_shuoming, "field 'mReShuoming'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_service, "field 'tvService' and method 'onViewClicked'");
    target.tvService = Utils.castView(view, R.id.tv_service, "field 'tvService'", TextView.class);
    tvServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    RealNameStateActivity target = this.target;
    // A second unbind fails fast instead of dereferencing the nulled views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRlTitle = null;
    target.mImageState = null;
    target.mMiaoshu = null;
    target.mBntQueding = null;
    target.mCv = null;
    target.mReShuoming = null;
    target.tvService = null;

    // Each anonymous listener captures target, so removing it stops these views from holding the
    // activity.
    bntQuedingView.setOnClickListener(null);
    bntQuedingView = null;
    tvServiceView.setOnClickListener(null);
    tvServiceView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
