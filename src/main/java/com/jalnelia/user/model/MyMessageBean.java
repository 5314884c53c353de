/*
 * Carries the user's record reply: code and msg with a DataBean of identity-card details, the
 * telephone, a check flag and its time. All of these are strings read through getters.
 */
package com.jalnelia.user.model;

/**
 * Response of user/myMessage: the real-name record.
 */
public class MyMessageBean {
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
        private String name;
        private String idCard;
        private String sex;
        private String birthday;
        /**
         * police and validate match the RealNameAuthBean request fields of the same names.
         */
        private String police;
        private String validate;
        private String telephone;
        /**
         * realNameCheck is a String here, while UserInfoBean carries checkRealName as an int, so
         * the two can't be compared without converting one of them.
         */
        private String realNameCheck;
        private String authTime;

        public String getName() {
            return name;
        }

        public String getIdCard() {
            return idCard;
        }

        public String getSex() {
            return sex;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getPolice() {
            return police;
        }

        public String getValidate() {
            return validate;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getRealNameCheck() {
            return realNameCheck;
        }

        public String getAuthTime() {
            return authTime;
        }
    }
}
