/*
 * Models an order-detail response as a tree of mutable beans. The outer object carries code,
 * businessCode and msg beside one DataBean. DataBean holds the order's car, payment, state, link
 * and flag fields, plus references to a franchisee, an inner and an outer color, and an
 * OrderLocusObjBean timeline. Callers fill the tree through setters and read it by walking down
 * from getData(). No field has an initializer, so references stay null and int fields stay 0 until
 * set, and a reader must check for null at each level. Getters return fields as stored, setters
 * overwrite them without checks, and no method calls another, so calls can come in any order.
 */
package com.jalnelia.order.model;

import com.jalnelia.base.BaseResult;

import java.util.List;

/**
 * Outer response object; getData() returns null until setData is called, so a reader must check it
 * before reaching any order field.
 */
public class MyOrderBean extends BaseResult{

    /**
     * The status fields are kept as raw strings, with no comparison or parsing here; what a given
     * code means is left to callers.
     */
    private String businessCode;
    private String code;
    /**
     * Held by reference, so changes made through the DataBean returned by getData() show up in
     * this bean too.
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
     * Flat record for one order. Beyond its own text fields it points to a FranchiseeBean, an
     * InnerColorBean, an OuterColorBean and an OrderLocusObjBean, each null until set. Most flags
     * and amounts are Strings; only checkRealName and isShowSignAll are int.
     */
    public static class DataBean extends BaseResult{

        /**
         * The car description fields are independent strings; nothing here checks that
         * carBrandName, carSeriesName and carTypeName match carId.
         */
        private String brandCity;
        private String carBrandName;
        private String carId;
        private String carSeriesName;
        private String carType;
        private String carTypeName;
        /**
         * checkBankCard is a String while checkRealName beside it is an int, so an unset value
         * reads as null for the first and as 0 for the second.
         */
        private String checkBankCard;
        private int checkRealName;
        /**
         * depositNo, depositStateDesc, depositStateType and depositUrl form one parallel set, and
         * the rent and giveCar fields follow the same pattern with their own is...Verify flags.
         * Each set is stored on its own, and nothing here keeps a state type consistent with its
         * description text.
         */
        private String depositNo;
        private String depositStateDesc;
        private String depositStateType;
        private String depositUrl;
        /**
         * Times such as downOrderTime and paymentDownTime stay as unparsed text, so their format
         * is whatever the setter received, and no ordering between them is checked.
         */
        private String downOrderTime;
        /**
         * Amounts, the ratio, monthlyPayment and periodCnt are Strings with no numeric check, so
         * empty or non-numeric text is accepted. Callers that parse them must handle failure.
         * OrderChoiceBean keeps periodCnt as an int, so values copied between the two need a
         * conversion.
         */
        private String downPaymentMoney;
        private String downPaymentRatio;
        /**
         * downloadUrl, giveDownloadUrl and rentDownloadUrl are three separate link fields with no
         * fallback between them; any one left unset reads as null.
         */
        private String downloadUrl;
        /**
         * Null until setFranchisee is called; the getter hands out this same instance, so edits to
         * it change this order.
         */
        private FranchiseeBean franchisee;
        private String giveCarNo;
        private String giveCarUrl;
        private String giveDownloadUrl;
        /**
         * innerColor and outerColor use two separate classes with identical fields, so a value of
         * one type cannot be assigned to the other without copying field by field.
         */
        private InnerColorBean innerColor;
        /**
         * The is...Verify flags are kept as text, not booleans, and any string including null is
         * accepted; deciding which values count as set is left to callers.
         */
        private String isAssureVerify;
        private String isDepositVerify;
        private String isGiveCarVerify;
        private String isRentVerify;
        private String lastedMemo;
        private String liftMaterial;
        private String monthlyPayment;
        private String name;
        private String orderId;
        /**
         * Typed as the outer class's nested OrderLocusObjBean rather than a DataBean member; the
         * name resolves because DataBean is nested in that same outer class.
         */
        private OrderLocusObjBean orderLocusObj;
        private String orderState;
        private String orderStateDesc;
        private String orderType;
        private OuterColorBean outerColor;
        /**
         * payBntShow and signBntShow are string flags that read as null when unset, unlike the int
         * isShowSignAll below.
         */
        private String payBntShow;
        private String payMessage;
        private String paymentDownTime;
        private String periodCnt;
        private String registerRegion;
        private String rentDownloadUrl;
        private String rentNo;
        private String rentStateDesc;
        private String rentStateType;
        private String rentUrl;
        /**
         * sRentVerify and srentVerify are two distinct fields whose names differ only in letter
         * case. A value written to one is never visible through the other's accessors.
         */
        private String sRentVerify;
        private String serialNo;
        private String signBntShow;
        private String srentVerify;
        private String telephone;
        /**
         * Like checkRealName it is an int, so a value never set reads as 0, which looks the same
         * as an explicit 0.
         */
        private int isShowSignAll;

        public String getGiveDownloadUrl() {
            return giveDownloadUrl;
        }

        public void setGiveDownloadUrl(String giveDownloadUrl) {
            this.giveDownloadUrl = giveDownloadUrl;
        }

        public String getRentDownloadUrl() {
            return rentDownloadUrl;
        }

        public void setRentDownloadUrl(String rentDownloadUrl) {
            this.rentDownloadUrl = rentDownloadUrl;
        }

        public String getSignBntShow() {
            return signBntShow;
        }

        public void setSignBntShow(String signBntShow) {
            this.signBntShow = signBntShow;
        }

        public String getPayBntShow() {
            return payBntShow;
        }


        public void setPayBntShow(String payBntShow) {
            this.payBntShow = payBntShow;
        }

        /**
         * Returns 0 both when the flag was set to 0 and when setIsShowSignAll was never called.
         */
        public int getIsShowSignAll() {
            return isShowSignAll;
        }

        public void setIsShowSignAll(int isShowSignAll) {
            this.isShowSignAll = isShowSignAll;
        }

        public String getOrderType() {
            return orderType;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }

        /**
         * Reads the same sRentVerify field as getSRentVerify further down, so either getter
         * returns the last value written by either setter.
         */
        public String getsRentVerify() {
            return sRentVerify;
        }

        /**
         * Writes the field that setSRentVerify also writes; whichever of the two is called later
         * wins.
         */
        public void setsRentVerify(String sRentVerify) {
            this.sRentVerify = sRentVerify;
        }

        public String getSerialNo() {
            return serialNo;
        }

        public void setSerialNo(String serialNo) {
            this.serialNo = serialNo;
        }

        public String getBrandCity() {
            return brandCity;
        }

        public void setBrandCity(String brandCity) {
            this.brandCity = brandCity;
        }

        public String getCarBrandName() {
            return carBrandName;
        }

        public void setCarBrandName(String carBrandName) {
            this.carBrandName = carBrandName;
        }

        public String getCarId() {
            return carId;
        }

        public void setCarId(String carId) {
            this.carId = carId;
        }

        public String getCarSeriesName() {
            return carSeriesName;
        }

        public void setCarSeriesName(String carSeriesName) {
            this.carSeriesName = carSeriesName;
        }

        public String getCarType() {
            return carType;
        }

        public void setCarType(String carType) {
            this.carType = carType;
        }

        public String getCarTypeName() {
            return carTypeName;
        }

        public void setCarTypeName(String carTypeName) {
            this.carTypeName = carTypeName;
        }

        public String getCheckBankCard() {
            return checkBankCard;
        }

        public void setCheckBankCard(String checkBankCard) {
            this.checkBankCard = checkBankCard;
        }

        /**
         * Int result, so callers compare numbers, not strings; an order that never had this set
         * reads as 0.
         */
        public int getCheckRealName() {
            return checkRealName;
        }

        public void setCheckRealName(int checkRealName) {
            this.checkRealName = checkRealName;
        }

        public String getDepositNo() {
            return depositNo;
        }

        public void setDepositNo(String depositNo) {
            this.depositNo = depositNo;
        }

        public String getDepositStateDesc() {
            return depositStateDesc;
        }

        public void setDepositStateDesc(String depositStateDesc) {
            this.depositStateDesc = depositStateDesc;
        }

        public String getDepositStateType() {
            return depositStateType;
        }

        public void setDepositStateType(String depositStateType) {
            this.depositStateType = depositStateType;
        }

        public String getDepositUrl() {
            return depositUrl;
        }

        public void setDepositUrl(String depositUrl) {
            this.depositUrl = depositUrl;
        }

        public String getDownOrderTime() {
            return downOrderTime;
        }

        public void setDownOrderTime(String downOrderTime) {
            this.downOrderTime = downOrderTime;
        }

        public String getDownPaymentMoney() {
            return downPaymentMoney;
        }

        public void setDownPaymentMoney(String downPaymentMoney) {
            this.downPaymentMoney = downPaymentMoney;
        }

        public String getDownPaymentRatio() {
            return downPaymentRatio;
        }

        public void setDownPaymentRatio(String downPaymentRatio) {
            this.downPaymentRatio = downPaymentRatio;
        }

        /**
         * Returns the stored instance, not a copy, so modifying the result changes this DataBean's
         * franchisee.
         */
        public FranchiseeBean getFranchisee() {
            return franchisee;
        }

        public void setFranchisee(FranchiseeBean franchisee) {
            this.franchisee = franchisee;
        }

        public String getGiveCarNo() {
            return giveCarNo;
        }

        public void setGiveCarNo(String giveCarNo) {
            this.giveCarNo = giveCarNo;
        }

        public String getGiveCarUrl() {
            return giveCarUrl;
        }

        public void setGiveCarUrl(String giveCarUrl) {
            this.giveCarUrl = giveCarUrl;
        }

        public InnerColorBean getInnerColor() {
            return innerColor;
        }

        public void setInnerColor(InnerColorBean innerColor) {
            this.innerColor = innerColor;
        }

        public String getIsAssureVerify() {
            return isAssureVerify;
        }

        public void setIsAssureVerify(String isAssureVerify) {
            this.isAssureVerify = isAssureVerify;
        }

        public String getIsDepositVerify() {
            return isDepositVerify;
        }

        public void setIsDepositVerify(String isDepositVerify) {
            this.isDepositVerify = isDepositVerify;
        }

        public String getIsGiveCarVerify() {
            return isGiveCarVerify;
        }

        public void setIsGiveCarVerify(String isGiveCarVerify) {
            this.isGiveCarVerify = isGiveCarVerify;
        }

        public String getIsRentVerify() {
            return isRentVerify;
        }

        public void setIsRentVerify(String isRentVerify) {
            this.isRentVerify = isRentVerify;
        }

        public String getLastedMemo() {
            return lastedMemo;
        }

        public void setLastedMemo(String lastedMemo) {
            this.lastedMemo = lastedMemo;
        }

        public String getLiftMaterial() {
            return liftMaterial;
        }

        public void setLiftMaterial(String liftMaterial) {
            this.liftMaterial = liftMaterial;
        }

        public String getMonthlyPayment() {
            return monthlyPayment;
        }

        public void setMonthlyPayment(String monthlyPayment) {
            this.monthlyPayment = monthlyPayment;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        /**
         * May return null. A chain such as getData().getOrderLocusObj().getOrderLocusSpotList()
         * needs a null check at each step, and the returned list may also be empty.
         */
        public OrderLocusObjBean getOrderLocusObj() {
            return orderLocusObj;
        }

        public void setOrderLocusObj(OrderLocusObjBean orderLocusObj) {
            this.orderLocusObj = orderLocusObj;
        }

        public String getOrderState() {
            return orderState;
        }

        public void setOrderState(String orderState) {
            this.orderState = orderState;
        }

        public String getOrderStateDesc() {
            return orderStateDesc;
        }

        public void setOrderStateDesc(String orderStateDesc) {
            this.orderStateDesc = orderStateDesc;
        }

        public OuterColorBean getOuterColor() {
            return outerColor;
        }

        public void setOuterColor(OuterColorBean outerColor) {
            this.outerColor = outerColor;
        }

        public String getPayMessage() {
            return payMessage;
        }

        public void setPayMessage(String payMessage) {
            this.payMessage = payMessage;
        }

        public String getPaymentDownTime() {
            return paymentDownTime;
        }

        public void setPaymentDownTime(String paymentDownTime) {
            this.paymentDownTime = paymentDownTime;
        }

        public String getPeriodCnt() {
            return periodCnt;
        }

        public void setPeriodCnt(String periodCnt) {
            this.periodCnt = periodCnt;
        }

        public String getRegisterRegion() {
            return registerRegion;
        }

        public void setRegisterRegion(String registerRegion) {
            this.registerRegion = registerRegion;
        }

        public String getRentNo() {
            return rentNo;
        }

        public void setRentNo(String rentNo) {
            this.rentNo = rentNo;
        }

        public String getRentStateDesc() {
            return rentStateDesc;
        }

        public void setRentStateDesc(String rentStateDesc) {
            this.rentStateDesc = rentStateDesc;
        }

        public String getRentStateType() {
            return rentStateType;
        }

        public void setRentStateType(String rentStateType) {
            this.rentStateType = rentStateType;
        }

        public String getRentUrl() {
            return rentUrl;
        }

        public void setRentUrl(String rentUrl) {
            this.rentUrl = rentUrl;
        }

        /**
         * Second accessor pair for sRentVerify beside getsRentVerify and setsRentVerify; both
         * pairs read and write the one field.
         */
        public String getSRentVerify() {
            return sRentVerify;
        }

        public void setSRentVerify(String sRentVerify) {
            this.sRentVerify = sRentVerify;
        }

        /**
         * Reads the separate srentVerify field, not sRentVerify, even though the names differ only
         * by case.
         */
        public String getSrentVerify() {
            return srentVerify;
        }

        public void setSrentVerify(String srentVerify) {
            this.srentVerify = srentVerify;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        /**
         * Plain holder for francId, fullName and address, all text. Unlike DataBean it does not
         * extend BaseResult.
         */
        public static class FranchiseeBean {

            private String address;
            private String francId;
            private String fullName;

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getFrancId() {
                return francId;
            }

            public void setFrancId(String francId) {
                this.francId = francId;
            }

            public String getFullName() {
                return fullName;
            }

            public void setFullName(String fullName) {
                this.fullName = fullName;
            }
        }

        /**
         * colorId is a String here, while OrderChoiceBean's CarLibColorParamListBean keeps
         * carColorId as an int. A chosen color moved between the two needs a conversion, for
         * example 2601 to "2601".
         */
        public static class OuterColorBean {
            /**
             * colorId : 2601
             * colorName : 银灰XC
             * colorValue : #666666
             */

            private String colorId;
            private String colorName;
            private String colorValue;

            public String getColorId() {
                return colorId;
            }

            public void setColorId(String colorId) {
                this.colorId = colorId;
            }

            public String getColorName() {
                return colorName;
            }

            public void setColorName(String colorName) {
                this.colorName = colorName;
            }

            public String getColorValue() {
                return colorValue;
            }

            public void setColorValue(String colorValue) {
                this.colorValue = colorValue;
            }
        }

        /**
         * Same three fields as OuterColorBean but kept as its own type, so getInnerColor and
         * getOuterColor return incompatible types.
         */
        public static class InnerColorBean {
            /**
             * colorId : 31
             * colorName : 黑色
             * colorValue : #333333
             */

            private String colorId;
            private String colorName;
            private String colorValue;

            public String getColorId() {
                return colorId;
            }

            public void setColorId(String colorId) {
                this.colorId = colorId;
            }

            public String getColorName() {
                return colorName;
            }

            public void setColorName(String colorName) {
                this.colorName = colorName;
            }

            public String getColorValue() {
                return colorValue;
            }

            public void setColorValue(String colorValue) {
                this.colorValue = colorValue;
            }
        }
    }

    /**
     * Timeline attached to an order: one lift-car entry plus two lists of steps. It is nested in
     * the outer class rather than in DataBean, and it does not extend BaseResult.
     */
    public static class OrderLocusObjBean {

        private LiftCarObjBean liftCarObj;
        /**
         * Both lists are stored by reference as given and may be null or empty. Their getters
         * return the same list, so adding or removing entries through it changes this bean.
         */
        private List<OrderLocusSpotListBean> orderLocusSpotList;
        private List<VehiclePreparationLocusSpotListBean> vehiclePreparationLocusSpotList;

        public LiftCarObjBean getLiftCarObj() {
            return liftCarObj;
        }

        public void setLiftCarObj(LiftCarObjBean liftCarObj) {
            this.liftCarObj = liftCarObj;
        }

        public List<OrderLocusSpotListBean> getOrderLocusSpotList() {
            return orderLocusSpotList;
        }

        public void setOrderLocusSpotList(List<OrderLocusSpotListBean> orderLocusSpotList) {
            this.orderLocusSpotList = orderLocusSpotList;
        }

        public List<VehiclePreparationLocusSpotListBean> getVehiclePreparationLocusSpotList() {
            return vehiclePreparationLocusSpotList;
        }

        public void setVehiclePreparationLocusSpotList(List<VehiclePreparationLocusSpotListBean> vehiclePreparationLocusSpotList) {
            this.vehiclePreparationLocusSpotList = vehiclePreparationLocusSpotList;
        }

        /**
         * One entry whose compensate, desc and time are all Strings; time is not parsed, so its
         * format is whatever was set.
         */
        public static class LiftCarObjBean {

            private String compensate;
            private String desc;
            private String time;

            public String getCompensate() {
                return compensate;
            }

            public void setCompensate(String compensate) {
                this.compensate = compensate;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }

        /**
         * One step of the order timeline. highlight is a String, so a test against a value must be
         * textual, for example "0".equals(highlight), not a numeric comparison.
         */
        public static class OrderLocusSpotListBean {
            /**
             * desc : 签署租赁合同（2017-10-30
             17:25:00）
             * highlight : 0
             */

            private String desc;
            private String highlight;

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getHighlight() {
                return highlight;
            }

            public void setHighlight(String highlight) {
                this.highlight = highlight;
            }
        }

        /**
         * Same shape as OrderLocusSpotListBean but a separate type, so entries from the two lists
         * cannot share one typed list without copying.
         */
        public static class VehiclePreparationLocusSpotListBean {
            /**
             * desc : 准备看车（2017-10-27
             10:07:50）
             * highlight : 0
             */

            private String desc;
            private String highlight;

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getHighlight() {
                return highlight;
            }

            public void setHighlight(String highlight) {
                this.highlight = highlight;
            }
        }
    }
}
