/*
 * Attaches a PayStateActivity to its result image, description text and confirm button, all found
 * by id under a root view. Confirm clicks are routed to onViewClicked. unbind clears those fields
 * and detaches the listener; it works once and then throws.
 */
package com.jalnelia.order.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnelia.R;

public class PayStateActivity_ViewBinding implements Unbinder {
    private PayStateActivity target;

    private View view2131296933;

    /**
     * Searches the window's decor view, so ids anywhere in the activity's layout are found.
     */
    public PayStateActivity_ViewBinding(PayStateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PayStateActivity_ViewBinding(final PayStateActivity target, View source) {
        this.target = target;

        View view;
        target.mImageState = Utils.findRequiredViewAsType(source, R.id.image_state, "field 'mImageState'", ImageView.class);
        target.mTvmiaoshu = Utils.findRequiredViewAsType(source, R.id.tvmiaoshu, "field 'mTvmiaoshu'", TextView.class);
        // A single lookup serves both the field and the click binding, so the field and the
        // listener share one view.
        view = Utils.findRequiredView(source, R.id.queren, "field 'mQueren' and method 'onViewClicked'");
        target.mQueren = Utils.castView(view, R.id.queren, "field 'mQueren'", Button.class);
        // Kept so unbind can remove the listener from this exact view.
        view2131296933 = view;
        // The debouncing listener ignores a click that follows one already handled, so a quick
        // double tap posts one event and finishes once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        PayStateActivity target = this.target;
        // Clearing target before the fields makes a repeated unbind fail with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImageState = null;
        target.mTvmiaoshu = null;
        target.mQueren = null;

        view2131296933.setOnClickListener(null);
        view2131296933 = null;
    }
}
