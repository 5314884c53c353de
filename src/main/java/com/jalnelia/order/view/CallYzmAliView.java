package com.jalnelia.order.view;

/**
 * Single method, so a lambda can implement it; the order state is a raw string with no fixed set
 * of values here.
 */
public interface CallYzmAliView {
    /**
     * 去支付宝支付
     * @param orderstate
     */
    void  toAliPay(String orderstate);
}
