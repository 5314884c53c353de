package com.jalnelia.module;

/**
 * The captcha's result (JSON keys geetest_challenge, geetest_validate, geetest_seccode), sent on
 * with a code request.
 */
public class OneUuid {
    private String geetest_challenge;
    private String geetest_validate;
    private String geetest_seccode;

    public String getGeetest_challenge() {
        return geetest_challenge;
    }

    public String getGeetest_validate() {
        return geetest_validate;
    }

    public String getGeetest_seccode() {
        return geetest_seccode;
    }
}
