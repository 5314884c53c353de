/*
 * A TabLayout with the two view constructors and no behaviour of its own.
 */
package com.jalnelia.widget.indicatorlayout;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

/**
 * The tab strip above the screens' pagers.
 */
public class MyIndicatorLayout extends TabLayout {
    public MyIndicatorLayout(Context context) {
        super(context);
    }

    public MyIndicatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
