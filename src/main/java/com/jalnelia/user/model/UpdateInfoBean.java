/*
 * Request body holding only headImg, the new head image value to save.
 */
package com.jalnelia.user.model;

import com.jalnelia.base.BaseResult;

/**
 * Body of updateInfo.
 */
public class UpdateInfoBean extends BaseResult {
    private String headImg;

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }
}
