/*
 * Holds five strings on top of BaseResult: fuelCardNo, fuelCardType, idCard, memberPrizeId and
 * name. Each has a getter and setter that store or return the value unchanged, so a field stays
 * null until it is set and is never trimmed or checked.
 */
package com.jalnelia.user.model;

import com.jalnelia.base.BaseResult;

public class MemberFuelCardAddVOBean extends BaseResult {
    /**
     * fuelCardNo : fuelCardNo
     * fuelCardType : fuelCardType
     * idCard : idCard
     * memberPrizeId : memberPrizeId
     * name : name
     */


    private String fuelCardNo;
    /**
     * fuelCardType is free text, and this class enforces no set of allowed types.
     */
    private String fuelCardType;
    private String idCard;
    /**
     * memberPrizeId has the same name in MemberPrizeAddMailInfoVOBean, while MyPresentBean's list
     * items use the name id instead.
     */
    private String memberPrizeId;
    private String name;

    public String getFuelCardNo() {
        return fuelCardNo;
    }

    public void setFuelCardNo(String fuelCardNo) {
        this.fuelCardNo = fuelCardNo;
    }

    public String getFuelCardType() {
        return fuelCardType;
    }

    public void setFuelCardType(String fuelCardType) {
        this.fuelCardType = fuelCardType;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getMemberPrizeId() {
        return memberPrizeId;
    }

    public void setMemberPrizeId(String memberPrizeId) {
        this.memberPrizeId = memberPrizeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
