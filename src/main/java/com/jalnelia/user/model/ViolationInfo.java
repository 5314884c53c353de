/*
 * Request body that names a car by plate, engine and frame number. It also gives which page of
 * records to fetch and how many records per page.
 */
package com.jalnelia.user.model;

import com.jalnelia.base.BaseResult;

/**
 * Body of violationInfo.
 */
public class ViolationInfo extends BaseResult {
    private String licensePlate;
    private String engineNumber;
    private String frameNumber;
    /**
     * curPage and pageSize are ints, so if left unset they hold 0 rather than null.
     */
    private int curPage;
    private int pageSize;

    public void setLicensePlate(String licensePlate) {
        this.licensePlate = licensePlate;
    }

    public void setEngineNumber(String engineNumber) {
        this.engineNumber = engineNumber;
    }

    public void setFrameNumber(String frameNumber) {
        this.frameNumber = frameNumber;
    }

    public void setCurPage(int curPage) {
        this.curPage = curPage;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
