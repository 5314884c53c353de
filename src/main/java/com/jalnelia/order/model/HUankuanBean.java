/*
 * Holds a result made of a numeric code, a business code, a message and a data part listing period
 * plans. Each plan carries an amount, a period name, a statement date, a state in both text and
 * code form, a list of payment details and a list of coupons. All classes are plain mutable
 * holders: setters store the given value or reference, getters return it, and none of them checks,
 * copies or fills in defaults.
 */
package com.jalnelia.order.model;

import com.jalnelia.base.BaseResult;

import java.util.List;

public class HUankuanBean extends BaseResult {

    private String businessCode;
    /**
     * Primitive int, so a result built without this value reports 0, not null.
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
         * Null until set; getter and setter share the same list reference, so edits made through
         * either side show up in this object.
         */
        private List<IntentionOrderPeriodPlanListBean> intentionOrderPeriodPlanList;

        public List<IntentionOrderPeriodPlanListBean> getIntentionOrderPeriodPlanList() {
            return intentionOrderPeriodPlanList;
        }

        public void setIntentionOrderPeriodPlanList(List<IntentionOrderPeriodPlanListBean> intentionOrderPeriodPlanList) {
            this.intentionOrderPeriodPlanList = intentionOrderPeriodPlanList;
        }

        public static class IntentionOrderPeriodPlanListBean {

            /**
             * Amounts are strings here and in the payment details, so summing or comparing them
             * needs parsing, and a null or blank value reaches the caller untouched.
             */
            private String money;
            private String periodName;
            /**
             * State is kept twice, as this text and as the repayStateCode field below; nothing
             * here keeps the two in step, so code that sets one should set the other.
             */
            private String repayState;
            private String statementDate;
            /**
             * Each plan has its own detail and coupon lists; either may be null when not set, so
             * check for null before looping over them.
             */
            private List<RepayDetailsBean> repayDetails;
            private String repayStateCode;
            private List<RepayCouponsBean> repayCoupons;

            public List<RepayCouponsBean> getRepayCoupons() {
                return repayCoupons;
            }

            public void setRepayCoupons(List<RepayCouponsBean> repayCoupons) {
                this.repayCoupons = repayCoupons;
            }

            public String getRepayStateCode() {
                return repayStateCode;
            }

            public void setRepayStateCode(String repayStateCode) {
                this.repayStateCode = repayStateCode;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getPeriodName() {
                return periodName;
            }

            public void setPeriodName(String periodName) {
                this.periodName = periodName;
            }

            public String getRepayState() {
                return repayState;
            }

            public void setRepayState(String repayState) {
                this.repayState = repayState;
            }

            public String getStatementDate() {
                return statementDate;
            }

            public void setStatementDate(String statementDate) {
                this.statementDate = statementDate;
            }

            public List<RepayDetailsBean> getRepayDetails() {
                return repayDetails;
            }

            public void setRepayDetails(List<RepayDetailsBean> repayDetails) {
                this.repayDetails = repayDetails;
            }

            /**
             * One payment inside a plan, with its own amount, date, payee and state pair,
             * independent of the plan-level state fields.
             */
            public static class RepayDetailsBean {

                private String money;
                private String payDate;
                private String payeeName;
                private String repayState;
                private String repayStateCode;

                public String getMoney() {
                    return money;
                }

                public void setMoney(String money) {
                    this.money = money;
                }

                public String getPayDate() {
                    return payDate;
                }

                public void setPayDate(String payDate) {
                    this.payDate = payDate;
                }

                public String getPayeeName() {
                    return payeeName;
                }

                public void setPayeeName(String payeeName) {
                    this.payeeName = payeeName;
                }

                public String getRepayState() {
                    return repayState;
                }

                public void setRepayState(String repayState) {
                    this.repayState = repayState;
                }

                public String getRepayStateCode() {
                    return repayStateCode;
                }

                public void setRepayStateCode(String repayStateCode) {
                    this.repayStateCode = repayStateCode;
                }
            }

            /**
             * One coupon entry; the count in num is a string, so treat it as text until parsed.
             */
            public static class RepayCouponsBean {

                private String couponName;
                private String num;

                public String getCouponName() {
                    return couponName;
                }

                public void setCouponName(String couponName) {
                    this.couponName = couponName;
                }

                public String getNum() {
                    return num;
                }

                public void setNum(String num) {
                    this.num = num;
                }
            }

        }
    }
}
