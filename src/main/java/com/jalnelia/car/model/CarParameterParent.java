/*
 * Supplies the header's groupName and, through setParameterType(), CarParameterAdapter's group
 * tag; CarParameterChild returns the child tag for its rows.
 */
package com.jalnelia.car.model;

import com.jalnelia.car.ui.CarParameterAdapter;

/**
 * Group header of the car parameter list.
 */
public class CarParameterParent extends CarParameter {

    private String groupName;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    @Override
    int setParameterType() {
        return CarParameterAdapter.PARAMETER_GROUP_TAG;
    }
}
