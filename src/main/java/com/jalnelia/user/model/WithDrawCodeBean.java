/*
 * Holds amount, optionState and verifyCode as strings, through accessors that neither parse nor
 * validate them.
 */
package com.jalnelia.user.model;

import com.jalnelia.base.BaseResult;

public class WithDrawCodeBean extends BaseResult {

    /**
     * amount : amount
     * optionState : optionState
     * verifyCode : verifyCode
     */


    private String amount;
    private String optionState;
    private String verifyCode;

    /**
     * Returns amount as text; a value such as 100.00 stays the string "100.00", so any arithmetic
     * needs the caller to parse it.
     */
    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getOptionState() {
        return optionState;
    }

    public void setOptionState(String optionState) {
        this.optionState = optionState;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
