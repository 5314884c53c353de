package com.jalnelia.order.model;

import com.jalnelia.base.BaseResult;

/**
 * Body of supportBank: the bound card's id.
 */
public class LimtMoneyPama extends BaseResult {
    private String id;

    public void setId(String id) {
        this.id = id;
    }
}
