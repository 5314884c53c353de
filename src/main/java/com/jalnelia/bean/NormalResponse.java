package com.jalnelia.bean;

import com.google.gson.JsonArray;

/**
 * Response envelope of the older interfaces: a numeric code, a message and a JSON array.
 */
public class NormalResponse {
    private int code;
    private String msg;
    private JsonArray data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public JsonArray getData() {
        return data;
    }
}
