/*
 * Holds the wallet answer: a String code and message, then a DataBean with the balance and a list
 * of flow records. Each flow keeps its amount, its type and status both as a code and as a
 * description, a creation time, bank details and a trade number, all as strings. A reader goes
 * through getData() and then getWalletFlows(), checking each one for null. The list keeps the
 * order the answer gives.
 */
package com.jalnelia.order.model;

import com.jalnelia.base.BaseResult;
import java.util.List;

/**
 * Wallet balance and its flows, newest first.
 */
public class MyWalletBean extends BaseResult {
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
        private String balance;
        /**
         * walletFlows may be null or empty, and any loop over it must handle both cases.
         */
        private List<WalletFlowsBean> walletFlows;

        public String getBalance() {
            return balance;
        }

        public List<WalletFlowsBean> getWalletFlows() {
            return walletFlows;
        }

        public static class WalletFlowsBean {
            private String amount;
            private String type;
            private String typeDesc;
            private String status;
            private String statusDesc;
            /**
             * gmtCreate is a String, so any date parsing or formatting happens outside this class.
             */
            private String gmtCreate;
            private String bankName;
            private String bankCode;
            private String bankCardNo;
            private String tradeNo;

            public String getAmount() {
                return amount;
            }

            public String getType() {
                return type;
            }

            public String getTypeDesc() {
                return typeDesc;
            }

            public String getStatus() {
                return status;
            }

            public String getStatusDesc() {
                return statusDesc;
            }

            public String getGmtCreate() {
                return gmtCreate;
            }

            public String getBankName() {
                return bankName;
            }

            public String getBankCode() {
                return bankCode;
            }

            public String getBankCardNo() {
                return bankCardNo;
            }

            public String getTradeNo() {
                return tradeNo;
            }
        }
    }
}
