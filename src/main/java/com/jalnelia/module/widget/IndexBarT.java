package com.jalnelia.module.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The older location screen's index bar.
 */
public class IndexBarT extends com.jalnelia.module.IndexBar.widget.IndexBar {
    public IndexBarT(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
