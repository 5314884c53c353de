/*
 * Adapts an index-tag list to SectionDecoration with a callback that reads each row's tag as both
 * its group key and its header text.
 */
package com.jalnelia.adapter;

import android.content.Context;

import com.jalnelia.module.IndexBar.bean.BaseIndexTagBean;
import com.jalnelia.view.SectionDecoration;

import java.util.List;

/**
 * Sticky letter headers over an index-bar list: rows group by their index tag (set by IndexBar).
 */
public class TitleItemDecoration extends SectionDecoration {
    public TitleItemDecoration(Context context, final List<? extends BaseIndexTagBean> datas) {
        super(datas, context, new DecorationCallback() {
            @Override
            public String getGroupId(int position) {
                // Out-of-range or untagged rows get group id "-1" and an empty header instead of
                // failing; e.g. position equal to datas.size() gives "-1".
                return position >= 0 && position < datas.size() && datas.get(position).getBaseIndexTag() != null
                        ? datas.get(position).getBaseIndexTag() : "-1";
            }

            @Override
            public String getGroupFirstLine(int position) {
                return position >= 0 && position < datas.size() && datas.get(position).getBaseIndexTag() != null
                        ? datas.get(position).getBaseIndexTag() : "";
            }
        });
    }
}
