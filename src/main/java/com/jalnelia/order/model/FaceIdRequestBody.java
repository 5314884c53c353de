/*
 * Request body of seven strings, filled through setters only. The class checks no field, so any
 * value that is never set, such as orderNo or sign, stays null.
 */
package com.jalnelia.order.model;

import com.jalnelia.base.BaseResult;

/**
 * Body of the face-check service's getFaceId.
 */
public class FaceIdRequestBody extends BaseResult {
    private String webankAppId;
    private String orderNo;
    private String name;
    private String idNo;
    private String userId;
    private String version;
    /**
     * If sign comes from GenerateSign.appSign, note that appSign returns an empty string on
     * failure instead of throwing. An empty sign here therefore points to a signing error.
     */
    private String sign;

    public void setWebankAppId(String webankAppId) {
        this.webankAppId = webankAppId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
