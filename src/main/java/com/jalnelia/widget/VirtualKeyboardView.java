/*
 * Builds a vertical layout in code: a 48 dp "下一步" bar, then a three-column grid of twelve keys
 * backed by valueList. Each key map holds "name", the text to enter, and "label", the text shown,
 * and the grid's adapter reads only "label". The view sets no click listeners itself, so callers
 * attach them through getGridView() and getNextTextView().
 */
package com.jalnelia.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Number pad: a "next" button above a grid of keys 1-9, ".", 0 and delete. Key i puts
 * getValueList().get(i).get("name") into the field; the delete key (11) has an empty name.
 */
public class VirtualKeyboardView extends LinearLayout {
    private final ArrayList<Map<String, String>> valueList = new ArrayList<>();
    private final GridView gridView;
    private final TextView nextTextView;

    public VirtualKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        nextTextView = new TextView(context);
        nextTextView.setText("下一步");
        nextTextView.setTextColor(Color.WHITE);
        nextTextView.setGravity(Gravity.CENTER);
        addView(nextTextView, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (48 * density)));

        // The array order sets the grid positions: 1 to 9 fill the first three rows, then ".", "0"
        // and the empty delete key take positions 9, 10 and 11.
        String[] keys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", ".", "0", ""};
        for (String key : keys) {
            Map<String, String> map = new HashMap<>();
            map.put("name", key);
            map.put("label", key.isEmpty() ? "删除" : key);
            valueList.add(map);
        }
        gridView = new GridView(context);
        gridView.setNumColumns(3);
        // With 1 px spacing, the grey background shows between the white keys as grid lines.
        gridView.setBackgroundColor(0xFFD1D5DB);
        gridView.setHorizontalSpacing(1);
        gridView.setVerticalSpacing(1);
        gridView.setAdapter(new SimpleAdapter(context, valueList, android.R.layout.simple_list_item_1,
                new String[]{"label"}, new int[]{android.R.id.text1}) {
            @Override
            public android.view.View getView(int position, android.view.View convertView, android.view.ViewGroup parent) {
                // Each row from SimpleAdapter gets its label centred and a white background, so
                // the spacing lines show around it.
                android.view.View view = super.getView(position, convertView, parent);
                ((TextView) view).setGravity(Gravity.CENTER);
                view.setBackgroundColor(Color.WHITE);
                return view;
            }
        });
        addView(gridView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Returns the live list the adapter draws from, not a copy.
     */
    public ArrayList<Map<String, String>> getValueList() {
        return valueList;
    }

    public GridView getGridView() {
        return gridView;
    }

    public TextView getNextTextView() {
        return nextTextView;
    }
}
