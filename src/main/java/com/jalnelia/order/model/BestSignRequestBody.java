/*
 * Request body holding one userId, which is null until setUserId is called.
 */
package com.jalnelia.order.model;

import com.jalnelia.base.BaseResult;

/**
 * Body of bodyDetection/bestSign.
 */
public class BestSignRequestBody extends BaseResult {
    private String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
