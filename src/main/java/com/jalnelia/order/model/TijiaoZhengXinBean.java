/*
 * Stores six String fields, one per image category (ID card, bank, credit, driver, house, other),
 * each set and read through plain accessors with no checks.
 */
package com.jalnelia.order.model;

import com.jalnelia.base.BaseResult;

/**
 * Extends BaseResult; each field stays null until its setter is called, so a caller sending it
 * must fill or tolerate all six.
 */
public class TijiaoZhengXinBean extends BaseResult {

    private String idCardImgs;
    private String bankImgs;
    private String creditImgs;
    private String driverImgs;
    private String houseImgs;
    private String otherImgs;

    public String getIdCardImgs() {
        return idCardImgs;
    }

    public void setIdCardImgs(String idCardImgs) {
        this.idCardImgs = idCardImgs;
    }

    public String getBankImgs() {
        return bankImgs;
    }

    public void setBankImgs(String bankImgs) {
        this.bankImgs = bankImgs;
    }

    public String getCreditImgs() {
        return creditImgs;
    }

    public void setCreditImgs(String creditImgs) {
        this.creditImgs = creditImgs;
    }

    public String getDriverImgs() {
        return driverImgs;
    }

    public void setDriverImgs(String driverImgs) {
        this.driverImgs = driverImgs;
    }

    public String getHouseImgs() {
        return houseImgs;
    }

    public void setHouseImgs(String houseImgs) {
        this.houseImgs = houseImgs;
    }

    public String getOtherImgs() {
        return otherImgs;
    }

    public void setOtherImgs(String otherImgs) {
        this.otherImgs = otherImgs;
    }
}
