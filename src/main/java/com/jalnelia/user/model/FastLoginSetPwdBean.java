/*
 * Carries the reply with code and msg. Its DataBean holds only the authorization value that the
 * reply returns.
 */
package com.jalnelia.user.model;

/**
 * Response of fastLoginSetPwd.
 */
public class FastLoginSetPwdBean {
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

        public String getAuthorization() {
            return authorization;
        }
    }
}
