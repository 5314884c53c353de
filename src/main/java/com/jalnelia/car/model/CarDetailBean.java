/*
 * Holds the car detail response and derives flat, display-ready lists from its nested groups:
 * parameters with a header row per group, pictures tagged with their group, and finance plans
 * carrying their down-payment ratio. Most derived getters clear and refill a list stored in the
 * bean. Each call therefore returns the same list instance with fresh contents, and older
 * references see the change. readParameter and saveParameter round-trip a whole bean through Gson
 * JSON in SharedPreferences and rebuild the flattened parameter list on read.
 */
package com.jalnelia.car.model;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CarDetailBean extends BaseResponse {

    /**
     * Serves as both the SharedPreferences file name and the key inside it for the saved bean
     * JSON.
     */
    private static final String CarParameterStr="car_parameter_str";

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private CarLibObjBean carLibObj;
        private boolean isFollow;
        private List<CarLibParam> carLibParamList;
        /**
         * Output buffer for getAllParameter rather than parsed data; it is emptied and refilled on
         * every call.
         */
        private List<CarParameter> allParameter = new ArrayList<>();
        private List<CarPeriodListBean> carPeriodList;
        private List<StoreListResponse.SaleStoreBean> francBasicInfoList;
        private List<BrightSportBean> brightSpot;
        /**
         * The JSON key is carLibImgList; the order of these groups drives the order of
         * getAllPicList and getAllType.
         */
        @SerializedName("carLibImgList")
        private List<ImgGroup> carLibImgMap;

        private ArrayList<CarPicBean> allPicList = new ArrayList<>();

        /**
         * Public buffer reused by getAllCarPeriod; anything written to it directly is lost on the
         * next call, which clears it.
         */
        public List<CarPeriodBean> allCarPeriod = new ArrayList<>();

        public List<CarLibParam> getCarLibParamList() {
            return carLibParamList;
        }

        public void setCarLibParamList(List<CarLibParam> carLibParamList) {
            this.carLibParamList = carLibParamList;
        }

        public void setBrightSpot(List<BrightSportBean> brightSpot) {
            this.brightSpot = brightSpot;
        }

        public List<CarParameter> getAllParameter() {
            // Clearing first keeps repeated calls from appending duplicate rows.
            allParameter.clear();
            if (carLibParamList != null) {
                for (int i = 0; i < carLibParamList.size(); i++) {
                    // Each group becomes a CarParameterParent header holding fname, followed by
                    // that group's child rows. For group A with 3 children and group B with 2, the
                    // result has 7 entries: A header, 3 rows, B header, 2 rows. A group whose
                    // child list is null makes addAll throw a NullPointerException.
                    CarParameterParent parent = new CarParameterParent();
                    parent.setGroupName(carLibParamList.get(i).getFname());
                    allParameter.add(parent);
                    allParameter.addAll(carLibParamList.get(i).getCarLibParamExitObj());
                }
            }
            return allParameter;
        }

        public List<CarParameter> getBasicParameter() {
            List<CarParameter> list = new ArrayList<>();
            if (carLibParamList != null) {
                for (int i = 0; i < carLibParamList.size(); i++) {
                    // Only groups whose fname is exactly "基本参数" contribute, and no header rows are
                    // added. A null fname throws here. Unlike getAllParameter, each call builds a
                    // new list.
                    if (carLibParamList.get(i).getFname().equals("基本参数")) {
                        list.addAll(carLibParamList.get(i).getCarLibParamExitObj());
                    }
                }
            }
            return list;
        }

        public List<ImgGroup> getCarLibImgMap() {
            return carLibImgMap;
        }

        public void setCarLibImgMap(List<ImgGroup> carLibImgMap) {
            this.carLibImgMap = carLibImgMap;
        }

        public ArrayList<CarPicBean> getAllPicList() {
            allPicList.clear();
            if (getCarLibImgMap() != null && getCarLibImgMap().size() != 0) {
                for (ImgGroup imgGroup : getCarLibImgMap()) {
                    // Adds one CarPicBean per URL, carrying its group's tagName; for group A with
                    // 2 URLs and group B with 1, the result is A, A, B. A group with a null
                    // imgPathList throws a NullPointerException.
                    for (String picUrl : imgGroup.getImgPathList()) {
                        CarPicBean pic = new CarPicBean();
                        pic.setGroupName(imgGroup.tagName);
                        pic.setPicUrl(picUrl);
                        allPicList.add(pic);
                    }
                }
            }
            return allPicList;
        }

        public List<String> getAllType() {
            // Adds one tag per group in group order, keeping duplicates, so index i matches the
            // i-th group of carLibImgMap; a new list is built on each call.
            List<String> type = new ArrayList<>();
            if (getCarLibImgMap() != null && getCarLibImgMap().size() != 0) {
                for (ImgGroup imgGroup : getCarLibImgMap()) {
                    type.add(imgGroup.getTagName());
                }
            }
            return type;
        }

        public boolean isFollow() {
            return isFollow;
        }

        public void setFollow(boolean follow) {
            isFollow = follow;
        }


        public CarLibObjBean getCarLibObj() {
            return carLibObj;
        }

        public void setCarLibObj(CarLibObjBean carLibObj) {
            this.carLibObj = carLibObj;
        }

        /**
         * Reads the same isFollow field as isFollow(), and both setters write that field.
         */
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

        public List<StoreListResponse.SaleStoreBean> getFrancBasicInfoList() {
            return francBasicInfoList;
        }

        public void setFrancBasicInfoList(List<StoreListResponse.SaleStoreBean> francBasicInfoList) {
            this.francBasicInfoList = francBasicInfoList;
        }

        public List<BrightSportBean> getBrightSpot() {
            return brightSpot;
        }

        public List<CarPeriodBean> getAllCarPeriod() {
            allCarPeriod.clear();
            if (carPeriodList == null) {
                return allCarPeriod;
            } else {
                for (int i = 0; i < carPeriodList.size(); i++) {
                    // Copies the enclosing list's downPaymentRatio onto each of its plan beans,
                    // which also changes the beans held in carPeriodList, then appends them. For a
                    // "30%" list with 2 plans and a "50%" list with 1, the result holds 3 beans
                    // whose ratios read 30%, 30%, 50%. A null carPeriodParamList throws a
                    // NullPointerException.
                    for (int j = 0; j < carPeriodList.get(i).getCarPeriodParamList().size(); j++) {
                        carPeriodList.get(i).getCarPeriodParamList().get(j).setDownPaymentRatio(carPeriodList.get(i).getDownPaymentRatio());
                    }
                    allCarPeriod.addAll(carPeriodList.get(i).getCarPeriodParamList());
                }
            }
            return allCarPeriod;
        }

        public static class CarPicBean {
            private String groupName;
            private String picUrl;

            public String getGroupName() {
                return groupName;
            }

            public void setGroupName(String groupName) {
                this.groupName = groupName;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public void setPicUrl(String picUrl) {
                this.picUrl = picUrl;
            }
        }

        /**
         * One finance plan; getAllCarPeriod fills in downPaymentRatio from the parent
         * CarPeriodListBean.
         */
        public static class CarPeriodBean {

            private long carPeriodId;
            private String downPaymentMoney;
            private String monthlyPayment;
            private int periodCnt;
            private String downPaymentRatio;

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

            public String getDownPaymentRatio() {
                return downPaymentRatio;
            }

            public void setDownPaymentRatio(String downPaymentRatio) {
                this.downPaymentRatio = downPaymentRatio;
            }

            public int getPeriodCnt() {
                return periodCnt;
            }

            public void setPeriodCnt(int periodCnt) {
                this.periodCnt = periodCnt;
            }
        }

        public static class CarPeriodListBean {

            private String downPaymentRatio;
            private List<CarPeriodBean> carPeriodParamList;

            public String getDownPaymentRatio() {
                return downPaymentRatio;
            }

            public void setDownPaymentRatio(String downPaymentRatio) {
                this.downPaymentRatio = downPaymentRatio;
            }

            public List<CarPeriodBean> getCarPeriodParamList() {
                return carPeriodParamList;
            }

            public void setCarPeriodParamList(List<CarPeriodBean> carPeriodParamList) {
                this.carPeriodParamList = carPeriodParamList;
            }
        }

        public static class CarLibObjBean {

            private String carId;
            private String carBrandName;
            private String carSeriesName;
            private String imgUrl;
            private String carTypeName;
            private String venderPrice;

            public String getCarId() {
                return carId;
            }

            public void setCarId(String carId) {
                this.carId = carId;
            }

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

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public String getCarTypeName() {
                return carTypeName;
            }

            public void setCarTypeName(String carTypeName) {
                this.carTypeName = carTypeName;
            }

            public String getVenderPrice() {
                return venderPrice;
            }

            public void setVenderPrice(String venderPrice) {
                this.venderPrice = venderPrice;
            }
        }

        /**
         * One parameter group: fname is the group name used for the header row and for the
         * basic-parameter match, and carLibParamExitObj holds its rows.
         */
        public static class CarLibParam {
            private String fname;
            private List<CarParameterChild> carLibParamExitObj;

            public String getFname() {
                return fname;
            }

            public void setFname(String fname) {
                this.fname = fname;
            }

            public List<CarParameterChild> getCarLibParamExitObj() {
                return carLibParamExitObj;
            }

            public void setCarLibParamExitObj(List<CarParameterChild> carLibParamExitObj) {
                this.carLibParamExitObj = carLibParamExitObj;
            }


        }

        public static class BrightSportBean {

            private String title;
            private String imgUrl;
            private String desc;

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        public static class ImgGroup {

            private String tagName;
            private List<String> imgPathList;

            public String getTagName() {
                return tagName;
            }

            public void setTagName(String tagName) {
                this.tagName = tagName;
            }

            public List<String> getImgPathList() {
                return imgPathList;
            }

            public void setImgPathList(List<String> imgPathList) {
                this.imgPathList = imgPathList;
            }
        }
    }

    public static List<CarParameter> readParameter(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CarParameterStr, Context.MODE_PRIVATE);
        String parameterString = sharedPreferences.getString(CarParameterStr, "");
        Gson gson = new Gson();
        // When nothing has been saved, the empty string makes Gson return null, which gives an
        // empty list. Otherwise the saved bean must have non-null data, or
        // getData().getAllParameter() throws.
        CarDetailBean carParameter = gson.fromJson(parameterString, CarDetailBean.class);
        if (carParameter == null) {
            return new ArrayList<>();
        }
        return carParameter.getData().getAllParameter();
    }

    public static void saveParameter(Context context, CarDetailBean carParameter) {
        SharedPreferences.Editor sharedPreferences = context.getSharedPreferences(CarParameterStr, Context.MODE_PRIVATE).edit();
        Gson gson = new Gson();
        // Serializes the whole bean to JSON with Gson. apply then stores it asynchronously under
        // the same key that readParameter reads.
        String json = gson.toJson(carParameter);
        sharedPreferences.putString(CarParameterStr, json);
        sharedPreferences.apply();
    }
}
