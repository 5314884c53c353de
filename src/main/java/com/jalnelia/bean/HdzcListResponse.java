package com.jalnelia.bean;

import java.util.List;

/**
 * A page of activity notices; code 0 is success.
 */
public class HdzcListResponse {
    private int code;
    private List<HdzcMessage> data;

    public int getCode() {
        return code;
    }

    public List<HdzcMessage> getData() {
        return data;
    }
}
