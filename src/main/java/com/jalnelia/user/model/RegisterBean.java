/*
 * Carries six strings on top of BaseResult: telephone, loginpwd, verifyLoginPwd, registerGps,
 * registerLocation and blackBox. Each accessor stores or returns its field as-is, so nothing is
 * trimmed, checked or defaulted, and unset fields stay null.
 */
package com.jalnelia.user.model;

import com.jalnelia.base.BaseResult;

public class RegisterBean extends BaseResult {
    /**
     * telephone : telephone
     * loginpwd : loginpwd
     * verifyLoginPwd : verifyLoginPwd
     * registerGps : registerGps
     * registerLocation : registerLocation
     * blackBox : blackBox
     */


    private String telephone;
    private String loginpwd;
    /**
     * verifyLoginPwd is stored independently of loginpwd; this class never compares the two, so a
     * mismatch is kept unchanged.
     */
    private String verifyLoginPwd;
    /**
     * registerGps and registerLocation are both free text; no coordinate format or range is
     * enforced here.
     */
    private String registerGps;
    private String registerLocation;
    private String blackBox;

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

    public String getRegisterGps() {
        return registerGps;
    }

    public void setRegisterGps(String registerGps) {
        this.registerGps = registerGps;
    }

    public String getRegisterLocation() {
        return registerLocation;
    }

    public void setRegisterLocation(String registerLocation) {
        this.registerLocation = registerLocation;
    }

    public String getBlackBox() {
        return blackBox;
    }

    public void setBlackBox(String blackBox) {
        this.blackBox = blackBox;
    }
}
