/*
 * Binds OtherPayActivity's fields to the views of its layout and sends taps on the copy and upload
 * buttons to the activity's onViewClicked. The constructor looks up each required id, checks the
 * view type and assigns the view to the activity. The two clickable views also get a debouncing
 * listener and are kept in fields here. unbind, allowed only once, nulls every field it assigned
 * and removes both listeners.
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

import com.jalnelia.R;

public class OtherPayActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and the null left afterwards is how a repeated
     * unbind is detected.
     */
    private OtherPayActivity target;

    /**
     * Kept only so unbind can detach the listeners set on these two views.
     */
    private View fuzhiView;
    private View tushangchuanView;

    /**
     * Uses the window's decor view as the search root, so the content view has to be set before
     * this runs.
     */
    public OtherPayActivity_ViewBinding(OtherPayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OtherPayActivity_ViewBinding(
            final OtherPayActivity target,
            View source) {
        this.target = target;

        View view;
        // The back arrow is bound as a field only, and the activity sets its click listener itself
        // in initView.
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mIvRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right_1, "field 'mIvRight1'", ImageView.class);
        target.mIvRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right_2, "field 'mIvRight2'", ImageView.class);
        target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
        target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", LinearLayout.class);
        target.mTishi = Utils.findRequiredViewAsType(source, R.id.tishi, "field 'mTishi'", ImageView.class);
        target.mOnes = Utils.findRequiredViewAsType(source, R.id.ones, "field 'mOnes'", RelativeLayout.class);
        target.mReTwo = Utils.findRequiredViewAsType(source, R.id.re_two, "field 'mReTwo'", RelativeLayout.class);
        target.mQiyename = Utils.findRequiredViewAsType(source, R.id.qiyename, "field 'mQiyename'", TextView.class);
        target.mReThree = Utils.findRequiredViewAsType(source, R.id.re_three, "field 'mReThree'", RelativeLayout.class);
        target.mBankname = Utils.findRequiredViewAsType(source, R.id.bankname, "field 'mBankname'", TextView.class);
        target.mReFour = Utils.findRequiredViewAsType(source, R.id.re_four, "field 'mReFour'", RelativeLayout.class);
        // Throws if the layout has no view with this id, naming both the field and the method in
        // the message, since both depend on that view.
        view = Utils.findRequiredView(source, R.id.fuzhi, "field 'mFuzhi' and method 'onViewClicked'");
        target.mFuzhi = Utils.castView(view, R.id.fuzhi, "field 'mFuzhi'", Button.class);
        fuzhiView = view;
        // Taps that arrive before the debouncer is re-enabled on the main thread are dropped, so a
        // double tap copies once or opens the upload screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mQiyezhanhu = Utils.findRequiredViewAsType(source, R.id.qiyezhanhu, "field 'mQiyezhanhu'", TextView.class);
        target.mReFive = Utils.findRequiredViewAsType(source, R.id.re_five, "field 'mReFive'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tushangchuan, "field 'mTushangchuan' and method 'onViewClicked'");
        target.mTushangchuan = Utils.castView(view, R.id.tushangchuan, "field 'mTushangchuan'", Button.class);
        tushangchuanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        OtherPayActivity target = this.target;
        // A binding that was already unbound throws here rather than nulling the fields a second
        // time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here on the activity's view fields are null, so any of its code that reads them
        // after unbind fails with a NullPointerException.
        target.mIvBack = null;
        target.mTvTitle = null;
        target.mIvRight1 = null;
        target.mIvRight2 = null;
        target.mTvRight = null;
        target.mRlTitle = null;
        target.mTishi = null;
        target.mOnes = null;
        target.mReTwo = null;
        target.mQiyename = null;
        target.mReThree = null;
        target.mBankname = null;
        target.mReFour = null;
        target.mFuzhi = null;
        target.mQiyezhanhu = null;
        target.mReFive = null;
        target.mTushangchuan = null;

        // Detaching the listeners drops their hold on the activity captured in the constructor.
        fuzhiView.setOnClickListener(null);
        fuzhiView = null;
        tushangchuanView.setOnClickListener(null);
        tushangchuanView = null;
    }
}
