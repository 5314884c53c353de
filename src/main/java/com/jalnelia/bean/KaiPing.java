/*
 * Holds a parsed response of a message, an int code and a list of DataBean records, each a flat
 * set of twenty-one String fields with plain accessors. Unlike CarOwnerShowDetailResponse and
 * FirstPageResponse, it neither extends BaseResult nor implements Serializable. It therefore has
 * none of BaseResult's members, and ObjectOutputStream rejects it with NotSerializableException.
 */
package com.jalnelia.bean;

import java.util.List;

public class KaiPing {

    private String msg;
    /**
     * Primitive int, so it reads 0 when the input has no code.
     */
    private int code;
    /**
     * Null when absent. getData hands back this same list, not a copy, so edits through it change
     * this response.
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
     * Unannotated fields bind, under a name-based mapper such as Gson, to keys spelled exactly as
     * written, so renaming any of them stops it being filled.
     */
    public static class DataBean {

        private String SX_Q;
        private String NR_TITLE;
        private String LEVELNAME;
        /**
         * PRICE, YEAR, ORD, TOTAL and ROWNO are Strings, so arithmetic or numeric sorting needs
         * explicit parsing. Compared as text, an ORD of "10" sorts before "2", and
         * Integer.parseInt throws NumberFormatException on null.
         */
        private String PRICE;
        private String IMG_PATH;
        private String LM_MC;
        private String TAG_MC;
        private String NR_ZWZ;
        /**
         * MK_URL and NR_URL, like IMG_PATH, are plain Strings. Nothing here checks their form, and
         * a null passes straight through to the caller.
         */
        private String MK_URL;
        private String CX_ID;
        private String BARAND_MC;
        private String ROWNO;
        private String NR_ID;
        private String YEAR;
        private String MODEL_MC;
        private String SX_Z;
        private String SERIES_MC;
        private String LM_ID;
        private String TOTAL;
        private String NR_URL;
        private String ORD;

        /**
         * ORD's accessors come first although the field is declared last. Declaration order plays
         * no part in binding by name.
         */
        public String getORD() {
            return ORD;
        }

        public void setORD(String ORD) {
            this.ORD = ORD;
        }

        public String getSX_Q() {
            return SX_Q;
        }

        public void setSX_Q(String SX_Q) {
            this.SX_Q = SX_Q;
        }

        public String getNR_TITLE() {
            return NR_TITLE;
        }

        public void setNR_TITLE(String NR_TITLE) {
            this.NR_TITLE = NR_TITLE;
        }

        public String getLEVELNAME() {
            return LEVELNAME;
        }

        public void setLEVELNAME(String LEVELNAME) {
            this.LEVELNAME = LEVELNAME;
        }

        public String getPRICE() {
            return PRICE;
        }

        public void setPRICE(String PRICE) {
            this.PRICE = PRICE;
        }

        public String getIMG_PATH() {
            return IMG_PATH;
        }

        public void setIMG_PATH(String IMG_PATH) {
            this.IMG_PATH = IMG_PATH;
        }

        public String getLM_MC() {
            return LM_MC;
        }

        public void setLM_MC(String LM_MC) {
            this.LM_MC = LM_MC;
        }

        public String getTAG_MC() {
            return TAG_MC;
        }

        public void setTAG_MC(String TAG_MC) {
            this.TAG_MC = TAG_MC;
        }

        public String getNR_ZWZ() {
            return NR_ZWZ;
        }

        public void setNR_ZWZ(String NR_ZWZ) {
            this.NR_ZWZ = NR_ZWZ;
        }

        public String getMK_URL() {
            return MK_URL;
        }

        public void setMK_URL(String MK_URL) {
            this.MK_URL = MK_URL;
        }

        public String getCX_ID() {
            return CX_ID;
        }

        public void setCX_ID(String CX_ID) {
            this.CX_ID = CX_ID;
        }

        public String getBARAND_MC() {
            return BARAND_MC;
        }

        public void setBARAND_MC(String BARAND_MC) {
            this.BARAND_MC = BARAND_MC;
        }

        public String getROWNO() {
            return ROWNO;
        }

        public void setROWNO(String ROWNO) {
            this.ROWNO = ROWNO;
        }

        public String getNR_ID() {
            return NR_ID;
        }

        public void setNR_ID(String NR_ID) {
            this.NR_ID = NR_ID;
        }

        public String getYEAR() {
            return YEAR;
        }

        public void setYEAR(String YEAR) {
            this.YEAR = YEAR;
        }

        public String getMODEL_MC() {
            return MODEL_MC;
        }

        public void setMODEL_MC(String MODEL_MC) {
            this.MODEL_MC = MODEL_MC;
        }

        public String getSX_Z() {
            return SX_Z;
        }

        public void setSX_Z(String SX_Z) {
            this.SX_Z = SX_Z;
        }

        public String getSERIES_MC() {
            return SERIES_MC;
        }

        public void setSERIES_MC(String SERIES_MC) {
            this.SERIES_MC = SERIES_MC;
        }

        public String getLM_ID() {
            return LM_ID;
        }

        public void setLM_ID(String LM_ID) {
            this.LM_ID = LM_ID;
        }

        public String getTOTAL() {
            return TOTAL;
        }

        public void setTOTAL(String TOTAL) {
            this.TOTAL = TOTAL;
        }

        public String getNR_URL() {
            return NR_URL;
        }

        public void setNR_URL(String NR_URL) {
            this.NR_URL = NR_URL;
        }
    }
}
