/*
 * Holds the answer as a code, a message and one DataBean with three parts: basic facts, contacts
 * and credit documents. Every class here has getters only, so a part the answer leaves out stays
 * null. A reader must therefore check each level in turn: getData(), then the part, then the
 * field. The contact part uses one LinkmanBean class for three contacts. The credit part keeps
 * each document kind as one encoded string, which the reader must turn back into a list.
 */
package com.jalnelia.order.model;

import com.jalnelia.base.BaseResult;

/**
 * Answer of viewInformation: the saved basic, contact and credit parts of the order.
 * Each creditMaterial value is the hex of the comma-joined image addresses.
 */
public class ChaKanInfo extends BaseResult {
    /**
     * code is a String here, so a success check must use equals rather than ==. When the answer
     * leaves code out, it reads as null.
     */
    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Has the same name and type as lastedMemo in BaocunJiBeanBean.DataBean, but the two
         * classes share no type.
         */
        private String lastedMemo;
        private EssentialInformationBean essentialInformation;
        private ContactInformationBean contactInformation;
        private CreditMaterialBean creditMaterial;

        public String getLastedMemo() {
            return lastedMemo;
        }

        public EssentialInformationBean getEssentialInformation() {
            return essentialInformation;
        }

        public ContactInformationBean getContactInformation() {
            return contactInformation;
        }

        public CreditMaterialBean getCreditMaterial() {
            return creditMaterial;
        }

        /**
         * Stores the basic facts flat: the person, employer and spouse fields all sit in one
         * class. BaoCunJiBeanPama sends them as nested groups, so filling a save body from this
         * answer means mapping each field by hand.
         */
        public static class EssentialInformationBean {
            private String frequentlyPhone;
            private String currentAddress;
            private String educationType;
            private String educationDesc;
            private String maritalStatusType;
            private String maritalStatusDesc;
            /**
             * monthlyIncome is text, not a number. Whoever parses it must allow for null and for
             * non-numeric values.
             */
            private String monthlyIncome;
            private String personalEmail;
            private String currentUnitName;
            private String currentUnitAddress;
            private String currentUnitPhone;
            private String mailingAddressType;
            private String mailingAddress;
            private String spouseName;
            private String spousePhone;
            private String spouseIdNumber;
            private String spouseCurrentUnitName;
            private String spouseCurrentUnitAddress;
            /**
             * The work years are a String, so they must be converted before any arithmetic.
             */
            private String spouseCurrentUnitWorkYear;

            public String getFrequentlyPhone() {
                return frequentlyPhone;
            }

            public String getCurrentAddress() {
                return currentAddress;
            }

            public String getEducationType() {
                return educationType;
            }

            public String getEducationDesc() {
                return educationDesc;
            }

            public String getMaritalStatusType() {
                return maritalStatusType;
            }

            public String getMaritalStatusDesc() {
                return maritalStatusDesc;
            }

            public String getMonthlyIncome() {
                return monthlyIncome;
            }

            public String getPersonalEmail() {
                return personalEmail;
            }

            public String getCurrentUnitName() {
                return currentUnitName;
            }

            public String getCurrentUnitAddress() {
                return currentUnitAddress;
            }

            public String getCurrentUnitPhone() {
                return currentUnitPhone;
            }

            public String getMailingAddressType() {
                return mailingAddressType;
            }

            public String getMailingAddress() {
                return mailingAddress;
            }

            public String getSpouseName() {
                return spouseName;
            }

            public String getSpousePhone() {
                return spousePhone;
            }

            public String getSpouseIdNumber() {
                return spouseIdNumber;
            }

            public String getSpouseCurrentUnitName() {
                return spouseCurrentUnitName;
            }

            public String getSpouseCurrentUnitAddress() {
                return spouseCurrentUnitAddress;
            }

            public String getSpouseCurrentUnitWorkYear() {
                return spouseCurrentUnitWorkYear;
            }
        }

        /**
         * Holds three LinkmanBean slots, one GuaranteeBean and assureState as a plain string. Any
         * slot is null when the answer leaves it out.
         */
        public static class ContactInformationBean {
            private String assureState;
            /**
             * directRelatives, friend and colleague share the LinkmanBean type, so changing
             * LinkmanBean changes the shape of all three.
             */
            private LinkmanBean directRelatives;
            private LinkmanBean friend;
            private LinkmanBean colleague;
            /**
             * GuaranteeBean has idNumber, currentAddress and personalEmail. It lacks unitName,
             * postalAddress and knownState, so it cannot be swapped for LinkmanBean.
             */
            private GuaranteeBean guarantee;

            public String getAssureState() {
                return assureState;
            }

            public LinkmanBean getDirectRelatives() {
                return directRelatives;
            }

            public LinkmanBean getFriend() {
                return friend;
            }

            public LinkmanBean getColleague() {
                return colleague;
            }

            public GuaranteeBean getGuarantee() {
                return guarantee;
            }

            public static class LinkmanBean {
                private String name;
                private String telephone;
                private String unitName;
                private String postalAddress;
                private String knownState;

                public String getName() {
                    return name;
                }

                public String getTelephone() {
                    return telephone;
                }

                public String getUnitName() {
                    return unitName;
                }

                public String getPostalAddress() {
                    return postalAddress;
                }

                public String getKnownState() {
                    return knownState;
                }
            }

            public static class GuaranteeBean {
                private String name;
                private String idNumber;
                private String telephone;
                private String currentAddress;
                private String personalEmail;

                public String getName() {
                    return name;
                }

                public String getIdNumber() {
                    return idNumber;
                }

                public String getTelephone() {
                    return telephone;
                }

                public String getCurrentAddress() {
                    return currentAddress;
                }

                public String getPersonalEmail() {
                    return personalEmail;
                }
            }
        }

        /**
         * Holds one string per document kind, each the hex of the comma-joined image addresses. To
         * get the list, turn the hex back into bytes, read them as text and split on commas. For
         * example, "612c62" gives the bytes 0x61, 0x2c and 0x62, then the text "a,b", then the
         * list [a, b]. An empty value decodes to empty text, and String.split on that returns one
         * empty entry rather than none, so check for empty before splitting.
         */
        public static class CreditMaterialBean {
            private String idCard;
            private String driverLicense;
            private String centralBankCredit;
            private String bankFlow;
            private String realEstate;
            private String otherProve;

            /**
             * Each getter returns the encoded string as received; this class does no decoding.
             */
            public String getIdCard() {
                return idCard;
            }

            public String getDriverLicense() {
                return driverLicense;
            }

            public String getCentralBankCredit() {
                return centralBankCredit;
            }

            public String getBankFlow() {
                return bankFlow;
            }

            public String getRealEstate() {
                return realEstate;
            }

            public String getOtherProve() {
                return otherProve;
            }
        }
    }
}
