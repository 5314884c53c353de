package com.jalnelia.pay.ui;

/**
 * Notes only; the steps listed below are not enforced by this class.
 */
public class explain {

    /**
     *
     * 一、支付方式切换的时候
     * 1.1、页面绑定银行卡需要跳转
     * 1.2、选择新银行卡需要跳转
     * 二、支付密码签约需要重新跳转
     * 三、无支付密码需要跳转
     * 四、确认签约链接需要跳转不然获取不到结果
     * 五、确认还款 找代扣返回的结果是否是ok
     *
     * setAuthCoderesult 获取支付密码验证是否是ok 数联先审批判断
     *
     */

}
