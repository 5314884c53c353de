package com.jalnelia.pay.view;

/**
 * Holds notes only; the class declares no members.
 */
public class explain {

    /**
     * HuanKuanCallBackPayPwdVerifyCodeInteface 回调还款界面 验证码 验证之后的结果
     */
}
