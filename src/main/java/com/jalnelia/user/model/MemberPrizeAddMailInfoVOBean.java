/*
 * Holds four strings on top of BaseResult: mailAddress, mailReceiver, mailReceiverPhone and
 * memberPrizeId. The accessors store and return values unchanged, with no format check on the
 * phone number or the address.
 */
package com.jalnelia.user.model;

import com.jalnelia.base.BaseResult;

public class MemberPrizeAddMailInfoVOBean extends BaseResult{

    /**
     * mailAddress : mailAddress
     * mailReceiver : mailReceiver
     * mailReceiverPhone : mailReceiverPhone
     * memberPrizeId : memberPrizeId
     */


    private String mailAddress;
    /**
     * mailReceiver and mailReceiverPhone match the names in MyPresentBean's prize items, but the
     * address there is called mailInfo rather than mailAddress.
     */
    private String mailReceiver;
    private String mailReceiverPhone;
    private String memberPrizeId;

    public String getMailAddress() {
        return mailAddress;
    }

    public void setMailAddress(String mailAddress) {
        this.mailAddress = mailAddress;
    }

    public String getMailReceiver() {
        return mailReceiver;
    }

    public void setMailReceiver(String mailReceiver) {
        this.mailReceiver = mailReceiver;
    }

    public String getMailReceiverPhone() {
        return mailReceiverPhone;
    }

    public void setMailReceiverPhone(String mailReceiverPhone) {
        this.mailReceiverPhone = mailReceiverPhone;
    }

    public String getMemberPrizeId() {
        return memberPrizeId;
    }

    public void setMemberPrizeId(String memberPrizeId) {
        this.memberPrizeId = memberPrizeId;
    }
}
