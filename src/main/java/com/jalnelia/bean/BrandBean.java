/*
 * Models a response envelope of code, msg and data. Data holds two lists: TAGPARANDBean entries
 * (BARAND_ID, LOGO, BARAND_MC) and TAGLEVELBean entries (LEVELID, LEVELNAME). There is no base
 * class, so code and msg are this class's own fields. A caller reaches the lists through getData()
 * and must check for null at each step, because a missing key leaves its field null.
 */
package com.jalnelia.bean;

import java.util.List;

public class BrandBean {
    private int code;
    private DataBean data;
    private String msg;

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
     * Static, so it can be built on its own without a BrandBean instance; the same holds for the
     * two element classes below.
     */
    public static class DataBean {
        /**
         * The element type comes from the generic declaration, which lets a reflective mapper
         * build TAGPARANDBean objects instead of raw maps.
         */
        private List<TAGPARANDBean> TAG_PARAND;
        private List<TAGLEVELBean> TAG_LEVEL;

        public List<TAGLEVELBean> getTAG_LEVEL() {
            return TAG_LEVEL;
        }

        public void setTAG_LEVEL(List<TAGLEVELBean> TAG_LEVEL) {
            this.TAG_LEVEL = TAG_LEVEL;
        }

        public List<TAGPARANDBean> getTAG_PARAND() {
            return TAG_PARAND;
        }

        public void setTAG_PARAND(List<TAGPARANDBean> TAG_PARAND) {
            this.TAG_PARAND = TAG_PARAND;
        }

        public static class TAGPARANDBean {
            private String BARAND_ID;
            private String LOGO;
            private String BARAND_MC;

            public String getBARAND_ID() {
                return BARAND_ID;
            }

            public void setBARAND_ID(String BARAND_ID) {
                this.BARAND_ID = BARAND_ID;
            }

            public String getLOGO() {
                return LOGO;
            }

            public void setLOGO(String LOGO) {
                this.LOGO = LOGO;
            }

            public String getBARAND_MC() {
                return BARAND_MC;
            }

            public void setBARAND_MC(String BARAND_MC) {
                this.BARAND_MC = BARAND_MC;
            }
        }

        /**
         * Shares the LEVELID and LEVELNAME field names with BrandDetail.
         */
        public static class TAGLEVELBean {
            private String LEVELID;
            private String LEVELNAME;

            public String getLEVELNAME() {
                return LEVELNAME;
            }

            public void setLEVELNAME(String LEVELNAME) {
                this.LEVELNAME = LEVELNAME;
            }

            public String getLEVELID() {
                return LEVELID;
            }

            public void setLEVELID(String LEVELID) {
                this.LEVELID = LEVELID;
            }
        }
    }
}
