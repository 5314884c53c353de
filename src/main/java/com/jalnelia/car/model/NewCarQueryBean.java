/*
 * One row of the saved new-car enquiries: ids and names for brand, series and model, two colour
 * id/name pairs, province and city, an order type with its description, a state and a creation
 * time. Every id except the record id is a String, and no setter checks its input.
 */
package com.jalnelia.car.model;

/**
 * One saved new-car price enquiry.
 */
public class NewCarQueryBean {

    /**
     * Record id of the enquiry itself and the only int field, so it reads as 0 when unset.
     */
    private int id;
    /**
     * Brand id as text, like HotQueryCarBean's carBrandId, so a brand taken from that list fits
     * here without conversion.
     */
    private String brandId;
    private String brandName;
    /**
     * The logo is kept as the path string received.
     */
    private String brandLogo;
    private String seriesId;
    private String seriesName;
    private String modelId;
    private String modelName;
    /**
     * fkBodyColor pairs with bodyColorName, and fkInnerColor with innerColorName; this class does
     * not keep the members of either pair in step.
     */
    private String fkBodyColor;
    private String bodyColorName;
    private String fkInnerColor;
    private String innerColorName;
    /**
     * Province and city are plain strings, the same pair that SubmitStoreParameter sends.
     */
    private String province;
    private String city;
    /**
     * orderType and orderTypeDesc have the same value/description shape as OrderTypeBean's
     * CarPriceTypeDTOListBean entries.
     */
    private String orderType;
    private String orderTypeDesc;
    /**
     * state is free text; this class defines no allowed values.
     */
    private String state;
    /**
     * Kept as text as sent; no date parsing happens here.
     */
    private String createTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getBrandLogo() {
        return brandLogo;
    }

    public void setBrandLogo(String brandLogo) {
        this.brandLogo = brandLogo;
    }

    public String getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getFkBodyColor() {
        return fkBodyColor;
    }

    public void setFkBodyColor(String fkBodyColor) {
        this.fkBodyColor = fkBodyColor;
    }

    public String getBodyColorName() {
        return bodyColorName;
    }

    public void setBodyColorName(String bodyColorName) {
        this.bodyColorName = bodyColorName;
    }

    public String getFkInnerColor() {
        return fkInnerColor;
    }

    public void setFkInnerColor(String fkInnerColor) {
        this.fkInnerColor = fkInnerColor;
    }

    public String getInnerColorName() {
        return innerColorName;
    }

    public void setInnerColorName(String innerColorName) {
        this.innerColorName = innerColorName;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getOrderTypeDesc() {
        return orderTypeDesc;
    }

    public void setOrderTypeDesc(String orderTypeDesc) {
        this.orderTypeDesc = orderTypeDesc;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
