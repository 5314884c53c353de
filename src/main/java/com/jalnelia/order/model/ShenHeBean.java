package com.jalnelia.order.model;

/**
 * One line of the review-progress dialog.
 */
public class ShenHeBean {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
