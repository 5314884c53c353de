/*
 * Read-only reply filled by reflection. The stored path is data.imgPath, so check code and check
 * data for null before reading it.
 */
package com.jalnelia.order.model;

import com.jalnelia.base.BaseResult;

/**
 * Answer of an order image upload: the stored image path.
 */
public class shanchuanBean extends BaseResult {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String imgPath;

        public String getImgPath() {
            return imgPath;
        }
    }
}
