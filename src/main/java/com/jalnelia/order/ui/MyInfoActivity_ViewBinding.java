/*
 * Connects the views of the MyInfoActivity layout to the activity's fields and sends clicks on
 * nineteen of those views to the activity's single onViewClicked method, following ButterKnife's
 * Unbinder contract. The constructor works through the ids one by one under a source view. For
 * each id it checks the found view's class and stores the view in a field of the target. For each
 * clickable view it also keeps the raw View in a private field of this object and attaches a
 * DebouncingOnClickListener. unbind reverses all of this: it drops the target reference, nulls
 * every bound field, then detaches each stored listener, and it may succeed only once per
 * instance.
 */
package com.jalnelia.order.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnelia.R;
import com.jalnelia.widget.MyEditTextView;
import com.jalnelia.widget.ProcessImageView;

/**
 * Implements Unbinder so the caller can keep this object and release the bindings later through
 * unbind. This instance is the only place that records which views received listeners, so losing
 * it before unbind leaves those listeners attached.
 */
public class MyInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields the constructor fills. It stays non-null from construction until
   * unbind. unbind uses its null state as the sign that the bindings were already cleared, so a
   * second call fails loudly instead of quietly doing nothing.
   */
  private MyInfoActivity target;

  /**
   * Each of the nineteen private View fields that follow holds one clickable view exactly as the
   * lookup returned it, apart from the activity's own field for that view. unbind nulls the
   * activity fields first and only then removes listeners, so it needs these copies. They still
   * point at the bound view even if the activity reassigns its own field in the meantime.
   */
  private View ivBackView;

  private View jibeninfoView;

  private View lianxipeopleinfoView;

  private View zxinfoView;

  private View reJszView;

  private View reYhlsView;

  private View reLiushuiView;

  private View reFczView;

  private View reQtView;

  private View baocunView;

  private View tijiaoView;

  private View reZxqsView;

  private View rePengyouView;

  private View reTongshiView;

  private View reDabrenView;

  private View hunyinView;

  private View wodexueliView;

  private View reShuomingView;

  /**
   * Last of the listener-holding fields. A new clickable binding needs three matching pieces: a
   * field like this, an assignment plus setOnClickListener in the constructor, and a detach in
   * unbind. Without the detach, the listener and the target it captures stay attached to the view
   * after unbind.
   */
  private View reSfzView;

  /**
   * Binds against the window's decor view, so the activity must already have set its content view.
   * If this runs earlier, the decor view holds none of these ids, and the very first lookup,
   * iv_back, throws IllegalStateException. Both constructors share the single binding routine
   * below.
   */
  public MyInfoActivity_ViewBinding(MyInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes the root to search as an argument, so a caller can bind against any view tree that
   * contains these ids. target is declared final because every anonymous listener below captures
   * it. Those listeners call the parameter, not this.target, so clearing this.target in unbind
   * does not stop them by itself; that is why unbind also detaches each one.
   */
  public MyInfoActivity_ViewBinding(final MyInfoActivity target, View source) {
    this.target = target;

    // Scratch variable reused for every clickable view. It first receives the untyped lookup
    // result, so the same instance can be cast into the activity field and also stored in the
    // matching private field.
    View view;
    // findRequiredView throws IllegalStateException if source has no view with this id, and its
    // message includes the description string; that string is used only for the message. If this
    // or any later lookup fails, the fields assigned so far stay assigned and their listeners stay
    // attached. The constructor never returns in that case, so no binding object exists on which
    // unbind could be called.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws IllegalStateException if it does
    // not match. A subclass of ImageView passes the check, so the layout may declare a more
    // specific image view at iv_back.
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops a click when another click was handled just before it. The
    // enabled flag it checks is shared by all instances and is switched back on by a post to the
    // main thread. So a quick tap on a second bound view right after the first is ignored too, not
    // only a double tap on the same view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All nineteen listeners forward to this one method with the clicked view as the argument.
        // onViewClicked therefore has only that View to tell the sources apart. A new clickable
        // binding must be handled there as well as wired up here.
        target.onViewClicked(clickedView);
      }
    });
    // Views that only show or collect data use findRequiredViewAsType, which does the lookup and
    // the class check in one call. It throws the same IllegalStateException for a missing id or a
    // wrong class. No listener is attached and no private copy is kept, so unbind only has to null
    // the activity field.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right_1, "field 'mIvRight1'", ImageView.class);
    target.mIvRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right_2, "field 'mIvRight2'", ImageView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    // The class checked here is LinearLayout, so the layout must declare rl_title as a
    // LinearLayout or a subclass of it. The field's name has no effect on what the check accepts.
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", LinearLayout.class);
    // Each clickable binding repeats the four steps used for iv_back: untyped lookup with a
    // description naming both the field and the method, typed cast into the activity field, copy
    // into the private field, then the listener. Here the checked class is Button, so a Button
    // subclass in the layout binds as well.
    view = Utils.findRequiredView(source, R.id.jibeninfo, "field 'mJibeninfo' and method 'onViewClicked'");
    target.mJibeninfo = Utils.castView(view, R.id.jibeninfo, "field 'mJibeninfo'", Button.class);
    jibeninfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.lianxipeopleinfo, "field 'mLianxipeopleinfo' and method 'onViewClicked'");
    target.mLianxipeopleinfo = Utils.castView(view, R.id.lianxipeopleinfo, "field 'mLianxipeopleinfo'", Button.class);
    lianxipeopleinfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.zxinfo, "field 'mZxinfo' and method 'onViewClicked'");
    target.mZxinfo = Utils.castView(view, R.id.zxinfo, "field 'mZxinfo'", Button.class);
    zxinfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The long run of plain lookups that starts here attaches nothing. Each call only finds,
    // checks and stores a view. Their order matters only for which missing or wrongly typed id is
    // reported first when the layout and this list disagree.
    target.mToubu = Utils.findRequiredViewAsType(source, R.id.toubu, "field 'mToubu'", RelativeLayout.class);
    target.mXingming = Utils.findRequiredViewAsType(source, R.id.xingming, "field 'mXingming'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mCyphone = Utils.findRequiredViewAsType(source, R.id.cyphone, "field 'mCyphone'", TextView.class);
    target.mBianjiImage = Utils.findRequiredViewAsType(source, R.id.bianji_image, "field 'mBianjiImage'", ImageView.class);
    target.mZfdz = Utils.findRequiredViewAsType(source, R.id.zfdz, "field 'mZfdz'", TextView.class);
    target.mYsr = Utils.findRequiredViewAsType(source, R.id.ysr, "field 'mYsr'", TextView.class);
    target.mHy = Utils.findRequiredViewAsType(source, R.id.hy, "field 'mHy'", TextView.class);
    target.mJiantou = Utils.findRequiredViewAsType(source, R.id.jiantou, "field 'mJiantou'", ImageView.class);
    target.mMerry = Utils.findRequiredViewAsType(source, R.id.merry, "field 'mMerry'", TextView.class);
    target.mXl = Utils.findRequiredViewAsType(source, R.id.xl, "field 'mXl'", TextView.class);
    target.mJiantou1 = Utils.findRequiredViewAsType(source, R.id.jiantou1, "field 'mJiantou1'", ImageView.class);
    target.mXueli = Utils.findRequiredViewAsType(source, R.id.xueli, "field 'mXueli'", TextView.class);
    target.mXiandanwemingcheng = Utils.findRequiredViewAsType(source, R.id.xiandanwemingcheng, "field 'mXiandanwemingcheng'", TextView.class);
    target.mXiandanweidizhi = Utils.findRequiredViewAsType(source, R.id.xiandanweidizhi, "field 'mXiandanweidizhi'", TextView.class);
    target.mGl = Utils.findRequiredViewAsType(source, R.id.gl, "field 'mGl'", TextView.class);
    target.mTxdz = Utils.findRequiredViewAsType(source, R.id.txdz, "field 'mTxdz'", TextView.class);
    target.mImageXuanze = Utils.findRequiredViewAsType(source, R.id.image_xuanze, "field 'mImageXuanze'", ImageView.class);
    target.mTxdizhi = Utils.findRequiredViewAsType(source, R.id.txdizhi, "field 'mTxdizhi'", TextView.class);
    // The three RadioButtons and the RadioGroup are stored as separate fields. Binding creates no
    // link between them, so any grouping comes from where they sit in the layout tree.
    target.mBasketball = Utils.findRequiredViewAsType(source, R.id.basketball, "field 'mBasketball'", RadioButton.class);
    target.mTableTenis = Utils.findRequiredViewAsType(source, R.id.table_tenis, "field 'mTableTenis'", RadioButton.class);
    target.mBadminton = Utils.findRequiredViewAsType(source, R.id.badminton, "field 'mBadminton'", RadioButton.class);
    target.mHobby = Utils.findRequiredViewAsType(source, R.id.hobby, "field 'mHobby'", RadioGroup.class);
    target.mLinJbxx = Utils.findRequiredViewAsType(source, R.id.lin_jbxx, "field 'mLinJbxx'", LinearLayout.class);
    target.mZxqs = Utils.findRequiredViewAsType(source, R.id.zxqs, "field 'mZxqs'", TextView.class);
    target.mJiantouc = Utils.findRequiredViewAsType(source, R.id.jiantouc, "field 'mJiantouc'", ImageView.class);
    target.mXm = Utils.findRequiredViewAsType(source, R.id.xm, "field 'mXm'", TextView.class);
    target.mDw = Utils.findRequiredViewAsType(source, R.id.dw, "field 'mDw'", TextView.class);
    target.mDz = Utils.findRequiredViewAsType(source, R.id.dz, "field 'mDz'", TextView.class);
    target.mDh = Utils.findRequiredViewAsType(source, R.id.dh, "field 'mDh'", TextView.class);
    target.mSfzx = Utils.findRequiredViewAsType(source, R.id.sfzx, "field 'mSfzx'", TextView.class);
    // mQsis, mQsfou and mPanduan are the first of several parallel sets. The same shape repeats
    // with py- and ts-prefixed ids. Each set needs distinct ids in the layout, because a lookup
    // returns only one view per id and two fields given the same id would end up holding the same
    // view.
    target.mQsis = Utils.findRequiredViewAsType(source, R.id.qsis, "field 'mQsis'", RadioButton.class);
    target.mQsfou = Utils.findRequiredViewAsType(source, R.id.qsfou, "field 'mQsfou'", RadioButton.class);
    target.mPanduan = Utils.findRequiredViewAsType(source, R.id.panduan, "field 'mPanduan'", RadioGroup.class);
    target.mZhixiyingcangs = Utils.findRequiredViewAsType(source, R.id.zhixiyingcangs, "field 'mZhixiyingcangs'", LinearLayout.class);
    target.mFriand = Utils.findRequiredViewAsType(source, R.id.friand, "field 'mFriand'", TextView.class);
    target.mJiantoupy = Utils.findRequiredViewAsType(source, R.id.jiantoupy, "field 'mJiantoupy'", ImageView.class);
    target.mPyxm = Utils.findRequiredViewAsType(source, R.id.pyxm, "field 'mPyxm'", TextView.class);
    target.mPydw = Utils.findRequiredViewAsType(source, R.id.pydw, "field 'mPydw'", TextView.class);
    target.mPydz = Utils.findRequiredViewAsType(source, R.id.pydz, "field 'mPydz'", TextView.class);
    target.mPydh = Utils.findRequiredViewAsType(source, R.id.pydh, "field 'mPydh'", TextView.class);
    target.mPysfzx = Utils.findRequiredViewAsType(source, R.id.pysfzx, "field 'mPysfzx'", TextView.class);
    target.mPyqsis = Utils.findRequiredViewAsType(source, R.id.pyqsis, "field 'mPyqsis'", RadioButton.class);
    target.mPyqsfou = Utils.findRequiredViewAsType(source, R.id.pyqsfou, "field 'mPyqsfou'", RadioButton.class);
    target.mPypanduan = Utils.findRequiredViewAsType(source, R.id.pypanduan, "field 'mPypanduan'", RadioGroup.class);
    target.mLinPengyou = Utils.findRequiredViewAsType(source, R.id.lin_pengyou, "field 'mLinPengyou'", LinearLayout.class);
    target.mTongshi = Utils.findRequiredViewAsType(source, R.id.tongshi, "field 'mTongshi'", TextView.class);
    target.mJiantoupyts = Utils.findRequiredViewAsType(source, R.id.jiantoupyts, "field 'mJiantoupyts'", ImageView.class);
    target.mTsxm = Utils.findRequiredViewAsType(source, R.id.tsxm, "field 'mTsxm'", TextView.class);
    target.mTsdw = Utils.findRequiredViewAsType(source, R.id.tsdw, "field 'mTsdw'", TextView.class);
    target.mTsdz = Utils.findRequiredViewAsType(source, R.id.tsdz, "field 'mTsdz'", TextView.class);
    target.mTsdh = Utils.findRequiredViewAsType(source, R.id.tsdh, "field 'mTsdh'", TextView.class);
    target.mTssfzx = Utils.findRequiredViewAsType(source, R.id.tssfzx, "field 'mTssfzx'", TextView.class);
    target.mTsqsfou = Utils.findRequiredViewAsType(source, R.id.tsqsfou, "field 'mTsqsfou'", RadioButton.class);
    target.mTspanduan = Utils.findRequiredViewAsType(source, R.id.tspanduan, "field 'mTspanduan'", RadioGroup.class);
    target.mLinTs = Utils.findRequiredViewAsType(source, R.id.lin_ts, "field 'mLinTs'", LinearLayout.class);
    target.mDanbaopeople = Utils.findRequiredViewAsType(source, R.id.danbaopeople, "field 'mDanbaopeople'", TextView.class);
    target.mJiantoupydbr = Utils.findRequiredViewAsType(source, R.id.jiantoupydbr, "field 'mJiantoupydbr'", ImageView.class);
    target.mDbrxm = Utils.findRequiredViewAsType(source, R.id.dbrxm, "field 'mDbrxm'", TextView.class);
    target.mDbrdw = Utils.findRequiredViewAsType(source, R.id.dbrdw, "field 'mDbrdw'", TextView.class);
    target.mDbrdh = Utils.findRequiredViewAsType(source, R.id.dbrdh, "field 'mDbrdh'", TextView.class);
    target.mDbrdz = Utils.findRequiredViewAsType(source, R.id.dbrdz, "field 'mDbrdz'", TextView.class);
    target.mLinDbr = Utils.findRequiredViewAsType(source, R.id.lin_dbr, "field 'mLinDbr'", LinearLayout.class);
    target.mLineLianxren = Utils.findRequiredViewAsType(source, R.id.line_lianxren, "field 'mLineLianxren'", LinearLayout.class);
    // The ScrollView checks accept the exact class or a subclass, like the other checks. mSwLxr,
    // and later mSwZhengxin and mSwJiben, are bound here without listeners, so scrolling or
    // showing them is left entirely to the activity.
    target.mSwLxr = Utils.findRequiredViewAsType(source, R.id.sw_lxr, "field 'mSwLxr'", ScrollView.class);
    target.mTvJiashizheng = Utils.findRequiredViewAsType(source, R.id.tv_jiashizheng, "field 'mTvJiashizheng'", TextView.class);
    // re_jsz is a RelativeLayout, not a Button. Android's setOnClickListener marks a view
    // clickable if it was not already, so the layout does not have to declare it clickable for the
    // listener below to fire.
    view = Utils.findRequiredView(source, R.id.re_jsz, "field 'mReJsz' and method 'onViewClicked'");
    target.mReJsz = Utils.castView(view, R.id.re_jsz, "field 'mReJsz'", RelativeLayout.class);
    reJszView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The image and text views bound around each clickable RelativeLayout are plain fields. Only
    // the RelativeLayout receives the listener. A tap on one of these children reaches the parent
    // listener only when the child does not handle the touch itself.
    target.mImageZngxin = Utils.findRequiredViewAsType(source, R.id.image_zngxin, "field 'mImageZngxin'", ImageView.class);
    target.mTvZheng = Utils.findRequiredViewAsType(source, R.id.tv_zheng, "field 'mTvZheng'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_yhls, "field 'mReYhls' and method 'onViewClicked'");
    target.mReYhls = Utils.castView(view, R.id.re_yhls, "field 'mReYhls'", RelativeLayout.class);
    reYhlsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mImageLiushui = Utils.findRequiredViewAsType(source, R.id.image_liushui, "field 'mImageLiushui'", ImageView.class);
    target.mTvLiushui = Utils.findRequiredViewAsType(source, R.id.tv_liushui, "field 'mTvLiushui'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_liushui, "field 'mReLiushui' and method 'onViewClicked'");
    target.mReLiushui = Utils.castView(view, R.id.re_liushui, "field 'mReLiushui'", RelativeLayout.class);
    reLiushuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mLinOne = Utils.findRequiredViewAsType(source, R.id.lin_one, "field 'mLinOne'", LinearLayout.class);
    target.mImageFcz = Utils.findRequiredViewAsType(source, R.id.image_fcz, "field 'mImageFcz'", ImageView.class);
    target.mTvFcz = Utils.findRequiredViewAsType(source, R.id.tv_fcz, "field 'mTvFcz'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_fcz, "field 'mReFcz' and method 'onViewClicked'");
    target.mReFcz = Utils.castView(view, R.id.re_fcz, "field 'mReFcz'", RelativeLayout.class);
    reFczView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mImageQt = Utils.findRequiredViewAsType(source, R.id.image_qt, "field 'mImageQt'", ImageView.class);
    target.mTvQt = Utils.findRequiredViewAsType(source, R.id.tv_qt, "field 'mTvQt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_qt, "field 'mReQt' and method 'onViewClicked'");
    target.mReQt = Utils.castView(view, R.id.re_qt, "field 'mReQt'", RelativeLayout.class);
    reQtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mKb = Utils.findRequiredViewAsType(source, R.id.kb, "field 'mKb'", ImageView.class);
    target.mTvKb = Utils.findRequiredViewAsType(source, R.id.tv_kb, "field 'mTvKb'", TextView.class);
    target.mReL = Utils.findRequiredViewAsType(source, R.id.re_l, "field 'mReL'", RelativeLayout.class);
    target.mReZiliao = Utils.findRequiredViewAsType(source, R.id.re_ziliao, "field 'mReZiliao'", RelativeLayout.class);
    target.mSwZhengxin = Utils.findRequiredViewAsType(source, R.id.sw_zhengxin, "field 'mSwZhengxin'", ScrollView.class);
    // baocun and tijiao are the two Buttons bound near the end of this stretch. Both report to the
    // same onViewClicked. Because the debounce flag is shared, tapping one and then the other in
    // quick succession delivers only the first tap.
    view = Utils.findRequiredView(source, R.id.baocun, "field 'mBaocun' and method 'onViewClicked'");
    target.mBaocun = Utils.castView(view, R.id.baocun, "field 'mBaocun'", Button.class);
    baocunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tijiao, "field 'mTijiao' and method 'onViewClicked'");
    target.mTijiao = Utils.castView(view, R.id.tijiao, "field 'mTijiao'", Button.class);
    tijiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mSwJiben = Utils.findRequiredViewAsType(source, R.id.sw_jiben, "field 'mSwJiben'", ScrollView.class);
    // wodepyqsis is bound here, apart from the other py-prefixed RadioButtons above. The lookups
    // do not depend on one another, so a binding's position in this list changes nothing except
    // the order in which errors would surface.
    target.mWodepyqsis = Utils.findRequiredViewAsType(source, R.id.wodepyqsis, "field 'mWodepyqsis'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.re_zxqs, "field 'mReZxqs' and method 'onViewClicked'");
    target.mReZxqs = Utils.castView(view, R.id.re_zxqs, "field 'mReZxqs'", RelativeLayout.class);
    reZxqsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_pengyou, "field 'mRePengyou' and method 'onViewClicked'");
    target.mRePengyou = Utils.castView(view, R.id.re_pengyou, "field 'mRePengyou'", RelativeLayout.class);
    rePengyouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_tongshi, "field 'mReTongshi' and method 'onViewClicked'");
    target.mReTongshi = Utils.castView(view, R.id.re_tongshi, "field 'mReTongshi'", RelativeLayout.class);
    reTongshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_dabren, "field 'mReDabren' and method 'onViewClicked'");
    target.mReDabren = Utils.castView(view, R.id.re_dabren, "field 'mReDabren'", RelativeLayout.class);
    reDabrenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // hunyin and wodexueli are checked as RelativeLayout like the re_-prefixed clickable views,
    // even though their ids lack that prefix. castView goes by the view's class, not its id. Each
    // still gets its own private copy and its own listener.
    view = Utils.findRequiredView(source, R.id.hunyin, "field 'mHunyin' and method 'onViewClicked'");
    target.mHunyin = Utils.castView(view, R.id.hunyin, "field 'mHunyin'", RelativeLayout.class);
    hunyinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.wodexueli, "field 'mWodexueli' and method 'onViewClicked'");
    target.mWodexueli = Utils.castView(view, R.id.wodexueli, "field 'mWodexueli'", RelativeLayout.class);
    wodexueliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mPeiou = Utils.findRequiredViewAsType(source, R.id.peiou, "field 'mPeiou'", TextView.class);
    target.mShengfenzhenghao = Utils.findRequiredViewAsType(source, R.id.shengfenzhenghao, "field 'mShengfenzhenghao'", TextView.class);
    target.mPeioudianhua = Utils.findRequiredViewAsType(source, R.id.peioudianhua, "field 'mPeioudianhua'", TextView.class);
    target.mPeioudianwei = Utils.findRequiredViewAsType(source, R.id.peioudianwei, "field 'mPeioudianwei'", TextView.class);
    target.mPeioudianweidizih = Utils.findRequiredViewAsType(source, R.id.peioudianweidizih, "field 'mPeioudianweidizih'", TextView.class);
    target.mPeiouyear = Utils.findRequiredViewAsType(source, R.id.peiouyear, "field 'mPeiouyear'", TextView.class);
    target.mQinshuwancheng = Utils.findRequiredViewAsType(source, R.id.qinshuwancheng, "field 'mQinshuwancheng'", TextView.class);
    target.mPengyouwancheng = Utils.findRequiredViewAsType(source, R.id.pengyouwancheng, "field 'mPengyouwancheng'", TextView.class);
    target.mTongshiwancheng = Utils.findRequiredViewAsType(source, R.id.tongshiwancheng, "field 'mTongshiwancheng'", TextView.class);
    target.mDanbaorenwancheng = Utils.findRequiredViewAsType(source, R.id.danbaorenwancheng, "field 'mDanbaorenwancheng'", TextView.class);
    target.mImageSm = Utils.findRequiredViewAsType(source, R.id.image_sm, "field 'mImageSm'", ImageView.class);
    // re_shuoming follows the same clickable pattern. Its neighbour image_sm is bound separately
    // as a plain ImageView, so changing or hiding that image does not change which view receives
    // the click.
    view = Utils.findRequiredView(source, R.id.re_shuoming, "field 'mReShuoming' and method 'onViewClicked'");
    target.mReShuoming = Utils.castView(view, R.id.re_shuoming, "field 'mReShuoming'", RelativeLayout.class);
    reShuomingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mJsznumber = Utils.findRequiredViewAsType(source, R.id.jsznumber, "field 'mJsznumber'", TextView.class);
    target.mTvZhengxin = Utils.findRequiredViewAsType(source, R.id.tv_zhengxin, "field 'mTvZhengxin'", TextView.class);
    target.mTvYinhanliushui = Utils.findRequiredViewAsType(source, R.id.tv_yinhanliushui, "field 'mTvYinhanliushui'", TextView.class);
    target.mFanchang = Utils.findRequiredViewAsType(source, R.id.fanchang, "field 'mFanchang'", TextView.class);
    target.mQitas = Utils.findRequiredViewAsType(source, R.id.qitas, "field 'mQitas'", TextView.class);
    target.mImageCuowusuoming = Utils.findRequiredViewAsType(source, R.id.image_cuowusuoming, "field 'mImageCuowusuoming'", ImageView.class);
    target.mButongguoyuanyin = Utils.findRequiredViewAsType(source, R.id.butongguoyuanyin, "field 'mButongguoyuanyin'", TextView.class);
    target.mReButongguoyuanyin = Utils.findRequiredViewAsType(source, R.id.re_butongguoyuanyin, "field 'mReButongguoyuanyin'", RelativeLayout.class);
    target.mTvYx = Utils.findRequiredViewAsType(source, R.id.tv_yx, "field 'mTvYx'", TextView.class);
    target.mDbrYx = Utils.findRequiredViewAsType(source, R.id.dbr_yx, "field 'mDbrYx'", TextView.class);
    // ProcessImageView and MyEditTextView are the app's own widget classes. castView accepts a
    // view here only if the layout declares that class or a subclass. A plain ImageView or
    // EditText placed at one of these ids fails at bind time with IllegalStateException, not later
    // when the activity uses the field.
    target.mPricessjsz = Utils.findRequiredViewAsType(source, R.id.pricessjsz, "field 'mPricessjsz'", ProcessImageView.class);
    target.mImageJsz = Utils.findRequiredViewAsType(source, R.id.image_jsz, "field 'mImageJsz'", ImageView.class);
    target.mProcesszx = Utils.findRequiredViewAsType(source, R.id.processzx, "field 'mProcesszx'", ProcessImageView.class);
    target.mProcessliushui = Utils.findRequiredViewAsType(source, R.id.processliushui, "field 'mProcessliushui'", ProcessImageView.class);
    target.mProcesshetong = Utils.findRequiredViewAsType(source, R.id.processhetong, "field 'mProcesshetong'", ProcessImageView.class);
    target.mProcessqita = Utils.findRequiredViewAsType(source, R.id.processqita, "field 'mProcessqita'", ProcessImageView.class);
    target.mProcesssfz = Utils.findRequiredViewAsType(source, R.id.processsfz, "field 'mProcesssfz'", ProcessImageView.class);
    target.mImageSfz = Utils.findRequiredViewAsType(source, R.id.image_sfz, "field 'mImageSfz'", ImageView.class);
    target.mTvSfz = Utils.findRequiredViewAsType(source, R.id.tv_sfz, "field 'mTvSfz'", TextView.class);
    target.mSdenzheng = Utils.findRequiredViewAsType(source, R.id.sdenzheng, "field 'mSdenzheng'", TextView.class);
    // re_sfz is the only clickable view bound after the ProcessImageView group and the last one to
    // get a listener. Its private copy is accordingly the last one unbind detaches.
    view = Utils.findRequiredView(source, R.id.re_sfz, "field 'mReSfz' and method 'onViewClicked'");
    target.mReSfz = Utils.castView(view, R.id.re_sfz, "field 'mReSfz'", RelativeLayout.class);
    reSfzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mLinPeiou = Utils.findRequiredViewAsType(source, R.id.lin_peiou, "field 'mLinPeiou'", LinearLayout.class);
    // From here on, most input fields bind as MyEditTextView. This class attaches no listener or
    // watcher to any of them; they are only found, checked and stored.
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", MyEditTextView.class);
    target.mReJszces = Utils.findRequiredViewAsType(source, R.id.re_jszces, "field 'mReJszces'", RelativeLayout.class);
    target.mReZhengxin = Utils.findRequiredViewAsType(source, R.id.re_zhengxin, "field 'mReZhengxin'", RelativeLayout.class);
    target.mReLiushuis = Utils.findRequiredViewAsType(source, R.id.re_liushuis, "field 'mReLiushuis'", RelativeLayout.class);
    target.mReFsfz = Utils.findRequiredViewAsType(source, R.id.re_fsfz, "field 'mReFsfz'", RelativeLayout.class);
    target.mReQita = Utils.findRequiredViewAsType(source, R.id.re_qita, "field 'mReQita'", RelativeLayout.class);
    target.mMyyouxiang = Utils.findRequiredViewAsType(source, R.id.myyouxiang, "field 'mMyyouxiang'", MyEditTextView.class);
    target.mAdress = Utils.findRequiredViewAsType(source, R.id.adress, "field 'mAdress'", MyEditTextView.class);
    target.mYuemoney = Utils.findRequiredViewAsType(source, R.id.yuemoney, "field 'mYuemoney'", MyEditTextView.class);
    target.mDanweiname = Utils.findRequiredViewAsType(source, R.id.danweiname, "field 'mDanweiname'", MyEditTextView.class);
    target.mDanweiAdress = Utils.findRequiredViewAsType(source, R.id.danweiAdress, "field 'mDanweiAdress'", MyEditTextView.class);
    target.mWorkyear = Utils.findRequiredViewAsType(source, R.id.workyear, "field 'mWorkyear'", MyEditTextView.class);
    target.mPeiouname = Utils.findRequiredViewAsType(source, R.id.peiouname, "field 'mPeiouname'", MyEditTextView.class);
    target.mPeioushenfenzheng = Utils.findRequiredViewAsType(source, R.id.peioushenfenzheng, "field 'mPeioushenfenzheng'", MyEditTextView.class);
    target.mPeiouphone = Utils.findRequiredViewAsType(source, R.id.peiouphone, "field 'mPeiouphone'", MyEditTextView.class);
    target.mPeioudanweinaa = Utils.findRequiredViewAsType(source, R.id.peioudanweinaa, "field 'mPeioudanweinaa'", MyEditTextView.class);
    target.mPeioudanweadress = Utils.findRequiredViewAsType(source, R.id.peioudanweadress, "field 'mPeioudanweadress'", MyEditTextView.class);
    target.mPeiouworkyear = Utils.findRequiredViewAsType(source, R.id.peiouworkyear, "field 'mPeiouworkyear'", MyEditTextView.class);
    target.mQitaadress = Utils.findRequiredViewAsType(source, R.id.qitaadress, "field 'mQitaadress'", MyEditTextView.class);
    target.mQsname = Utils.findRequiredViewAsType(source, R.id.qsname, "field 'mQsname'", MyEditTextView.class);
    target.mQsdanwei = Utils.findRequiredViewAsType(source, R.id.qsdanwei, "field 'mQsdanwei'", MyEditTextView.class);
    target.mQsadress = Utils.findRequiredViewAsType(source, R.id.qsadress, "field 'mQsadress'", MyEditTextView.class);
    target.mQsphone = Utils.findRequiredViewAsType(source, R.id.qsphone, "field 'mQsphone'", MyEditTextView.class);
    target.mPyname = Utils.findRequiredViewAsType(source, R.id.pyname, "field 'mPyname'", MyEditTextView.class);
    target.mPydanwei = Utils.findRequiredViewAsType(source, R.id.pydanwei, "field 'mPydanwei'", MyEditTextView.class);
    target.mPyadress = Utils.findRequiredViewAsType(source, R.id.pyadress, "field 'mPyadress'", MyEditTextView.class);
    target.mPyphone = Utils.findRequiredViewAsType(source, R.id.pyphone, "field 'mPyphone'", MyEditTextView.class);
    target.mTsname = Utils.findRequiredViewAsType(source, R.id.tsname, "field 'mTsname'", MyEditTextView.class);
    target.mTsdanwei = Utils.findRequiredViewAsType(source, R.id.tsdanwei, "field 'mTsdanwei'", MyEditTextView.class);
    target.mTsadress = Utils.findRequiredViewAsType(source, R.id.tsadress, "field 'mTsadress'", MyEditTextView.class);
    target.mTsphone = Utils.findRequiredViewAsType(source, R.id.tsphone, "field 'mTsphone'", MyEditTextView.class);
    target.mDbrname = Utils.findRequiredViewAsType(source, R.id.dbrname, "field 'mDbrname'", MyEditTextView.class);
    target.mDbrdanwei = Utils.findRequiredViewAsType(source, R.id.dbrdanwei, "field 'mDbrdanwei'", MyEditTextView.class);
    target.mDbrphone = Utils.findRequiredViewAsType(source, R.id.dbrphone, "field 'mDbrphone'", MyEditTextView.class);
    target.mDbryouxiang = Utils.findRequiredViewAsType(source, R.id.dbryouxiang, "field 'mDbryouxiang'", MyEditTextView.class);
    target.mDbradress = Utils.findRequiredViewAsType(source, R.id.dbradress, "field 'mDbradress'", MyEditTextView.class);
    target.mYuans = Utils.findRequiredViewAsType(source, R.id.yuans, "field 'mYuans'", TextView.class);
    target.mShfen = Utils.findRequiredViewAsType(source, R.id.shfen, "field 'mShfen'", TextView.class);
    target.mJszshangchuan = Utils.findRequiredViewAsType(source, R.id.jszshangchuan, "field 'mJszshangchuan'", TextView.class);
    target.mZhexinst = Utils.findRequiredViewAsType(source, R.id.zhexinst, "field 'mZhexinst'", TextView.class);
    target.mLiushuidizhi = Utils.findRequiredViewAsType(source, R.id.liushuidizhi, "field 'mLiushuidizhi'", TextView.class);
    target.mLeFcz = Utils.findRequiredViewAsType(source, R.id.le_fcz, "field 'mLeFcz'", RelativeLayout.class);
    target.mTextfangchan = Utils.findRequiredViewAsType(source, R.id.textfangchan, "field 'mTextfangchan'", TextView.class);
    target.mTextqita = Utils.findRequiredViewAsType(source, R.id.textqita, "field 'mTextqita'", TextView.class);
    // Last lookup. Only when this succeeds does the constructor return, and only then can the
    // caller use the object for unbind. Every activity field listed in unbind has been assigned by
    // this point.
    target.mAcParent = Utils.findRequiredViewAsType(source, R.id.ac_parent, "field 'mAcParent'", RelativeLayout.class);
  }

  /**
   * Releases the bindings and can succeed at most once per instance. After it returns, every bound
   * activity field is null. Code in the activity that runs later and touches those fields would
   * then get a NullPointerException.
   */
  @Override
  public void unbind() {
    // Copies the field into a local before checking it, so the rest of the method keeps working
    // with the activity after this.target is cleared on the next lines.
    MyInfoActivity target = this.target;
    // A second call finds target null and throws IllegalStateException. The check comes before any
    // clearing, so a repeated call changes nothing before it fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so this binding no longer refers to the activity. From here on, any further
    // unbind call stops at the check above.
    this.target = null;

    // Nulls every field the constructor assigned, in the same order. A field bound in the
    // constructor but left out of this list would keep its view referenced from the activity after
    // unbind.
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mIvRight1 = null;
    target.mIvRight2 = null;
    target.mTvRight = null;
    target.mRlTitle = null;
    target.mJibeninfo = null;
    target.mLianxipeopleinfo = null;
    target.mZxinfo = null;
    target.mToubu = null;
    target.mXingming = null;
    target.mName = null;
    target.mCyphone = null;
    target.mBianjiImage = null;
    target.mZfdz = null;
    target.mYsr = null;
    target.mHy = null;
    target.mJiantou = null;
    target.mMerry = null;
    target.mXl = null;
    target.mJiantou1 = null;
    target.mXueli = null;
    target.mXiandanwemingcheng = null;
    target.mXiandanweidizhi = null;
    target.mGl = null;
    target.mTxdz = null;
    target.mImageXuanze = null;
    target.mTxdizhi = null;
    target.mBasketball = null;
    target.mTableTenis = null;
    target.mBadminton = null;
    target.mHobby = null;
    target.mLinJbxx = null;
    target.mZxqs = null;
    target.mJiantouc = null;
    target.mXm = null;
    target.mDw = null;
    target.mDz = null;
    target.mDh = null;
    target.mSfzx = null;
    target.mQsis = null;
    target.mQsfou = null;
    target.mPanduan = null;
    target.mZhixiyingcangs = null;
    target.mFriand = null;
    target.mJiantoupy = null;
    target.mPyxm = null;
    target.mPydw = null;
    target.mPydz = null;
    target.mPydh = null;
    target.mPysfzx = null;
    target.mPyqsis = null;
    target.mPyqsfou = null;
    target.mPypanduan = null;
    target.mLinPengyou = null;
    target.mTongshi = null;
    target.mJiantoupyts = null;
    target.mTsxm = null;
    target.mTsdw = null;
    target.mTsdz = null;
    target.mTsdh = null;
    target.mTssfzx = null;
    target.mTsqsfou = null;
    target.mTspanduan = null;
    target.mLinTs = null;
    target.mDanbaopeople = null;
    target.mJiantoupydbr = null;
    target.mDbrxm = null;
    target.mDbrdw = null;
    target.mDbrdh = null;
    target.mDbrdz = null;
    target.mLinDbr = null;
    target.mLineLianxren = null;
    target.mSwLxr = null;
    target.mTvJiashizheng = null;
    target.mReJsz = null;
    target.mImageZngxin = null;
    target.mTvZheng = null;
    target.mReYhls = null;
    target.mImageLiushui = null;
    target.mTvLiushui = null;
    target.mReLiushui = null;
    target.mLinOne = null;
    target.mImageFcz = null;
    target.mTvFcz = null;
    target.mReFcz = null;
    target.mImageQt = null;
    target.mTvQt = null;
    target.mReQt = null;
    target.mKb = null;
    target.mTvKb = null;
    target.mReL = null;
    target.mReZiliao = null;
    target.mSwZhengxin = null;
    target.mBaocun = null;
    target.mTijiao = null;
    target.mSwJiben = null;
    target.mWodepyqsis = null;
    target.mReZxqs = null;
    target.mRePengyou = null;
    target.mReTongshi = null;
    target.mReDabren = null;
    target.mHunyin = null;
    target.mWodexueli = null;
    target.mPeiou = null;
    target.mShengfenzhenghao = null;
    target.mPeioudianhua = null;
    target.mPeioudianwei = null;
    target.mPeioudianweidizih = null;
    target.mPeiouyear = null;
    target.mQinshuwancheng = null;
    target.mPengyouwancheng = null;
    target.mTongshiwancheng = null;
    target.mDanbaorenwancheng = null;
    target.mImageSm = null;
    target.mReShuoming = null;
    target.mJsznumber = null;
    target.mTvZhengxin = null;
    target.mTvYinhanliushui = null;
    target.mFanchang = null;
    target.mQitas = null;
    target.mImageCuowusuoming = null;
    target.mButongguoyuanyin = null;
    target.mReButongguoyuanyin = null;
    target.mTvYx = null;
    target.mDbrYx = null;
    target.mPricessjsz = null;
    target.mImageJsz = null;
    target.mProcesszx = null;
    target.mProcessliushui = null;
    target.mProcesshetong = null;
    target.mProcessqita = null;
    target.mProcesssfz = null;
    target.mImageSfz = null;
    target.mTvSfz = null;
    target.mSdenzheng = null;
    target.mReSfz = null;
    target.mLinPeiou = null;
    target.mPhone = null;
    target.mReJszces = null;
    target.mReZhengxin = null;
    target.mReLiushuis = null;
    target.mReFsfz = null;
    target.mReQita = null;
    target.mMyyouxiang = null;
    target.mAdress = null;
    target.mYuemoney = null;
    target.mDanweiname = null;
    target.mDanweiAdress = null;
    target.mWorkyear = null;
    target.mPeiouname = null;
    target.mPeioushenfenzheng = null;
    target.mPeiouphone = null;
    target.mPeioudanweinaa = null;
    target.mPeioudanweadress = null;
    target.mPeiouworkyear = null;
    target.mQitaadress = null;
    target.mQsname = null;
    target.mQsdanwei = null;
    target.mQsadress = null;
    target.mQsphone = null;
    target.mPyname = null;
    target.mPydanwei = null;
    target.mPyadress = null;
    target.mPyphone = null;
    target.mTsname = null;
    target.mTsdanwei = null;
    target.mTsadress = null;
    target.mTsphone = null;
    target.mDbrname = null;
    target.mDbrdanwei = null;
    target.mDbrphone = null;
    target.mDbryouxiang = null;
    target.mDbradress = null;
    target.mYuans = null;
    target.mShfen = null;
    target.mJszshangchuan = null;
    target.mZhexinst = null;
    target.mLiushuidizhi = null;
    target.mLeFcz = null;
    target.mTextfangchan = null;
    target.mTextqita = null;
    target.mAcParent = null;

    // Detaching each listener drops the anonymous object that holds the captured target. After
    // that, the views no longer reach the activity through it, and a late click no longer calls
    // onViewClicked. These calls go through the private copies because the activity's own fields
    // were nulled above.
    ivBackView.setOnClickListener(null);
    // Nulling the private copy after the detach also removes this object's own reference to the
    // view, so neither the activity nor the binding still points at it.
    ivBackView = null;
    jibeninfoView.setOnClickListener(null);
    jibeninfoView = null;
    lianxipeopleinfoView.setOnClickListener(null);
    lianxipeopleinfoView = null;
    zxinfoView.setOnClickListener(null);
    zxinfoView = null;
    reJszView.setOnClickListener(null);
    reJszView = null;
    reYhlsView.setOnClickListener(null);
    reYhlsView = null;
    reLiushuiView.setOnClickListener(null);
    reLiushuiView = null;
    reFczView.setOnClickListener(null);
    reFczView = null;
    reQtView.setOnClickListener(null);
    reQtView = null;
    baocunView.setOnClickListener(null);
    baocunView = null;
    tijiaoView.setOnClickListener(null);
    tijiaoView = null;
    reZxqsView.setOnClickListener(null);
    reZxqsView = null;
    rePengyouView.setOnClickListener(null);
    rePengyouView = null;
    reTongshiView.setOnClickListener(null);
    reTongshiView = null;
    reDabrenView.setOnClickListener(null);
    reDabrenView = null;
    hunyinView.setOnClickListener(null);
    hunyinView = null;
    wodexueliView.setOnClickListener(null);
    wodexueliView = null;
    reShuomingView.setOnClickListener(null);
    reShuomingView = null;
    // This last pair matches re_sfz, the last clickable binding in the constructor. Detaches here
    // and listener attachments there must stay one-to-one, nineteen on each side.
    reSfzView.setOnClickListener(null);
    reSfzView = null;
  }
}
