package com.jalnelia.widget;

import android.graphics.Rect;
import android.view.View;
import android.widget.PopupWindow;

/**
 * PopupWindow that, dropped down under a view, fills the screen below that view only (a
 * MATCH_PARENT height would otherwise cover the view itself on Android 7 and later).
 */
public class PoPuWindow extends PopupWindow {
    public PoPuWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }

    @Override
    public void showAsDropDown(View anchor) {
        Rect rect = new Rect();
        anchor.getGlobalVisibleRect(rect);
        int below = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
        if (below > 0) {
            setHeight(below);
        }
        super.showAsDropDown(anchor);
    }
}
