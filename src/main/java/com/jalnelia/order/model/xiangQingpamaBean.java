/*
 * Holds four String values (code, value, orderstate and yijian) and two display settings, all read
 * and written through plain accessors.
 */
package com.jalnelia.order.model;

import com.jalnelia.base.BaseResult;

public class xiangQingpamaBean extends BaseResult {
    private String code;
    private String value;
    private String orderstate;
    private String yijian;
    /**
     * viewType starts at 1 rather than the int default 0, so a bean built without calling
     * setViewType reports 1; hideLine starts false.
     */
    private int viewType = 1;
    private boolean hideLine = false;

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public boolean isHideLine() {
        return hideLine;
    }

    public void setHideLine(boolean hideLine) {
        this.hideLine = hideLine;
    }

    public String getYijian() {
        return yijian;
    }

    public void setYijian(String yijian) {
        this.yijian = yijian;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getOrderstate() {
        return orderstate;
    }

    public void setOrderstate(String orderstate) {
        this.orderstate = orderstate;
    }
}
