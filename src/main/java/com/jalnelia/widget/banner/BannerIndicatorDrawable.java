/*
 * Draws a centered row of white dots plus a white rounded bar that stretches from the first dot to
 * the current one, serving as a banner's page indicator. A caller reports paging progress through
 * setCurPositionAndCurPercent, which stores a 1-based position and a fraction and then asks for a
 * redraw. draw then lays out the dots and works out where the bar ends from those two values.
 */
package com.jalnelia.widget.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class BannerIndicatorDrawable extends Drawable {

    private int count;

    private Paint mPaint;

    /**
     * Fraction of the way from curPosition toward targetPosition, applied only to the bar's right
     * edge.
     */
    private float curPercent;

    /**
     * 1-based index of the dot the bar currently reaches; drawCorver resets it to 1 when it
     * exceeds count.
     */
    private int curPosition;
    private int targetPosition;

    private Context mContext;
    private ImageView parent;
    private float mDensity;

    public BannerIndicatorDrawable(ImageView parent, int count) {
        this.parent = parent;
        this.count = count;
        mContext = parent.getContext();
        this.parent = parent;
        mDensity = mContext.getResources().getDisplayMetrics().density;
        initPaint();
    }

    private void initPaint() {
        mPaint = new Paint();
        mPaint.setColor(Color.WHITE);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();

        // Despite its name this value is each dot's diameter, because circles are drawn with
        // radius/2 and placed 2*radius apart.
        int radius = Math.min(width, height);

        drawIndicatorPoint(canvas, radius, width, height);
        drawCorver(canvas, radius, width, height);

    }

    /**
     * 绘制indicator
     * @param canvas
     * @param radius
     * @param width
     * @param height
     */
    private void drawIndicatorPoint(Canvas canvas, int radius, int width, int height) {

        // 计算点之间宽度，点等宽等高
        // 公式：radius * (count*2-1)
        int totalArea = radius * (count * 2 - 1);

        // 公式计算 每个点的圆心横坐标
        for (int i = 0; i < count; i++) {
            // Example: width 100, height 10 and count 3 give radius 10 and totalArea 50, so the
            // centers land at 30, 50 and 70.
            int x = width / 2 - totalArea / 2 + radius / 2 + i * 2 * radius;

            canvas.drawCircle(x, height / 2, radius / 2, mPaint);

        }

    }

    /**
     * 绘制移动的圆点
     * @param canvas
     * @param radius
     * @param width
     * @param height
     */
    private void drawCorver(Canvas canvas, int radius, int width, int height) {
        if (curPosition < count) {
            targetPosition = curPosition + 1;
        } else if (curPosition == count) { // 如果当前是最后一个点，那么下一个点就是第一个点
            targetPosition = 1;
        } else { // 如果当前超出count范围，按照第一个点来设置
            curPosition = 1;
            targetPosition = 1;
        }

        // 计算点之间宽度，点等宽等高
        // 公式：radius * (count*2-1)
        int totalArea = radius * (count * 2 - 1);
        //最左边点的左边缘坐标x
        float startX = width / 2 - totalArea / 2;
        // 公式计算 移动圆点的右边缘横坐标
        float endX = startX + radius + (curPosition - 1) * 2 * radius + (targetPosition - curPosition) * 2 * radius * curPercent;
        // The bar spans the full height and has corner radius radius/2, so when height is the
        // smaller side it ends in half-circles matching the dots.
        RectF rect = new RectF(startX, 0, endX, height);

        canvas.drawRoundRect(rect, radius / 2, radius / 2, mPaint);
    }

    /**
     * 设置当前位置和百分比
     * @param position
     * @param percent
     */
    public void setCurPositionAndCurPercent(int position, float percent) {
        this.curPosition = position;
        this.curPercent = percent;
        // The redraw is requested through the drawable's callback, normally the view it is set on.
        invalidateSelf();
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return PixelFormat.UNKNOWN;
    }
}
