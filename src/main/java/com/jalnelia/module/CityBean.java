/*
 * Holds one city record, filled by Gson from JSON whose keys match the field names, except the
 * name field, which is read from "XZQHMC". As a BaseIndexPinyinBean it returns the city name from
 * getTarget, so index code that works on IIndexTargetInterface reads the name shown for that city.
 * The other fields are plain string codes with getters and setters and no logic.
 */
package com.jalnelia.module;

import com.google.gson.annotations.SerializedName;
import com.jalnelia.module.IndexBar.bean.BaseIndexPinyinBean;

import java.io.Serializable;

/**
 * 城市实体类
 */
public class CityBean extends BaseIndexPinyinBean implements Serializable {

    /**
     * Gson reads the JSON key "XZQHMC" into this field; without the annotation it would look for a
     * key named "city".
     */
    @SerializedName("XZQHMC")
    private String city; // 城市(名字)
    /**
     * The fields from here down have no annotation, so Gson matches them to JSON keys by exact,
     * case-sensitive field name.
     */
    private String XYBZ;
    private String XZQHZM_DM;
    private String SJXZQHSZ_DM;
    private String XZQHJC;
    private String SWJG_DM;
    private String XZQHSZ_DM;
    private String XZQHLMZM_DM;
    private String SSXZQMC;
    private String XZQHLX_DM;
    private String YXBZ;
    private String ACRONYMS;

    /**
     * There is no no-argument constructor, so Gson creates instances without calling this one; the
     * fields are then set only from the JSON.
     */
    public CityBean(String city) {
        this.city = city;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * Returns the same value as getCity, which gives index code the name as its target text.
     */
    @Override
    public String getTarget() {
        return city;
    }

    public String getXYBZ() {
        return XYBZ;
    }

    public void setXYBZ(String XYBZ) {
        this.XYBZ = XYBZ;
    }

    /**
     * 行政区划字母代码
     *
     * @return
     */
    public String getXZQHZM_DM() {
        return XZQHZM_DM;
    }

    public void setXZQHZM_DM(String XZQHZM_DM) {
        this.XZQHZM_DM = XZQHZM_DM;
    }

    /**
     * 上级行政区划数字代码
     *
     * @return
     */
    public String getSJXZQHSZ_DM() {
        return SJXZQHSZ_DM;
    }

    public void setSJXZQHSZ_DM(String SJXZQHSZ_DM) {
        this.SJXZQHSZ_DM = SJXZQHSZ_DM;
    }

    /**
     * 行政区划简称
     *
     * @return
     */
    public String getXZQHJC() {
        return XZQHJC;
    }

    public void setXZQHJC(String XZQHJC) {
        this.XZQHJC = XZQHJC;
    }

    /**
     * 所属税务机关代码
     *
     * @return
     */
    public String getSWJG_DM() {
        return SWJG_DM;
    }

    public void setSWJG_DM(String SWJG_DM) {
        this.SWJG_DM = SWJG_DM;
    }

    /**
     * 行政区划数字代码
     *
     * @return
     */
    public String getXZQHSZ_DM() {
        return XZQHSZ_DM;
    }

    public void setXZQHSZ_DM(String XZQHSZ_DM) {
        this.XZQHSZ_DM = XZQHSZ_DM;
    }

    /**
     * 行政区划名称字母前缀
     *
     * @return
     */
    public String getXZQHLMZM_DM() {
        return XZQHLMZM_DM;
    }

    public void setXZQHLMZM_DM(String XZQHLMZM_DM) {
        this.XZQHLMZM_DM = XZQHLMZM_DM;
    }

    /**
     * 所属行政区名称
     *
     * @return
     */
    public String getSSXZQMC() {
        return SSXZQMC;
    }

    public void setSSXZQMC(String SSXZQMC) {
        this.SSXZQMC = SSXZQMC;
    }

    /**
     * 行政区划类型代码
     *
     * @return
     */
    public String getXZQHLX_DM() {
        return XZQHLX_DM;
    }

    public void setXZQHLX_DM(String XZQHLX_DM) {
        this.XZQHLX_DM = XZQHLX_DM;
    }

    /**
     * 有效标志（Y）
     *
     * @return
     */
    public String getYXBZ() {
        return YXBZ;
    }

    public void setYXBZ(String YXBZ) {
        this.YXBZ = YXBZ;
    }

    /**
     * 行政区划名称首字母简拼
     *
     * @return
     */
    public String getACRONYMS() {
        return ACRONYMS;
    }

    public void setACRONYMS(String ACRONYMS) {
        this.ACRONYMS = ACRONYMS;
    }
}
