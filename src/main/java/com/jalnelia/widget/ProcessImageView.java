package com.jalnelia.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image slot of an uploaded document on the order-information screen.
 */
public class ProcessImageView extends AppCompatImageView {
    public ProcessImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
