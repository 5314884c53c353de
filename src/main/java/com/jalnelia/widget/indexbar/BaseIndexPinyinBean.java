package com.jalnelia.widget.indexbar;

/**
 * Row bean for the newer IndexBar: the subclass gives its pinyin, whose first letter is the row's
 * index letter.
 */
public abstract class BaseIndexPinyinBean extends com.jalnelia.module.IndexBar.bean.BaseIndexPinyinBean {
    protected String pinYin;

    public abstract String getPinYin();
}
