/*
 * Holds a result with a code, a message, a business code and a data part listing past orders, each
 * with an id, two times, a car field and a state type with its description. Unlike the other
 * result classes above, the code here is a String, so comparing it with a number needs conversion.
 * The inner classes also extend BaseResult and, like the outer one, only store and return values
 * without checks or copies.
 */
package com.jalnelia.order.model;

import com.jalnelia.base.BaseResult;

import java.util.List;

public class HistoryOrderBean extends BaseResult {

    /**
     * Null when not set, since it is an object rather than an int.
     */
    private String code;
    private String msg;
    private String businessCode;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean extends BaseResult {
        /**
         * Null until set; the getter returns the stored list itself, not a copy.
         */
        private List<IntentionOrderHistoryListBean> intentionOrderHistoryList ;

        public List<IntentionOrderHistoryListBean> getIntentionOrderHistoryList() {
            return intentionOrderHistoryList;
        }

        public void setIntentionOrderHistoryList(List<IntentionOrderHistoryListBean> intentionOrderHistoryList) {
            this.intentionOrderHistoryList = intentionOrderHistoryList;
        }

        public static class IntentionOrderHistoryListBean extends BaseResult{

            private String orderId;
            /**
             * Times are kept as strings, so any ordering or formatting must parse them first; the
             * cancel time stays null for an order where it was never set.
             */
            private String downOrderTime;
            private String cancelOrderTime;
            private String orderCarLib;
            /**
             * Type and description are two separate fields with no link enforced here.
             */
            private String orderStateType;
            private String orderStateDesc;

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public String getDownOrderTime() {
                return downOrderTime;
            }

            public void setDownOrderTime(String downOrderTime) {
                this.downOrderTime = downOrderTime;
            }



            public String getCancelOrderTime() {
                return cancelOrderTime;
            }

            public void setCancelOrderTime(String cancelOrderTime) {
                this.cancelOrderTime = cancelOrderTime;
            }

            public String getOrderCarLib() {
                return orderCarLib;
            }

            public void setOrderCarLib(String orderCarLib) {
                this.orderCarLib = orderCarLib;
            }

            public String getOrderStateType() {
                return orderStateType;
            }

            public void setOrderStateType(String orderStateType) {
                this.orderStateType = orderStateType;
            }

            public String getOrderStateDesc() {
                return orderStateDesc;
            }

            public void setOrderStateDesc(String orderStateDesc) {
                this.orderStateDesc = orderStateDesc;
            }
        }
    }
}
