package com.jalnelia.bean;

import java.util.List;

/**
 * A page of platform notices; code 0 is success.
 */
public class PlatformListResponse {
    private int code;
    private List<PlatformMessage> data;

    public int getCode() {
        return code;
    }

    public List<PlatformMessage> getData() {
        return data;
    }
}
