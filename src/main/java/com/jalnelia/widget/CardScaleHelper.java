/*
 * Attaches a PagerSnapHelper so flings stop with one card centred, and records that card's adapter
 * position whenever scrolling goes idle. On each scroll step it rescales every visible child by
 * its distance from the centre. Calling setCurrentItemPos before attaching chooses the card that
 * attachToRecyclerView scrolls to.
 */
package com.jalnelia.widget;

import android.view.View;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Turns a horizontal RecyclerView into a card gallery: one card at a time snaps to the centre,
 * its neighbours are drawn smaller, and getCurrentItemPos() tells which card is shown.
 */
public class CardScaleHelper {
    private static final float SCALE = 0.9f;
    private int currentItemPos;
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();

    public void attachToRecyclerView(final RecyclerView recyclerView) {
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View snap = snapHelper.findSnapView(rv.getLayoutManager());
                    // findSnapView gives null when there is nothing to snap to; the last recorded
                    // position is kept then.
                    if (snap != null) {
                        currentItemPos = rv.getChildAdapterPosition(snap);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                scaleChildren(rv);
            }
        });
        // Jumps without animation to the stored position, which is 0 unless setCurrentItemPos ran
        // first.
        recyclerView.scrollToPosition(currentItemPos);
    }

    private void scaleChildren(RecyclerView rv) {
        float center = rv.getWidth() / 2f;
        for (int i = 0; i < rv.getChildCount(); i++) {
            View child = rv.getChildAt(i);
            // Distance of the child's centre from the list's centre, in child widths, capped at 1.
            // In an 800 px list, a 600 px child 300 px off centre gives 0.5 and scale 0.95. Max(1,
            // width) avoids dividing by zero for an unmeasured child.
            float offset = Math.abs(child.getLeft() + child.getWidth() / 2f - center);
            float fraction = Math.min(1f, offset / Math.max(1, child.getWidth()));
            float scale = 1f - (1f - SCALE) * fraction;
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
    }

    public int getCurrentItemPos() {
        return currentItemPos;
    }

    public void setCurrentItemPos(int currentItemPos) {
        this.currentItemPos = currentItemPos;
    }
}
