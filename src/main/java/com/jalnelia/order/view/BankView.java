/*
 * Callback contract whose implementer receives a YinhangkaxinxiBean, error text, OrderPayStateBean
 * payment events, a status with a message, and requests to show or hide progress.
 */
package com.jalnelia.order.view;

import com.jalnelia.order.model.OrderPayStateBean;
import com.jalnelia.order.model.YinhangkaxinxiBean;

public interface BankView {
    void getBank(YinhangkaxinxiBean bean);

    void OnError(String msg);

    void reStarJY();

    void showprogress();

    void hideProgress();

    void Pay(OrderPayStateBean orderPayStateBean);

    void goPayResult(String status,String msg);

    void aliPayReady(OrderPayStateBean orderPayStateBean);
}
