/*
 * Connects an OrderPayMoneyActivity to the views in its layout. The constructor looks up each view
 * by resource id under a root view, casts it to the type of the matching activity field and
 * assigns it. It also gives eight views a DebouncingOnClickListener, and each of these listeners
 * forwards to target.onViewClicked. unbind undoes this by clearing all 24 fields set here and
 * detaching the eight listeners. It can run only once, because a second call finds target already
 * null and throws IllegalStateException.
 */
package com.jalnelia.order.ui;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnelia.R;

public class OrderPayMoneyActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views. unbind sets this to null, and that is how a repeated
   * unbind is detected.
   */
  private OrderPayMoneyActivity target;

  /**
   * Each viewNNNN field keeps the view that got a click listener, so that unbind can remove the
   * listener later.
   */
  private View view1247;

  private View view1182;

  private View view1172;

  private View view1173;

  private View view1112;

  private View view1147;

  private View view1113;

  /**
   * rl_alipay has no field in the activity, so this is the only reference to it that unbind can
   * use.
   */
  private View view1081;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set,
   * or the required lookups throw.
   */
  public OrderPayMoneyActivity_ViewBinding(OrderPayMoneyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderPayMoneyActivity_ViewBinding(final OrderPayMoneyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source, and the description string names
    // the field and method in that error. The untyped view is kept because it is needed both for
    // the cast and for the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view1247 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a listener are looked up and cast in one call. A layout widget of the wrong
    // type throws here at bind time rather than later at first use.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right_1, "field 'mIvRight1'", ImageView.class);
    target.mIvRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right_2, "field 'mIvRight2'", ImageView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    // rl_title must be a LinearLayout or a subclass in this layout, otherwise the cast fails.
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", LinearLayout.class);
    target.mReOdlx = Utils.findRequiredViewAsType(source, R.id.re_odlx, "field 'mReOdlx'", RelativeLayout.class);
    target.mJine = Utils.findRequiredViewAsType(source, R.id.jine, "field 'mJine'", TextView.class);
    target.mReOrderje = Utils.findRequiredViewAsType(source, R.id.re_orderje, "field 'mReOrderje'", RelativeLayout.class);
    target.mZhifufangshi = Utils.findRequiredViewAsType(source, R.id.zhifufangshi, "field 'mZhifufangshi'", TextView.class);
    target.mLogo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'mLogo'", ImageView.class);
    target.mBankname = Utils.findRequiredViewAsType(source, R.id.bankname, "field 'mBankname'", TextView.class);
    target.mMiaoshu = Utils.findRequiredViewAsType(source, R.id.miaoshu, "field 'mMiaoshu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_yhk, "field 'mReYhk' and method 'onViewClicked'");
    target.mReYhk = Utils.castView(view, R.id.re_yhk, "field 'mReYhk'", RelativeLayout.class);
    view1182 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvGh = Utils.findRequiredViewAsType(source, R.id.tv_gh, "field 'mTvGh'", TextView.class);
    view = Utils.findRequiredView(source, R.id.xuanzeyhk, "field 'mXuanzeyhk' and method 'onViewClicked'");
    target.mXuanzeyhk = Utils.castView(view, R.id.xuanzeyhk, "field 'mXuanzeyhk'", RelativeLayout.class);
    view1172 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRightimage = Utils.findRequiredViewAsType(source, R.id.rightimage, "field 'mRightimage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.qitazhifu, "field 'mQitazhifu' and method 'onViewClicked'");
    target.mQitazhifu = Utils.castView(view, R.id.qitazhifu, "field 'mQitazhifu'", RelativeLayout.class);
    view1173 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhifu, "field 'mZhifu' and method 'onViewClicked'");
    target.mZhifu = Utils.castView(view, R.id.zhifu, "field 'mZhifu'", Button.class);
    view1112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBaoguo = Utils.findRequiredViewAsType(source, R.id.baoguo, "field 'mBaoguo'", RelativeLayout.class);
    target.mTisiimage = Utils.findRequiredViewAsType(source, R.id.tisiimage, "field 'mTisiimage'", ImageView.class);
    target.mReTishi = Utils.findRequiredViewAsType(source, R.id.re_tishi, "field 'mReTishi'", RelativeLayout.class);
    // Both CheckBox views send their clicks to the same onViewClicked as the rows, so toggling a
    // box also goes through that handler.
    view = Utils.findRequiredView(source, R.id.cb_bank, "field 'cbBank' and method 'onViewClicked'");
    target.cbBank = Utils.castView(view, R.id.cb_bank, "field 'cbBank'", CheckBox.class);
    view1147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_alipay, "field 'cbAliPay' and method 'onViewClicked'");
    target.cbAliPay = Utils.castView(view, R.id.cb_alipay, "field 'cbAliPay'", CheckBox.class);
    view1113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is only listened to and never stored in a field, so the description mentions just
    // the method.
    view = Utils.findRequiredView(source, R.id.rl_alipay, "method 'onViewClicked'");
    view1081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target into a local before clearing the field, so the steps below can still reach the
    // activity.
    OrderPayMoneyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity no longer holds references to the views after
    // unbinding.
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mIvRight1 = null;
    target.mIvRight2 = null;
    target.mTvRight = null;
    target.mRlTitle = null;
    target.mReOdlx = null;
    target.mJine = null;
    target.mReOrderje = null;
    target.mZhifufangshi = null;
    target.mLogo = null;
    target.mBankname = null;
    target.mMiaoshu = null;
    target.mReYhk = null;
    target.mTvGh = null;
    target.mXuanzeyhk = null;
    target.mRightimage = null;
    target.mQitazhifu = null;
    target.mZhifu = null;
    target.mBaoguo = null;
    target.mTisiimage = null;
    target.mReTishi = null;
    target.cbBank = null;
    target.cbAliPay = null;

    // Each listener captures target, so detaching them stops the views from keeping the activity
    // reachable.
    view1247.setOnClickListener(null);
    view1247 = null;
    view1182.setOnClickListener(null);
    view1182 = null;
    view1172.setOnClickListener(null);
    view1172 = null;
    view1173.setOnClickListener(null);
    view1173 = null;
    view1112.setOnClickListener(null);
    view1112 = null;
    view1147.setOnClickListener(null);
    view1147 = null;
    view1113.setOnClickListener(null);
    view1113 = null;
    view1081.setOnClickListener(null);
    view1081 = null;
  }
}
