package com.jalnelia.bean;

import java.util.List;

/**
 * A page of the user's followed cars; a code below 0 is a failure with msg.
 */
public class StartListResponse {
    private int code;
    private String msg;
    private List<MyFollow> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<MyFollow> getData() {
        return data;
    }
}
