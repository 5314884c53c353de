/*
 * Builds one TextView per title in a horizontal row and colours the tabs by currentPosition.
 * setTabsText rebuilds all tabs. The position and colour setters recolour the existing tabs
 * through updateTabs. setTextSize only stores the size, so it must come before setTabsText to take
 * effect.
 */
package com.jalnelia.order.adress;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The row of level titles above an address choice. The tab at the current position is drawn in
 * the selected colour; a tap reports its index to the TabOnClickListener.
 */
public class PagerSlidingTabStrip extends LinearLayout {
    /**
     * An empty array rather than null, so the loops can always run.
     */
    private String[] tabsText = new String[0];
    private int currentPosition;
    private int textSize;
    private int textColor = 0xFF666666;
    private int selectedColor = 0xFF333333;
    private TabOnClickListener tabOnClickListener;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTabsText(String[] tabsText) {
        this.tabsText = tabsText == null ? new String[0] : tabsText;
        removeAllViews();
        for (int i = 0; i < this.tabsText.length; i++) {
            // The index is copied to a final local so each click listener reports its own tab.
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(this.tabsText[i]);
            tab.setGravity(Gravity.CENTER);
            // Padding is in raw pixels.
            tab.setPadding(24, 16, 24, 16);
            if (textSize > 0) {
                // The stored size is in pixels. Zero keeps the TextView default size.
                tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (tabOnClickListener != null) {
                        tabOnClickListener.onClick(v, position);
                    }
                }
            });
            addView(tab);
        }
        updateTabs();
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        updateTabs();
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        updateTabs();
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
        updateTabs();
    }

    public void setTabOnClickListener(TabOnClickListener tabOnClickListener) {
        this.tabOnClickListener = tabOnClickListener;
    }

    /**
     * A currentPosition outside the tab range leaves every tab in the normal colour.
     */
    private void updateTabs() {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == currentPosition ? selectedColor : textColor);
        }
    }
}
