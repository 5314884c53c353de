/*
 * Carries the supported-bank reply: code, msg and a DataBean listing SupportBankListBean entries.
 * Each entry gives a bank's code, name and pinYin along with its two limits.
 */
package com.jalnelia.user.model;

import java.util.List;

/**
 * Response of memberBank/supportBank: the supported banks with their limits.
 */
public class BankQuotaBean {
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
        private List<SupportBankListBean> supportBankList;

        public List<SupportBankListBean> getSupportBankList() {
            return supportBankList;
        }

        public static class SupportBankListBean {
            private String bankCode;
            private String bankName;
            private String pinYin;
            /**
             * Both limits are kept as the strings the reply gives, so comparing or summing them
             * needs parsing first.
             */
            private String singleLimit;
            private String singleDayLimit;

            public String getBankCode() {
                return bankCode;
            }

            public String getBankName() {
                return bankName;
            }

            public String getPinYin() {
                return pinYin;
            }

            public String getSingleLimit() {
                return singleLimit;
            }

            public String getSingleDayLimit() {
                return singleDayLimit;
            }
        }
    }
}
