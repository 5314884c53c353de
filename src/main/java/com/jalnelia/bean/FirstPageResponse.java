/*
 * Holds one parsed response whose data is a single DataBean object rather than a list. That
 * DataBean groups seven lists under short keys: one of RecommendImgResponse, one of
 * FirstPageBanner, one of CarType, one of CarOwnerShow and three of CarItem. Accessors store and
 * return the given references unchanged. Any list absent from the input stays null, so callers
 * must check each list separately.
 */
package com.jalnelia.bean;

import com.jalnelia.CarItem;
import com.jalnelia.cofig.BaseResult;

import java.io.Serializable;
import java.util.List;

public class FirstPageResponse extends BaseResult implements Serializable {

    private String msg;
    private DataBean data;
    /**
     * Primitive int, so it reads 0 when the input carries no code; msg and data stay null instead.
     */
    private int code;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Implements Serializable so that serializing the outer response can write it. Each list
     * element must be serializable as well, as FirstPageBanner is.
     */
    public static class DataBean implements Serializable {

        private List<RecommendImgResponse> jxhf;
        private List<CarItem> jxtj;
        private List<FirstPageBanner> lbt;
        private List<CarType> hotBrand;
        private List<CarOwnerShow> czsd;
        /**
         * wysf, xlqg and jxtj share the CarItem element type, so the same item class feeds all
         * three. They are distinct fields filled from distinct keys.
         */
        private List<CarItem> wysf;
        private List<CarItem> xlqg;

        public List<CarItem> getWysf() {
            return wysf;
        }

        public void setWysf(List<CarItem> wysf) {
            this.wysf = wysf;
        }

        public List<CarItem> getXlqg() {
            return xlqg;
        }

        public void setXlqg(List<CarItem> xlqg) {
            this.xlqg = xlqg;
        }

        public List<CarItem> getJxtj() {
            return jxtj;
        }

        public void setJxtj(List<CarItem> jxtj) {
            this.jxtj = jxtj;
        }

        public List<CarOwnerShow> getCzsd() {
            return czsd;
        }

        public void setCzsd(List<CarOwnerShow> czsd) {
            this.czsd = czsd;
        }

        public List<CarType> getHotBrand() {
            return hotBrand;
        }

        public void setHotBrand(List<CarType> hotBrand) {
            this.hotBrand = hotBrand;
        }

        public List<FirstPageBanner> getLbt() {
            return lbt;
        }

        public void setLbt(List<FirstPageBanner> lbt) {
            this.lbt = lbt;
        }

        public List<RecommendImgResponse> getJxhf() {
            return jxhf;
        }

        public void setJxhf(List<RecommendImgResponse> jxhf) {
            this.jxhf = jxhf;
        }
    }

}
