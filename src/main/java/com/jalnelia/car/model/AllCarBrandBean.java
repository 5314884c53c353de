/*
 * Envelope of a brand list: a numeric code, msg and a list of CarBrand. Each field has a getter
 * and a setter, so the bean can be built as well as read.
 */
package com.jalnelia.car.model;

import java.util.List;

/**
 * Brands offered for the intended-car lead.
 */
public class AllCarBrandBean {

    private int code;
    private String msg;
    private List<CarBrand> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<CarBrand> getData() {
        return data;
    }

    public void setData(List<CarBrand> data) {
        this.data = data;
    }
}
