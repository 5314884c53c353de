package com.jalnelia.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * Smooth scroller that brings the target row to the top of the list.
 */
public class TopLinerSmoOthScrooler extends LinearSmoothScroller {
    public TopLinerSmoOthScrooler(Context context) {
        super(context);
    }

    @Override
    protected int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }

    @Override
    protected int getHorizontalSnapPreference() {
        return SNAP_TO_START;
    }
}
