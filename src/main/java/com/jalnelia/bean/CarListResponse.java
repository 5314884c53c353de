/*
 * Holds the reply for a car list request: a status msg, an int code and a list of DataBean rows,
 * each a flat set of String fields with plain getters and setters and no nested lists. Data moves
 * only through the setters into the fields and back out through the getters. No method depends on
 * another or needs a call order, and unset fields read as null, or 0 for code.
 */
package com.jalnelia.bean;

import java.util.List;

/**
 * 车源列表返回对象
 */

public class CarListResponse {

    private String msg;
    /**
     * A primitive int, so a reply whose code was never set reads as 0 and cannot be told apart
     * from an explicit 0.
     */
    private int code;
    /**
     * Null until setData runs; rows keep whatever order the caller supplies, since nothing here
     * sorts them by ORD or ROWNO.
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

    /**
     * Returns the stored list itself, not a copy, so changes to the result change this response.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Named DataBean like the nested class of CarDetailResponse, so code using both must qualify
     * them as CarListResponse.DataBean and CarDetailResponse.DataBean; unlike that class this one
     * does not implement Serializable, so writing it with Java object serialization throws
     * NotSerializableException.
     */
    public static class DataBean {

        /**
         * QX, YG, FQ_ID, SFBL and SFJE share their names with CXKCXFQBean fields in the detail
         * reply, and IMG_PATH and TAG_MC with CXKCXIMGBean fields; here each is one String per row
         * rather than a list of entries.
         */
        private String QX;
        private String MODEL_P;
        private String LEVELID;
        private String SERIES_P;
        private String MODEL_ID;
        private String BARAND_P;
        /**
         * CN has no field of the same name in CarDetailResponse.DataBean or its nested beans, so a
         * caller moving from a list row to the detail reply cannot read it there.
         */
        private String CN;
        /**
         * Numeric-looking values such as PRICE, TOTAL, YEAR, SFJE and SFBL are kept as Strings;
         * callers parse them and must handle null, since no field has a default.
         */
        private String PRICE;
        private String TOTAL;
        private String BARAND_PINYIN;
        private String YEAR;
        private String SERIES_FACTORY;
        private String STATUS;
        private String IMG_PATH;
        private String BARAND_ID;
        private String SERIES_PINYIN;
        private String SXBZ;
        private String LRRQ;
        private String LEVELNAME;
        private String SERIES_ID;
        private String MODEL_MC;
        private String ORD;
        private String MODEL_PINYIN;
        private String ROWNO;
        private String BARAND_MC;
        private String YG;
        private String FQ_ID;
        private String CX_ID;
        private String SERIES_MC;
        private String SFBL;
        private String SFJE;
        private String TAG_MC;

        public String getTAG_MC() {
            return TAG_MC;
        }

        public void setTAG_MC(String TAG_MC) {
            this.TAG_MC = TAG_MC;
        }

        public String getORD() {
            return ORD;
        }

        public void setORD(String ORD) {
            this.ORD = ORD;
        }

        public String getLEVELNAME() {
            return LEVELNAME;
        }

        public void setLEVELNAME(String LEVELNAME) {
            this.LEVELNAME = LEVELNAME;
        }

        public String getSERIES_ID() {
            return SERIES_ID;
        }

        public void setSERIES_ID(String SERIES_ID) {
            this.SERIES_ID = SERIES_ID;
        }

        public String getLEVELID() {
            return LEVELID;
        }

        public void setLEVELID(String LEVELID) {
            this.LEVELID = LEVELID;
        }

        public String getMODEL_MC() {
            return MODEL_MC;
        }

        public void setMODEL_MC(String MODEL_MC) {
            this.MODEL_MC = MODEL_MC;
        }

        public String getYG() {
            return YG;
        }

        public void setYG(String YG) {
            this.YG = YG;
        }

        public String getFQ_ID() {
            return FQ_ID;
        }

        public void setFQ_ID(String FQ_ID) {
            this.FQ_ID = FQ_ID;
        }

        public String getMODEL_ID() {
            return MODEL_ID;
        }

        public void setMODEL_ID(String MODEL_ID) {
            this.MODEL_ID = MODEL_ID;
        }

        public String getSTATUS() {
            return STATUS;
        }

        public void setSTATUS(String STATUS) {
            this.STATUS = STATUS;
        }

        public String getROWNO() {
            return ROWNO;
        }

        public void setROWNO(String ROWNO) {
            this.ROWNO = ROWNO;
        }

        public String getYEAR() {
            return YEAR;
        }

        public void setYEAR(String YEAR) {
            this.YEAR = YEAR;
        }

        public String getSXBZ() {
            return SXBZ;
        }

        public void setSXBZ(String SXBZ) {
            this.SXBZ = SXBZ;
        }

        public String getBARAND_P() {
            return BARAND_P;
        }

        public void setBARAND_P(String BARAND_P) {
            this.BARAND_P = BARAND_P;
        }

        public String getTOTAL() {
            return TOTAL;
        }

        public void setTOTAL(String TOTAL) {
            this.TOTAL = TOTAL;
        }

        public String getPRICE() {
            return PRICE;
        }

        public void setPRICE(String PRICE) {
            this.PRICE = PRICE;
        }

        public String getLRRQ() {
            return LRRQ;
        }

        public void setLRRQ(String LRRQ) {
            this.LRRQ = LRRQ;
        }

        public String getQX() {
            return QX;
        }

        public void setQX(String QX) {
            this.QX = QX;
        }

        public String getSFJE() {
            return SFJE;
        }

        public void setSFJE(String SFJE) {
            this.SFJE = SFJE;
        }

        public String getSERIES_P() {
            return SERIES_P;
        }

        public void setSERIES_P(String SERIES_P) {
            this.SERIES_P = SERIES_P;
        }

        public String getCN() {
            return CN;
        }

        public void setCN(String CN) {
            this.CN = CN;
        }

        public String getSERIES_PINYIN() {
            return SERIES_PINYIN;
        }

        public void setSERIES_PINYIN(String SERIES_PINYIN) {
            this.SERIES_PINYIN = SERIES_PINYIN;
        }

        public String getBARAND_ID() {
            return BARAND_ID;
        }

        public void setBARAND_ID(String BARAND_ID) {
            this.BARAND_ID = BARAND_ID;
        }

        public String getMODEL_PINYIN() {
            return MODEL_PINYIN;
        }

        public void setMODEL_PINYIN(String MODEL_PINYIN) {
            this.MODEL_PINYIN = MODEL_PINYIN;
        }

        public String getBARAND_PINYIN() {
            return BARAND_PINYIN;
        }

        public void setBARAND_PINYIN(String BARAND_PINYIN) {
            this.BARAND_PINYIN = BARAND_PINYIN;
        }

        public String getBARAND_MC() {
            return BARAND_MC;
        }

        public void setBARAND_MC(String BARAND_MC) {
            this.BARAND_MC = BARAND_MC;
        }

        public String getMODEL_P() {
            return MODEL_P;
        }

        public void setMODEL_P(String MODEL_P) {
            this.MODEL_P = MODEL_P;
        }

        public String getSERIES_FACTORY() {
            return SERIES_FACTORY;
        }

        public void setSERIES_FACTORY(String SERIES_FACTORY) {
            this.SERIES_FACTORY = SERIES_FACTORY;
        }

        public String getSERIES_MC() {
            return SERIES_MC;
        }

        public void setSERIES_MC(String SERIES_MC) {
            this.SERIES_MC = SERIES_MC;
        }

        public String getSFBL() {
            return SFBL;
        }

        public void setSFBL(String SFBL) {
            this.SFBL = SFBL;
        }

        public String getCX_ID() {
            return CX_ID;
        }

        public void setCX_ID(String CX_ID) {
            this.CX_ID = CX_ID;
        }

        /**
         * Returns the IMG_PATH text exactly as stored; nothing here completes it or checks its
         * form.
         */
        public String getIMG_PATH() {
            return IMG_PATH;
        }

        public void setIMG_PATH(String IMG_PATH) {
            this.IMG_PATH = IMG_PATH;
        }
    }
}
