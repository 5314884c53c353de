/*
 * Callback that receives either an XianxiaPayBean result or a failure message.
 */
package com.jalnelia.order.view;

import com.jalnelia.order.model.XianxiaPayBean;

public interface xianxiapayview {
    void getPaysucess(XianxiaPayBean payResult);
    void  onshibai(String msg);
}
