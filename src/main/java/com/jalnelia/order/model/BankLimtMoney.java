/*
 * Holds a result with a numeric code, a business code, a message and a data part whose list gives,
 * for each bank, a name and two limits. Every class here is a plain mutable holder: setters store
 * the given value or reference as is and getters hand it back unchanged, so nothing is validated,
 * copied or defaulted.
 */
package com.jalnelia.order.model;

import com.jalnelia.base.BaseResult;

import java.util.List;

public class BankLimtMoney extends BaseResult {

    private String businessCode;
    /**
     * Primitive int, so a result built without this value reads 0 rather than null.
     */
    private int code;
    private DataBean data;
    private String msg;


    public String getBusinessCode() {
        return businessCode;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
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

    public static class DataBean {
        /**
         * Stays null until set; the getter returns this same list, so changes made through it show
         * up here.
         */
        private List<SupportBankListBean> supportBankList;

        public List<SupportBankListBean> getSupportBankList() {
            return supportBankList;
        }

        public void setSupportBankList(List<SupportBankListBean> supportBankList) {
            this.supportBankList = supportBankList;
        }

        public static class SupportBankListBean {

            private String bankName;
            /**
             * Both limits are kept as strings, so any numeric comparison needs parsing by the
             * caller.
             */
            private String singleDayLimit;
            private String singleLimit;

            public String getBankName() {
                return bankName;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }

            public String getSingleDayLimit() {
                return singleDayLimit;
            }

            public void setSingleDayLimit(String singleDayLimit) {
                this.singleDayLimit = singleDayLimit;
            }

            public String getSingleLimit() {
                return singleLimit;
            }

            public void setSingleLimit(String singleLimit) {
                this.singleLimit = singleLimit;
            }
        }
    }
}
