/*
 * Holds the reply for one car detail request: a status msg and int code plus a list of DataBean
 * records. Each record has String fields, nested lists of five bean types (CXKCXLDBean,
 * CXKCXCLRBean, CXKCXDESCBean, CXKCXFQBean, CXKCXIMGBean), two untyped lists and a raw Gson
 * JsonObject. The classes hold no logic: every method is a plain getter or setter that reads or
 * replaces one field. State therefore moves only from whoever fills the setters to whoever reads
 * the getters. No call order is required, and any field never set stays null, or 0 for code.
 */
package com.jalnelia.bean;

import com.google.gson.JsonObject;

import java.io.Serializable;
import java.util.List;

/**
 * 车源详情返回对象
 */

public class CarDetailResponse implements Serializable {

    /**
     * CarDetailResponse implements Serializable without declaring a serialVersionUID, so Java
     * derives one from the class structure; adding, removing or retyping fields changes that
     * value, and data serialized before such a change fails to read back with
     * InvalidClassException. The nested bean types follow the same rule.
     */
    private String msg;
    /**
     * A primitive int, so a response where code was never set reads as 0 rather than null; a
     * caller cannot tell an absent code from an explicit 0.
     */
    private int code;
    /**
     * A list even in this detail reply: nothing here limits it to one element, and it is null
     * until setData runs, so a caller must check for null and for an empty list before calling
     * get(0).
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
     * Returns the stored list itself rather than a copy, so adding to or removing from the result
     * changes this response.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the reference as given, null included; later changes the caller makes to that list
     * show through getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One car record; every scalar value is a String, including numeric-looking ones such as
     * PRICE, TOTAL, YEAR and ROWNO, so callers parse them, and Integer.parseInt throws
     * NumberFormatException for null or non-numeric text.
     */
    public static class DataBean implements Serializable {

        /**
         * Field names keep their exact upper-case spelling with underscores, and the accessor
         * names are built from them (getMODEL_P, getSERIES_P), so renaming a field means renaming
         * its pair of methods too; with a reflection-based mapper such as Gson, which by default
         * matches JSON keys to field names, a renamed field would also stay null unless the key
         * changes to match.
         */
        private String MODEL_P;
        private String SERIES_P;
        private String LEVELID;
        private String MODEL_ID;
        private String BARAND_P;
        private String PRICE;
        private String TOTAL;
        private String BARAND_PINYIN;
        private String SHBZ;
        private String USER_MC;
        private String YEAR;
        private String SERIES_FACTORY;
        private String STATUS;
        private String JG_MC;
        private String MODEL_MC1;
        private String BARAND_ID;
        private String SERIES_PINYIN;
        private String XSJ;
        private String SERIES_ID;
        private String USER_ID;
        private String LRRQ;
        private String LEVELNAME;
        private String SX_RQ;
        private String MODEL_MC;
        private String SXBZ;
        private String XX_RQ;
        private String ROWNO;
        private String JG_DM;
        /**
         * The name CX_ID also appears on every nested bean type below; each copy is a separate
         * field, and nothing here checks that a child's CX_ID matches its parent's.
         */
        private String CX_ID;

        private String SERIES_MC;
        private String ORD;
        private String MODEL_PINYIN;
        private String BARAND_MC;

        /**
         * Five of these lists hold typed nested beans and two, CXK_CX_SXWZ and CMS_SH, are
         * List<?>; each stays null if never set, so callers guard before iterating.
         */
        private List<CXKCXLDBean> CXK_CX_LD;
        /**
         * Declared as List<?>, so elements can be read only as Object and nothing but null can be
         * added through this type; a caller needing concrete values has to cast them.
         */
        private List<?> CXK_CX_SXWZ;
        private List<?> CMS_SH;
        private List<CXKCXCLRBean> CXK_CX_CLR;
        private List<CXKCXDESCBean> CXK_CX_DESC;
        private List<CXKCXFQBean> CXK_CX_FQ;
        private List<CXKCXIMGBean> CXK_CX_IMG;
        /**
         * Kept as a raw Gson JsonObject instead of a bean, so no class here fixes its keys;
         * callers read members by name, and JsonObject.get returns null for a key that is absent.
         */
        private JsonObject CXK_PARAMS_DETAILS;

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

        public String getUSER_ID() {
            return USER_ID;
        }

        public void setUSER_ID(String USER_ID) {
            this.USER_ID = USER_ID;
        }

        public String getLEVELID() {
            return LEVELID;
        }

        public void setLEVELID(String LEVELID) {
            this.LEVELID = LEVELID;
        }

        public String getSHBZ() {
            return SHBZ;
        }

        public void setSHBZ(String SHBZ) {
            this.SHBZ = SHBZ;
        }

        public String getMODEL_MC() {
            return MODEL_MC;
        }

        public void setMODEL_MC(String MODEL_MC) {
            this.MODEL_MC = MODEL_MC;
        }

        public String getUSER_MC() {
            return USER_MC;
        }

        public void setUSER_MC(String USER_MC) {
            this.USER_MC = USER_MC;
        }

        /**
         * Returns the live JsonObject, so adding or removing members on the result changes this
         * record.
         */
        public JsonObject getCXK_PARAMS_DETAILS() {
            return CXK_PARAMS_DETAILS;
        }

        /**
         * The parameter is spelled cxk_PARAMS_DETAILS, unlike the field, so this. is not needed
         * here to tell them apart; in the other setters parameter and field share one name, and
         * there this. is what makes the assignment reach the field.
         */
        public void setCXK_PARAMS_DETAILS(JsonObject cxk_PARAMS_DETAILS) {
            this.CXK_PARAMS_DETAILS = cxk_PARAMS_DETAILS;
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


        /**
         * SH_RQ's field is declared after these accessors; Java allows fields anywhere in the
         * class body, so the order has no effect on behaviour.
         */
        public String getSH_RQ() {
            return SH_RQ;
        }

        public void setSH_RQ(String SH_RQ) {
            this.SH_RQ = SH_RQ;
        }

        /**
         * An ordinary String field defaulting to null like the rest, though it sits apart from the
         * field block at the top of DataBean.
         */
        private String SH_RQ;

        public String getBARAND_P() {
            return BARAND_P;
        }

        public void setBARAND_P(String BARAND_P) {
            this.BARAND_P = BARAND_P;
        }

        public String getXX_RQ() {
            return XX_RQ;
        }

        public void setXX_RQ(String XX_RQ) {
            this.XX_RQ = XX_RQ;
        }

        public String getTOTAL() {
            return TOTAL;
        }

        public void setTOTAL(String TOTAL) {
            this.TOTAL = TOTAL;
        }

        public String getSX_RQ() {
            return SX_RQ;
        }

        public void setSX_RQ(String SX_RQ) {
            this.SX_RQ = SX_RQ;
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

        public String getSERIES_P() {
            return SERIES_P;
        }

        public void setSERIES_P(String SERIES_P) {
            this.SERIES_P = SERIES_P;
        }

        public String getJG_MC() {
            return JG_MC;
        }

        public void setJG_MC(String JG_MC) {
            this.JG_MC = JG_MC;
        }

        public String getSERIES_PINYIN() {
            return SERIES_PINYIN;
        }

        public void setSERIES_PINYIN(String SERIES_PINYIN) {
            this.SERIES_PINYIN = SERIES_PINYIN;
        }

        public String getXSJ() {
            return XSJ;
        }

        public void setXSJ(String XSJ) {
            this.XSJ = XSJ;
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

        public String getMODEL_MC1() {
            return MODEL_MC1;
        }

        public void setMODEL_MC1(String MODEL_MC1) {
            this.MODEL_MC1 = MODEL_MC1;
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

        public String getCX_ID() {
            return CX_ID;
        }

        public void setCX_ID(String CX_ID) {
            this.CX_ID = CX_ID;
        }

        public String getJG_DM() {
            return JG_DM;
        }

        public void setJG_DM(String JG_DM) {
            this.JG_DM = JG_DM;
        }

        /**
         * Like every list getter in this class, returns the stored reference, so changes made to
         * the returned list are changes to this record.
         */
        public List<CXKCXLDBean> getCXK_CX_LD() {
            return CXK_CX_LD;
        }

        public void setCXK_CX_LD(List<CXKCXLDBean> CXK_CX_LD) {
            this.CXK_CX_LD = CXK_CX_LD;
        }

        public List<?> getCXK_CX_SXWZ() {
            return CXK_CX_SXWZ;
        }

        public void setCXK_CX_SXWZ(List<?> CXK_CX_SXWZ) {
            this.CXK_CX_SXWZ = CXK_CX_SXWZ;
        }

        public List<?> getCMS_SH() {
            return CMS_SH;
        }

        public void setCMS_SH(List<?> CMS_SH) {
            this.CMS_SH = CMS_SH;
        }

        public List<CXKCXCLRBean> getCXK_CX_CLR() {
            return CXK_CX_CLR;
        }

        public void setCXK_CX_CLR(List<CXKCXCLRBean> CXK_CX_CLR) {
            this.CXK_CX_CLR = CXK_CX_CLR;
        }

        public List<CXKCXDESCBean> getCXK_CX_DESC() {
            return CXK_CX_DESC;
        }

        public void setCXK_CX_DESC(List<CXKCXDESCBean> CXK_CX_DESC) {
            this.CXK_CX_DESC = CXK_CX_DESC;
        }

        public List<CXKCXFQBean> getCXK_CX_FQ() {
            return CXK_CX_FQ;
        }

        public void setCXK_CX_FQ(List<CXKCXFQBean> CXK_CX_FQ) {
            this.CXK_CX_FQ = CXK_CX_FQ;
        }

        public List<CXKCXIMGBean> getCXK_CX_IMG() {
            return CXK_CX_IMG;
        }

        public void setCXK_CX_IMG(List<CXKCXIMGBean> CXK_CX_IMG) {
            this.CXK_CX_IMG = CXK_CX_IMG;
        }

        /**
         * One entry of CXK_CX_LD; besides its own LD_ fields it repeats names found on DataBean
         * (CX_ID, USER_ID, LRRQ, JG_DM, TOTAL, ORD, ROWNO), each held independently of the
         * parent's values.
         */
        public static class CXKCXLDBean implements Serializable {

            private String LD_NR;
            private String LD_TITLE;
            private String LD_IMG;
            private String CX_ID;
            private String LD_ID;
            private String LRRQ;
            private String USER_ID;
            private String TOTAL;
            private String JG_DM;
            private String ORD;
            private String ROWNO;

            public String getORD() {
                return ORD;
            }

            public void setORD(String ORD) {
                this.ORD = ORD;
            }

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

            public String getLD_NR() {
                return LD_NR;
            }

            public void setLD_NR(String LD_NR) {
                this.LD_NR = LD_NR;
            }

            public String getLD_IMG() {
                return LD_IMG;
            }

            public void setLD_IMG(String LD_IMG) {
                this.LD_IMG = LD_IMG;
            }

            public String getLRRQ() {
                return LRRQ;
            }

            public void setLRRQ(String LRRQ) {
                this.LRRQ = LRRQ;
            }

            public String getUSER_ID() {
                return USER_ID;
            }

            public void setUSER_ID(String USER_ID) {
                this.USER_ID = USER_ID;
            }

            public String getCX_ID() {
                return CX_ID;
            }

            public void setCX_ID(String CX_ID) {
                this.CX_ID = CX_ID;
            }

            public String getLD_ID() {
                return LD_ID;
            }

            public void setLD_ID(String LD_ID) {
                this.LD_ID = LD_ID;
            }

            public String getLD_TITLE() {
                return LD_TITLE;
            }

            public void setLD_TITLE(String LD_TITLE) {
                this.LD_TITLE = LD_TITLE;
            }

            public String getJG_DM() {
                return JG_DM;
            }

            public void setJG_DM(String JG_DM) {
                this.JG_DM = JG_DM;
            }
        }

        /**
         * One entry of CXK_CX_CLR: five String fields, the last being CX_ID, with no cross-check
         * against the owning DataBean.
         */
        public static class CXKCXCLRBean implements Serializable{

            private String CLR_MC;
            private String CLR_LX;
            private String CLR_VAL;
            private String CLR_ID;
            private String CX_ID;

            public String getCLR_MC() {
                return CLR_MC;
            }

            public void setCLR_MC(String CLR_MC) {
                this.CLR_MC = CLR_MC;
            }

            public String getCLR_LX() {
                return CLR_LX;
            }

            public void setCLR_LX(String CLR_LX) {
                this.CLR_LX = CLR_LX;
            }

            public String getCLR_VAL() {
                return CLR_VAL;
            }

            public void setCLR_VAL(String CLR_VAL) {
                this.CLR_VAL = CLR_VAL;
            }

            public String getCLR_ID() {
                return CLR_ID;
            }

            public void setCLR_ID(String CLR_ID) {
                this.CLR_ID = CLR_ID;
            }

            public String getCX_ID() {
                return CX_ID;
            }

            public void setCX_ID(String CX_ID) {
                this.CX_ID = CX_ID;
            }
        }

        /**
         * One entry of CXK_CX_DESC, holding only CX_ID and CX_DESC; because CXK_CX_DESC is a list,
         * a record can carry any number of these, including none.
         */
        public static class CXKCXDESCBean  implements Serializable{

            private String CX_ID;
            private String CX_DESC;

            public String getCX_ID() {
                return CX_ID;
            }

            public void setCX_ID(String CX_ID) {
                this.CX_ID = CX_ID;
            }

            public String getCX_DESC() {
                return CX_DESC;
            }

            public void setCX_DESC(String CX_DESC) {
                this.CX_DESC = CX_DESC;
            }
        }

        /**
         * One entry of CXK_CX_FQ; QX, SFJE, SFBL, YG and FQ_ID also exist as single flat fields on
         * CarListResponse.DataBean, whereas a detail record here can hold several such entries.
         */
        public static class CXKCXFQBean implements Serializable{

            private String LRRQ;
            private String QX;
            private String SFJE;
            private String SFBL;
            private String CX_ID;
            private String YG;
            private String FQ_ID;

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
        }

        /**
         * One entry of CXK_CX_IMG; IMG_PATH and TAG_MC also exist as single fields on
         * CarListResponse.DataBean, while here a record can hold a list of images.
         */
        public static class CXKCXIMGBean implements Serializable{

            private String IMG_NR;
            private String IMG_PATH;
            private String IMG_TITEL;
            private String CX_ID;
            private String IMG_ID;
            private String IMG_ZT;
            private String TAG_ID;
            private String TAG_MC;
            private String TOTAL;

            public String getIMG_NR() {
                return IMG_NR;
            }

            public void setIMG_NR(String IMG_NR) {
                this.IMG_NR = IMG_NR;
            }

            public String getTOTAL() {
                return TOTAL;
            }

            public void setTOTAL(String TOTAL) {
                this.TOTAL = TOTAL;
            }

            /**
             * These accessors come before the ROWNO field they use; Java resolves fields
             * regardless of where they are declared.
             */
            public String getROWNO() {
                return ROWNO;
            }

            public void setROWNO(String ROWNO) {
                this.ROWNO = ROWNO;
            }
            public String getIMG_ZT() {
                return IMG_ZT;
            }

            public void setIMG_ZT(String IMG_ZT) {
                this.IMG_ZT = IMG_ZT;
            }
            /**
             * Unlike the fields listed at the top of this class, ROWNO sits between accessors; it
             * is still an ordinary String field that stays null until set.
             */
            private String ROWNO;

            public String getIMG_ID() {
                return IMG_ID;
            }

            public void setIMG_ID(String IMG_ID) {
                this.IMG_ID = IMG_ID;
            }


            public String getTAG_MC() {
                return TAG_MC;
            }

            public void setTAG_MC(String TAG_MC) {
                this.TAG_MC = TAG_MC;
            }

            public String getCX_ID() {
                return CX_ID;
            }

            public void setCX_ID(String CX_ID) {
                this.CX_ID = CX_ID;
            }

            public String getIMG_PATH() {
                return IMG_PATH;
            }

            public void setIMG_PATH(String IMG_PATH) {
                this.IMG_PATH = IMG_PATH;
            }

            public String getTAG_ID() {
                return TAG_ID;
            }

            public void setTAG_ID(String TAG_ID) {
                this.TAG_ID = TAG_ID;
            }

            public String getIMG_TITEL() {
                return IMG_TITEL;
            }

            public void setIMG_TITEL(String IMG_TITEL) {
                this.IMG_TITEL = IMG_TITEL;
            }
        }
    }
}
