/*
 * A signature pad. Touches extend a single Path, and onDraw paints it both on screen and into an
 * off-screen bitmap, inside a light-gray rounded border. onLayout sizes the bitmap to the view.
 * getBitmap returns it once a touch has been made, and clear resets the path and starts a fresh
 * bitmap. An ImageView passed to setGongView is hidden as soon as a stroke begins.
 */
package com.jalnelia.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

public class SignView extends View implements View.OnTouchListener{

    /**
     * stroke is the pen width and bound is both the border width and its inset, in pixels. init
     * sets them to 3 and 1.
     */
    public int stroke;
    public int bound;

    Path path;
    Canvas bitmapCanvas;
    Bitmap bitmap = null;
    Rect boundary;
    boolean isdraw;
    private ImageView mImageView;
    private int width;
    private int height;
    public float getBound() {
        return bound;
    }

    public void setBound(int b) {
        bound = b;    }

    public void setStroke(int s){
        stroke = s;
    }

    public float getStroke(){
        return stroke;
    }

    public SignView(Context context) {
        super(context);
        init();
    }

    public SignView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SignView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public SignView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        width = getWidth();
        height = getHeight();

        // The bitmap is recreated on every layout pass, and the next onDraw repaints the whole
        // path into it. Its size is the view size minus bound. For example, a 300 by 200 view with
        // bound 1 gives a 299 by 199 bitmap.
        bitmap = Bitmap.createBitmap(width - bound, height - bound, Bitmap.Config.ARGB_8888);
        bitmapCanvas = new Canvas(bitmap);
        boundary = new Rect(bound, bound, width - bound, height - bound);

    }

    private void init() {
        path = new Path();
        isdraw = false;
        stroke = 3;
        bound = 1;

        setOnTouchListener(this);
    }

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.BLACK);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(stroke);

        Paint bigPaint = new Paint();
        bigPaint.setStyle(Paint.Style.STROKE);
        bigPaint.setColor(Color.LTGRAY);
        bigPaint.setAntiAlias(true);
        bigPaint.setStrokeWidth(bound);

        canvas.drawPath(path, paint);
        // The whole path is drawn into the bitmap again on every frame, which keeps it in step
        // with the screen. Parts of the path past the bitmap's right or bottom edge are cut off.
        bitmapCanvas.drawPath(path, paint);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            // The border is inset by bound on each side and has 10-pixel corner radii. The
            // float-coordinate overload is used from KITKAT_WATCH on, and older versions draw
            // through a RectF.
            canvas.drawRoundRect(bound, bound, width - bound, height - bound, 10, 10, bigPaint);
        } else {
            RectF rectF = new RectF(bound, bound, width - bound, height - bound);
            canvas.drawRoundRect(rectF, 10, 10, bigPaint);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // isdraw becomes true on the first touch event of any kind, even one that adds nothing
        // visible.
        isdraw = true;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                path.moveTo(event.getX(), event.getY());
                // setGongView must have been called before the first touch, because the start of
                // each stroke hides that image view.
                mImageView.setVisibility(View.GONE);
                invalidate();
                break;
            // MOVE falls through into the UP case, which only breaks, so neither does any more
            // work.
            case MotionEvent.ACTION_MOVE:
                path.lineTo(event.getX(), event.getY());
                invalidate();
            case MotionEvent.ACTION_UP:
                break;

        }
        // Returning true claims the whole gesture, so MOVE and UP events keep arriving.
        return true;
    }

    public Bitmap getBitmap() {
        // Before any touch, callers get null instead of a blank bitmap.
        if (isdraw == false) {
            return null;
        }
        return bitmap;
    }

    public void clear() {
        path.reset();
        // This reuses the size from the last layout pass, so clear only works after the view has
        // been laid out.
        bitmap = Bitmap.createBitmap(width - bound, height - bound, Bitmap.Config.ARGB_8888);
        bitmapCanvas = new Canvas(bitmap);
        invalidate();
    }

    public void setGongView(ImageView mImageView) {
        this.mImageView = mImageView;
    }
}
