/*
 * A car owner's post as four plain strings: title, type, time and picture URL. There are getters
 * only, so nothing in this class sets or checks them.
 */
package com.jalnelia.bean;

import java.io.Serializable;

/**
 * A car owner's post on the older home page.
 */
public class CarOwnerShow implements Serializable {
    private String title;
    private String type;
    private String time;
    private String picUrl;

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getTime() {
        return time;
    }

    public String getPicUrl() {
        return picUrl;
    }
}
