package com.jalnelia.order.view;

/**
 * The number is passed on as given; no format check happens in this type.
 */
public interface dialogCallback {
    /**
     * 打电话
     * @param phoneNumber
     */
    void Call(String phoneNumber);
}
