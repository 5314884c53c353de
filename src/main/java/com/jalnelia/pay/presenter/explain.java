package com.jalnelia.pay.presenter;

/**
 * Holds notes only, with no fields or methods for code to call.
 */
public class explain {

    /**
     * HuanKuanDaiKouPresenterImpl  换行 代扣
     */
}
