package com.jalnelia.car.model;

import com.jalnelia.car.ui.CarParameterAdapter;

/**
 * One parameter row of the car detail: name and value (several values are joined by "^").
 */
public class CarParameterChild extends CarParameter {

    private String childName;
    private String childValue;

    public String getChildName() {
        return childName;
    }

    public void setChildName(String childName) {
        this.childName = childName;
    }

    public String getChildValue() {
        return childValue;
    }

    public void setChildValue(String childValue) {
        this.childValue = childValue;
    }

    @Override
    int setParameterType() {
        return CarParameterAdapter.PARAMETER_CHILD_TAG;
    }
}
