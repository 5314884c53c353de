/*
 * Write-only request body with four contact groups, each set through its own setter. Since there
 * are no getters, only serialization reads the groups back. A group never set stays null, and so
 * does any String field inside a group that was not set. Three groups share the same five fields,
 * while the guarantee group carries identity and home details instead and has no knowFlag.
 */
package com.jalnelia.order.model;

import com.jalnelia.base.BaseResult;

/**
 * Body of saving the contacts.
 */
public class SaveLinkPeoPle extends BaseResult {
    /**
     * Each of the four group fields is independent: setting one neither fills nor checks the
     * others.
     */
    private ImmediateFamilyObjBean immediateFamilyObj;
    private FriendObjBean friendObj;
    private ColleagueObjBean colleagueObj;
    private GuaranteeObjBean guaranteeObj;

    public void setImmediateFamilyObj(ImmediateFamilyObjBean immediateFamilyObj) {
        this.immediateFamilyObj = immediateFamilyObj;
    }

    public void setFriendObj(FriendObjBean friendObj) {
        this.friendObj = friendObj;
    }

    public void setColleagueObj(ColleagueObjBean colleagueObj) {
        this.colleagueObj = colleagueObj;
    }

    public void setGuaranteeObj(GuaranteeObjBean guaranteeObj) {
        this.guaranteeObj = guaranteeObj;
    }

    /**
     * ImmediateFamilyObjBean, FriendObjBean and ColleagueObjBean have identical fields but are
     * separate classes, so a field added to one must be added to the other two by hand to keep the
     * three groups alike.
     */
    public static class ImmediateFamilyObjBean {
        private String name;
        private String phone;
        private String companyName;
        private String communicationAddr;
        /**
         * This is an int, so a group whose setKnowFlag is never called still carries 0, unlike its
         * String fields, which stay null.
         */
        private int knowFlag;

        public void setName(String name) {
            this.name = name;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setCommunicationAddr(String communicationAddr) {
            this.communicationAddr = communicationAddr;
        }

        public void setKnowFlag(int knowFlag) {
            this.knowFlag = knowFlag;
        }
    }

    public static class FriendObjBean {
        private String name;
        private String phone;
        private String companyName;
        private String communicationAddr;
        private int knowFlag;

        public void setName(String name) {
            this.name = name;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setCommunicationAddr(String communicationAddr) {
            this.communicationAddr = communicationAddr;
        }

        public void setKnowFlag(int knowFlag) {
            this.knowFlag = knowFlag;
        }
    }

    public static class ColleagueObjBean {
        private String name;
        private String phone;
        private String companyName;
        private String communicationAddr;
        private int knowFlag;

        public void setName(String name) {
            this.name = name;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setCommunicationAddr(String communicationAddr) {
            this.communicationAddr = communicationAddr;
        }

        public void setKnowFlag(int knowFlag) {
            this.knowFlag = knowFlag;
        }
    }

    /**
     * This group differs from the other three: idCard, personalEmail and houseAddr replace
     * companyName and communicationAddr, and there is no knowFlag.
     */
    public static class GuaranteeObjBean {
        private String name;
        private String phone;
        private String idCard;
        private String personalEmail;
        private String houseAddr;

        public void setName(String name) {
            this.name = name;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public void setPersonalEmail(String personalEmail) {
            this.personalEmail = personalEmail;
        }

        public void setHouseAddr(String houseAddr) {
            this.houseAddr = houseAddr;
        }
    }
}
