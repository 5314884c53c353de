/*
 * Pages a horizontal RecyclerView one item at a time with a PagerSnapHelper and pins a thin
 * indicator strip near the bottom. initBanner sets realCount, installs the adapter and indicator
 * drawable, and moves an adapter with more items than real pages to a page-1 position near its
 * middle. The scroll listener then maps the first visible position and its offset to a real page.
 * It feeds the drawable on every scroll, but notifies the listener only when the rounded page
 * changes.
 */
package com.jalnelia.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Banner: a horizontal pager over the config's adapter, one page at a time, with a dot indicator
 * below. An adapter with an endless count starts in its middle, so it can be swiped both ways.
 * The listener gets the shown page, counted from 1.
 */
public class RecyclerBanner extends FrameLayout {
    private final RecyclerView recyclerView;
    private final LinearLayoutManager layoutManager;
    private final ImageView indicator;
    private BannerIndicatorDrawable indicatorDrawable;
    private OnPagerChangeListener onPagerChangeListener;
    /**
     * Number of real pages. It stays 0 until initBanner runs, which makes the scroll listener
     * return early instead of taking a modulo by zero.
     */
    private int realCount;
    /**
     * Last page sent to the listener; -1 makes the first scroll after initBanner always report.
     */
    private int currentPage = -1;

    public RecyclerBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        float density = getResources().getDisplayMetrics().density;
        indicator = new ImageView(context);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, (int) (6 * density),
                Gravity.BOTTOM);
        lp.bottomMargin = (int) (10 * density);
        addView(indicator, lp);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                // Returns -1 when nothing is laid out, which the check below catches.
                int first = layoutManager.findFirstVisibleItemPosition();
                View view = layoutManager.findViewByPosition(first);
                if (first < 0 || view == null || realCount == 0) {
                    return;
                }
                // Fraction of the first visible page scrolled off to the left: a 1080-px page
                // whose left edge is at -270 gives 0.25.
                float percent = view.getWidth() == 0 ? 0 : -view.getLeft() / (float) view.getWidth();
                if (indicatorDrawable != null) {
                    indicatorDrawable.setCurPositionAndCurPercent(first % realCount + 1, percent);
                }
                // Takes the nearer page, then wraps to 1..realCount: with realCount 3, first 7 and
                // percent 0.6, this gives 8 % 3 + 1 = 3.
                int page = (percent > 0.5f ? first + 1 : first) % realCount + 1;
                if (page != currentPage) {
                    currentPage = page;
                    if (onPagerChangeListener != null) {
                        onPagerChangeListener.onPageChange(page);
                    }
                }
            }
        });
    }

    public void initBanner(BannerConfig config) {
        RecyclerView.Adapter adapter = config.getAdapter();
        // Without IBannerAdapter, the item count itself is the page count, so the middle jump
        // below never applies.
        realCount = adapter instanceof IBannerAdapter ? ((IBannerAdapter) adapter).realDataSize() : adapter.getItemCount();
        recyclerView.setAdapter(adapter);
        currentPage = -1;
        // A single page, or none, gets no indicator.
        if (realCount > 1) {
            indicatorDrawable = new BannerIndicatorDrawable(indicator, realCount);
            indicator.setImageDrawable(indicatorDrawable);
            indicatorDrawable.setCurPositionAndCurPercent(1, 0);
        } else {
            indicatorDrawable = null;
            indicator.setImageDrawable(null);
        }
        if (realCount > 0 && adapter.getItemCount() > realCount) {
            int middle = adapter.getItemCount() / 2;
            // Rounds the middle down to a multiple of realCount so the first shown item is page 1:
            // 1000 items and 3 pages give middle 500 and position 498.
            layoutManager.scrollToPosition(middle - middle % realCount);
        }
    }

    public void setOnPagerChangeListener(OnPagerChangeListener onPagerChangeListener) {
        this.onPagerChangeListener = onPagerChangeListener;
    }

    public interface OnPagerChangeListener {
        void onPageChange(int currentPosition);
    }
}
