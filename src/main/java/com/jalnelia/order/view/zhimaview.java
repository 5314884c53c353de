/*
 * Callback that receives either a ZhiMaBean result or an error message.
 */
package com.jalnelia.order.view;

import com.jalnelia.order.model.ZhiMaBean;

public interface zhimaview {
    void fetzhimaxin(ZhiMaBean bean);
    void onerrors(String msg);
}
