/*
 * Binds SystemInfoActivity's title bar, two buttons, two message lists and empty-state views.
 * Clicks on the back icon and both buttons all go to the single target.onViewClicked, which has to
 * tell them apart by view id. Each clickable view is also kept in a field here so that unbind can
 * remove its listener. All other views are only assigned. Clicks pass through
 * DebouncingOnClickListener, which drops taps that come too close together. unbind nulls every
 * bound field and listener and can run only once.
 */
package com.jalnelia.user.ui;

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

public class SystemInfoActivity_ViewBinding implements Unbinder {
  private SystemInfoActivity target;

  /**
   * Kept next to target.mIvBack so the listener can still be removed in unbind after the target's
   * fields are nulled.
   */
  private View ivBackView;

  private View pingtaigonggaoView;

  private View zhanneixinView;

  public SystemInfoActivity_ViewBinding(SystemInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SystemInfoActivity_ViewBinding(final SystemInfoActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found first and then cast, so one View gets both the
    // field assignment and the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // The listener captures target, which is why the parameter is final; it stays attached until
    // unbind clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right_1, "field 'mIvRight1'", ImageView.class);
    target.mIvRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right_2, "field 'mIvRight2'", ImageView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.pingtaigonggao, "field 'mPingtaigonggao' and method 'onViewClicked'");
    target.mPingtaigonggao = Utils.castView(view, R.id.pingtaigonggao, "field 'mPingtaigonggao'", Button.class);
    pingtaigonggaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhanneixin, "field 'mZhanneixin' and method 'onViewClicked'");
    target.mZhanneixin = Utils.castView(view, R.id.zhanneixin, "field 'mZhanneixin'", Button.class);
    zhanneixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTops = Utils.findRequiredViewAsType(source, R.id.tops, "field 'mTops'", LinearLayout.class);
    target.mRlMessage = Utils.findRequiredViewAsType(source, R.id.rl_message, "field 'mRlMessage'", RecyclerView.class);
    target.mZnxMessage = Utils.findRequiredViewAsType(source, R.id.znx_message, "field 'mZnxMessage'", RecyclerView.class);
    target.mImageNo = Utils.findRequiredViewAsType(source, R.id.image_no, "field 'mImageNo'", ImageView.class);
    target.mNomessage = Utils.findRequiredViewAsType(source, R.id.nomessage, "field 'mNomessage'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SystemInfoActivity target = this.target;
    // Guards against a second unbind, because target is nulled right after this check and a repeat
    // call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mIvRight1 = null;
    target.mIvRight2 = null;
    target.mTvRight = null;
    target.mRlTitle = null;
    target.mPingtaigonggao = null;
    target.mZhanneixin = null;
    target.mTops = null;
    target.mRlMessage = null;
    target.mZnxMessage = null;
    target.mImageNo = null;
    target.mNomessage = null;

    // Listeners are removed through the saved views because the target fields that held the same
    // views were nulled just above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    pingtaigonggaoView.setOnClickListener(null);
    pingtaigonggaoView = null;
    zhanneixinView.setOnClickListener(null);
    zhanneixinView = null;
  }
}
