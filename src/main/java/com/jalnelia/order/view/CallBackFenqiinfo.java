/*
 * Single-method callback that hands six string values to its implementer in one call.
 */
package com.jalnelia.order.view;

public interface CallBackFenqiinfo {
    void SelectfenqiInfo(String qishu_value,String yuegong_value,String shoufuke_value,
                         String tatol_value,String lixi_value,String lixijson);
}
