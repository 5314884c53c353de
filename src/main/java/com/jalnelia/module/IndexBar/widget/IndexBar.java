/*
 * Extends the shared index bar so rows with Chinese text get a pinyin spelling and an index tag.
 * setmSourceDatas fills pyCity and the tag of every BaseIndexPinyinBean before passing the list to
 * the parent. getIndexTag derives the tag from pyCity for those rows. scrollToPosition puts the
 * row at the top through the LinearLayoutManager given by setmLayoutManager.
 */
package com.jalnelia.module.IndexBar.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.widget.TextView;

import com.jalnelia.module.IndexBar.bean.BaseIndexPinyinBean;

import net.sourceforge.pinyin4j.PinyinHelper;

import java.util.List;

/**
 * The older screens' index bar (support RecyclerView): com.jalnelia.widget.indexbar.IndexBar
 * over rows whose target text (a Chinese name) is spelled out in pinyin, which also gives each row
 * its pyCity and index tag.
 */
public class IndexBar extends com.jalnelia.widget.indexbar.IndexBar {
    private LinearLayoutManager mLayoutManager;

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The two setter overrides only call the parent and return this type, so chained calls can go
     * on to setmLayoutManager.
     */
    @Override
    public IndexBar setmPressedShowTextView(TextView mPressedShowTextView) {
        super.setmPressedShowTextView(mPressedShowTextView);
        return this;
    }

    @Override
    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        super.setNeedRealIndex(needRealIndex);
        return this;
    }

    public IndexBar setmLayoutManager(LinearLayoutManager mLayoutManager) {
        this.mLayoutManager = mLayoutManager;
        return this;
    }

    @Override
    public IndexBar setmSourceDatas(List<?> mSourceDatas) {
        // Other beans pass through untouched, and the parent still receives the whole list.
        for (Object o : mSourceDatas) {
            if (o instanceof BaseIndexPinyinBean) {
                BaseIndexPinyinBean bean = (BaseIndexPinyinBean) o;
                bean.setPyCity(toPinyin(bean.getTarget()));
                bean.setBaseIndexTag(toTag(bean.getPyCity()));
            }
        }
        super.setmSourceDatas(mSourceDatas);
        return this;
    }

    @Override
    protected String getIndexTag(Object bean) {
        if (bean instanceof BaseIndexPinyinBean) {
            return toTag(((BaseIndexPinyinBean) bean).getPyCity());
        }
        return super.getIndexTag(bean);
    }

    @Override
    protected void scrollToPosition(int position) {
        // Until setmLayoutManager is called, touching the index scrolls nothing.
        if (mLayoutManager != null) {
            mLayoutManager.scrollToPositionWithOffset(position, 0);
        }
    }

    /** "北京" gives "BEIJING"; letters and digits stay as they are. */
    static String toPinyin(String text) {
        // Null text gives an empty spelling.
        if (text == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (char c : text.toCharArray()) {
            // Takes each char's first pinyin reading with its tone digit stripped, e.g. "京" reads
            // "jing1" and becomes "jing". A char with no reading, such as a letter or digit, is
            // kept as it is.
            String[] readings = PinyinHelper.toHanyuPinyinStringArray(c);
            sb.append(readings != null && readings.length > 0 ? readings[0].replaceAll("[0-9]", "") : String.valueOf(c));
        }
        return sb.toString().toUpperCase();
    }
}
