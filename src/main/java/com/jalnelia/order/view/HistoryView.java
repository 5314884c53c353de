/*
 * Callback that receives either a HistoryOrderBean result or an error message.
 */
package com.jalnelia.order.view;

import com.jalnelia.order.model.HistoryOrderBean;

public interface HistoryView {
    void OnError(String msg);
    void HostoryOrder(HistoryOrderBean bean);
}
