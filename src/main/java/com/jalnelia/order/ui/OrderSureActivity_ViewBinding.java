/*
 * Wires OrderSureActivity's fields to views in a layout and sends taps on nine of those views to
 * the activity's single onViewClicked method. The constructor looks up each required view by id,
 * checks its type and stores it on the activity. For each clickable view it also attaches a
 * debouncing listener and keeps the view in a field of its own. unbind reverses this by clearing
 * every field it set on the activity and detaching the nine listeners, and it may run only once
 * per binding. Each view must exist and have the expected type when the constructor runs, so the
 * layout has to be inflated first.
 */
package com.jalnelia.order.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.jalnelia.R;

/**
 * One instance binds one activity, and the Unbinder interface lets the caller release the views
 * later through unbind.
 */
public class OrderSureActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first thing in unbind, so a null value means the bindings
     * were already released.
     */
    private OrderSureActivity target;

    /**
     * Each of these nine fields holds a view that got a click listener and is kept only so unbind
     * can detach that listener; views bound without a listener need no such field.
     */
    private View ivBackView;
    private View phoneView;
    private View mendianView;
    private View reRateView;
    private View reFanganView;
    private View reYanseView;
    private View reNeishiyanseView;
    private View reCityView;
    private View tijiaoorderView;

    /**
     * Binds against the window's decor view, so the activity's content view must already be set or
     * every required lookup fails.
     */
    public OrderSureActivity_ViewBinding(OrderSureActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every id is searched for under source, so passing a different root binds the same activity
     * fields from another view tree.
     */
    public OrderSureActivity_ViewBinding(
            final OrderSureActivity target,
            View source) {
        this.target = target;

        // Reused for each view that needs both a field and a listener, since such a view is looked
        // up once, cast for the field and then kept untyped for unbind.
        View view;
        // findRequiredView throws with the given description when the id is missing under source,
        // so a layout mismatch fails here rather than later as a null field.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        // castView throws if the found view is not an ImageView, and names the field in the
        // message.
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        ivBackView = view;
        // The debouncing listener ignores further taps, on this or any other debounced view, until
        // the main thread re-enables it after the current tap is handled, so a quick double tap
        // calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Every clickable view calls the same method with the tapped view, so the activity
                // must tell them apart by id.
                target.onViewClicked(clicked);
            }
        });
        // findRequiredViewAsType combines the lookup and the type check for views that only need a
        // field.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mIvRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right_1, "field 'mIvRight1'", ImageView.class);
        target.mIvRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right_2, "field 'mIvRight2'", ImageView.class);
        target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
        target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", LinearLayout.class);
        target.mTihis = Utils.findRequiredViewAsType(source, R.id.tihis, "field 'mTihis'", ImageView.class);
        target.mTishiinfo = Utils.findRequiredViewAsType(source, R.id.tishiinfo, "field 'mTishiinfo'", RelativeLayout.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
        target.mImageBianji = Utils.findRequiredViewAsType(source, R.id.image_bianji, "field 'mImageBianji'", ImageView.class);
        // The phone field is an EditText yet still gets a click listener, so taps on the input
        // also reach onViewClicked.
        view = Utils.findRequiredView(source, R.id.phone, "field 'mPhone' and method 'onViewClicked'");
        target.mPhone = Utils.castView(view, R.id.phone, "field 'mPhone'", EditText.class);
        phoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mReName = Utils.findRequiredViewAsType(source, R.id.re_name, "field 'mReName'", RelativeLayout.class);
        target.mOrderImage = Utils.findRequiredViewAsType(source, R.id.order_image, "field 'mOrderImage'", ImageView.class);
        target.mDesc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'mDesc'", TextView.class);
        target.mTvBanben = Utils.findRequiredViewAsType(source, R.id.tv_banben, "field 'mTvBanben'", TextView.class);
        target.mPrices = Utils.findRequiredViewAsType(source, R.id.prices, "field 'mPrices'", TextView.class);
        target.mShuliang = Utils.findRequiredViewAsType(source, R.id.shuliang, "field 'mShuliang'", TextView.class);
        target.mInfo = Utils.findRequiredViewAsType(source, R.id.info, "field 'mInfo'", RelativeLayout.class);
        target.mDpname = Utils.findRequiredViewAsType(source, R.id.dpname, "field 'mDpname'", TextView.class);
        target.mBacks = Utils.findRequiredViewAsType(source, R.id.backs, "field 'mBacks'", ImageView.class);
        target.mNbLabl = Utils.findRequiredViewAsType(source, R.id.nb_labl, "field 'mNbLabl'", RelativeLayout.class);
        target.mDiandizhi = Utils.findRequiredViewAsType(source, R.id.diandizhi, "field 'mDiandizhi'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mendian, "field 'mMendian' and method 'onViewClicked'");
        target.mMendian = Utils.castView(view, R.id.mendian, "field 'mMendian'", LinearLayout.class);
        mendianView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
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
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mBiliback1 = Utils.findRequiredViewAsType(source, R.id.biliback1, "field 'mBiliback1'", ImageView.class);
        target.mQinumber = Utils.findRequiredViewAsType(source, R.id.qinumber, "field 'mQinumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.re_fangan, "field 'mReFangan' and method 'onViewClicked'");
        target.mReFangan = Utils.castView(view, R.id.re_fangan, "field 'mReFangan'", RelativeLayout.class);
        reFanganView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mBiliback2 = Utils.findRequiredViewAsType(source, R.id.biliback2, "field 'mBiliback2'", ImageView.class);
        target.mCarcolor = Utils.findRequiredViewAsType(source, R.id.carcolor, "field 'mCarcolor'", TextView.class);
        view = Utils.findRequiredView(source, R.id.re_yanse, "field 'mReYanse' and method 'onViewClicked'");
        target.mReYanse = Utils.castView(view, R.id.re_yanse, "field 'mReYanse'", RelativeLayout.class);
        reYanseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mBiliback3 = Utils.findRequiredViewAsType(source, R.id.biliback3, "field 'mBiliback3'", ImageView.class);
        target.mCarneicolor = Utils.findRequiredViewAsType(source, R.id.carneicolor, "field 'mCarneicolor'", TextView.class);
        view = Utils.findRequiredView(source, R.id.re_neishiyanse, "field 'mReNeishiyanse' and method 'onViewClicked'");
        target.mReNeishiyanse = Utils.castView(view, R.id.re_neishiyanse, "field 'mReNeishiyanse'", RelativeLayout.class);
        reNeishiyanseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mBiliback4 = Utils.findRequiredViewAsType(source, R.id.biliback4, "field 'mBiliback4'", ImageView.class);
        target.mCarcity = Utils.findRequiredViewAsType(source, R.id.carcity, "field 'mCarcity'", TextView.class);
        view = Utils.findRequiredView(source, R.id.re_city, "field 'mReCity' and method 'onViewClicked'");
        target.mReCity = Utils.castView(view, R.id.re_city, "field 'mReCity'", RelativeLayout.class);
        reCityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // re_mendian is bound as a field only, so taps on it are not routed, unlike the mendian
        // view bound above.
        target.mReMendian = Utils.findRequiredViewAsType(source, R.id.re_mendian, "field 'mReMendian'", LinearLayout.class);
        // The refresh layout comes from an external library, and as with the platform views,
        // binding fails here if the layout holds a different view class at that id.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", TwinklingRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.tijiaoorder, "field 'mTijiaoorder' and method 'onViewClicked'");
        target.mTijiaoorder = Utils.castView(view, R.id.tijiaoorder, "field 'mTijiaoorder'", Button.class);
        tijiaoorderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    /**
     * Releases the activity's view references so the views can be freed with the window, and
     * calling it a second time throws.
     */
    @Override
    public void unbind() {
        OrderSureActivity target = this.target;
        // A second unbind sees the null left by the first call and fails with
        // IllegalStateException instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binding no longer refers to the activity even if a
        // later step throws.
        this.target = null;

        // After these lines every bound field on the activity is null, so activity code that
        // touches these views after unbind gets a NullPointerException.
        target.mIvBack = null;
        target.mTvTitle = null;
        target.mIvRight1 = null;
        target.mIvRight2 = null;
        target.mTvRight = null;
        target.mRlTitle = null;
        target.mTihis = null;
        target.mTishiinfo = null;
        target.mName = null;
        target.mImageBianji = null;
        target.mPhone = null;
        target.mReName = null;
        target.mOrderImage = null;
        target.mDesc = null;
        target.mTvBanben = null;
        target.mPrices = null;
        target.mShuliang = null;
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
        target.mBiliback4 = null;
        target.mCarcity = null;
        target.mReCity = null;
        target.mReMendian = null;
        target.mRefreshLayout = null;
        target.mTijiaoorder = null;

        // Removing the listeners drops the anonymous classes' references to target, which they
        // captured as a final constructor parameter.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        phoneView.setOnClickListener(null);
        phoneView = null;
        mendianView.setOnClickListener(null);
        mendianView = null;
        reRateView.setOnClickListener(null);
        reRateView = null;
        reFanganView.setOnClickListener(null);
        reFanganView = null;
        reYanseView.setOnClickListener(null);
        reYanseView = null;
        reNeishiyanseView.setOnClickListener(null);
        reNeishiyanseView = null;
        reCityView.setOnClickListener(null);
        reCityView = null;
        tijiaoorderView.setOnClickListener(null);
        tijiaoorderView = null;
    }
}
