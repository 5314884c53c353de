/*
 * Keeps an instalment choice: a list of down payment ratios, each with its own periods, the chosen
 * ratio and period, and a result of three string values. Callers fill the ratio list through
 * setRatioBeanList or read, then init picks the starting choice from it. save and read move all
 * four parts through one SharedPreferences file as JSON.
 */
package com.jalnelia.car.model;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.List;

public class StagingSchemeBean implements Serializable {

    /**
     * Only the JSON converter is set up; the list, choices and result stay null until set or read.
     */
    public StagingSchemeBean() {
        gson = new Gson();
    }

    /**
     * Preferences file name; the following constants are the keys of its four entries.
     */
    private final String StagingSchemeBean = "staging_scheme_bean";

    private final String SelectedRatioBean = "selected_ratio_bean";

    private final String SelectedPeriodBean = "selected_period_bean";

    private final String ResultBean = "result_bean";

    private final String RatioList = "ratio_list";
    Gson gson;

    /**
     * init sets this to the first entry of ratioBeanList.
     */
    private DownPaymentRatioBean selectedRatioBean;

    /**
     * init takes this from the last entry of the chosen ratio's period list.
     */
    private PeriodBean selectedPeriodBean;

    private StagingSchemeResultBean resultBean;

    /**
     * init reads this list, so it must be filled before init is called.
     */
    List<DownPaymentRatioBean> ratioBeanList;

    public StagingSchemeResultBean getResultBean() {
        return resultBean;
    }

    public StagingSchemeBean setResultBean(StagingSchemeResultBean resultBean) {
        this.resultBean = resultBean;
        return this;
    }

    public PeriodBean getSelectedPeriodBean() {
        return selectedPeriodBean;
    }

    public StagingSchemeBean setSelectedPeriodBean(PeriodBean selectedPeriodBean) {
        this.selectedPeriodBean = selectedPeriodBean;
        return this;
    }

    public DownPaymentRatioBean getSelectedRatioBean() {
        return selectedRatioBean;
    }

    public StagingSchemeBean setSelectedRatioBean(DownPaymentRatioBean selectedRatioBean) {
        this.selectedRatioBean = selectedRatioBean;
        return this;
    }

    // Selects the first down payment ratio and the last period of that ratio.
    public StagingSchemeBean init() {
        if (ratioBeanList != null && ratioBeanList.size() > 0) {
            selectedRatioBean = ratioBeanList.get(0);
            if (selectedRatioBean.getPeriodBeanList() != null && selectedRatioBean.getPeriodBeanList().size() > 0) {
                selectedPeriodBean = selectedRatioBean.getPeriodBeanList().get(selectedRatioBean.getPeriodBeanList().size() - 1);
            }
        }
        return this;
    }

    /**
     * Missing keys read as empty strings, which Gson turns into null, so a scheme never saved
     * loads with every part null. The list needs a TypeToken because erasure hides its element
     * type.
     */
    public StagingSchemeBean read(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(StagingSchemeBean, Context.MODE_PRIVATE);
        selectedRatioBean = gson.fromJson(sharedPreferences.getString(SelectedRatioBean, ""), DownPaymentRatioBean.class);
        selectedPeriodBean = gson.fromJson(sharedPreferences.getString(SelectedPeriodBean, ""), StagingSchemeBean.PeriodBean.class);
        ratioBeanList = gson.fromJson(sharedPreferences.getString(RatioList, ""), new TypeToken<List<DownPaymentRatioBean>>() {
        }.getType());
        resultBean = gson.fromJson(sharedPreferences.getString(ResultBean, ""), StagingSchemeBean.StagingSchemeResultBean.class);
        return this;
    }

    /**
     * All four parts go into one edit; a null part is stored as the text null and reads back as
     * null.
     */
    public void save(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(StagingSchemeBean, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(SelectedRatioBean, gson.toJson(selectedRatioBean));
        editor.putString(SelectedPeriodBean, gson.toJson(selectedPeriodBean));
        editor.putString(RatioList, gson.toJson(ratioBeanList));
        editor.putString(ResultBean, gson.toJson(resultBean));
        editor.apply();
    }


    /**
     * Holds three values as strings exactly as given; nothing here computes or formats them.
     */
    public static class StagingSchemeResultBean implements Serializable {
        private String downPaymentValue;
        private String periodValue;
        private String monthlyPaymentValue;

        public StagingSchemeResultBean() {
        }

        public StagingSchemeResultBean(String downPaymentValue, String periodValue, String monthlyPaymentValue) {
            this.downPaymentValue = downPaymentValue;
            this.periodValue = periodValue;
            this.monthlyPaymentValue = monthlyPaymentValue;
        }

        public String getDownPaymentValue() {
            return downPaymentValue;
        }

        public void setDownPaymentValue(String downPaymentValue) {
            this.downPaymentValue = downPaymentValue;
        }

        public String getPeriodValue() {
            return periodValue;
        }

        public void setPeriodValue(String periodValue) {
            this.periodValue = periodValue;
        }

        public String getMonthlyPaymentValue() {
            return monthlyPaymentValue;
        }

        public void setMonthlyPaymentValue(String monthlyPaymentValue) {
            this.monthlyPaymentValue = monthlyPaymentValue;
        }
    }

    public List<DownPaymentRatioBean> getRatioBeanList() {
        return ratioBeanList;
    }

    public void setRatioBeanList(List<DownPaymentRatioBean> ratioBeanList) {
        this.ratioBeanList = ratioBeanList;
    }

    public static class PeriodBean implements Serializable {
        public PeriodBean() {
        }

        /**
         * Takes id first and then value, the reverse of the field order.
         */
        public PeriodBean(int id, int value) {
            this.value = value;
            this.id = id;
        }

        int value;
        int id;

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }

    /**
     * One down payment ratio and the periods it allows.
     */
    public static class DownPaymentRatioBean implements Serializable {
        int value;
        int id;

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public List<PeriodBean> getPeriodBeanList() {
            return periodBeanList;
        }

        public void setPeriodBeanList(List<PeriodBean> periodBeanList) {
            this.periodBeanList = periodBeanList;
        }

        /**
         * May be null or empty, in which case init leaves the period choice untouched.
         */
        List<PeriodBean> periodBeanList;
    }

}
