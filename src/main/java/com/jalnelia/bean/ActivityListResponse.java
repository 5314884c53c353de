package com.jalnelia.bean;

import java.util.List;

/**
 * The adverts and activities shown at start-up.
 */
public class ActivityListResponse {
    private List<ActivityMessage> data;

    public List<ActivityMessage> getData() {
        return data;
    }
}
