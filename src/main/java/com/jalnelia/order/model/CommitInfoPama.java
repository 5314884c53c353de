package com.jalnelia.order.model;

import com.jalnelia.base.BaseResult;

/**
 * Body of submitInformation: the basic, contact and credit parts together.
 */
public class CommitInfoPama extends BaseResult {
    private IntentionOrderSaveBasicInformationVOBean intentionOrderSaveBasicInformationVO;
    private IntentionOrderSaveConcatInformationVOBean intentionOrderSaveConcatInformationVO;
    private IntentionOrderSaveCreditInformationVOBean intentionOrderSaveCreditInformationVO;

    public void setIntentionOrderSaveBasicInformationVO(IntentionOrderSaveBasicInformationVOBean intentionOrderSaveBasicInformationVO) {
        this.intentionOrderSaveBasicInformationVO = intentionOrderSaveBasicInformationVO;
    }

    public void setIntentionOrderSaveConcatInformationVO(IntentionOrderSaveConcatInformationVOBean intentionOrderSaveConcatInformationVO) {
        this.intentionOrderSaveConcatInformationVO = intentionOrderSaveConcatInformationVO;
    }

    public void setIntentionOrderSaveCreditInformationVO(IntentionOrderSaveCreditInformationVOBean intentionOrderSaveCreditInformationVO) {
        this.intentionOrderSaveCreditInformationVO = intentionOrderSaveCreditInformationVO;
    }

    public static class IntentionOrderSaveBasicInformationVOBean {
        private PersonalObjBean personalObj;
        private MarriageObjBean marriageObj;
        private CompanyObjBean companyObj;
        private String postalAddrType;
        private String otherAddress;

        public void setPersonalObj(PersonalObjBean personalObj) {
            this.personalObj = personalObj;
        }

        public void setMarriageObj(MarriageObjBean marriageObj) {
            this.marriageObj = marriageObj;
        }

        public void setCompanyObj(CompanyObjBean companyObj) {
            this.companyObj = companyObj;
        }

        public void setPostalAddrType(String postalAddrType) {
            this.postalAddrType = postalAddrType;
        }

        public void setOtherAddress(String otherAddress) {
            this.otherAddress = otherAddress;
        }

        public static class PersonalObjBean {
            private String name;
            private String telephone;
            private String personalEmail;
            private String housingAddress;
            private String monthlyIncome;
            private String eduValue;
            private String marriageValue;

            public void setName(String name) {
                this.name = name;
            }

            public void setTelephone(String telephone) {
                this.telephone = telephone;
            }

            public void setPersonalEmail(String personalEmail) {
                this.personalEmail = personalEmail;
            }

            public void setHousingAddress(String housingAddress) {
                this.housingAddress = housingAddress;
            }

            public void setMonthlyIncome(String monthlyIncome) {
                this.monthlyIncome = monthlyIncome;
            }

            public void setEduValue(String eduValue) {
                this.eduValue = eduValue;
            }

            public void setMarriageValue(String marriageValue) {
                this.marriageValue = marriageValue;
            }
        }

        public static class MarriageObjBean {
            private String name;
            private String phone;
            private String idCard;
            private String companyName;
            private String companyAddress;
            private String workAge;
            private String text;
            private String value;

            public void setName(String name) {
                this.name = name;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setIdCard(String idCard) {
                this.idCard = idCard;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public void setCompanyAddress(String companyAddress) {
                this.companyAddress = companyAddress;
            }

            public void setWorkAge(String workAge) {
                this.workAge = workAge;
            }

            public void setText(String text) {
                this.text = text;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        public static class CompanyObjBean {
            private String companyName;
            private String companyAddress;
            private String companyPhone;

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public void setCompanyAddress(String companyAddress) {
                this.companyAddress = companyAddress;
            }

            public void setCompanyPhone(String companyPhone) {
                this.companyPhone = companyPhone;
            }
        }
    }

    public static class IntentionOrderSaveConcatInformationVOBean {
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

        public static class ImmediateFamilyObjBean {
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

    public static class IntentionOrderSaveCreditInformationVOBean {
        private String idCardImgs;
        private String driverImgs;
        private String creditImgs;
        private String bankImgs;
        private String houseImgs;
        private String otherImgs;

        public void setIdCardImgs(String idCardImgs) {
            this.idCardImgs = idCardImgs;
        }

        public void setDriverImgs(String driverImgs) {
            this.driverImgs = driverImgs;
        }

        public void setCreditImgs(String creditImgs) {
            this.creditImgs = creditImgs;
        }

        public void setBankImgs(String bankImgs) {
            this.bankImgs = bankImgs;
        }

        public void setHouseImgs(String houseImgs) {
            this.houseImgs = houseImgs;
        }

        public void setOtherImgs(String otherImgs) {
            this.otherImgs = otherImgs;
        }
    }
}
