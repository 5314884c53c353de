/*
 * Plain AppCompatEditText subclass with only the two-argument constructor used for XML inflation;
 * it adds no behaviour.
 */
package com.jalnelia.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Text field of the order-information form.
 */
public class MyEditTextView extends AppCompatEditText {
    public MyEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
