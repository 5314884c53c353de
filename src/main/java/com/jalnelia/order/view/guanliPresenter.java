/*
 * Callback interface that receives either a GuanBiOrderBean result or an error message.
 */
package com.jalnelia.order.view;

import com.jalnelia.order.model.GuanBiOrderBean;

public interface guanliPresenter {
    void concel(GuanBiOrderBean bena);
    void guanbierror(String msg);
}
