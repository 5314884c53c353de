package com.jalnelia.car.model;

import com.jalnelia.widget.indexbar.BaseIndexPinyinBean;

/**
 * City of the car screens (city/list): name, pinyin letter (the index letter of its row) and
 * administrative number code. The selected one is kept as JSON by LocationHelper.
 */
public class CityBean extends BaseIndexPinyinBean {

    private String cityName;
    private String letterCode;
    private String numberCode;

    public CityBean() {
    }

    public CityBean(String cityName, String letterCode) {
        this.cityName = cityName;
        this.letterCode = letterCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getLetterCode() {
        return letterCode;
    }

    public void setLetterCode(String letterCode) {
        this.letterCode = letterCode;
    }

    public String getNumberCode() {
        return numberCode;
    }

    public void setNumberCode(String numberCode) {
        this.numberCode = numberCode;
    }

    @Override
    public String getPinYin() {
        return letterCode;
    }

    @Override
    public String getTarget() {
        return cityName;
    }
}
