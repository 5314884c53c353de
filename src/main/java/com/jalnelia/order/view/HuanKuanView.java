/*
 * Callback contract that receives HUankuanBean and RepaymentStateBean results, error text, and a
 * boolean passed to finishResh.
 */
package com.jalnelia.order.view;

import com.jalnelia.order.model.HUankuanBean;
import com.jalnelia.order.model.RepaymentStateBean;

public interface HuanKuanView {
    void onerror(String error);
    void huankuan(HUankuanBean bena);
    void initStateData(RepaymentStateBean bean);
    void finishResh(boolean fishs);
}
