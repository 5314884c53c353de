package com.jalnelia.bean;

/**
 * A brand as the older home page and search list it: name and logo path.
 */
public class CarType {
    private String carTypeName;
    private String carTypeImg;

    public String getCarTypeName() {
        return carTypeName;
    }

    public String getCarTypeImg() {
        return carTypeImg;
    }
}
