/*
 * Callback that receives either a BankLimtMoney result through getMoney or error text through
 * OnField.
 */
package com.jalnelia.order.view;

import com.jalnelia.order.model.BankLimtMoney;

public interface LimtMoneyView {
    /**
     * 获取到额度
     */
    void getMoney(BankLimtMoney money);

    /**
     * 错误
     * @param msg
     */
    void OnField(String msg);
}
