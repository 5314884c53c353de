/*
 * Holds a nested result in three levels. The top level has businessCode, code, msg and data; data
 * holds memberPrizeList; each list item is a MemberPrizeListBean of sixteen strings. Getters and
 * setters only store and return references, with no defaults, copying or validation, so every
 * field is null until set. Readers walk down the levels in order and must check each one for null,
 * because nothing here guards that path.
 */
package com.jalnelia.user.model;

import com.jalnelia.base.BaseResult;

import java.util.List;

/**
 * On top of whatever BaseResult holds, this class declares businessCode, code, data and msg
 * itself. The Javadoc sample shows their shapes, for example businessCode 100 and code success
 * beside a one-item memberPrizeList.
 */
public class MyPresentBean extends BaseResult {
    /**
     * businessCode : 100
     * code : success
     * data : {"memberPrizeList":[{"fuelCardNo":"fuelCardNo","id":"id","jdCardNo":"jdCardNo","jdCardPwd":"jdCardPwd","mailInfo":"mailInfo","mailNo":"mailNo","mailReceiver":"mailReceiver","mailReceiverPhone":"mailReceiverPhone","prizeImg":"prizeImg","prizeMoney":"prizeMoney","prizeName":"prizeName","prizeRule":"prizeRule","prizeState":"prizeState","prizeStateDesc":"prizeStateDesc","prizeType":"prizeType","prizeTypeDesc":"prizeTypeDesc"}]}
     * msg : 操作成功！
     */

    private String businessCode;
    /**
     * code is a String, so a value such as success is compared as text. Likewise businessCode 100
     * is kept as the string "100", not a number.
     */
    private String code;
    /**
     * data is the only field that is not a string. It is null until setData runs, so check
     * getData() for null before reaching memberPrizeList.
     */
    private DataBean data;
    private String msg;

    public String getBusinessCode() {
        return businessCode;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * A static nested class, so it can be created without an enclosing MyPresentBean; it wraps
     * only the prize list.
     */
    public static class DataBean {
        private List<MemberPrizeListBean> memberPrizeList;

        /**
         * Returns the stored list itself, which may be null or empty. For example,
         * getMemberPrizeList().get(0) throws NullPointerException when the list is unset and
         * IndexOutOfBoundsException when it has zero items.
         */
        public List<MemberPrizeListBean> getMemberPrizeList() {
            return memberPrizeList;
        }

        /**
         * Keeps the caller's list reference rather than a copy, so later adds or removes on that
         * list show through getMemberPrizeList.
         */
        public void setMemberPrizeList(List<MemberPrizeListBean> memberPrizeList) {
            this.memberPrizeList = memberPrizeList;
        }

        /**
         * One list entry. All sixteen values are strings, prizeMoney included, so a value such as
         * 12.5 arrives as the text "12.5" and any arithmetic needs the caller to parse it first.
         */
        public static class MemberPrizeListBean {
            /**
             * fuelCardNo : fuelCardNo
             * id : id
             * jdCardNo : jdCardNo
             * jdCardPwd : jdCardPwd
             * mailInfo : mailInfo
             * mailNo : mailNo
             * mailReceiver : mailReceiver
             * mailReceiverPhone : mailReceiverPhone
             * prizeImg : prizeImg
             * prizeMoney : prizeMoney
             * prizeName : prizeName
             * prizeRule : prizeRule
             * prizeState : prizeState
             * prizeStateDesc : prizeStateDesc
             * prizeType : prizeType
             * prizeTypeDesc : prizeTypeDesc
             */

            private String fuelCardNo;
            /**
             * Named id here, while MemberFuelCardAddVOBean and MemberPrizeAddMailInfoVOBean carry
             * memberPrizeId; no shared name links them.
             */
            private String id;
            private String jdCardNo;
            private String jdCardPwd;
            private String mailInfo;
            private String mailNo;
            private String mailReceiver;
            private String mailReceiverPhone;
            private String prizeImg;
            private String prizeMoney;
            private String prizeName;
            private String prizeRule;
            /**
             * prizeState and prizeStateDesc, like prizeType and prizeTypeDesc, are independent
             * strings; nothing here keeps a pair consistent when one of them is set.
             */
            private String prizeState;
            private String prizeStateDesc;
            private String prizeType;
            private String prizeTypeDesc;

            public String getFuelCardNo() {
                return fuelCardNo;
            }

            public void setFuelCardNo(String fuelCardNo) {
                this.fuelCardNo = fuelCardNo;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getJdCardNo() {
                return jdCardNo;
            }

            public void setJdCardNo(String jdCardNo) {
                this.jdCardNo = jdCardNo;
            }

            public String getJdCardPwd() {
                return jdCardPwd;
            }

            public void setJdCardPwd(String jdCardPwd) {
                this.jdCardPwd = jdCardPwd;
            }

            public String getMailInfo() {
                return mailInfo;
            }

            public void setMailInfo(String mailInfo) {
                this.mailInfo = mailInfo;
            }

            public String getMailNo() {
                return mailNo;
            }

            public void setMailNo(String mailNo) {
                this.mailNo = mailNo;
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

            public String getPrizeImg() {
                return prizeImg;
            }

            public void setPrizeImg(String prizeImg) {
                this.prizeImg = prizeImg;
            }

            public String getPrizeMoney() {
                return prizeMoney;
            }

            public void setPrizeMoney(String prizeMoney) {
                this.prizeMoney = prizeMoney;
            }

            public String getPrizeName() {
                return prizeName;
            }

            public void setPrizeName(String prizeName) {
                this.prizeName = prizeName;
            }

            public String getPrizeRule() {
                return prizeRule;
            }

            public void setPrizeRule(String prizeRule) {
                this.prizeRule = prizeRule;
            }

            public String getPrizeState() {
                return prizeState;
            }

            public void setPrizeState(String prizeState) {
                this.prizeState = prizeState;
            }

            public String getPrizeStateDesc() {
                return prizeStateDesc;
            }

            public void setPrizeStateDesc(String prizeStateDesc) {
                this.prizeStateDesc = prizeStateDesc;
            }

            public String getPrizeType() {
                return prizeType;
            }

            public void setPrizeType(String prizeType) {
                this.prizeType = prizeType;
            }

            public String getPrizeTypeDesc() {
                return prizeTypeDesc;
            }

            public void setPrizeTypeDesc(String prizeTypeDesc) {
                this.prizeTypeDesc = prizeTypeDesc;
            }
        }
    }
}
