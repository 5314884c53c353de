/*
 * Callback that receives a MyXiaoXiBean through Sucess, or a tips string through shibai.
 */
package com.jalnelia.order.view;

import com.jalnelia.bean.MyXiaoXiBean;

public interface MyMessagerView {
    /**
     * 成功
     * @param bean
     */
    void Sucess(MyXiaoXiBean bean);

    void shibai(String tips);

}
