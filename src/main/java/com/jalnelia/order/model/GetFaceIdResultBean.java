/*
 * Read-only answer holding a String code, a message, and a result whose only field is faceId.
 */
package com.jalnelia.order.model;

import com.jalnelia.base.BaseResult;

/**
 * Answer of the face-check service's getFaceId.
 */
public class GetFaceIdResultBean extends BaseResult {
    private String code;
    private String msg;
    private ResultBean result;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ResultBean getResult() {
        return result;
    }

    /**
     * result is null when the answer has no result part, so check it before calling getFaceId().
     */
    public static class ResultBean {
        private String faceId;

        public String getFaceId() {
            return faceId;
        }
    }
}
