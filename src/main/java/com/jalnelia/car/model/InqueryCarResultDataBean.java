/*
 * Reply of a price enquiry: an int code, a message and a businessCode string, then data with the
 * start and end of validity and a list of price rows. Each PriceListBean row holds ratio, period,
 * down payment and monthly payment as strings, so comparing or adding them needs parsing first.
 */
package com.jalnelia.car.model;

import java.util.List;

/**
 * Price quote of an enquiry: validity dates and one row per finance scheme.
 */
public class InqueryCarResultDataBean {

    private int code;
    private String msg;
    /**
     * A second status field next to code; this class keeps both and checks neither.
     */
    private String businessCode;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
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

    public static class DataBean {

        /**
         * The validity start and end are kept as raw text; no date parsing or range check happens
         * here.
         */
        private String gmtVaildStart;
        private String gmtVaildEnd;
        /**
         * Null until setPriceList is called; an absent list is not turned into an empty one.
         */
        private List<PriceListBean> priceList;

        public String getGmtVaildStart() {
            return gmtVaildStart;
        }

        public void setGmtVaildStart(String gmtVaildStart) {
            this.gmtVaildStart = gmtVaildStart;
        }

        public String getGmtVaildEnd() {
            return gmtVaildEnd;
        }

        public void setGmtVaildEnd(String gmtVaildEnd) {
            this.gmtVaildEnd = gmtVaildEnd;
        }

        public List<PriceListBean> getPriceList() {
            return priceList;
        }

        public void setPriceList(List<PriceListBean> priceList) {
            this.priceList = priceList;
        }

        public static class PriceListBean {

            /**
             * All four values of a row are strings, kept as received.
             */
            private String ratio;
            private String period;
            private String downPayment;
            /**
             * Shares its downPayment/monthlyPayment pair with HomeBean's sector items.
             */
            private String monthlyPayment;

            public String getRatio() {
                return ratio;
            }

            public void setRatio(String ratio) {
                this.ratio = ratio;
            }

            public String getPeriod() {
                return period;
            }

            public void setPeriod(String period) {
                this.period = period;
            }

            public String getDownPayment() {
                return downPayment;
            }

            public void setDownPayment(String downPayment) {
                this.downPayment = downPayment;
            }

            public String getMonthlyPayment() {
                return monthlyPayment;
            }

            public void setMonthlyPayment(String monthlyPayment) {
                this.monthlyPayment = monthlyPayment;
            }
        }
    }
}
