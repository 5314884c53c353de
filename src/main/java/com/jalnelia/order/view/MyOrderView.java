/*
 * Callback contract that receives MyOrderBean and SignHeTong results and error text, and is told
 * when to show loading and when to hide the view.
 */
package com.jalnelia.order.view;

import com.jalnelia.order.model.MyOrderBean;
import com.jalnelia.order.model.SignHeTong;

public interface MyOrderView {
    void Myorder(MyOrderBean bean);
    void onerror(String msg);
    void reStarJY();
    void showLoding();
    void hideView();
    void gethetong(SignHeTong tong);
}
