/*
 * Attaches a QianshuStateActivity to the nine views it declares: the title-bar views, the state
 * image, the description text and the button. All are found by id under a root view. Only the
 * button gets a click listener, which calls onViewClicked. unbind clears every field and detaches
 * that listener, and it may run only once.
 */
package com.jalnelia.order.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnelia.R;

public class QianshuStateActivity_ViewBinding implements Unbinder {
    private QianshuStateActivity target;

    private View view2131296385;

    /**
     * Uses the window's decor view, so the lookups cover the whole activity layout.
     */
    public QianshuStateActivity_ViewBinding(QianshuStateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public QianshuStateActivity_ViewBinding(final QianshuStateActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws, naming the field, when the id is absent or the view has
        // another type. A layout missing any of these views therefore fails when binding, not
        // later when the view is used.
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mIvRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right_1, "field 'mIvRight1'", ImageView.class);
        target.mIvRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right_2, "field 'mIvRight2'", ImageView.class);
        target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
        target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", LinearLayout.class);
        target.mQianshuIm = Utils.findRequiredViewAsType(source, R.id.qianshu_im, "field 'mQianshuIm'", ImageView.class);
        target.mMiaoshu = Utils.findRequiredViewAsType(source, R.id.miaoshu, "field 'mMiaoshu'", TextView.class);
        // One lookup serves both the button field and the click binding.
        view = Utils.findRequiredView(source, R.id.bnt_ck, "field 'mBntCk' and method 'onViewClicked'");
        target.mBntCk = Utils.castView(view, R.id.bnt_ck, "field 'mBntCk'", Button.class);
        // Kept so unbind can detach the listener from the same view.
        view2131296385 = view;
        // The debouncing listener drops a click that comes right after one already handled, so a
        // quick double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        QianshuStateActivity target = this.target;
        // Clearing target first turns a repeated unbind into an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvBack = null;
        target.mTvTitle = null;
        target.mIvRight1 = null;
        target.mIvRight2 = null;
        target.mTvRight = null;
        target.mRlTitle = null;
        target.mQianshuIm = null;
        target.mMiaoshu = null;
        target.mBntCk = null;

        // Removing the listener drops the anonymous listener, which holds the activity through the
        // final target parameter.
        view2131296385.setOnClickListener(null);
        view2131296385 = null;
    }
}
