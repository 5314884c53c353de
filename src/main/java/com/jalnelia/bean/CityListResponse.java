/*
 * Parsed city-list response: an int code, which reads 0 when unset, and a list of CityBean under
 * the key result rather than data, with no msg field.
 */
package com.jalnelia.bean;

import com.jalnelia.cofig.BaseResult;
import com.jalnelia.module.CityBean;

import java.util.List;

public class CityListResponse extends BaseResult {

    private int code;
    private List<CityBean> result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<CityBean> getResult() {
        return result;
    }

    public void setResult(List<CityBean> result) {
        this.result = result;
    }


}
