package com.jalnelia.module.IndexBar.bean;

/**
 * Holds the index letter (tag) of a row, set by the index bar from the row's pinyin.
 */
public abstract class BaseIndexTagBean {
    private String baseIndexTag;

    public String getBaseIndexTag() {
        return baseIndexTag;
    }

    public void setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
    }
}
