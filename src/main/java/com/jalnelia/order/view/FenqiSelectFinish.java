/*
 * Single callback that passes six string values to its implementer in one call.
 */
package com.jalnelia.order.view;

public interface FenqiSelectFinish {
    void  fenqifinish(String qishu_value,String yuegong_value,String shoufuke_value,
                      String tatol_value,String lixi_value,String lixijson);
}
