/*
 * Holds a parsed user-info response: an int code, a message and a list of UserDetailInfo records.
 * Each record holds thirty-five String fields, and its getters and setters store and return values
 * unchanged. The accessors are declared in a different order from the fields, so the field block
 * is the place to check which values exist.
 */
package com.jalnelia.bean;

import com.jalnelia.cofig.BaseResult;

import java.io.Serializable;
import java.util.List;

public class GetUserInfoResponse extends BaseResult {

    /**
     * code is a primitive int and reads 0 when the input lacks it, while msg and data stay null.
     */
    private int code;
    private String msg;
    /**
     * Reading the first record with get(0) throws IndexOutOfBoundsException when the list is empty
     * and NullPointerException when data is null, so check both before indexing.
     */
    private List<UserDetailInfo> data;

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

    public List<UserDetailInfo> getData() {
        return data;
    }

    public void setData(List<UserDetailInfo> data) {
        this.data = data;
    }

    /**
     * Extends BaseResult as well as implementing Serializable, so every record inherits whatever
     * BaseResult declares in addition to the fields below.
     */
    public static class UserDetailInfo extends BaseResult implements Serializable {

        /**
         * Fields carry no annotations, so under a name-based mapper such as Gson each binds to a
         * key spelled exactly like it, upper case and underscores included. Renaming a field for
         * style would leave it null after parsing.
         */
        private String JG_MC;
        private String ZH_MM;
        /**
         * AGE, TOTAL and ROWNO are Strings like the rest. Integer.parseInt on them throws
         * NumberFormatException on null or on text such as "25 " with a trailing space.
         */
        private String AGE;
        private String ZC_SR;
        private String ZJ_IMG;
        private String ZC_ZH;
        private String ZC_NC;
        private String ZC_SEX;
        private String ZC_TEL;
        private String JZD_DM;
        private String WX_ID;
        private String POSR;
        private String APPST;
        private String WLDW;
        private String TOTAL;
        private String QQ_ID;
        private String ROWNO;
        private String CZXT;
        private String RZ_SJ;
        private String USER_ID;
        private String DL_ID;
        private String SFZ;
        private String JZD;
        private String JG_DM;
        private String JJLX;
        private String QDLY;
        private String LRRQ;
        private String ZCLY;
        private String SMRZ;
        private String ZC_MC;
        private String ZJDL;
        private String ZC_ID;
        private String YXBZ;
        private String WB_ID;
        private String JJDH;

        /**
         * Each accessor reads or writes only the field of the same name, whatever its position in
         * the class.
         */
        public String getZC_SEX() {
            return ZC_SEX;
        }

        public void setZC_SEX(String ZC_SEX) {
            this.ZC_SEX = ZC_SEX;
        }

        public String getWLDW() {
            return WLDW;
        }

        public void setWLDW(String WLDW) {
            this.WLDW = WLDW;
        }

        public String getQQ_ID() {
            return QQ_ID;
        }

        public void setQQ_ID(String QQ_ID) {
            this.QQ_ID = QQ_ID;
        }

        public String getRZ_SJ() {
            return RZ_SJ;
        }

        public void setRZ_SJ(String RZ_SJ) {
            this.RZ_SJ = RZ_SJ;
        }

        public String getSMRZ() {
            return SMRZ;
        }

        public void setSMRZ(String SMRZ) {
            this.SMRZ = SMRZ;
        }

        public String getQDLY() {
            return QDLY;
        }

        public void setQDLY(String QDLY) {
            this.QDLY = QDLY;
        }

        public String getZH_MM() {
            return ZH_MM;
        }

        public void setZH_MM(String ZH_MM) {
            this.ZH_MM = ZH_MM;
        }

        public String getZJ_IMG() {
            return ZJ_IMG;
        }

        public void setZJ_IMG(String ZJ_IMG) {
            this.ZJ_IMG = ZJ_IMG;
        }

        public String getUSER_ID() {
            return USER_ID;
        }

        public void setUSER_ID(String USER_ID) {
            this.USER_ID = USER_ID;
        }

        public String getWX_ID() {
            return WX_ID;
        }

        public void setWX_ID(String WX_ID) {
            this.WX_ID = WX_ID;
        }

        public String getZC_ZH() {
            return ZC_ZH;
        }

        public void setZC_ZH(String ZC_ZH) {
            this.ZC_ZH = ZC_ZH;
        }

        public String getDL_ID() {
            return DL_ID;
        }

        public void setDL_ID(String DL_ID) {
            this.DL_ID = DL_ID;
        }

        public String getZJDL() {
            return ZJDL;
        }

        public void setZJDL(String ZJDL) {
            this.ZJDL = ZJDL;
        }

        public String getROWNO() {
            return ROWNO;
        }

        public void setROWNO(String ROWNO) {
            this.ROWNO = ROWNO;
        }

        public String getZC_TEL() {
            return ZC_TEL;
        }

        public void setZC_TEL(String ZC_TEL) {
            this.ZC_TEL = ZC_TEL;
        }

        public String getAPPST() {
            return APPST;
        }

        public void setAPPST(String APPST) {
            this.APPST = APPST;
        }

        public String getYXBZ() {
            return YXBZ;
        }

        public void setYXBZ(String YXBZ) {
            this.YXBZ = YXBZ;
        }

        public String getZC_NC() {
            return ZC_NC;
        }

        public void setZC_NC(String ZC_NC) {
            this.ZC_NC = ZC_NC;
        }

        public String getZCLY() {
            return ZCLY;
        }

        public void setZCLY(String ZCLY) {
            this.ZCLY = ZCLY;
        }

        public String getAGE() {
            return AGE;
        }

        public void setAGE(String AGE) {
            this.AGE = AGE;
        }

        public String getTOTAL() {
            return TOTAL;
        }

        public void setTOTAL(String TOTAL) {
            this.TOTAL = TOTAL;
        }

        public String getZC_SR() {
            return ZC_SR;
        }

        public void setZC_SR(String ZC_SR) {
            this.ZC_SR = ZC_SR;
        }

        public String getZC_ID() {
            return ZC_ID;
        }

        public void setZC_ID(String ZC_ID) {
            this.ZC_ID = ZC_ID;
        }

        public String getLRRQ() {
            return LRRQ;
        }

        public void setLRRQ(String LRRQ) {
            this.LRRQ = LRRQ;
        }

        public String getJJDH() {
            return JJDH;
        }

        public void setJJDH(String JJDH) {
            this.JJDH = JJDH;
        }

        public String getSFZ() {
            return SFZ;
        }

        public void setSFZ(String SFZ) {
            this.SFZ = SFZ;
        }

        public String getWB_ID() {
            return WB_ID;
        }

        public void setWB_ID(String WB_ID) {
            this.WB_ID = WB_ID;
        }

        public String getCZXT() {
            return CZXT;
        }

        public void setCZXT(String CZXT) {
            this.CZXT = CZXT;
        }

        public String getJG_MC() {
            return JG_MC;
        }

        public void setJG_MC(String JG_MC) {
            this.JG_MC = JG_MC;
        }

        public String getJJLX() {
            return JJLX;
        }

        public void setJJLX(String JJLX) {
            this.JJLX = JJLX;
        }

        public String getJZD_DM() {
            return JZD_DM;
        }

        public void setJZD_DM(String JZD_DM) {
            this.JZD_DM = JZD_DM;
        }

        public String getJZD() {
            return JZD;
        }

        public void setJZD(String JZD) {
            this.JZD = JZD;
        }

        public String getZC_MC() {
            return ZC_MC;
        }

        public void setZC_MC(String ZC_MC) {
            this.ZC_MC = ZC_MC;
        }

        public String getPOSR() {
            return POSR;
        }

        public void setPOSR(String POSR) {
            this.POSR = POSR;
        }

        public String getJG_DM() {
            return JG_DM;
        }

        public void setJG_DM(String JG_DM) {
            this.JG_DM = JG_DM;
        }
    }
}
