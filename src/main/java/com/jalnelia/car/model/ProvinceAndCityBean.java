/*
 * Models a server reply that lists regions: a message, a numeric status code and a list of region
 * entries. Each entry keeps its raw string fields and plugs into the pinyin index base class by
 * returning XZQHMC as its target and XZQHZM_DM as its pinyin value. Those two fields are the only
 * ones the base class receives through these overrides.
 */
package com.jalnelia.car.model;

import com.jalnelia.widget.indexbar.BaseIndexPinyinBean;

import java.util.List;

public class ProvinceAndCityBean {

    private String msg;
    private int code;
    /**
     * This is null when the reply has no data key, so callers check it before iterating.
     */
    private List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * No field carries a serialization annotation, so when parsed with Gson, as elsewhere in this
     * package, each JSON key must match its field name exactly, including case.
     */
    public static class DataBean extends BaseIndexPinyinBean {

        private String XYBZ;
        private String XZQHZM_DM;
        private String SJXZQHSZ_DM;
        private String XZQHJC;
        private String XZQHSZ_DM;
        private String XZQHLMZM_DM;
        private String XZQHMC;
        private String SSXZQMC;
        private String XZQHLX_DM;
        private String YXBZ;

        public String getXYBZ() {
            return XYBZ;
        }

        public void setXYBZ(String XYBZ) {
            this.XYBZ = XYBZ;
        }

        public String getXZQHZM_DM() {
            return XZQHZM_DM;
        }

        public void setXZQHZM_DM(String XZQHZM_DM) {
            this.XZQHZM_DM = XZQHZM_DM;
        }

        public String getSJXZQHSZ_DM() {
            return SJXZQHSZ_DM;
        }

        public void setSJXZQHSZ_DM(String SJXZQHSZ_DM) {
            this.SJXZQHSZ_DM = SJXZQHSZ_DM;
        }

        public String getXZQHJC() {
            return XZQHJC;
        }

        public void setXZQHJC(String XZQHJC) {
            this.XZQHJC = XZQHJC;
        }

        public String getXZQHSZ_DM() {
            return XZQHSZ_DM;
        }

        public void setXZQHSZ_DM(String XZQHSZ_DM) {
            this.XZQHSZ_DM = XZQHSZ_DM;
        }

        public String getXZQHLMZM_DM() {
            return XZQHLMZM_DM;
        }

        public void setXZQHLMZM_DM(String XZQHLMZM_DM) {
            this.XZQHLMZM_DM = XZQHLMZM_DM;
        }

        public String getXZQHMC() {
            return XZQHMC;
        }

        public void setXZQHMC(String XZQHMC) {
            this.XZQHMC = XZQHMC;
        }

        public String getSSXZQMC() {
            return SSXZQMC;
        }

        public void setSSXZQMC(String SSXZQMC) {
            this.SSXZQMC = SSXZQMC;
        }

        public String getXZQHLX_DM() {
            return XZQHLX_DM;
        }

        public void setXZQHLX_DM(String XZQHLX_DM) {
            this.XZQHLX_DM = XZQHLX_DM;
        }

        public String getYXBZ() {
            return YXBZ;
        }

        public void setYXBZ(String YXBZ) {
            this.YXBZ = YXBZ;
        }

        /**
         * Returns the stored field as is, so an entry without XZQHMC yields null here.
         */
        @Override
        public String getTarget() {
            return XZQHMC;
        }

        /**
         * Supplies XZQHZM_DM unchanged rather than computing a value from the target. Whatever the
         * server sent in that field is exactly what the index base class receives.
         */
        @Override
        public String getPinYin() {
            return XZQHZM_DM;
        }
    }
}
