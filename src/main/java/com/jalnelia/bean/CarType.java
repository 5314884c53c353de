package com.jalnelia.bean;

import java.io.Serializable;

/**
 * A brand as the older home page and search list it: name and logo path.
 */
public class CarType implements Serializable {
    private String carTypeName;
    private String carTypeImg;

    public String getCarTypeName() {
        return carTypeName;
    }

    public String getCarTypeImg() {
        return carTypeImg;
    }
}
