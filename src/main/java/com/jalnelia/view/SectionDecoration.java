/*
 * Adapts the widget SectionDecoration to the support RecyclerView: the row offsets and the header
 * drawing are both delegated to it, keyed by adapter position.
 */
package com.jalnelia.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.List;

/**
 * com.jalnelia.widget.SectionDecoration for the older screens' (support) RecyclerView: the rows'
 * groups come from the callback.
 */
public class SectionDecoration extends RecyclerView.ItemDecoration {
    private final com.jalnelia.widget.SectionDecoration decoration;

    public SectionDecoration(List<?> list, Context context, DecorationCallback callback) {
        decoration = new com.jalnelia.widget.SectionDecoration(context, callback);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The top gap for each row comes from the wrapped decoration for that row's adapter
        // position; RecyclerView resets the rect before this call, so left, right and bottom stay
        // 0.
        outRect.top = decoration.getTopOffset(parent.getChildAdapterPosition(view));
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Collects the adapter positions of the attached children in child order, so the headers
        // are drawn for the rows now on screen; a child that is being removed can report
        // NO_POSITION (-1).
        int[] positions = new int[parent.getChildCount()];
        for (int i = 0; i < positions.length; i++) {
            positions[i] = parent.getChildAdapterPosition(parent.getChildAt(i));
        }
        decoration.drawHeaders(c, parent, positions);
    }

    /**
     * Only narrows the widget callback type for this package; it declares nothing new.
     */
    public interface DecorationCallback extends com.jalnelia.widget.SectionDecoration.DecorationCallback {
    }
}
