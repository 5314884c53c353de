package com.jalnelia.pay.model;

/**
 * Notes only; the class has no members, so it is never needed at runtime.
 */
public class explain {

    /**
     * HuanKuanDaiKouModelImpl  还款代扣
     * GetPayTypeModel 获取支付方式接口
     *
     */
}
