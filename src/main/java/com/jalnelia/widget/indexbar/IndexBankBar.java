package com.jalnelia.widget.indexbar;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The index bar of the supported-bank list, whose rows carry their own pinyin (getPinYin).
 */
public class IndexBankBar extends IndexBar {
    public IndexBankBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
