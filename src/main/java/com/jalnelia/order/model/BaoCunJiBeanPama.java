/*
 * Holds the request body for saving basic information as three nested groups plus two address
 * strings. A caller fills a PersonalObjBean, a MarriageObjBean and a CompanyObjBean through their
 * setters, passes them to the outer setters, and then sets the two address fields. This class and
 * its nested classes have setters only, so nothing here reads the values back. Each field stays
 * null until its setter runs.
 */
package com.jalnelia.order.model;

import com.jalnelia.base.BaseResult;

/**
 * Body of saving the basic information.
 */
public class BaoCunJiBeanPama extends BaseResult {
    private PersonalObjBean personalObj;
    private MarriageObjBean marriageObj;
    private CompanyObjBean companyObj;
    /**
     * postalAddrType is a plain string with no check on its value, and nothing here relates it to
     * otherAddress. The caller must supply whatever value the server expects.
     */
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

    /**
     * Every value here is a String, including monthlyIncome. Numbers are therefore kept as text
     * exactly as given, with no parsing or range check.
     */
    public static class PersonalObjBean {
        private String name;
        private String telephone;
        private String personalEmail;
        private String housingAddress;
        private String monthlyIncome;
        /**
         * eduValue and marriageValue are stored as strings like the other fields. Nothing here
         * limits them to a set of allowed values.
         */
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

    /**
     * A group of person and company strings that is separate from the other two groups. workAge is
     * a String, so the caller must turn a number of years into text first.
     */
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

    /**
     * companyName and companyAddress also exist in MarriageObjBean. The two groups are still
     * separate objects, so setting one never changes the other.
     */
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
