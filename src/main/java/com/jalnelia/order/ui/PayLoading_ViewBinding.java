/*
 * Binds the seek bar and top image of a PayLoading screen by id from a root view. unbind clears
 * both fields and may run only once; a second call throws. The one-argument constructor searches
 * the activity's whole decor view.
 */
package com.jalnelia.order.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnelia.R;

public class PayLoading_ViewBinding implements Unbinder {
    private PayLoading target;

    public PayLoading_ViewBinding(PayLoading target) {
        this(target, target.getWindow().getDecorView());
    }

    public PayLoading_ViewBinding(PayLoading target, View source) {
        this.target = target;

        target.mImageTop = Utils.findRequiredViewAsType(source, R.id.image_top, "field 'mImageTop'", ImageView.class);
        target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'mSeekBar'", SeekBar.class);
    }

    @Override
    public void unbind() {
        PayLoading target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImageTop = null;
        target.mSeekBar = null;
    }
}
