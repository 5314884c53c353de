/*
 * Holds the car-list filter state and saves it to SharedPreferences as JSON. The state is a key
 * word, a brand and five picks (price, body, monthly payment, sort, down payment), each with its
 * own default. init and clear take the first entry of each cached ConditionResult list as both
 * pick and default, and empty the brand and key word. collectAllCondition rebuilds the shared list
 * of active conditions. removeCondition indexes into that list, so it must follow
 * collectAllCondition before the picks change again.
 */
package com.jalnelia.car.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class SelectedConditionBean {
    /**
     * collectAllCondition clears and refills this same instance on every call, so a list returned
     * earlier changes along with it.
     */
    private List<ISelectedCondition> all;
    private CarBrand selectedBrand;
    private CarListConditionBean.ConditionValueBean selectedPrice;
    private CarListConditionBean.ConditionValueBean selectedBody;
    private CarListConditionBean.ConditionValueBean selectedMonthly;
    private CarListConditionBean.ConditionValueBean selectedSort;
    private CarListConditionBean.ConditionValueBean selectedFirst;
    /**
     * Starts empty rather than null, and an empty key word adds no entry in collectAllCondition.
     */
    private String keyWord = "";

    /**
     * Name of the one preferences file that save and read both open; each key below holds one
     * field.
     */
    private final String SELECTED_CONDITION_BEAN = "selected_condition_bean";
    private final String SELECTED_BRAND = "selected_brand";
    private final String SELECTED_BODY = "selected_body";
    private final String SELECTED_FIRST = "selected_first";
    private final String SELECTED_MONTHLY = "selected_monthly";
    private final String SELECTED_PRICE = "selected_price";
    private final String SELECTED_SORT = "selected_sort";

    /**
     * Defaults are saved next to the picks so that read also restores the baseline that
     * collectAllCondition and removeCondition compare against.
     */
    private final String DEFAULT_BODY = "default_body";
    private final String DEFAULT_FIRST = "default_first";
    private final String DEFAULT_MONTHLY = "default_monthly";
    private final String DEFAULT_PRICE = "default_price";
    private final String DEFAULT_SORT = "default_sort";

    private final String KEY_WORD = "key_word";

    /**
     * Baselines set by init from the first list entries. A pick counts as active only when its
     * condition value differs from its baseline, and removeCondition restores the baseline.
     */
    private CarListConditionBean.ConditionValueBean defaultPrice;
    private CarListConditionBean.ConditionValueBean defaultBody;
    private CarListConditionBean.ConditionValueBean defaultMonthly;
    private CarListConditionBean.ConditionValueBean defaultSort;
    private CarListConditionBean.ConditionValueBean defaultFirst;
    private Gson gson = new Gson();

    /**
     * Only the list is created; picks and defaults stay null until init or read fills them.
     */
    public SelectedConditionBean() {
        all = new ArrayList<>();
    }

    // Resets every condition to the first entry of the cached condition lists.
    public SelectedConditionBean init(Context context) {
        ConditionResult result = ConditionResult.read(context);
        // Brand and key word have no default list, so every init clears them, whatever the cache
        // holds.
        selectedBrand = null;
        keyWord = "";
        // With no cached result or no data in it, every pick and default is null, and
        // collectAllCondition reports only what is later set through setters.
        if (result == null) {
            selectedPrice = null;
            selectedBody = null;
            selectedMonthly = null;
            selectedSort = null;
            selectedFirst = null;
            defaultPrice = null;
            defaultBody = null;
            defaultMonthly = null;
            defaultSort = null;
            defaultFirst = null;
            return this;
        }
        if (result.getData() == null) {
            selectedPrice = null;
            selectedBody = null;
            selectedMonthly = null;
            selectedSort = null;
            selectedFirst = null;
            selectedFirst = null;
            defaultPrice = null;
            defaultBody = null;
            defaultMonthly = null;
            defaultSort = null;
            defaultFirst = null;
            return this;
        }
        // Each of the five lists follows one rule: its first entry becomes both pick and default,
        // and a missing or empty list makes both null. For a price list [A, B, C], both fields
        // become A, so price is not reported until a different entry is set.
        if (result.getData().getPriceList() != null) {
            if (result.getData().getPriceList().size() > 0) {
                selectedPrice = result.getData().getPriceList().get(0);
                defaultPrice = result.getData().getPriceList().get(0);
            } else {
                selectedPrice = null;
                defaultPrice = null;
            }
        } else {
            selectedPrice = null;
            defaultPrice = null;
        }
        if (result.getData().getLevelList() != null) {
            if (result.getData().getLevelList().size() > 0) {
                selectedBody = result.getData().getLevelList().get(0);
                defaultBody = result.getData().getLevelList().get(0);
            } else {
                selectedBody = null;
                defaultBody = null;
            }
        } else {
            selectedBody = null;
            defaultBody = null;
        }
        if (result.getData().getMonthlyPaymentList() != null) {
            if (result.getData().getMonthlyPaymentList().size() > 0) {
                selectedMonthly = result.getData().getMonthlyPaymentList().get(0);
                defaultMonthly = result.getData().getMonthlyPaymentList().get(0);
            } else {
                selectedMonthly = null;
                defaultMonthly = null;
            }
        } else {
            selectedMonthly = null;
            defaultMonthly = null;
        }
        if (result.getData().getSortList() != null) {
            if (result.getData().getSortList().size() > 0) {
                selectedSort = result.getData().getSortList().get(0);
                defaultSort = result.getData().getSortList().get(0);
            } else {
                selectedSort = null;
                defaultSort = null;
            }
        } else {
            selectedSort = null;
            defaultSort = null;
        }
        if (result.getData().getDownPaymentList() != null) {
            if (result.getData().getDownPaymentList().size() > 0) {
                selectedFirst = result.getData().getDownPaymentList().get(0);
                defaultFirst = result.getData().getDownPaymentList().get(0);
            } else {
                selectedFirst = null;
                defaultFirst = null;
            }
        } else {
            selectedFirst = null;
            defaultFirst = null;
        }
        return this;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public CarBrand getSelectedBrand() {
        return selectedBrand;
    }

    /**
     * Returns this so calls can be chained; a null brand drops the brand from collectAllCondition.
     */
    public SelectedConditionBean setSelectedBrand(CarBrand selectedBrand) {
        this.selectedBrand = selectedBrand;
        return this;
    }

    public CarListConditionBean.ConditionValueBean getSelectedPrice() {
        return selectedPrice;
    }

    /**
     * Any bean is accepted, and it is reported as active once its condition value differs from
     * defaultPrice's.
     */
    public SelectedConditionBean setSelectedPrice(CarListConditionBean.ConditionValueBean selectedPrice) {
        this.selectedPrice = selectedPrice;
        return this;
    }

    public CarListConditionBean.ConditionValueBean getSelectedBody() {
        return selectedBody;
    }

    public SelectedConditionBean setSelectedBody(CarListConditionBean.ConditionValueBean selectedBody) {
        this.selectedBody = selectedBody;
        return this;
    }

    public CarListConditionBean.ConditionValueBean getSelectedMonthly() {
        return selectedMonthly;
    }

    public SelectedConditionBean setSelectedMonthly(CarListConditionBean.ConditionValueBean selectedMonthly) {
        this.selectedMonthly = selectedMonthly;
        return this;
    }

    public CarListConditionBean.ConditionValueBean getSelectedSort() {
        return selectedSort;
    }

    public SelectedConditionBean setSelectedSort(CarListConditionBean.ConditionValueBean selectedSort) {
        this.selectedSort = selectedSort;
        return this;
    }

    public CarListConditionBean.ConditionValueBean getSelectedFirst() {
        return selectedFirst;
    }

    public SelectedConditionBean setSelectedFirst(CarListConditionBean.ConditionValueBean selectedFirst) {
        this.selectedFirst = selectedFirst;
        return this;
    }

    /**
     * Null fields are written as the JSON text null, which read turns back into null; apply writes
     * to disk asynchronously.
     */
    public void save(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SELECTED_CONDITION_BEAN, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(SELECTED_BRAND, gson.toJson(selectedBrand));
        edit.putString(SELECTED_BODY, gson.toJson(selectedBody));
        edit.putString(SELECTED_FIRST, gson.toJson(selectedFirst));
        edit.putString(SELECTED_MONTHLY, gson.toJson(selectedMonthly));
        edit.putString(SELECTED_PRICE, gson.toJson(selectedPrice));
        edit.putString(SELECTED_SORT, gson.toJson(selectedSort));

        edit.putString(DEFAULT_BODY, gson.toJson(defaultBody));
        edit.putString(DEFAULT_FIRST, gson.toJson(defaultFirst));
        edit.putString(DEFAULT_MONTHLY, gson.toJson(defaultMonthly));
        edit.putString(DEFAULT_PRICE, gson.toJson(defaultPrice));
        edit.putString(DEFAULT_SORT, gson.toJson(defaultSort));

        edit.putString(KEY_WORD, keyWord);
        edit.apply();
    }

    /**
     * A key never saved reads as an empty string, which Gson parses to null. Loading before any
     * save therefore leaves brand, picks and defaults null and the key word empty.
     */
    public void read(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SELECTED_CONDITION_BEAN, Context.MODE_PRIVATE);
        selectedBrand = gson.fromJson(sharedPreferences.getString(SELECTED_BRAND, ""), CarBrand.class);
        selectedBody = gson.fromJson(sharedPreferences.getString(SELECTED_BODY, ""), CarListConditionBean.ConditionValueBean.class);
        selectedFirst = gson.fromJson(sharedPreferences.getString(SELECTED_FIRST, ""), CarListConditionBean.ConditionValueBean.class);
        selectedMonthly = gson.fromJson(sharedPreferences.getString(SELECTED_MONTHLY, ""), CarListConditionBean.ConditionValueBean.class);
        selectedPrice = gson.fromJson(sharedPreferences.getString(SELECTED_PRICE, ""), CarListConditionBean.ConditionValueBean.class);
        selectedSort = gson.fromJson(sharedPreferences.getString(SELECTED_SORT, ""), CarListConditionBean.ConditionValueBean.class);
        keyWord = sharedPreferences.getString(KEY_WORD, "");

        defaultBody = gson.fromJson(sharedPreferences.getString(DEFAULT_BODY, ""), CarListConditionBean.ConditionValueBean.class);
        defaultFirst = gson.fromJson(sharedPreferences.getString(DEFAULT_FIRST, ""), CarListConditionBean.ConditionValueBean.class);
        defaultMonthly = gson.fromJson(sharedPreferences.getString(DEFAULT_MONTHLY, ""), CarListConditionBean.ConditionValueBean.class);
        defaultPrice = gson.fromJson(sharedPreferences.getString(DEFAULT_PRICE, ""), CarListConditionBean.ConditionValueBean.class);
        defaultSort = gson.fromJson(sharedPreferences.getString(DEFAULT_SORT, ""), CarListConditionBean.ConditionValueBean.class);
    }

    /**
     * Shared view of anything listed as an active condition (key word, brand, value bean);
     * removeCondition matches entries to picks by conditionType.
     */
    public interface ISelectedCondition {
        String conditionText();

        String conditionValue();

        int conditionType();
    }

    // Collects the key word, the brand and every condition that differs from its default.
    public List<ISelectedCondition> collectAllCondition() {
        // Rebuilt in a fixed order: key word, down payment, brand, price, body, monthly payment.
        // The indexes passed to removeCondition follow this order.
        all.clear();
        if (!TextUtils.isEmpty(keyWord)) {
            // The key word has no bean of its own, so a wrapper carries the word as both its text
            // and its value.
            ConditionResult.KeyWordCondition condition = new ConditionResult.KeyWordCondition();
            condition.setConditionText(keyWord);
            condition.setConditionValue(keyWord);
            all.add(condition);
        }
        // Listed only when set and different from the default. With default value v0, a pick of v0
        // adds nothing and a pick of v1 adds the pick.
        if (selectedFirst != null && !selectedFirst.getConditionValue().equals(defaultFirst.getConditionValue()))
            all.add(selectedFirst);
        // A brand has no default, so any set brand is listed.
        if (selectedBrand != null) all.add(selectedBrand);
        if (selectedPrice != null && !selectedPrice.getConditionValue().equals(defaultPrice.getConditionValue()))
            all.add(selectedPrice);
        if (selectedBody != null && !selectedBody.getConditionValue().equals(defaultBody.getConditionValue()))
            all.add(selectedBody);
        if (selectedMonthly != null && !selectedMonthly.getConditionValue().equals(defaultMonthly.getConditionValue()))
            all.add(selectedMonthly);
        return all;
    }

    /**
     * Resets every pick whose condition type equals that of the entry at index: the brand to null,
     * the others to their defaults. An index at or past the list size changes nothing.
     */
    public SelectedConditionBean removeCondition(int index) {
        if (all != null && all.size() > index) {
            if (selectedBrand != null && all.get(index).conditionType() == selectedBrand.conditionType())
                selectedBrand = null;
            if (selectedBody != null && all.get(index).conditionType() == selectedBody.conditionType())
                selectedBody = defaultBody;
            if (selectedSort != null && all.get(index).conditionType() == selectedSort.conditionType())
                selectedSort = defaultSort;
            if (selectedPrice != null && all.get(index).conditionType() == selectedPrice.conditionType())
                selectedPrice = defaultPrice;
            if (selectedMonthly != null && all.get(index).conditionType() == selectedMonthly.conditionType())
                selectedMonthly = defaultMonthly;
            if (selectedFirst != null && all.get(index).conditionType() == selectedFirst.conditionType())
                selectedFirst = defaultFirst;

        }
        // The list is not rebuilt here; call collectAllCondition again to get the remaining
        // conditions.
        return this;
    }

    /**
     * Picks return to the first cached entries and brand and key word are cleared; nothing is
     * persisted until save runs.
     */
    public SelectedConditionBean clear(Context context) {
        init(context);
        return this;
    }
}
