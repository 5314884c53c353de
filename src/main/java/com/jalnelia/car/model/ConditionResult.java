/*
 * Holds the full set of search filter options the server returns and keeps a copy in app-private
 * SharedPreferences between runs. The nested bean maps each JSON list key onto a typed list of
 * condition values. Each condition subclass fixes the inherited type code of the values it holds.
 * save writes the whole response as one string under a fixed file and key, and read parses that
 * string back with Gson, so read only yields saved data once a save has run.
 */
package com.jalnelia.car.model;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索所有条件的 Result
 */
public class ConditionResult extends BaseResponse {
    /**
     * These are the preference file name and entry key; save and read must use the same pair, or
     * read finds nothing.
     */
    private static final String SearchCondition = "searchCondition";
    private static final String AllConditionResult = "allConditionResult";
    private AllConditionBean data;

    public AllConditionBean getData() {
        return data;
    }

    public void setData(AllConditionBean data) {
        this.data = data;
    }

    /**
     * Stores whatever toString produces for this response, so read can only rebuild the object if
     * that text is in a form Gson parses back into ConditionResult. apply updates the in-memory
     * preferences at once and writes to disk in the background, so a read later in the same
     * process sees the new value.
     */
    public void save(Context context) {
        SharedPreferences sp = context.getSharedPreferences(SearchCondition, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(AllConditionResult, toString());
        editor.apply();
    }

    /**
     * Parses the stored text and falls back to an empty string when nothing has been saved, so
     * callers must be ready for a null result. Text Gson cannot parse makes fromJson throw.
     */
    public static ConditionResult read(Context context) {
        SharedPreferences sp = context.getSharedPreferences(SearchCondition, Context.MODE_PRIVATE);
        return new Gson().fromJson(sp.getString(AllConditionResult, ""), ConditionResult.class);
    }

    public static class AllConditionBean extends BaseResponse {
        /**
         * Each list is filled from the JSON key named in its annotation rather than from the field
         * name. Renaming a field is therefore harmless, but changing an annotation value breaks
         * parsing.
         */
        @SerializedName("levelObjs")
        private List<LevelCondition> levelList;
        @SerializedName("brandObjs")
        private List<CarBrand> carBrandList;
        @SerializedName("priceObjs")
        private List<PriceCondition> priceList;
        @SerializedName("sortObjs")
        private List<SortCondition> sortList;
        @SerializedName("monthlyPaymentObjs")
        private List<MonthlyPaymentCondition> monthlyPaymentList;
        @SerializedName("downPaymentObjs")
        private List<DownPaymentCondition> downPaymentList;
        @SerializedName("hotWords")
        private List<String> hotwords;

        /**
         * Creates and keeps an empty list on first call when the key was absent, so callers never
         * get null here; the other list getters can still return null.
         */
        public List<String> getHotwords() {
            if (hotwords == null) {
                hotwords = new ArrayList<>();
            }
            return hotwords;
        }

        public void setHotwords(List<String> hotwords) {
            this.hotwords = hotwords;
        }

        public List<CarBrand> getCarBrandList() {
            return carBrandList;
        }

        public void setCarBrandList(List<CarBrand> carBrandList) {
            this.carBrandList = carBrandList;
        }

        public List<DownPaymentCondition> getDownPaymentList() {
            return downPaymentList;
        }

        public void setDownPaymentList(List<DownPaymentCondition> downPaymentList) {
            this.downPaymentList = downPaymentList;
        }

        public List<LevelCondition> getLevelList() {
            return levelList;
        }

        public void setLevelList(List<LevelCondition> levelList) {
            this.levelList = levelList;
        }

        public List<MonthlyPaymentCondition> getMonthlyPaymentList() {
            return monthlyPaymentList;
        }

        public void setMonthlyPaymentList(List<MonthlyPaymentCondition> monthlyPaymentList) {
            this.monthlyPaymentList = monthlyPaymentList;
        }

        public List<PriceCondition> getPriceList() {
            return priceList;
        }

        public void setPriceList(List<PriceCondition> priceList) {
            this.priceList = priceList;
        }

        public List<SortCondition> getSortList() {
            return sortList;
        }

        public void setSortList(List<SortCondition> sortList) {
            this.sortList = sortList;
        }

    }

    /**
     * Each subclass only sets the inherited type code. Gson calls this no-arg
     * constructor, so the code holds after parsing unless the JSON carries its own type.
     */
    public static class PriceCondition extends CarListConditionBean.ConditionValueBean {
        public PriceCondition() {
            type = CONDITION_TYPE_PRICE;
        }
    }

    public static class LevelCondition extends CarListConditionBean.ConditionValueBean {
        public LevelCondition() {
            type = CONDITION_TYPE_BODY;
        }
    }

    public static class MonthlyPaymentCondition extends CarListConditionBean.ConditionValueBean {
        public MonthlyPaymentCondition() {
            type = CONDITION_TYPE_MONTHLY;
        }
    }

    public static class SortCondition extends CarListConditionBean.ConditionValueBean {
        public SortCondition() {
            type = CONDITION_TYPE_SORT;
        }
    }

    public static class DownPaymentCondition extends CarListConditionBean.ConditionValueBean {
        public DownPaymentCondition() {
            type = CONDITION_TYPE_FIRST;
        }
    }

    public static class KeyWordCondition extends CarListConditionBean.ConditionValueBean {
        public KeyWordCondition() {
            type = CONDITION_TYPE_KEY_WORD;
        }
    }
}
