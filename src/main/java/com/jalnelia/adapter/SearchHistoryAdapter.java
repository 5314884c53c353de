/*
 * Shows each search history entry as a text chip bound from the item's text. When the list is laid
 * out by a flexbox layout manager, each chip's layout params are adjusted so it keeps its natural
 * width.
 */
package com.jalnelia.adapter;

import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.jalnelia.R;
import com.jalnelia.activity.SearchActivity;

import java.util.List;

public class SearchHistoryAdapter extends BaseQuickAdapter<SearchActivity.HistoryData, BaseViewHolder> {


    public SearchHistoryAdapter(int layoutResId, @Nullable List<SearchActivity.HistoryData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchActivity.HistoryData item) {
        TextView textView= (TextView) helper.getView(R.id.tv_search_item);
        helper.setText(R.id.tv_search_item, item.getItem());
        ViewGroup.LayoutParams params=textView.getLayoutParams();
        // The params are only changed under a FlexboxLayoutManager, and other layout managers
        // leave them as they are. A flex grow of 0 stops a chip from stretching to fill the space
        // left on its line.
        if (params instanceof FlexboxLayoutManager.LayoutParams){
            FlexboxLayoutManager.LayoutParams flexboxLp= (FlexboxLayoutManager.LayoutParams) params;
            flexboxLp.setFlexGrow(0.0F);
            flexboxLp.setAlignSelf(1);
        }
    }
}
