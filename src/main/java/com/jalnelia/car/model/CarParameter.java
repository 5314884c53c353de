/*
 * Base for parameter rows; the constructor records each subclass's setParameterType result once as
 * its row type.
 */
package com.jalnelia.car.model;

public abstract class CarParameter {

    int parameterType;

    public CarParameter() {
        parameterType = setParameterType();
    }


    abstract int setParameterType();

    public int getParameterType() {
        return parameterType;
    }
}
