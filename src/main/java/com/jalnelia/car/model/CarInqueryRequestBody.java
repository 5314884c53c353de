/*
 * Collects an enquiry's choices as Strings, in id and name pairs for brand, series, model, body
 * colour and inner colour, then province, city, source and orderType. Each field has a getter and
 * setter and none is checked, so a field left unset stays null.
 */
package com.jalnelia.car.model;

/**
 * Body of a new-car price enquiry: the chosen brand, series, model, colours and region.
 */
public class CarInqueryRequestBody {

    /**
     * Ids are Strings here even where the list beans hold ints: CarBrandsBean and
     * CarSeriesDataBean give int ids, and CarModleBean an int carModelId, so those ids become text
     * when copied in.
     */
    private String brandId;
    private String brandName;
    private String seriesId;
    private String seriesName;
    private String modelId;
    private String modelName;
    /**
     * Each colour comes as an id plus a name; keeping the two in step is up to the caller, since
     * nothing here ties fkBodyColor to bodyColorName.
     */
    private String fkBodyColor;
    private String bodyColorName;
    private String fkInnerColor;
    private String innerColorName;
    private String province;
    private String city;
    /**
     * Unlike the fields above, source and orderType are not id and name pairs, and no other bean
     * of this package carries a value for them.
     */
    private String source;
    private String orderType;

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

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }
}
