/*
 * Response bean, filled by Gson, for a call that returns app credentials and page addresses
 * configured on the server. The top level carries businessCode, code and msg beside a DataBean.
 * DataBean holds the app key and secret plus a ConfigObjBean of URL strings and a telephone. Each
 * field maps from the JSON key of the same name, except authorizationUrl, which comes from
 * identityQueryAuthUrl. Getters and setters only store and return values, with no checks.
 */
package com.jalnelia.bean;

import com.google.gson.annotations.SerializedName;
import com.jalnelia.base.BaseResult;

/**
 * Extends BaseResult, so Gson also fills any fields that class declares, alongside these.
 */
public class AppSercert extends BaseResult {

    private String businessCode;
    private String code;
    /**
     * Stays null when the JSON has no data object, and getData then returns null.
     */
    private DataBean data;
    private String msg;

    public String getBusinessCode() {
        return businessCode;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Also extends BaseResult, so inherited fields are read from the data object as well.
     */
    public static class DataBean extends BaseResult{

        private String appSecret;
        private String appkey;
        private ConfigObjBean configObj;

        public String getAppSecret() {
            return appSecret;
        }

        public void setAppSecret(String appSecret) {
            this.appSecret = appSecret;
        }

        public String getAppkey() {
            return appkey;
        }

        public void setAppkey(String appkey) {
            this.appkey = appkey;
        }

        public ConfigObjBean getConfigObj() {
            return configObj;
        }

        public void setConfigObj(ConfigObjBean configObj) {
            this.configObj = configObj;
        }

        /**
         * Every address is a plain string that is neither validated nor defaulted, so any missing
         * key stays null.
         */
        public static class ConfigObjBean {

            private String insuranceUrl;//保险页面地址
            private String enquiryUrl;//问答调查页面地址

            private String answerUrl;
            private String newsUrl;
            private String aboutUrl;
            private String privacyProtocolUrl;
            private String protocolUrl;

            public String getInsuranceUrl() {
                return insuranceUrl;
            }

            public void setInsuranceUrl(String insuranceUrl) {
                this.insuranceUrl = insuranceUrl;
            }

            /**
             * Returns the value read from the JSON key identityQueryAuthUrl through the
             * SerializedName on the field. Renaming the field does not change that key.
             */
            public String getAuthorizationUrl() {
                return authorizationUrl;
            }

            public void setAuthorizationUrl(String authorizationUrl) {
                this.authorizationUrl = authorizationUrl;
            }

            public String getEnquiryUrl() {
                return enquiryUrl;
            }

            public void setEnquiryUrl(String enquiryUrl) {
                this.enquiryUrl = enquiryUrl;
            }

            //授权声明地址
            @SerializedName("identityQueryAuthUrl")
            private String authorizationUrl;

            public String getProtocolUrl() {
                return protocolUrl;
            }

            public void setProtocolUrl(String protocolUrl) {
                this.protocolUrl = protocolUrl;
            }

            /**
             * Mapped from the JSON key onlineMMUrl. Where the field sits among the methods has no
             * effect on parsing.
             */
            private String onlineMMUrl;

            public String getOnlineMMUrl() {
                return onlineMMUrl;
            }

            public void setOnlineMMUrl(String onlineMMUrl) {
                this.onlineMMUrl = onlineMMUrl;
            }



            public String getAboutUrl() {
                return aboutUrl;
            }

            public void setAboutUrl(String aboutUrl) {
                this.aboutUrl = aboutUrl;
            }

            public String getPrivacyProtocolUrl() {
                return privacyProtocolUrl;
            }

            public void setPrivacyProtocolUrl(String privacyProtocolUrl) {
                this.privacyProtocolUrl = privacyProtocolUrl;
            }

            public String getNewsUrl() {
                return newsUrl;
            }

            public void setNewsUrl(String newsUrl) {
                this.newsUrl = newsUrl;
            }

            public String getAnswerUrl() {
                return answerUrl;
            }

            public void setAnswerUrl(String answerUrl) {
                this.answerUrl = answerUrl;
            }

            public String getTelephone() {
                return telephone;
            }

            public void setTelephone(String telephone) {
                this.telephone = telephone;
            }

            /**
             * Declared after its accessors; Java allows this, and Gson maps it from the key
             * telephone.
             */
            private String telephone;
            private String carUrl;

            public String getCarUrl() {
                return carUrl;
            }

            public void setCarUrl(String carUrl) {
                this.carUrl = carUrl;
            }
        }
    }
}
