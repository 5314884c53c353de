/*
 * Draws centred group titles in a gap above the first item of each group in a RecyclerView list.
 * The callback supplies each position's group id and title. getItemOffsets opens a topGap-high
 * space above a group's first item, and onDraw writes the title centred in that space. Items whose
 * group id is "-1" get no gap or title. A first item whose NameBean name is empty also gets no
 * gap.
 */
package com.jalnelia.car.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnelia.R;
import com.jalnelia.widget.NameBean;
import com.jalnelia.widget.SectionDecoration;

import java.util.List;

/**
 * 分期首页头部
 */

public class StagingDecoration extends RecyclerView.ItemDecoration {

    /**
     * Fill colour for paint, used by the rectangle drawn in onDraw when the group title is empty.
     */
    private final int DecorationColor = 0xF4F7FA;
    private final int TextColor = 0xFF71767A;

    private Context context;
    private List<NameBean> nameBeanList;
    private Paint.FontMetrics fontMetrics;
    private TextPaint textPaint;
    private Paint paint;

    private SectionDecoration.DecorationCallback callback;
    /**
     * Height in pixels of the space above each group's first item, read from
     * R.dimen.sectioned_top. onDraw centres the title within it.
     */
    private int topGap;

    public StagingDecoration(List<NameBean> list, Context context, SectionDecoration.DecorationCallback callback) {
        this.nameBeanList = list;
        this.context = context;
        this.callback = callback;
        Resources resources = context.getResources();

        this.paint = new Paint();
        paint.setColor(DecorationColor);

        this.textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        // 14 times the screen density gives the text size in pixels, matching 14dp on any screen.
        textPaint.setTextSize(14 * context.getResources().getDisplayMetrics().density);
        textPaint.setColor(TextColor);
        textPaint.setTextAlign(Paint.Align.LEFT);

        this.fontMetrics = new Paint.FontMetrics();

        topGap = resources.getDimensionPixelSize(R.dimen.sectioned_top);
    }

    /**
     * 留出 头部布局的位置
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Position is taken from the adapter for this view, because the method gets no position
        // argument and child index differs from adapter position.
        int pos = parent.getChildAdapterPosition(view);//这个参数注意不要使用position;

        // A negative position means the view has no adapter position, for example during removal,
        // so no offset is set.
        if (pos < 0) {
            return;
        }

        if (callback.getGroupId(pos).equals("-1")) {
            return;
        }

        // Only the first item of a group gets the gap. Example: group ids A, A, B give offsets
        // topGap, 0, topGap.
        if (pos != 0 && (!isFirstInGroup(pos))) {
            outRect.top = 0;
        } else {
            outRect.top = topGap;
            // nameBeanList is indexed by adapter position, so it must have at least as many
            // entries as the adapter.
            if (TextUtils.isEmpty(nameBeanList.get(pos).getName())) {
                outRect.top = 0;//去除顶部分割条
            }
        }

    }

    /**
     * 当前的item是不是每组的第一个
     */
    private boolean isFirstInGroup(int pos) {
        // Compares the group id of the item before with this item's. A change in id marks the
        // start of a new group.
        if (pos == 0)
            return true;
        String tag = callback.getGroupId(pos - 1);//上一个的tag
        String nextTag = callback.getGroupId(pos);//当前的tag
        return !(tag.equals(nextTag));
    }

    /**
     * 画顶部标签
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

        // Horizontal bounds inside the RecyclerView's padding, used only by the empty-title
        // rectangle.
        final int pl = parent.getPaddingLeft();
        final int pr = parent.getWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {

            View view = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(view);

            if (position < 0) {
                return;
            }

            if (callback.getGroupId(position).equals("-1")) {
                return;
            }

            //这里是标签上的文字
            String groupName = callback.getGroupFirstLine(position).toUpperCase();
            if (groupName.isEmpty()) {

                c.drawRect(pl, view.getTop(), pr, view.getTop(), paint);
                return;
            }

            // Titles are drawn only for the first visible item of a group, inside the gap that
            // getItemOffsets reserved above it.
            if (position == 0 || isFirstInGroup(position)) {
                float bottom = view.getTop() + 0;
                Rect textBounds = new Rect();
                textPaint.getTextBounds(groupName, 0, groupName.length(), textBounds);
                int textHeight = textBounds.height();


                // 40px of horizontal padding around the measured text, 20 on each side. For
                // example, on a 1000px-wide list a 100px title gives a 140px-wide box with left
                // edge at 430.
                float DecorationWidth = textBounds.width() + 40;

                RectF rect = new RectF();
                // The box is centred on the midpoint of the gap, bottom − topGap/2, with height
                // text height plus 30px. topGap/2 uses integer division.
                rect.set(parent.getWidth() / 2 - DecorationWidth / 2, bottom - topGap / 2 - (textHeight + 30) / 2.0F,
                        parent.getWidth() / 2 + DecorationWidth / 2, bottom - topGap / 2 + (textHeight + 30) / 2.0F);

                //画分组名
                c.drawText(groupName, rect.left + 20, rect.centerY() - textBounds.exactCenterY(), textPaint);
            }

        }

    }
}
