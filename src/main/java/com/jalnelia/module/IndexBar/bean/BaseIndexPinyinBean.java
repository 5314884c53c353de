/*
 * Abstract base that adds a stored pinyin string, pyCity, to the tag bean; subclasses supply
 * getTarget.
 */
package com.jalnelia.module.IndexBar.bean;

public abstract class BaseIndexPinyinBean extends BaseIndexTagBean implements IIndexTargetInterface {
    private String pyCity;

    public String getPyCity() {
        return pyCity;
    }

    public void setPyCity(String pyCity) {
        this.pyCity = pyCity;
    }
}
