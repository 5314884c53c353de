/*
 * Groups the selected car-list filters into three lists (price, body type and monthly payment),
 * each holding ConditionValueBean entries. The count getters treat a null list as zero, so callers
 * can size views before any list is set. ConditionValueBean carries the text and value parsed from
 * JSON, plus an int type that tells which filter it belongs to.
 */
package com.jalnelia.car.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CarListConditionBean implements Serializable {
    private List<ConditionValueBean> carPriceCondition;
    private List<ConditionValueBean> carBodyTypeCondition;
    private List<ConditionValueBean> monthlyPayCondition;

    public CarListConditionBean(List<ConditionValueBean> carPriceCondition,
                                List<ConditionValueBean> carBodyTypeCondition, List<ConditionValueBean> monthlyPayCondition) {
        this.carPriceCondition = carPriceCondition;
        this.carBodyTypeCondition = carBodyTypeCondition;
        this.monthlyPayCondition = monthlyPayCondition;
    }

    public List<ConditionValueBean> getCarPriceCondition() {
        return carPriceCondition;
    }

    public void setCarPriceCondition(List<ConditionValueBean> carPriceCondition) {
        this.carPriceCondition = carPriceCondition;
    }

    public List<ConditionValueBean> getCarBodyTypeCondition() {
        return carBodyTypeCondition;
    }

    public void setCarBodyTypeCondition(List<ConditionValueBean> carBodyTypeCondition) {
        this.carBodyTypeCondition = carBodyTypeCondition;
    }

    public List<ConditionValueBean> getMonthlyPayCondition() {
        return monthlyPayCondition;
    }

    public void setMonthlyPayCondition(List<ConditionValueBean> monthlyPayCondition) {
        this.monthlyPayCondition = monthlyPayCondition;
    }

    public int getCarPriceConditionCount() {
        return carPriceCondition == null ? 0 : carPriceCondition.size();
    }

    public int getCarBodyTypeConditionCount() {
        return carBodyTypeCondition == null ? 0 : carBodyTypeCondition.size();
    }

    public int getMonthlyPayConditionCount() {
        return monthlyPayCondition == null ? 0 : monthlyPayCondition.size();
    }

    /**
     * Sums the three counts, counting a null list as 0; a price list of 2, a null body-type list
     * and a monthly list of 3 give 5.
     */
    public int getAllConditionCount() {
        return ((carPriceCondition == null) ? 0 : carPriceCondition.size()) +
                ((carBodyTypeCondition == null) ? 0 : carBodyTypeCondition.size()) +
                ((monthlyPayCondition == null) ? 0 : monthlyPayCondition.size());
    }

    /**
     * The type constants run from 0 to 7; CarBrand reports 5, CONDITION_TYPE_BRAND, through the
     * same ISelectedCondition methods.
     */
    public static class ConditionValueBean implements Serializable, SelectedConditionBean.ISelectedCondition {
        public static final int CONDITION_TYPE_PRICE = 0;
        public static final int CONDITION_TYPE_BODY = 1;
        public static final int CONDITION_TYPE_MONTHLY = 2;
        public static final int CONDITION_TYPE_SORT = 3;
        public static final int CONDITION_TYPE_FIRST = 4;
        public static final int CONDITION_TYPE_BRAND = 5;
        public static final int CONDITION_TYPE_CAR_TYPE = 6;
        public static final int CONDITION_TYPE_KEY_WORD = 7;
        /**
         * The JSON key text maps to conditionText, and value maps to conditionValue.
         */
        @SerializedName("text")
        private String conditionText;
        @SerializedName("value")
        private String conditionValue;
        /**
         * Public and mutable, and conditionType returns it. Unless JSON or setType gives another
         * value, it stays 0, which reads as CONDITION_TYPE_PRICE.
         */
        public int type;

        @Override
        public int conditionType() {
            return type;
        }

        @Override
        public String conditionValue() {
            return conditionValue;
        }

        @Override
        public String conditionText() {
            return conditionText;
        }

        public String getConditionText() {
            return conditionText;
        }

        public void setConditionText(String conditionText) {
            this.conditionText = conditionText;
        }

        public String getConditionValue() {
            return conditionValue;
        }

        public void setConditionValue(String conditionValue) {
            this.conditionValue = conditionValue;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
