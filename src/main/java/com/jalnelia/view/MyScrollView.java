package com.jalnelia.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The older screens' name of com.jalnelia.widget.MyScrollView.
 */
public class MyScrollView extends com.jalnelia.widget.MyScrollView {
    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
