/*
 * Models a response of selectable options. Beside the code, businessCode and msg strings, DataBean
 * holds three independent lists: financing choices grouped by down-payment ratio, colors grouped
 * by a type label, and cities grouped under a province key. Each group nests its own list of
 * entries, so any single option sits two list levels below getData(). Every class here extends
 * BaseResult, and getters return fields as stored while setters replace them with no checks.
 * Numeric ids and counts use int or long, which read as 0 when never set, while money amounts and
 * ratios stay as text.
 */
package com.jalnelia.order.model;

import com.jalnelia.base.BaseResult;

import java.util.List;

/**
 * getData() returns null until setData is called, so readers must check it before reaching any of
 * the lists.
 */
public class OrderChoiceBean extends BaseResult{

    /**
     * code : SUCCESS
     * businessCode : 0000
     * data : {"carPeriodList":[{"downPaymentRatio":"0.25","carPeriodParamList":[{"carPeriodId":1,"downPaymentMoney":"34200","monthlyPayment":"1332.46","periodCnt":48}]},{"downPaymentRatio":"0.50","carPeriodParamList":[{"carPeriodId":2,"downPaymentMoney":"68400","monthlyPayment":"1097.08","periodCnt":48},{"carPeriodId":3,"downPaymentMoney":"68400","monthlyPayment":"0.00","periodCnt":36}]}],"carLibColorList":[{"typeName":"内饰颜色","carLibColorParamList":[{"carColorId":329,"colorName":"黑色","colorValue":"#333333"}]},{"typeName":"外观颜色","carLibColorParamList":[{"carColorId":2591,"colorName":"白色","colorValue":"#ffffff"},{"carColorId":2592,"colorName":"米灰","colorValue":"#BDBDBD"},{"carColorId":2593,"colorName":"阿尔卑斯银","colorValue":"#E4E8ED"},{"carColorId":2594,"colorName":"黑色","colorValue":"#333333"},{"carColorId":2595,"colorName":"棕色","colorValue":"#978B5C"},{"carColorId":2596,"colorName":"蓝色","colorValue":"#243477"},{"carColorId":2597,"colorName":"黄色","colorValue":"#E8A915"},{"carColorId":2598,"colorName":"橙色","colorValue":"#f74121"},{"carColorId":2599,"colorName":"黑灰XC","colorValue":"#333333"},{"carColorId":2600,"colorName":"白色XC","colorValue":"#ffffff"},{"carColorId":2601,"colorName":"银灰XC","colorValue":"#666666"},{"carColorId":3024,"colorName":"银灰C","colorValue":"#666666"},{"carColorId":3032,"colorName":"米灰C","colorValue":"#BDBDBD"},{"carColorId":3037,"colorName":"黑灰C","colorValue":"#333333"}]}],"brandProvinceList":[{"province":"A","provinceCityList":[{"city":"安徽","numberCode":"A"}]},{"province":"B","provinceCityList":[{"city":"北京","numberCode":"B"}]},{"province":"C","provinceCityList":[{"city":"重庆","numberCode":"C"}]},{"province":"F","provinceCityList":[{"city":"福建","numberCode":"F"}]},{"province":"G","provinceCityList":[{"city":"甘肃","numberCode":"G"},{"city":"广东","numberCode":"Z"},{"city":"广西","numberCode":"L"},{"city":"贵州","numberCode":"G"}]},{"province":"H","provinceCityList":[{"city":"海南","numberCode":"H"},{"city":"河南","numberCode":"H"},{"city":"河北","numberCode":"J"},{"city":"黑龙江","numberCode":"B"},{"city":"湖南","numberCode":"X"},{"city":"湖北","numberCode":"L"},{"city":"合肥","numberCode":"H"}]},{"province":"J","provinceCityList":[{"city":"吉林","numberCode":"J"}]},{"province":"L","provinceCityList":[{"city":"辽宁","numberCode":"L"}]},{"province":"N","provinceCityList":[{"city":"内蒙古","numberCode":"B"},{"city":"南京","numberCode":"A"},{"city":"宁夏","numberCode":"N"}]},{"province":"Q","provinceCityList":[{"city":"青海","numberCode":"Q"}]},{"province":"S","provinceCityList":[{"city":"山东","numberCode":"L"},{"city":"山西","numberCode":"S"},{"city":"陕西","numberCode":"Y"},{"city":"上海","numberCode":"H"},{"city":"四川","numberCode":"C"},{"city":"苏州","numberCode":"C"}]},{"province":"T","provinceCityList":[{"city":"天津","numberCode":"T"}]},{"province":"W","provinceCityList":[{"city":"武汉","numberCode":"E"},{"city":"温州","numberCode":"P"},{"city":"无锡","numberCode":"S"}]},{"province":"X","provinceCityList":[{"city":"新疆","numberCode":"X"},{"city":"香港","numberCode":"H"}]},{"province":"Y","provinceCityList":[{"city":"西藏","numberCode":"Y"},{"city":"云南","numberCode":"Y"}]},{"province":"Z","provinceCityList":[{"city":"浙江","numberCode":"Z"},{"city":"郑州","numberCode":"Z"}]}]}
     * msg : 处理成功
     */

    private String code;
    private String businessCode;
    private DataBean data;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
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
     * Holds the three option lists side by side; nothing here ties a period choice to a color or a
     * city.
     */
    public static class DataBean extends BaseResult {
        private List<CarPeriodListBean> carPeriodList;
        private List<CarLibColorListBean> carLibColorList;
        private List<BrandProvinceListBean> brandProvinceList;

        /**
         * Returns the stored list itself, so sorting or filtering it in place changes what later
         * callers of this getter see.
         */
        public List<CarPeriodListBean> getCarPeriodList() {
            return carPeriodList;
        }

        public void setCarPeriodList(List<CarPeriodListBean> carPeriodList) {
            this.carPeriodList = carPeriodList;
        }

        public List<CarLibColorListBean> getCarLibColorList() {
            return carLibColorList;
        }

        public void setCarLibColorList(List<CarLibColorListBean> carLibColorList) {
            this.carLibColorList = carLibColorList;
        }

        public List<BrandProvinceListBean> getBrandProvinceList() {
            return brandProvinceList;
        }

        public void setBrandProvinceList(List<BrandProvinceListBean> brandProvinceList) {
            this.brandProvinceList = brandProvinceList;
        }

        /**
         * One financing group in which every entry of carPeriodParamList shares this
         * downPaymentRatio. The ratio is kept as text such as "0.25", so callers must parse it
         * before any arithmetic.
         */
        public static class CarPeriodListBean  extends BaseResult {
            /**
             * downPaymentRatio : 0.25
             * carPeriodParamList : [{"carPeriodId":1,"downPaymentMoney":"34200","monthlyPayment":"1332.46","periodCnt":48}]
             */

            private String downPaymentRatio;
            private List<CarPeriodParamListBean> carPeriodParamList;

            public String getDownPaymentRatio() {
                return downPaymentRatio;
            }

            public void setDownPaymentRatio(String downPaymentRatio) {
                this.downPaymentRatio = downPaymentRatio;
            }

            public List<CarPeriodParamListBean> getCarPeriodParamList() {
                return carPeriodParamList;
            }

            public void setCarPeriodParamList(List<CarPeriodParamListBean> carPeriodParamList) {
                this.carPeriodParamList = carPeriodParamList;
            }

            public static class CarPeriodParamListBean extends BaseResult {
                /**
                 * carPeriodId : 1
                 * downPaymentMoney : 34200
                 * monthlyPayment : 1332.46
                 * periodCnt : 48
                 */

                private long carPeriodId;
                /**
                 * Money amounts stay as strings, unlike carPeriodId and periodCnt beside them, so
                 * a value like "1332.46" keeps its exact text with no floating-point rounding
                 * here.
                 */
                private String downPaymentMoney;
                private String monthlyPayment;
                /**
                 * periodCnt is an int here but a String in MyOrderBean.DataBean, so copying a
                 * chosen option into an order needs a conversion: 48 becomes "48" via
                 * String.valueOf.
                 */
                private int periodCnt;

                /**
                 * Returns 0 when no id was set, the default for the long field.
                 */
                public long getCarPeriodId() {
                    return carPeriodId;
                }

                public void setCarPeriodId(long carPeriodId) {
                    this.carPeriodId = carPeriodId;
                }

                public String getDownPaymentMoney() {
                    return downPaymentMoney;
                }

                public void setDownPaymentMoney(String downPaymentMoney) {
                    this.downPaymentMoney = downPaymentMoney;
                }

                public String getMonthlyPayment() {
                    return monthlyPayment;
                }

                public void setMonthlyPayment(String monthlyPayment) {
                    this.monthlyPayment = monthlyPayment;
                }

                public int getPeriodCnt() {
                    return periodCnt;
                }

                public void setPeriodCnt(int periodCnt) {
                    this.periodCnt = periodCnt;
                }
            }
        }

        /**
         * One labelled color group; typeName is plain text, and the group's colors are the entries
         * of carLibColorParamList.
         */
        public static class CarLibColorListBean extends BaseResult {
            /**
             * typeName : 内饰颜色
             * carLibColorParamList : [{"carColorId":329,"colorName":"黑色","colorValue":"#333333"}]
             */

            private String typeName;
            private List<CarLibColorParamListBean> carLibColorParamList;

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public List<CarLibColorParamListBean> getCarLibColorParamList() {
                return carLibColorParamList;
            }

            public void setCarLibColorParamList(List<CarLibColorParamListBean> carLibColorParamList) {
                this.carLibColorParamList = carLibColorParamList;
            }

            /**
             * carColorId is an int, while the color beans in MyOrderBean keep colorId as a String,
             * so an id like 329 must become "329" to match them.
             */
            public static class CarLibColorParamListBean extends BaseResult{
                /**
                 * carColorId : 329
                 * colorName : 黑色
                 * colorValue : #333333
                 */

                private int carColorId;
                private String colorName;
                /**
                 * colorValue is kept as given, with no check that the text is a valid color
                 * string.
                 */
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
         * One province key with its cities; provinceCityList may hold several entries under a
         * single key.
         */
        public static class BrandProvinceListBean  extends BaseResult{
            /**
             * province : A
             * provinceCityList : [{"city":"安徽","numberCode":"A"}]
             */

            private String province;
            private List<ProvinceCityListBean> provinceCityList;

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            /**
             * Returns the stored list, not a copy, so changes to it affect this group.
             */
            public List<ProvinceCityListBean> getProvinceCityList() {
                return provinceCityList;
            }

            public void setProvinceCityList(List<ProvinceCityListBean> provinceCityList) {
                this.provinceCityList = provinceCityList;
            }

            /**
             * City entry whose city and numberCode are both free text; nothing here checks
             * numberCode against the enclosing province key.
             */
            public static class ProvinceCityListBean extends BaseResult {
                /**
                 * city : 安徽
                 * numberCode : A
                 */

                private String city;
                private String numberCode;

                public String getCity() {
                    return city;
                }

                public void setCity(String city) {
                    this.city = city;
                }

                public String getNumberCode() {
                    return numberCode;
                }

                public void setNumberCode(String numberCode) {
                    this.numberCode = numberCode;
                }
            }
        }
    }
}
