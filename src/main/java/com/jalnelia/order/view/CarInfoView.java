/*
 * Callback contract that receives TextCarInFoBean, OrderChoiceBean and TiJiaoOrderBean results,
 * error text, and requests to show or hide progress.
 */
package com.jalnelia.order.view;

import com.jalnelia.order.model.OrderChoiceBean;
import com.jalnelia.order.model.TextCarInFoBean;
import com.jalnelia.order.model.TiJiaoOrderBean;

public interface CarInfoView {
    void sucess(TextCarInFoBean bean);
    void onerror(String e);
    void reStarJY();
    void choise(OrderChoiceBean bena);
    void MyOrderResult(TiJiaoOrderBean bena);

    void showPraess();
    void hideprogress();
}
