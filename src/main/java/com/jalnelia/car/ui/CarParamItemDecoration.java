/*
 * getItemOffsets reserves the divider height below each row, and onDraw paints the line into that
 * gap, spanning from the list's padding plus the left inset to its padding minus the right inset.
 */
package com.jalnelia.car.ui;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A thin line under every row but the last. Height and the left/right insets are given in dp.
 */
public class CarParamItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * An ARGB colour literal with full alpha.
     */
    private final int DecorationColor = 0xFFE5E8EB;

    private float dividerHeight;
    private float marginLeft;
    private float marginRight;
    private Paint paint;

    public CarParamItemDecoration(float dividerHeight, float marginLeft, float marginRight) {
        // Uses the system display density, not the host view's, and converts dp to pixels once; at
        // density 2.0, a height of 0.5 dp becomes 1 px.
        float density = Resources.getSystem().getDisplayMetrics().density;
        this.dividerHeight = dividerHeight * density;
        this.marginLeft = marginLeft * density;
        this.marginRight = marginRight * density;
        this.paint = new Paint();
        paint.setColor(DecorationColor);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The superclass clears outRect to zero first, so only the bottom is set; rounding up
        // means 0.75 px still reserves 1 px, and every row gets this offset, the last one
        // included.
        outRect.bottom = (int) Math.ceil(dividerHeight);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        float left = parent.getPaddingLeft() + marginLeft;
        // Example: width 1080, no padding and marginRight 16 dp at density 3 give right = 1080 − 0
        // − 48 = 1032.
        float right = parent.getWidth() - parent.getPaddingRight() - marginRight;
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            // Compares the adapter position with the item count so that the last item gets no line
            // even when several children are on screen.
            if (parent.getChildAdapterPosition(child) == state.getItemCount() - 1) {
                continue;
            }
            // The line starts at the child's bottom edge, inside the gap that getItemOffsets
            // reserved.
            float top = child.getBottom();
            c.drawRect(left, top, right, top + dividerHeight, paint);
        }
    }
}
