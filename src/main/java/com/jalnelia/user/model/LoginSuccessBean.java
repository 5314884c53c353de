/*
 * Carries the login reply: code and msg with a DataBean holding the authorization string and
 * flagJumpPwd.
 */
package com.jalnelia.user.model;

/**
 * Response of auth/token; flagJumpPwd "1" means the user must set a password first.
 */
public class LoginSuccessBean {
    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String authorization;
        /**
         * Kept as a String, flagJumpPwd is null, not "0", when the reply omits it.
         */
        private String flagJumpPwd;

        public String getAuthorization() {
            return authorization;
        }

        public String getFlagJumpPwd() {
            return flagJumpPwd;
        }
    }
}
