/*
 * Holds the car detail response that CarInfoPresenter.getCarInfo receives from getTestCarInfo: a
 * top-level code, msg and businessCode beside one DataBean. The nested classes carry the car's
 * names and price, image lists, outer and inner colors, payment period plans, franchisee entries
 * and grouped parameters. The presenter compares getCode() with "1"; on a match it passes the
 * whole bean to the view's sucess, otherwise it hands getMsg() to onerror. Every class here only
 * stores values through getters and setters and never checks, copies or fills in a field, so any
 * field the response lacks stays null, 0 or false.
 */
package com.jalnelia.order.model;

import com.jalnelia.base.BaseResult;

import java.io.Serializable;
import java.util.List;

/**
 * Extends BaseResult yet declares its own private code, msg and businessCode, so the getters in
 * this class read only these fields.
 */
public class TextCarInFoBean extends BaseResult {

    /**
     * Held as text; CarInfoPresenter treats exactly "1" as success, so a value such as "01" or "
     * 1" counts as failure.
     */
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Payload of the response; getData() returns null until setData is called, so readers must
     * check it before reaching any nested list or map.
     */
    public static class DataBean {

        /**
         * Exposed as isIsFollow/setIsFollow rather than isFollow/setFollow, so code that looks up
         * accessors by name must use those forms.
         */
        private boolean isFollow;
        private CarLibObjBean carLibObj;
        private CarLibImgMapBean carLibImgMap;
        private CarLibColorMapBean carLibColorMap;
        /**
         * Typed as Object, so any shape is accepted here and a reader has to cast or inspect it
         * before use.
         */
        private Object brightSpot;
        /**
         * Each of the three lists may be null or empty, since nothing here creates an empty list
         * by default.
         */
        private List<CarPeriodListBean> carPeriodList;
        private List<FrancBasicInfoListBean> francBasicInfoList;
        private List<CarLibParamListBean> carLibParamList;

        public CarLibImgMapBean getCarLibImgMap() {
            return carLibImgMap;
        }

        public void setCarLibImgMap(CarLibImgMapBean carLibImgMap) {
            this.carLibImgMap = carLibImgMap;
        }

        public CarLibColorMapBean getCarLibColorMap() {
            return carLibColorMap;
        }

        public void setCarLibColorMap(CarLibColorMapBean carLibColorMap) {
            this.carLibColorMap = carLibColorMap;
        }

        public CarLibObjBean getCarLibObj() {
            return carLibObj;
        }

        public void setCarLibObj(CarLibObjBean carLibObj) {
            this.carLibObj = carLibObj;
        }

        public Object getBrightSpot() {
            return brightSpot;
        }

        public void setBrightSpot(Object brightSpot) {
            this.brightSpot = brightSpot;
        }

        public boolean isIsFollow() {
            return isFollow;
        }

        public void setIsFollow(boolean isFollow) {
            this.isFollow = isFollow;
        }

        public List<CarPeriodListBean> getCarPeriodList() {
            return carPeriodList;
        }

        public void setCarPeriodList(List<CarPeriodListBean> carPeriodList) {
            this.carPeriodList = carPeriodList;
        }

        public List<FrancBasicInfoListBean> getFrancBasicInfoList() {
            return francBasicInfoList;
        }

        public void setFrancBasicInfoList(List<FrancBasicInfoListBean> francBasicInfoList) {
            this.francBasicInfoList = francBasicInfoList;
        }

        public List<CarLibParamListBean> getCarLibParamList() {
            return carLibParamList;
        }

        public void setCarLibParamList(List<CarLibParamListBean> carLibParamList) {
            this.carLibParamList = carLibParamList;
        }

        /**
         * Names of the car's brand, series and type, plus an int price.
         */
        public static class CarLibObjBean {

            private String carBrandName;
            private String carSeriesName;
            private String carTypeName;
            /**
             * An int, so only whole numbers fit and the largest value is 2147483647.
             */
            private int venderPrice;

            public String getCarBrandName() {
                return carBrandName;
            }

            public void setCarBrandName(String carBrandName) {
                this.carBrandName = carBrandName;
            }

            public String getCarSeriesName() {
                return carSeriesName;
            }

            public void setCarSeriesName(String carSeriesName) {
                this.carSeriesName = carSeriesName;
            }

            public String getCarTypeName() {
                return carTypeName;
            }

            public void setCarTypeName(String carTypeName) {
                this.carTypeName = carTypeName;
            }

            public int getVenderPrice() {
                return venderPrice;
            }

            public void setVenderPrice(int venderPrice) {
                this.venderPrice = venderPrice;
            }
        }

        /**
         * Five lists of strings, one per category named by its field; the accessors keep the same
         * non-ASCII names, as in get列表页 and set外观, so callers must use them exactly as written.
         */
        public static class CarLibImgMapBean {
            private List<String> 列表页;
            private List<String> 细节;
            private List<String> 中控;
            private List<String> 座椅;
            private List<String> 外观;

            public List<String> get列表页() {
                return 列表页;
            }

            public void set列表页(List<String> 列表页) {
                this.列表页 = 列表页;
            }

            public List<String> get细节() {
                return 细节;
            }

            public void set细节(List<String> 细节) {
                this.细节 = 细节;
            }

            public List<String> get中控() {
                return 中控;
            }

            public void set中控(List<String> 中控) {
                this.中控 = 中控;
            }

            public List<String> get座椅() {
                return 座椅;
            }

            public void set座椅(List<String> 座椅) {
                this.座椅 = 座椅;
            }

            public List<String> get外观() {
                return 外观;
            }

            public void set外观(List<String> 外观) {
                this.外观 = 外观;
            }
        }

        /**
         * Splits colors into outer and inner lists whose entry types have the same three fields
         * but remain separate classes, so an OuterColorBean cannot be stored in innerColor.
         */
        public static class CarLibColorMapBean {
            private List<OuterColorBean> outerColor;
            private List<InnerColorBean> innerColor;

            public List<OuterColorBean> getOuterColor() {
                return outerColor;
            }

            public void setOuterColor(List<OuterColorBean> outerColor) {
                this.outerColor = outerColor;
            }

            public List<InnerColorBean> getInnerColor() {
                return innerColor;
            }

            public void setInnerColor(List<InnerColorBean> innerColor) {
                this.innerColor = innerColor;
            }

            /**
             * Serializable with only int and String fields, so an entry can travel on its own
             * through Java serialization even though CarLibColorMapBean itself does not implement
             * Serializable.
             */
            public static class OuterColorBean implements Serializable {

                /**
                 * carColorId defaults to 0 when not set, which cannot be told apart from a real id
                 * of 0.
                 */
                private int carColorId;
                private String colorName;
                private String colorValue;

                public int getCarColorId() {
                    return carColorId;
                }

                public void setCarColorId(int carColorId) {
                    this.carColorId = carColorId;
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
             * Same fields and behaviour as OuterColorBean, kept as its own type for the innerColor
             * list.
             */
            public static class InnerColorBean implements Serializable {

                private int carColorId;
                private String colorName;
                private String colorValue;

                public int getCarColorId() {
                    return carColorId;
                }

                public void setCarColorId(int carColorId) {
                    this.carColorId = carColorId;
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
         * One payment plan; like the color entries it implements Serializable, while the DataBean
         * holding the list does not.
         */
        public static class CarPeriodListBean implements Serializable {

            /**
             * The id is a long while the money fields are int, so ids beyond 2147483647 fit but
             * amounts that large do not.
             */
            private long carPeriodId;
            private int downPaymentMoney;
            /**
             * Stored as a plain int with no scale; nothing here derives it from downPaymentMoney
             * or the reverse, so both must be supplied separately.
             */
            private int downPaymentRatio;
            private int monthlyPayment;
            private int periodCnt;

            public long getCarPeriodId() {
                return carPeriodId;
            }

            public void setCarPeriodId(long carPeriodId) {
                this.carPeriodId = carPeriodId;
            }

            public int getDownPaymentMoney() {
                return downPaymentMoney;
            }

            public void setDownPaymentMoney(int downPaymentMoney) {
                this.downPaymentMoney = downPaymentMoney;
            }

            public int getMonthlyPayment() {
                return monthlyPayment;
            }

            public void setMonthlyPayment(int monthlyPayment) {
                this.monthlyPayment = monthlyPayment;
            }

            public int getPeriodCnt() {
                return periodCnt;
            }

            public void setPeriodCnt(int periodCnt) {
                this.periodCnt = periodCnt;
            }

            public int getDownPaymentRatio() {
                return downPaymentRatio;
            }

            public void setDownPaymentRatio(int downPaymentRatio) {
                this.downPaymentRatio = downPaymentRatio;
            }
        }

        /**
         * One franchisee entry with id, name, address, telephone and distance.
         */
        public static class FrancBasicInfoListBean {

            private int id;
            private String franchiseeName;
            private String detailAddress;
            private String francTelephone;
            /**
             * Distance is kept as a String, so any numeric sort or comparison must parse it first.
             */
            private String distance;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getFranchiseeName() {
                return franchiseeName;
            }

            public void setFranchiseeName(String franchiseeName) {
                this.franchiseeName = franchiseeName;
            }

            public String getDetailAddress() {
                return detailAddress;
            }

            public void setDetailAddress(String detailAddress) {
                this.detailAddress = detailAddress;
            }

            public String getFrancTelephone() {
                return francTelephone;
            }

            public void setFrancTelephone(String francTelephone) {
                this.francTelephone = francTelephone;
            }

            public String getDistance() {
                return distance;
            }

            public void setDistance(String distance) {
                this.distance = distance;
            }
        }

        /**
         * A group holding one fname and a list of CarLibParamExitObjBean entries.
         */
        public static class CarLibParamListBean {

            private String fname;
            private List<CarLibParamExitObjBean> carLibParamExitObj;

            public String getFname() {
                return fname;
            }

            public void setFname(String fname) {
                this.fname = fname;
            }

            public List<CarLibParamExitObjBean> getCarLibParamExitObj() {
                return carLibParamExitObj;
            }

            public void setCarLibParamExitObj(List<CarLibParamExitObjBean> carLibParamExitObj) {
                this.carLibParamExitObj = carLibParamExitObj;
            }

            /**
             * One entry carrying a long carId, a psName and a val; val is a String, so numeric
             * values arrive as text.
             */
            public static class CarLibParamExitObjBean {

                private long carId;
                private String psName;
                private String val;

                public long getCarId() {
                    return carId;
                }

                public void setCarId(long carId) {
                    this.carId = carId;
                }

                public String getPsName() {
                    return psName;
                }

                public void setPsName(String psName) {
                    this.psName = psName;
                }

                public String getVal() {
                    return val;
                }

                public void setVal(String val) {
                    this.val = val;
                }
            }
        }
    }

    /**
     * Declared after the nested classes, yet these are ordinary instance fields of
     * TextCarInFoBean; their position does not affect the accessors.
     */
    private String msg;
    private String businessCode;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    /**
     * May return null; CarInfoPresenter passes the bean on without reading data, so the view has
     * to handle that case.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }
}
