/*
 * Holds a parsed response made of a message, an int code and a list of DataBean records. Each
 * DataBean carries its own list of CMSCSSDMXBean records, so the data forms a two-level tree.
 * Every value below the top level is a String. Each getter and setter stores or returns the
 * reference unchanged, with no checks, copies or defaults. The outer class and both nested classes
 * implement Serializable; Java serialization needs this at every level because each level holds a
 * List of the next.
 */
package com.jalnelia.bean;

import com.jalnelia.cofig.BaseResult;

import java.io.Serializable;
import java.util.List;

public class CarOwnerShowDetailResponse extends BaseResult implements Serializable {

    /**
     * Unset reference fields stay null. code starts at 0 because it is a primitive int, so a
     * missing code cannot be told apart from an explicit 0.
     */
    private String msg;
    private int code;
    /**
     * Null until set. getData returns this same list, so a change made through it is seen by every
     * holder of this response.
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
     * Fields carry no serialization annotations, so a name-based mapper such as Gson binds each
     * one to a key spelled exactly like it. Renaming any field, BARAND_ID and BARAND_MC included,
     * stops it being filled.
     */
    public static class DataBean implements Serializable {
        private String IMG_PATH;
        private String SFJE;
        private String YG;
        private String MX_NR;
        /**
         * TOTAL and ROWNO are kept as Strings. Integer.parseInt on them throws
         * NumberFormatException when they are null or not digits. Compared as text, "10" sorts
         * before "9".
         */
        private String TOTAL;
        private String SERIES_ID;
        private String CX_MS;
        private String MODEL_MC;
        private String SD_TITLE;
        private String SDSJ;
        private String BARAND_ID;
        private String MODEL_ID;
        private String ROWNO;
        private String FM_IMG;
        private String BARAND_MC;
        private String SD_ID;
        private String SERIES_MC;
        private String CX_ID;
        /**
         * The nested list of items may be null. Nothing checks that each item's SD_ID equals this
         * record's SD_ID.
         */
        private List<CMSCSSDMXBean> CMS_CSSD_MX;

        public String getIMG_PATH() {
            return IMG_PATH;
        }

        public void setIMG_PATH(String IMG_PATH) {
            this.IMG_PATH = IMG_PATH;
        }

        public String getSFJE() {
            return SFJE;
        }

        public void setSFJE(String SFJE) {
            this.SFJE = SFJE;
        }

        public String getYG() {
            return YG;
        }

        public void setYG(String YG) {
            this.YG = YG;
        }

        public String getMX_NR() {
            return MX_NR;
        }

        public void setMX_NR(String MX_NR) {
            this.MX_NR = MX_NR;
        }

        public String getTOTAL() {
            return TOTAL;
        }

        public void setTOTAL(String TOTAL) {
            this.TOTAL = TOTAL;
        }

        public String getSERIES_ID() {
            return SERIES_ID;
        }

        public void setSERIES_ID(String SERIES_ID) {
            this.SERIES_ID = SERIES_ID;
        }

        public String getCX_MS() {
            return CX_MS;
        }

        public void setCX_MS(String CX_MS) {
            this.CX_MS = CX_MS;
        }

        public String getMODEL_MC() {
            return MODEL_MC;
        }

        public void setMODEL_MC(String MODEL_MC) {
            this.MODEL_MC = MODEL_MC;
        }

        public String getSD_TITLE() {
            return SD_TITLE;
        }

        public void setSD_TITLE(String SD_TITLE) {
            this.SD_TITLE = SD_TITLE;
        }

        public String getSDSJ() {
            return SDSJ;
        }

        public void setSDSJ(String SDSJ) {
            this.SDSJ = SDSJ;
        }

        public String getBARAND_ID() {
            return BARAND_ID;
        }

        public void setBARAND_ID(String BARAND_ID) {
            this.BARAND_ID = BARAND_ID;
        }

        public String getMODEL_ID() {
            return MODEL_ID;
        }

        public void setMODEL_ID(String MODEL_ID) {
            this.MODEL_ID = MODEL_ID;
        }

        public String getROWNO() {
            return ROWNO;
        }

        public void setROWNO(String ROWNO) {
            this.ROWNO = ROWNO;
        }

        public String getFM_IMG() {
            return FM_IMG;
        }

        public void setFM_IMG(String FM_IMG) {
            this.FM_IMG = FM_IMG;
        }

        public String getBARAND_MC() {
            return BARAND_MC;
        }

        public void setBARAND_MC(String BARAND_MC) {
            this.BARAND_MC = BARAND_MC;
        }

        public String getSD_ID() {
            return SD_ID;
        }

        public void setSD_ID(String SD_ID) {
            this.SD_ID = SD_ID;
        }

        public String getSERIES_MC() {
            return SERIES_MC;
        }

        public void setSERIES_MC(String SERIES_MC) {
            this.SERIES_MC = SERIES_MC;
        }

        public String getCX_ID() {
            return CX_ID;
        }

        public void setCX_ID(String CX_ID) {
            this.CX_ID = CX_ID;
        }

        public List<CMSCSSDMXBean> getCMS_CSSD_MX() {
            return CMS_CSSD_MX;
        }

        public void setCMS_CSSD_MX(List<CMSCSSDMXBean> CMS_CSSD_MX) {
            this.CMS_CSSD_MX = CMS_CSSD_MX;
        }

        /**
         * Serializable for the same reason as DataBean: serializing a DataBean also writes this
         * list's elements, and a non-serializable element would fail with
         * NotSerializableException.
         */
        public static class CMSCSSDMXBean implements Serializable {

            /**
             * TOTAL, ROWNO, SD_ID and MX_NR repeat names found in DataBean, but the two classes
             * hold separate values, and setting one never updates the other.
             */
            private String TOTAL;
            private String ROWNO;
            private String MX_IMG;
            private String SD_ID;
            private String MX_ID;
            private String MX_TITLE;
            private String MX_NR;

            public String getTOTAL() {
                return TOTAL;
            }

            public void setTOTAL(String TOTAL) {
                this.TOTAL = TOTAL;
            }

            public String getROWNO() {
                return ROWNO;
            }

            public void setROWNO(String ROWNO) {
                this.ROWNO = ROWNO;
            }

            public String getMX_IMG() {
                return MX_IMG;
            }

            public void setMX_IMG(String MX_IMG) {
                this.MX_IMG = MX_IMG;
            }

            public String getSD_ID() {
                return SD_ID;
            }

            public void setSD_ID(String SD_ID) {
                this.SD_ID = SD_ID;
            }

            public String getMX_ID() {
                return MX_ID;
            }

            public void setMX_ID(String MX_ID) {
                this.MX_ID = MX_ID;
            }

            public String getMX_TITLE() {
                return MX_TITLE;
            }

            public void setMX_TITLE(String MX_TITLE) {
                this.MX_TITLE = MX_TITLE;
            }

            public String getMX_NR() {
                return MX_NR;
            }

            public void setMX_NR(String MX_NR) {
                this.MX_NR = MX_NR;
            }
        }
    }
}
