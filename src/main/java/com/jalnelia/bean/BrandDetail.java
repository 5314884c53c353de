/*
 * Holds the details of one entry as eight text fields plus whatever BaseResult carries. It
 * implements Serializable, so a whole instance can be written and read back with Java
 * serialization. Its LEVELID and LEVELNAME have the same names as the fields of BrandBean's level
 * entries.
 */
package com.jalnelia.bean;

import com.jalnelia.cofig.BaseResult;

import java.io.Serializable;

/**
 * Fields inherited from BaseResult are written only if BaseResult is also Serializable. Otherwise,
 * on reading, Java rebuilds them through BaseResult's no-arg constructor.
 */
public class BrandDetail extends BaseResult implements Serializable {
    private String ID;
    private String LEVELID;
    private String FACTORY;
    private String NAME;
    private String SERIES_P;

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    /**
     * STATUS, PINYIN and LEVELNAME are declared after some of their accessors, which Java allows,
     * so moving them changes nothing.
     */
    private String STATUS;
    private String PINYIN;

    public String getPINYIN() {
        return PINYIN;
    }

    public void setPINYIN(String PINYIN) {
        this.PINYIN = PINYIN;
    }

    public String getLEVELNAME() {
        return LEVELNAME;
    }

    public void setLEVELNAME(String LEVELNAME) {
        this.LEVELNAME = LEVELNAME;
    }

    private String LEVELNAME;

    public String getSERIES_P() {
        return SERIES_P;
    }

    public void setSERIES_P(String SERIES_P) {
        this.SERIES_P = SERIES_P;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getLEVELID() {
        return LEVELID;
    }

    public void setLEVELID(String LEVELID) {
        this.LEVELID = LEVELID;
    }

    public String getFACTORY() {
        return FACTORY;
    }

    public void setFACTORY(String FACTORY) {
        this.FACTORY = FACTORY;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }
}
