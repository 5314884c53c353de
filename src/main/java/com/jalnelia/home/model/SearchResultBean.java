package com.jalnelia.home.model;

import com.jalnelia.car.model.CarBean;

/**
 * Result of the keyword search (carLib/search): the same page of cars as CarBean.
 */
public class SearchResultBean {

    private int code;
    private String msg;
    private CarBean.DataBean data;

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

    public CarBean.DataBean getData() {
        return data;
    }

    public void setData(CarBean.DataBean data) {
        this.data = data;
    }
}
