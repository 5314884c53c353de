/*
 * Holds telephone, loginpwd and verifyLoginPwd as plain strings, the same three names RegisterBean
 * uses, with accessors that do no checking.
 */
package com.jalnelia.user.model;

import com.jalnelia.base.BaseResult;

public class ResetPwdBean extends BaseResult {
    /**
     * telephone : telephone
     * loginpwd : loginpwd
     * verifyLoginPwd : verifyLoginPwd
     */


    private String telephone;
    private String loginpwd;
    /**
     * Kept separately from loginpwd and never compared with it here, so equality must be checked
     * by whatever fills this bean.
     */
    private String verifyLoginPwd;

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getLoginpwd() {
        return loginpwd;
    }

    public void setLoginpwd(String loginpwd) {
        this.loginpwd = loginpwd;
    }

    public String getVerifyLoginPwd() {
        return verifyLoginPwd;
    }

    public void setVerifyLoginPwd(String verifyLoginPwd) {
        this.verifyLoginPwd = verifyLoginPwd;
    }
}
