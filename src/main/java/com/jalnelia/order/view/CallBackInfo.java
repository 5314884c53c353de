/*
 * Single-method callback that delivers a name and a user id together.
 */
package com.jalnelia.order.view;

public interface CallBackInfo {
    void SelectInfo(String name,String userid);
}
