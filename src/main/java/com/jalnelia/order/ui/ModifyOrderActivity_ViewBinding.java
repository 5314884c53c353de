/*
 * Binds the modify-order screen's views to fields of a ModifyOrderActivity and releases them
 * again. The constructor walks the layout once, looking up each view by id under a root view and
 * casting it to its field's widget type. Ten of these views, from iv_back through tijiaoorder,
 * also get a debounced listener that forwards the clicked view to the target's single
 * onViewClicked(View). Each clickable view is also kept in a field of its own. This lets unbind,
 * which may run only once, null every target field and strip those listeners.
 */
package com.jalnelia.order.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.jalnelia.R;

public class ModifyOrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which nulls it to mark the bindings as cleared.
   */
  private ModifyOrderActivity target;

  /**
   * Each of these view fields mirrors a clickable target field, so unbind can still reach the view
   * to remove its listener after the target's own fields have been nulled.
   */
  private View ivBackView;

  private View rePinpaiView;

  private View reChexiView;

  private View reChexingView;

  private View reRateView;

  private View reFanganView;

  private View reYanseView;

  private View reNeishiyanseView;

  private View reMendianView;

  private View tijiaoorderView;

  public ModifyOrderActivity_ViewBinding(ModifyOrderActivity target) {
    // Uses the window's decor view as the search root, so the content layout must already be set.
    // A missing id makes findRequiredView throw an IllegalStateException whose message includes
    // the description string.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyOrderActivity_ViewBinding(final ModifyOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView is used instead of findRequiredViewAsType when a listener is attached,
    // because the untyped view is needed both for setOnClickListener and for the stored field;
    // castView then checks the type separately.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops a click that arrives before the re-enable posted after the
    // previous debounced click has run, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so the one shared handler receives which of the ten views
        // fired.
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right_1, "field 'mIvRight1'", ImageView.class);
    target.mIvRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right_2, "field 'mIvRight2'", ImageView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", LinearLayout.class);
    // Plain fields without click handling use findRequiredViewAsType, which does the lookup and
    // the cast in one step and throws if the view is missing or of another type.
    target.mCheinfo = Utils.findRequiredViewAsType(source, R.id.cheinfo, "field 'mCheinfo'", TextView.class);
    target.mBilibackc = Utils.findRequiredViewAsType(source, R.id.bilibackc, "field 'mBilibackc'", ImageView.class);
    target.mPinpainame = Utils.findRequiredViewAsType(source, R.id.pinpainame, "field 'mPinpainame'", TextView.class);
    // Each clickable row repeats the same four steps: look up the view, cast it, remember it for
    // unbind, and attach a listener that calls the shared handler.
    view = Utils.findRequiredView(source, R.id.re_pinpai, "field 'mRePinpai' and method 'onViewClicked'");
    target.mRePinpai = Utils.castView(view, R.id.re_pinpai, "field 'mRePinpai'", RelativeLayout.class);
    rePinpaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBilibackd = Utils.findRequiredViewAsType(source, R.id.bilibackd, "field 'mBilibackd'", ImageView.class);
    target.mChexiname = Utils.findRequiredViewAsType(source, R.id.chexiname, "field 'mChexiname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_chexi, "field 'mReChexi' and method 'onViewClicked'");
    target.mReChexi = Utils.castView(view, R.id.re_chexi, "field 'mReChexi'", RelativeLayout.class);
    reChexiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBilibacke = Utils.findRequiredViewAsType(source, R.id.bilibacke, "field 'mBilibacke'", ImageView.class);
    target.mChexingname = Utils.findRequiredViewAsType(source, R.id.chexingname, "field 'mChexingname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_chexing, "field 'mReChexing' and method 'onViewClicked'");
    target.mReChexing = Utils.castView(view, R.id.re_chexing, "field 'mReChexing'", RelativeLayout.class);
    reChexingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mInfo = Utils.findRequiredViewAsType(source, R.id.info, "field 'mInfo'", RelativeLayout.class);
    target.mDpname = Utils.findRequiredViewAsType(source, R.id.dpname, "field 'mDpname'", TextView.class);
    target.mBacks = Utils.findRequiredViewAsType(source, R.id.backs, "field 'mBacks'", ImageView.class);
    target.mNbLabl = Utils.findRequiredViewAsType(source, R.id.nb_labl, "field 'mNbLabl'", RelativeLayout.class);
    target.mDiandizhi = Utils.findRequiredViewAsType(source, R.id.diandizhi, "field 'mDiandizhi'", TextView.class);
    target.mMendian = Utils.findRequiredViewAsType(source, R.id.mendian, "field 'mMendian'", LinearLayout.class);
    target.mJrfa = Utils.findRequiredViewAsType(source, R.id.jrfa, "field 'mJrfa'", TextView.class);
    target.mJesf = Utils.findRequiredViewAsType(source, R.id.jesf, "field 'mJesf'", TextView.class);
    target.mDownpayment = Utils.findRequiredViewAsType(source, R.id.downpayment, "field 'mDownpayment'", TextView.class);
    target.mYuePayment = Utils.findRequiredViewAsType(source, R.id.yuePayment, "field 'mYuePayment'", TextView.class);
    target.mBiliback = Utils.findRequiredViewAsType(source, R.id.biliback, "field 'mBiliback'", ImageView.class);
    target.mFate = Utils.findRequiredViewAsType(source, R.id.fate, "field 'mFate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_rate, "field 'mReRate' and method 'onViewClicked'");
    target.mReRate = Utils.castView(view, R.id.re_rate, "field 'mReRate'", RelativeLayout.class);
    reRateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBiliback1 = Utils.findRequiredViewAsType(source, R.id.biliback1, "field 'mBiliback1'", ImageView.class);
    target.mQinumber = Utils.findRequiredViewAsType(source, R.id.qinumber, "field 'mQinumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_fangan, "field 'mReFangan' and method 'onViewClicked'");
    target.mReFangan = Utils.castView(view, R.id.re_fangan, "field 'mReFangan'", RelativeLayout.class);
    reFanganView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBiliback2 = Utils.findRequiredViewAsType(source, R.id.biliback2, "field 'mBiliback2'", ImageView.class);
    target.mCarcolor = Utils.findRequiredViewAsType(source, R.id.carcolor, "field 'mCarcolor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_yanse, "field 'mReYanse' and method 'onViewClicked'");
    target.mReYanse = Utils.castView(view, R.id.re_yanse, "field 'mReYanse'", RelativeLayout.class);
    reYanseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBiliback3 = Utils.findRequiredViewAsType(source, R.id.biliback3, "field 'mBiliback3'", ImageView.class);
    target.mCarneicolor = Utils.findRequiredViewAsType(source, R.id.carneicolor, "field 'mCarneicolor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_neishiyanse, "field 'mReNeishiyanse' and method 'onViewClicked'");
    target.mReNeishiyanse = Utils.castView(view, R.id.re_neishiyanse, "field 'mReNeishiyanse'", RelativeLayout.class);
    reNeishiyanseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // re_mendian is cast to LinearLayout, unlike the other clickable rows, which are
    // RelativeLayout; if the layout's view type differs, castView throws at bind time.
    view = Utils.findRequiredView(source, R.id.re_mendian, "field 'mReMendian' and method 'onViewClicked'");
    target.mReMendian = Utils.castView(view, R.id.re_mendian, "field 'mReMendian'", LinearLayout.class);
    reMendianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The refresh layout is only bound here; no listener is set on it.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", TwinklingRefreshLayout.class);
    // The submit button follows the same pattern and routes its clicks to the shared handler as
    // well.
    view = Utils.findRequiredView(source, R.id.tijiaoorder, "field 'mTijiaoorder' and method 'onViewClicked'");
    target.mTijiaoorder = Utils.castView(view, R.id.tijiaoorder, "field 'mTijiaoorder'", Button.class);
    tijiaoorderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears in a fixed order: first the target reference, then each bound field, then each stored
   * view's listener.
   */
  @Override
  public void unbind() {
    ModifyOrderActivity target = this.target;
    // A second unbind throws because the first one leaves target null, so callers must not unbind
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, 41 in all, so the activity holds no views after
    // unbinding.
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mIvRight1 = null;
    target.mIvRight2 = null;
    target.mTvRight = null;
    target.mRlTitle = null;
    target.mCheinfo = null;
    target.mBilibackc = null;
    target.mPinpainame = null;
    target.mRePinpai = null;
    target.mBilibackd = null;
    target.mChexiname = null;
    target.mReChexi = null;
    target.mBilibacke = null;
    target.mChexingname = null;
    target.mReChexing = null;
    target.mInfo = null;
    target.mDpname = null;
    target.mBacks = null;
    target.mNbLabl = null;
    target.mDiandizhi = null;
    target.mMendian = null;
    target.mJrfa = null;
    target.mJesf = null;
    target.mDownpayment = null;
    target.mYuePayment = null;
    target.mBiliback = null;
    target.mFate = null;
    target.mReRate = null;
    target.mBiliback1 = null;
    target.mQinumber = null;
    target.mReFangan = null;
    target.mBiliback2 = null;
    target.mCarcolor = null;
    target.mReYanse = null;
    target.mBiliback3 = null;
    target.mCarneicolor = null;
    target.mReNeishiyanse = null;
    target.mReMendian = null;
    target.mRefreshLayout = null;
    target.mTijiaoorder = null;

    // Removing the listeners drops the anonymous classes that captured target, so the views no
    // longer keep the activity reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rePinpaiView.setOnClickListener(null);
    rePinpaiView = null;
    reChexiView.setOnClickListener(null);
    reChexiView = null;
    reChexingView.setOnClickListener(null);
    reChexingView = null;
    reRateView.setOnClickListener(null);
    reRateView = null;
    reFanganView.setOnClickListener(null);
    reFanganView = null;
    reYanseView.setOnClickListener(null);
    reYanseView = null;
    reNeishiyanseView.setOnClickListener(null);
    reNeishiyanseView = null;
    reMendianView.setOnClickListener(null);
    reMendianView = null;
    // tijiaoorderView is the last of the ten stored views; a new clickable binding needs its own
    // field and a matching pair of lines in this block.
    tijiaoorderView.setOnClickListener(null);
    tijiaoorderView = null;
  }
}
