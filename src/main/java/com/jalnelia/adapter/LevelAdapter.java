/*
 * Feeds a list-style view with level tags, with an extra "all" entry at position 0 that shifts
 * every real level down by one place. getView writes each tag's text and picks its background and
 * text color by comparing the row against the index stored through setSelectedItem.
 * setSelectedItem does not notify, so the caller must refresh the view after changing the
 * selection.
 */
package com.jalnelia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalnelia.R;
import com.jalnelia.activity.OtherConditionActivity;
import com.jalnelia.bean.BrandBean;
import com.jalnelia.cofig.MyApplication;

import java.util.List;

public class LevelAdapter extends BaseAdapter {
    private List<BrandBean.DataBean.TAGLEVELBean> taglevelBean;
    private Context context;
    /**
     * Holds a level index, not a row position: -1 selects the leading "all" row, 0 selects the
     * first level, and so on.
     */
    private int selectedItem=-1;

    public LevelAdapter(List<BrandBean.DataBean.TAGLEVELBean> tagLevel, OtherConditionActivity otherConditionActivity) {
        context = otherConditionActivity;
        taglevelBean=tagLevel;
    }

    @Override
    public int getCount() {
        // One extra row for the "all" entry, so an empty level list still yields one row.
        return taglevelBean.size()+1;
    }

    @Override
    public Object getItem(int i) {
        // Position 0 has no backing level and returns null, and every other position maps to index
        // i - 1.
        return i == 0 ? null : taglevelBean.get(i - 1);
    }


    @Override
    public long getItemId(int i) {
        return i;
    }

    public void setSelectedItem(int selectedItem){
        this.selectedItem=selectedItem;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view==null){
            // Inflates with the application context and no parent, and reuses the view when one is
            // recycled.
            view= LayoutInflater.from(MyApplication.mContext).inflate(R.layout.tag_item_cx,null);
        }
        TextView textView=(TextView) view.findViewById(R.id.tv_tag);
        if (i==0){
            textView.setText("全部");
        }else {
            textView.setText(taglevelBean.get(i - 1).getLEVELNAME());
        }
        // Row i is drawn as selected when i - 1 equals selectedItem, so selectedItem 2 highlights
        // row 3, the third level. Both branches set the colors because a recycled view keeps the
        // last ones.
        if (i-1==selectedItem){
            textView.setBackgroundResource(R.drawable.shape_other_condition_selected);
            textView.setTextColor(MyApplication.mContext.getResources().getColor(R.color.colorLightWhite));
        }else {
            textView.setBackgroundResource(R.drawable.shape_fitst_page_search_view);
            textView.setTextColor(MyApplication.mContext.getResources().getColor(R.color.black));
        }
        return view;
    }
}
