package com.jalnelia.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnelia.R;

import java.util.List;

/**
 * Section headers for a list: a gap above the first row of each group with the group's name in
 * it, and the current group's header kept at the top while scrolling.
 */
public class SectionDecoration extends RecyclerView.ItemDecoration {

    private DecorationCallback callback;
    private TextPaint textPaint;
    private Paint paint;
    private int topGap;
    private int textLeft;

    public SectionDecoration(Context context, DecorationCallback callback) {
        this.callback = callback;
        float density = context.getResources().getDisplayMetrics().density;
        paint = new Paint();
        paint.setColor(0xFFF4F7FA);
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(14 * density);
        textPaint.setColor(0xFF71767A);
        topGap = context.getResources().getDimensionPixelSize(R.dimen.sectioned_top);
        textLeft = (int) (15 * density);
    }

    /**
     * Puts a fresh decoration over list on recyclerView, in place of any earlier one: row i
     * belongs to the group named list.get(i).getName() (rows without a name have no header).
     */
    public static void bindDataAndView(final List<? extends NameBean> list, RecyclerView recyclerView,
                                       SectionDecoration decoration, Context context) {
        if (decoration != null) {
            recyclerView.removeItemDecoration(decoration);
        }
        for (int i = recyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
            if (recyclerView.getItemDecorationAt(i) instanceof SectionDecoration) {
                recyclerView.removeItemDecorationAt(i);
            }
        }
        recyclerView.addItemDecoration(new SectionDecoration(context, new DecorationCallback() {
            @Override
            public String getGroupId(int position) {
                if (position < list.size() && list.get(position).getName() != null) {
                    return list.get(position).getName();
                }
                return "-1";
            }

            @Override
            public String getGroupFirstLine(int position) {
                if (position < list.size() && list.get(position).getName() != null) {
                    return list.get(position).getName();
                }
                return "";
            }
        }));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.top = getTopOffset(parent.getChildAdapterPosition(view));
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int[] positions = new int[parent.getChildCount()];
        for (int i = 0; i < positions.length; i++) {
            positions[i] = parent.getChildAdapterPosition(parent.getChildAt(i));
        }
        drawHeaders(c, parent, positions);
    }

    /** Height of the header gap above the row at pos (0 for all but a group's first row). */
    public int getTopOffset(int pos) {
        if (pos < 0 || "-1".equals(callback.getGroupId(pos)) || callback.getGroupFirstLine(pos).isEmpty()) {
            return 0;
        }
        return isFirstInGroup(pos) ? topGap : 0;
    }

    /** Draws the headers of parent's children, whose adapter positions are given in order. */
    public void drawHeaders(Canvas c, ViewGroup parent, int[] positions) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < positions.length; i++) {
            int pos = positions[i];
            if (pos < 0 || (i > 0 && !isFirstInGroup(pos))) {
                continue;
            }
            String groupId = callback.getGroupId(pos);
            String label = callback.getGroupFirstLine(pos).toUpperCase();
            if ("-1".equals(groupId) || label.isEmpty()) {
                continue;
            }
            View child = parent.getChildAt(i);
            float bottom = child.getTop();
            if (i == 0) {
                // The top group's header stays pinned until the next group pushes it up.
                bottom = Math.max(topGap, bottom);
                if (i + 1 < positions.length && positions[i + 1] >= 0
                        && !groupId.equals(callback.getGroupId(positions[i + 1]))) {
                    bottom = Math.min(bottom, child.getBottom());
                }
            }
            c.drawRect(left, bottom - topGap, right, bottom, paint);
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            float baseline = bottom - (topGap - (fm.bottom - fm.top)) / 2 - fm.bottom;
            c.drawText(label, left + textLeft, baseline, textPaint);
        }
    }

    private boolean isFirstInGroup(int pos) {
        return pos == 0 || !callback.getGroupId(pos - 1).equals(callback.getGroupId(pos));
    }

    public interface DecorationCallback {
        String getGroupId(int position);

        String getGroupFirstLine(int position);
    }
}
