/*
 * Draws a column of index letters in equal slices of the padded height and turns touches into
 * letter choices. The letters are the fixed A–Z and #. If setNeedRealIndex(true) is set and rows
 * exist, they are instead the distinct tags of the rows in row order, and both setters rebuild
 * them. getIndexTag gives each row's tag; the touch handler also uses it to find the first
 * matching row and scroll it to the top. While pressed, the bar tints itself, colours the chosen
 * letter and shows it in the optional TextView, and lifting clears all three.
 */
package com.jalnelia.widget.indexbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalnelia.module.IndexBar.bean.IIndexTargetInterface;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Side bar of index letters. Touching a letter shows it in the pressed-letter TextView and
 * scrolls the list to the first row whose pinyin starts with it.
 */
public class IndexBar extends View {
    private static final String[] INDEX_STRING = {"A", "B", "C", "D", "E", "F", "G", "H", "I",
            "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    /**
     * Starts as the full set so the bar draws letters before any rows are given.
     */
    private List<String> mIndexDatas = new ArrayList<>(Arrays.asList(INDEX_STRING));
    private boolean isNeedRealIndex;
    private TextView mPressedShowTextView;
    private LinearLayoutManager mLayoutManager;
    protected List<?> mSourceDatas;
    private Paint mPaint;
    /**
     * Slot of the letter under the finger, or -1 when not pressed; onDraw colours this slot.
     */
    private int mPressedIndex = -1;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public IndexBar setmPressedShowTextView(TextView mPressedShowTextView) {
        this.mPressedShowTextView = mPressedShowTextView;
        return this;
    }

    /** true: show only the letters the rows have, instead of A-Z and #. */
    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        isNeedRealIndex = needRealIndex;
        // Rebuilds at once so the switch also covers rows that were set earlier.
        initIndexDatas();
        return this;
    }

    public IndexBar setmLayoutManager(LinearLayoutManager mLayoutManager) {
        this.mLayoutManager = mLayoutManager;
        return this;
    }

    public IndexBar setmSourceDatas(List<?> mSourceDatas) {
        this.mSourceDatas = mSourceDatas;
        initIndexDatas();
        invalidate();
        return this;
    }

    /** The index letter of a row: the first letter of its pinyin, upper case, or "#". */
    protected String getIndexTag(Object bean) {
        String pinyin = null;
        if (bean instanceof BaseIndexPinyinBean) {
            pinyin = ((BaseIndexPinyinBean) bean).getPinYin();
        } else if (bean instanceof IIndexTargetInterface) {
            pinyin = ((IIndexTargetInterface) bean).getTarget();
        } else if (bean != null) {
            // Beans outside the index-bean family that still carry a pinyin or a first letter.
            for (String name : new String[]{"getPinYin", "getCarBrandFirstLetter"}) {
                try {
                    Method m = bean.getClass().getMethod(name);
                    pinyin = (String) m.invoke(bean);
                    // Stops at the first method that runs, even if it returned null, which also
                    // gives #.
                    break;
                } catch (Exception ignored) {
                }
            }
        }
        return toTag(pinyin);
    }

    protected static String toTag(String pinyin) {
        if (pinyin == null || pinyin.isEmpty()) {
            return "#";
        }
        // Only A–Z counts: "zhang" gives Z, while a digit or any other first character gives #.
        String first = pinyin.substring(0, 1).toUpperCase();
        return first.matches("[A-Z]") ? first : "#";
    }

    private void initIndexDatas() {
        if (isNeedRealIndex && mSourceDatas != null) {
            // LinkedHashSet drops repeats but keeps first-seen order, so the bar follows the rows,
            // not the alphabet: rows tagged B, A, B give B, A.
            LinkedHashSet<String> tags = new LinkedHashSet<>();
            for (Object bean : mSourceDatas) {
                tags.add(getIndexTag(bean));
            }
            mIndexDatas = new ArrayList<>(tags);
        } else {
            mIndexDatas = new ArrayList<>(Arrays.asList(INDEX_STRING));
        }
        requestLayout();
    }

    /** Position of the first row with this letter, or -1. */
    private int getPosByTag(String tag) {
        if (mSourceDatas == null) {
            return -1;
        }
        // Linear scan that recomputes each row's tag, reflection included, each time a new letter
        // is touched.
        for (int i = 0; i < mSourceDatas.size(); i++) {
            if (tag.equals(getIndexTag(mSourceDatas.get(i)))) {
                return i;
            }
        }
        return -1;
    }

    protected void scrollToPosition(int position) {
        if (mLayoutManager != null) {
            // Offset 0 puts the row at the top of the list instead of just bringing it into view.
            mLayoutManager.scrollToPositionWithOffset(position, 0);
        }
    }

    private float getGapHeight() {
        // Math.max(1, …) keeps an empty letter list from dividing by zero; a 540-px bar with 27
        // letters gives 20-px slots.
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) Math.max(1, mIndexDatas.size());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float gap = getGapHeight();
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        for (int i = 0; i < mIndexDatas.size(); i++) {
            mPaint.setColor(i == mPressedIndex ? 0xFF3478F6 : 0xFF666666);
            // Centres the text's box from fm.top to fm.bottom within its slot; fm.top is negative,
            // so subtracting it lowers the baseline.
            float baseline = getPaddingTop() + gap * i + (gap - fm.bottom - fm.top) / 2;
            canvas.drawText(mIndexDatas.get(i), getWidth() / 2f, baseline, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (mIndexDatas.isEmpty()) {
                    return true;
                }
                // Slot under the finger. It is clamped next, so a drag above or below the bar
                // picks the first or last letter.
                int index = (int) ((event.getY() - getPaddingTop()) / getGapHeight());
                index = Math.max(0, Math.min(mIndexDatas.size() - 1, index));
                // Acts only when the finger enters a new slot, so moving within one letter does
                // not scroll again.
                if (index != mPressedIndex) {
                    mPressedIndex = index;
                    String tag = mIndexDatas.get(index);
                    if (mPressedShowTextView != null) {
                        mPressedShowTextView.setVisibility(View.VISIBLE);
                        mPressedShowTextView.setText(tag);
                    }
                    int position = getPosByTag(tag);
                    // A letter with no row, which the fixed set allows, is still shown but scrolls
                    // nothing.
                    if (position != -1) {
                        scrollToPosition(position);
                    }
                    invalidate();
                }
                setBackgroundColor(0x22000000);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            // Any other action ends the press just as up or cancel do.
            default:
                mPressedIndex = -1;
                setBackgroundColor(0x00000000);
                if (mPressedShowTextView != null) {
                    mPressedShowTextView.setVisibility(View.GONE);
                }
                invalidate();
                return true;
        }
    }
}
