/*
 * Connects a PayCompleteActivity to its views. The constructor finds the state image, two text
 * views and the confirm button under a root view, stores them in the activity's fields, and sends
 * button clicks to onViewClicked. unbind undoes this once: it clears the fields and the click
 * listener, and a second call throws.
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

public class PayCompleteActivity_ViewBinding implements Unbinder {
    private PayCompleteActivity target;

    private View view2131296386;

    /**
     * Uses the window's decor view as the root, so every id is searched across the whole activity
     * layout.
     */
    public PayCompleteActivity_ViewBinding(PayCompleteActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws, naming the field, if the id is missing or the view has another
     * type.
     */
    public PayCompleteActivity_ViewBinding(final PayCompleteActivity target, View source) {
        this.target = target;

        View view;
        target.imageState = Utils.findRequiredViewAsType(source, R.id.image_state, "field 'imageState'", ImageView.class);
        target.tvComplete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'tvComplete'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
        target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
        // Keeps the button so unbind can detach its listener later.
        view2131296386 = view;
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
        PayCompleteActivity target = this.target;
        // target is cleared before the fields, so a repeated unbind throws instead of clearing
        // them twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageState = null;
        target.tvComplete = null;
        target.tvContent = null;
        target.btnSure = null;

        view2131296386.setOnClickListener(null);
        view2131296386 = null;
    }
}
