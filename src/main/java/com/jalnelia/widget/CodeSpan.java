/*
 * Replacement span that takes its parent view's content width and draws up to six characters of
 * the covered text, each centred in its own sixth of that width. BlockSpan reuses CELLS and
 * contentWidth to draw the matching boxes.
 */
package com.jalnelia.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;
import android.view.View;

/**
 * Draws a verification code one character per cell, in six equal cells across the field.
 */
public class CodeSpan extends ReplacementSpan {
    static final int CELLS = 6;
    private final View parent;

    public CodeSpan(View parent) {
        this.parent = parent;
    }

    static int contentWidth(View parent) {
        // The view width minus horizontal padding, never negative; it is 0 before layout.
        return Math.max(0, parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight());
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        if (fm != null) {
            paint.getFontMetricsInt(fm);
        }
        return contentWidth(parent);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        float cell = contentWidth(parent) / (float) CELLS;
        Paint.Align align = paint.getTextAlign();
        paint.setTextAlign(Paint.Align.CENTER);
        // Characters past the sixth are not drawn.
        for (int i = start; i < end && i - start < CELLS; i++) {
            // A 600 px content width gives 100 px cells, so the third character is centred at x +
            // 250.
            canvas.drawText(text, i, i + 1, x + cell * (i - start) + cell / 2, y, paint);
        }
        // The caller's alignment is restored on the shared paint.
        paint.setTextAlign(align);
    }
}
