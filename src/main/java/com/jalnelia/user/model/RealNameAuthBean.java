/*
 * Request body gathering the identity-card fields, the household address, a faceSuitability value
 * and idCardImgs, all as strings that the caller sets before sending.
 */
package com.jalnelia.user.model;

import com.jalnelia.base.BaseResult;

/**
 * Body of realNameAuth.
 */
public class RealNameAuthBean extends BaseResult {
    private String birthday;
    /**
     * faceSuitability is sent as given; this class does no checking of any field.
     */
    private String faceSuitability;
    private String householdAddr;
    private String idCard;
    /**
     * idCardImgs is a single String, so more than one image has to be combined into it by the
     * caller.
     */
    private String idCardImgs;
    private String name;
    private String police;
    private String sex;
    private String validate;

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setFaceSuitability(String faceSuitability) {
        this.faceSuitability = faceSuitability;
    }

    public void setHouseholdAddr(String householdAddr) {
        this.householdAddr = householdAddr;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setIdCardImgs(String idCardImgs) {
        this.idCardImgs = idCardImgs;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPolice(String police) {
        this.police = police;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setValidate(String validate) {
        this.validate = validate;
    }
}
