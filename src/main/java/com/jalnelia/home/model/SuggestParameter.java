/*
 * Adds a single keyword string to the fields and behaviour that BaseResult already supplies.
 */
package com.jalnelia.home.model;

import com.jalnelia.base.BaseResult;

public class SuggestParameter extends BaseResult {

    private String keyword;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
