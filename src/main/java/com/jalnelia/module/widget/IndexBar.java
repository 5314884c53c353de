/*
 * Adds nothing to the pinyin index bar it extends and only forwards the layout constructor.
 */
package com.jalnelia.module.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The city-choice screen's index bar.
 */
public class IndexBar extends com.jalnelia.module.IndexBar.widget.IndexBar {
    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
