/*
 * Request body with telephone, code, type and blackBox. What code holds depends on type, so the
 * two must be set together. The class does no checking of any value it is given.
 */
package com.jalnelia.user.model;

import com.jalnelia.base.BaseResult;

/**
 * Body of auth/token: type "1" password (hex), "0" SMS code.
 */
public class LoginBean extends BaseResult {
    private String telephone;
    private String code;
    private String type;
    private String blackBox;

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setBlackBox(String blackBox) {
        this.blackBox = blackBox;
    }
}
