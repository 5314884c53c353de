/*
 * Plain holder for one parameter entry with five text fields. Unlike the other beans it has no
 * base class and no annotations, so keys must match MODEL, VAL, PARAM, NAME and GP exactly, and
 * any missing one stays null.
 */
package com.jalnelia.bean;

public class BasicParameter {
    private String MODEL;
    private String VAL;
    private String PARAM;
    private String NAME;


    private String GP;

    public String getVAL() {
        return VAL;
    }

    public void setVAL(String VAL) {
        this.VAL = VAL;
    }

    public String getGP() {
        return GP;
    }

    public void setGP(String GP) {
        this.GP = GP;
    }

    public String getMODEL() {
        return MODEL;
    }

    public void setMODEL(String MODEL) {
        this.MODEL = MODEL;
    }

    public String getPARAM() {
        return PARAM;
    }

    public void setPARAM(String PARAM) {
        this.PARAM = PARAM;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }


}
