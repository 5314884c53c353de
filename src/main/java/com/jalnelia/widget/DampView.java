/*
 * ScrollView that stretches the image set through setImageView when the page is at the top and
 * dragged downward: the image grows by half the finger's travel and those moves are consumed. On
 * release or cancel the image goes back to the height it had when the pull started. startY is
 * taken on the down event both here and in onInterceptTouchEvent, since the down event can go to a
 * child first.
 */
package com.jalnelia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

/**
 * ScrollView whose header image stretches when the page is pulled down at the top, and springs
 * back on release.
 */
public class DampView extends ScrollView {
    private ImageView imageView;
    private int imageHeight;
    private float startY;
    private boolean pulling;

    public DampView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            startY = ev.getY();
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Without an image view, every event goes straight to the ScrollView.
        if (imageView == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - startY;
                if (getScrollY() == 0 && dy > 0) {
                    // The height is sampled only when a pull begins, so the stretch is measured
                    // from the resting height rather than from an already stretched one.
                    if (!pulling) {
                        pulling = true;
                        imageHeight = imageView.getHeight();
                    }
                    ViewGroup.LayoutParams lp = imageView.getLayoutParams();
                    // Half the drag distance: pulling 200 px down makes a 300 px image 400 px
                    // tall.
                    lp.height = imageHeight + (int) (dy / 2);
                    imageView.setLayoutParams(lp);
                    // Returning true consumes the move, so the ScrollView does not also act on it.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Both up and cancel restore the height, so an interrupted gesture does not leave
                // the image stretched.
                if (pulling) {
                    pulling = false;
                    ViewGroup.LayoutParams lp = imageView.getLayoutParams();
                    lp.height = imageHeight;
                    imageView.setLayoutParams(lp);
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }
}
