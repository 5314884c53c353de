/*
 * Models one car brand parsed from JSON, which serves both as a pinyin-indexed list entry and as a
 * brand filter condition of type CONDITION_TYPE_BRAND. The pinyin used for indexing is recomputed
 * from brandPinyin on each getPinYin call. The nested IntentBrandType pairs a brand with a CarType
 * series. The two static methods save and load that pair under a single SharedPreferences key.
 */
package com.jalnelia.car.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.jalnelia.base.BaseResult;
import com.jalnelia.widget.indexbar.BaseIndexPinyinBean;

import java.io.Serializable;

public class CarBrand extends BaseIndexPinyinBean implements Serializable, SelectedConditionBean.ISelectedCondition {

    /**
     * Used both as the SharedPreferences file name and as the key inside that file.
     */
    private static final String IntentBrandAndType = "intent_brand_and_type";

    @SerializedName("brandImg")
    private String logoUrl = "";

    @SerializedName("brandName")
    private String brandName;
    /**
     * Defaults to "*-*" so that an unset pinyin still has a placeholder. Gson uses the no-arg
     * constructor, so this default also stays when the JSON lacks brandPinyin.
     */
    @SerializedName("brandPinyin")
    private String brandPinyin = "*-*";
    @SerializedName("brandId")
    private int brandId;
    @SerializedName("value")
    private String value;
    @SerializedName("text")
    private String text;

    public CarBrand() {
        // Field initializers run before this body, so pinYin starts as "*-*". Values later set by
        // Gson or by setBrandPinyin reach pinYin only through getPinYin.
        pinYin = brandPinyin;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setBrandPinyin(String brandPinyin) {
        this.brandPinyin = brandPinyin;
    }

    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public int conditionType() {
        return CarListConditionBean.ConditionValueBean.CONDITION_TYPE_BRAND;
    }

    @Override
    public String conditionValue() {
        return value;
    }

    @Override
    public String conditionText() {
        return text;
    }

    @Override
    public String getPinYin() {
        // Refreshes the cached pinYin on every call: null gives "*-*", and any other value is
        // upper-cased, e.g. "aodi" becomes "AODI". This overwrites anything stored through
        // setPinYin.
        pinYin = brandPinyin == null ? "*-*" : brandPinyin.toUpperCase();
        return pinYin;
    }


    public void setPinYin(String pinYin) {
        this.pinYin = pinYin;
    }

    @Override
    public String getTarget() {
        // Returns brandPinyin unchanged, without the upper-casing or the null default that
        // getPinYin applies.
        return brandPinyin;
    }

    public String getText() {
        // Prefers brandName and falls back to text when brandName is null or empty; conditionText,
        // by contrast, always returns text.
        return TextUtils.isEmpty(brandName) ? text : brandName;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public static class IntentBrandType extends BaseResult implements Serializable {
        private CarBrand carBrand;
        private CarType carType;

        public IntentBrandType() {
        }

        public IntentBrandType(CarBrand carBrand, CarType carType) {
            this.carBrand = carBrand;
            this.carType = carType;
        }

        public CarBrand getCarBrand() {
            return carBrand;
        }

        public void setCarBrand(CarBrand carBrand) {
            this.carBrand = carBrand;
        }

        public CarType getCarType() {
            return carType;
        }

        public void setCarType(CarType carType) {
            this.carType = carType;
        }
    }

    public static class CarType implements Serializable {
        @SerializedName("id")
        private String id;
        @SerializedName("seriesName")
        private String typeName;

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    //存储意向品牌与车型
    public static void saveIntentBrandType(IntentBrandType intentBrandType, Context context) {
        // apply writes asynchronously. The stored string is intentBrandType.toString(), and
        // readIntentBrandType can only restore it if that string is JSON that Gson can parse into
        // IntentBrandType.
        SharedPreferences.Editor sharedPreferences = context.getSharedPreferences(IntentBrandAndType, Context.MODE_PRIVATE).edit();
        sharedPreferences.putString(IntentBrandAndType, intentBrandType.toString());
        sharedPreferences.apply();
    }

    //读出车型与品牌
    public static IntentBrandType readIntentBrandType(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(IntentBrandAndType, Context.MODE_PRIVATE);
        String jsonCarBrandAndType = sharedPreferences.getString(IntentBrandAndType, "");
        // When nothing has been saved, the default is an empty string, for which Gson returns
        // null, so callers must handle a null result.
        return new Gson().fromJson(jsonCarBrandAndType, IntentBrandType.class);
    }
}
