/*
 * Carries the user reply: code, msg, businessCode and a DataBean with the user's id, telephone,
 * names, idCard, sex, head image, antCredit and a real-name flag.
 */
package com.jalnelia.user.model;

import java.io.Serializable;

/**
 * Response of user/loginInfo; cached whole by MineFragment, hence Serializable.
 */
public class UserInfoBean implements Serializable {
    private String code;
    private String msg;
    private String businessCode;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * DataBean has to be Serializable as well, because Java serialization writes the nested object
     * along with the outer one. Without it, serializing the outer object throws
     * NotSerializableException.
     */
    public static class DataBean implements Serializable {
        private String userId;
        private String telephone;
        private String name;
        private String realName;
        private String idCard;
        private String sex;
        private String headImg;
        private String antCredit;
        /**
         * checkRealName is an int, unlike the String flags in the other beans, and reads 0 when
         * the reply omits it.
         */
        private int checkRealName;

        public String getUserId() {
            return userId;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getName() {
            return name;
        }

        public String getRealName() {
            return realName;
        }

        public String getIdCard() {
            return idCard;
        }

        public String getSex() {
            return sex;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getAntCredit() {
            return antCredit;
        }

        public int getCheckRealName() {
            return checkRealName;
        }
    }
}
