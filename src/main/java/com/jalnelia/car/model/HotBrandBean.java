/*
 * Carries one hot brand name, set when the object is built and replaceable later; there is no
 * no-argument constructor.
 */
package com.jalnelia.car.model;

public class HotBrandBean {
    private String hotBrandName;

    public HotBrandBean(String hotBrandName) {
        this.hotBrandName = hotBrandName;
    }

    public String getHotBrandName() {
        return hotBrandName;
    }

    public void setHotBrandName(String hotBrandName) {
        this.hotBrandName = hotBrandName;
    }
}
