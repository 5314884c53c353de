/*
 * Carries the result of an update check: a download link, a message, version text and an integer
 * flag, on top of what BaseResult holds. No field has @SerializedName, so each one matches only a
 * key spelled exactly as its name.
 */
package com.jalnelia.bean;

import com.jalnelia.cofig.BaseResult;

public class AppUpdateResponse extends BaseResult{

    private String apkurl;
    private String msg;

    private String BZ;



    /**
     * The version is kept as text, while vs_up is an int that stays 0 when its key is missing.
     */
    private String vs_code;
    private int  vs_up;
    private String TITLE;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }


    public String getApkurl() {
        return apkurl;
    }

    public void setApkurl(String apkurl) {
        this.apkurl = apkurl;
    }

    /**
     * Declared apart from the other fields; like vs_up it defaults to 0 when absent.
     */
    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }


    public String getBZ() {
        return BZ;
    }

    public void setBZ(String BZ) {
        this.BZ = BZ;
    }


    public int getVs_up() {
        return vs_up;
    }

    public void setVs_up(int vs_up) {
        this.vs_up = vs_up;
    }


    public String getVs_code() {
        return vs_code;
    }

    public void setVs_code(String vs_code) {
        this.vs_code = vs_code;
    }

    public String getTITLE() {
        return TITLE;
    }

    public void setTITLE(String TITLE) {
        this.TITLE = TITLE;
    }
}
