/*
 * Replacement span that takes the whole content width of its view and draws six outlined boxes. It
 * uses the same cell width as CodeSpan, so each box lines up under one code character.
 */
package com.jalnelia.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;
import android.view.View;

/**
 * Draws the six boxes behind a verification code field (the CodeSpan field lies over it).
 */
public class BlockSpan extends ReplacementSpan {
    private final View parent;

    public BlockSpan(View parent) {
        this.parent = parent;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Copies the paint's font metrics, so the line keeps its normal text height even though
        // the covered text is never drawn.
        if (fm != null) {
            paint.getFontMetricsInt(fm);
        }
        return CodeSpan.contentWidth(parent);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        float cell = CodeSpan.contentWidth(parent) / (float) CodeSpan.CELLS;
        // Each box is inset by an eighth of a cell on both sides: a 600 px content width gives 100
        // px cells and 75 px boxes.
        float gap = cell / 8;
        Paint.Style style = paint.getStyle();
        paint.setStyle(Paint.Style.STROKE);
        for (int i = 0; i < CodeSpan.CELLS; i++) {
            canvas.drawRect(x + cell * i + gap, top + 1, x + cell * (i + 1) - gap, bottom - 1, paint);
        }
        // The paint is shared with the text layout, so its original style is restored.
        paint.setStyle(style);
    }
}
