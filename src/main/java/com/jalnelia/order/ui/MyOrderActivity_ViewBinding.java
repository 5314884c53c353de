/*
 * Connects a MyOrderActivity to its inflated layout. The constructor looks up each view by
 * resource id under a root view, casts it to the field's type and stores it on the activity.
 * Twelve of these views also get a debounced click listener that forwards the click to the
 * activity's single onViewClicked method. Those twelve views are kept in this object's own fields
 * so that unbind can later detach their listeners. The constructor must run once the activity's
 * layout is in place, and unbind may run only once; it clears every bound field and listener.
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

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.jalnelia.R;
import com.jalnelia.widget.MyScrollView;

public class MyOrderActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is non-null from construction until unbind, and unbind uses its
   * null state to detect a second call.
   */
  private MyOrderActivity target;

  /**
   * Each of these View fields holds a clickable view separately from the activity's own field, so
   * unbind can still remove its listener after the activity's fields have been nulled.
   */
  private View ivBackView;

  private View ivRight2View;

  private View reLishiView;

  private View reKfView;

  private View reXiugaiorderView;

  private View reCloseView;

  private View bntTiliaoView;

  private View choicecarView;

  private View reCarzbView;

  private View reZiliaoseekView;

  private View tvZulinyixiangshuView;

  private View tvPayMoneyView;

  /**
   * Searches the window's decor view, so ids are resolved across the whole window hierarchy. If
   * this runs before the layout is set, the first required lookup finds nothing and throws.
   */
  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id below; all lookups are required, so any one missing
   * id stops binding with an exception.
   */
  public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
    this.target = target;

    // Scratch variable for clickable views: the same untyped instance is cast into the activity
    // field, saved for unbind and given a listener.
    View view;
    // findRequiredView throws if iv_back is not under source. The description string names both
    // the field and the handler, so the error message shows which binding failed.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    // castView throws with the field description if the found view is not an ImageView, so a type
    // mismatch in the layout fails here rather than at a later use.
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops a rapid repeat click before it reaches doClick, so a double
    // tap does not run onViewClicked twice. Every clickable view shares onViewClicked and passes
    // itself as v, so the activity must tell the twelve views apart from v alone.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handling use findRequiredViewAsType, which does the lookup and the cast
    // in one call and keeps no extra reference here.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right_1, "field 'mIvRight1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_right_2, "field 'mIvRight2' and method 'onViewClicked'");
    target.mIvRight2 = Utils.castView(view, R.id.iv_right_2, "field 'mIvRight2'", ImageView.class);
    ivRight2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    // The cast follows the type given here, so the layout element behind rl_title must be a
    // LinearLayout.
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.re_lishi, "field 'mReLishi' and method 'onViewClicked'");
    target.mReLishi = Utils.castView(view, R.id.re_lishi, "field 'mReLishi'", RelativeLayout.class);
    reLishiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_kf, "field 'mReKf' and method 'onViewClicked'");
    target.mReKf = Utils.castView(view, R.id.re_kf, "field 'mReKf'", RelativeLayout.class);
    reKfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_xiugaiorder, "field 'mReXiugaiorder' and method 'onViewClicked'");
    target.mReXiugaiorder = Utils.castView(view, R.id.re_xiugaiorder, "field 'mReXiugaiorder'", RelativeLayout.class);
    reXiugaiorderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_close, "field 'mReClose' and method 'onViewClicked'");
    target.mReClose = Utils.castView(view, R.id.re_close, "field 'mReClose'", RelativeLayout.class);
    reCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLineOrder = Utils.findRequiredViewAsType(source, R.id.line_order, "field 'mLineOrder'", LinearLayout.class);
    target.mTihis = Utils.findRequiredViewAsType(source, R.id.tihis, "field 'mTihis'", ImageView.class);
    target.mTishiinfo = Utils.findRequiredViewAsType(source, R.id.tishiinfo, "field 'mTishiinfo'", RelativeLayout.class);
    target.mOrderReceyview = Utils.findRequiredViewAsType(source, R.id.order_receyview, "field 'mOrderReceyview'", RecyclerView.class);
    // The refresh container is cast to TwinklingRefreshLayout, so the layout must use that library
    // class at this id.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", TwinklingRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.bnt_tiliao, "field 'mBntTiliao' and method 'onViewClicked'");
    target.mBntTiliao = Utils.castView(view, R.id.bnt_tiliao, "field 'mBntTiliao'", Button.class);
    bntTiliaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // MyScrollView is the app's own widget; the cast rejects any other scroll view type placed at
    // re_youche.
    target.mReYouche = Utils.findRequiredViewAsType(source, R.id.re_youche, "field 'mReYouche'", MyScrollView.class);
    target.mNoimage = Utils.findRequiredViewAsType(source, R.id.noimage, "field 'mNoimage'", ImageView.class);
    target.mWenzi = Utils.findRequiredViewAsType(source, R.id.wenzi, "field 'mWenzi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.choicecar, "field 'mChoicecar' and method 'onViewClicked'");
    target.mChoicecar = Utils.castView(view, R.id.choicecar, "field 'mChoicecar'", Button.class);
    choicecarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mReNoorder = Utils.findRequiredViewAsType(source, R.id.re_noorder, "field 'mReNoorder'", RelativeLayout.class);
    target.mJindureceyview = Utils.findRequiredViewAsType(source, R.id.jindureceyview, "field 'mJindureceyview'", RecyclerView.class);
    // Bound without a type, so any View subclass at shang is accepted.
    target.mShang = Utils.findRequiredView(source, R.id.shang, "field 'mShang'");
    target.mRecs = Utils.findRequiredViewAsType(source, R.id.recs, "field 'mRecs'", RelativeLayout.class);
    target.mAcParent = Utils.findRequiredViewAsType(source, R.id.ac_parent, "field 'mAcParent'", RelativeLayout.class);
    target.mImageTimme = Utils.findRequiredViewAsType(source, R.id.image_timme, "field 'mImageTimme'", ImageView.class);
    target.mJiantou = Utils.findRequiredViewAsType(source, R.id.jiantou, "field 'mJiantou'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.re_carzb, "field 'mReCarzb' and method 'onViewClicked'");
    target.mReCarzb = Utils.castView(view, R.id.re_carzb, "field 'mReCarzb'", RelativeLayout.class);
    reCarzbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTablog = Utils.findRequiredViewAsType(source, R.id.tablog, "field 'mTablog'", ImageView.class);
    target.mZbcaiinfo = Utils.findRequiredViewAsType(source, R.id.zbcaiinfo, "field 'mZbcaiinfo'", TextView.class);
    target.mZbcar = Utils.findRequiredViewAsType(source, R.id.zbcar, "field 'mZbcar'", RelativeLayout.class);
    target.mReBuchang = Utils.findRequiredViewAsType(source, R.id.re_buchang, "field 'mReBuchang'", RelativeLayout.class);
    target.mZhuangtaistatemiaoshu = Utils.findRequiredViewAsType(source, R.id.zhuangtaistatemiaoshu, "field 'mZhuangtaistatemiaoshu'", TextView.class);
    target.mZhuangxian = Utils.findRequiredViewAsType(source, R.id.zhuangxian, "field 'mZhuangxian'", ImageView.class);
    target.mImg = Utils.findRequiredViewAsType(source, R.id.img, "field 'mImg'", ImageView.class);
    target.mJiantou1 = Utils.findRequiredViewAsType(source, R.id.jiantou1, "field 'mJiantou1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.re_ziliaoseek, "field 'mReZiliaoseek' and method 'onViewClicked'");
    target.mReZiliaoseek = Utils.castView(view, R.id.re_ziliaoseek, "field 'mReZiliaoseek'", RelativeLayout.class);
    reZiliaoseekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field name and the resource id are spelled differently; only the id decides which view
    // is found.
    target.llYixianjinAndzulin = Utils.findRequiredViewAsType(source, R.id.ll_yixiangjinandrzulin, "field 'llYixianjinAndzulin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_zulinyixiangshu, "field 'tvZuLinYiXiangShu' and method 'onViewClicked'");
    target.tvZuLinYiXiangShu = Utils.castView(view, R.id.tv_zulinyixiangshu, "field 'tvZuLinYiXiangShu'", TextView.class);
    tvZulinyixiangshuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field tvZhiFuYiXiangJin, the id tv_pay_money and the saved reference tvPayMoneyView all
    // refer to the same view despite their different names.
    view = Utils.findRequiredView(source, R.id.tv_pay_money, "field 'tvZhiFuYiXiangJin' and method 'onViewClicked'");
    target.tvZhiFuYiXiangJin = Utils.castView(view, R.id.tv_pay_money, "field 'tvZhiFuYiXiangJin'", TextView.class);
    tvPayMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases the activity's view references and detaches the twelve listeners. It must be called
   * at most once per binding.
   */
  @Override
  public void unbind() {
    // A local copy is needed because the field is cleared before the activity's fields are nulled
    // through it.
    MyOrderActivity target = this.target;
    // A second call reaches here with target already null and throws, so the owner must not unbind
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks this binding as spent, so a later call is rejected by the check
    // above.
    this.target = null;

    // Nulling the activity's fields lets the view hierarchy be released while the activity object
    // is still alive; any code reading these fields after unbind sees null.
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mIvRight1 = null;
    target.mIvRight2 = null;
    target.mTvRight = null;
    target.mRlTitle = null;
    target.mReLishi = null;
    target.mReKf = null;
    target.mReXiugaiorder = null;
    target.mReClose = null;
    target.mLineOrder = null;
    target.mTihis = null;
    target.mTishiinfo = null;
    target.mOrderReceyview = null;
    target.mRefreshLayout = null;
    target.mBntTiliao = null;
    target.mReYouche = null;
    target.mNoimage = null;
    target.mWenzi = null;
    target.mChoicecar = null;
    target.mReNoorder = null;
    target.mJindureceyview = null;
    target.mShang = null;
    target.mRecs = null;
    target.mAcParent = null;
    target.mImageTimme = null;
    target.mJiantou = null;
    target.mReCarzb = null;
    target.mTablog = null;
    target.mZbcaiinfo = null;
    target.mZbcar = null;
    target.mReBuchang = null;
    target.mZhuangtaistatemiaoshu = null;
    target.mZhuangxian = null;
    target.mImg = null;
    target.mJiantou1 = null;
    target.mReZiliaoseek = null;
    target.llYixianjinAndzulin = null;
    target.tvZuLinYiXiangShu = null;
    target.tvZhiFuYiXiangJin = null;

    // Listeners are removed through the saved references because the activity's fields are already
    // null. Each anonymous listener captured target, so removing it drops the view's path back to
    // the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivRight2View.setOnClickListener(null);
    ivRight2View = null;
    reLishiView.setOnClickListener(null);
    reLishiView = null;
    reKfView.setOnClickListener(null);
    reKfView = null;
    reXiugaiorderView.setOnClickListener(null);
    reXiugaiorderView = null;
    reCloseView.setOnClickListener(null);
    reCloseView = null;
    bntTiliaoView.setOnClickListener(null);
    bntTiliaoView = null;
    choicecarView.setOnClickListener(null);
    choicecarView = null;
    reCarzbView.setOnClickListener(null);
    reCarzbView = null;
    reZiliaoseekView.setOnClickListener(null);
    reZiliaoseekView = null;
    tvZulinyixiangshuView.setOnClickListener(null);
    tvZulinyixiangshuView = null;
    tvPayMoneyView.setOnClickListener(null);
    tvPayMoneyView = null;
  }
}
