package com.jalnelia.car.model;

/**
 * City of the car screens (city/list): name, pinyin letter and administrative number code. The
 * selected one is kept as JSON by LocationHelper.
 */
public class CityBean {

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
}
