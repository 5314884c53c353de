/*
 * Home page reply: an int code and a message, then DataBean holding banners, a three-slot floor,
 * car sectors with their cars, popular brands, a condition list, a headline block and news items.
 * Every nested class implements Serializable, because Java serialization checks each object it
 * reaches, and a field whose runtime object is not serializable makes writing fail with
 * NotSerializableException. No class declares serialVersionUID, so the JVM derives one from each
 * class's shape, and adding or removing a field makes a copy written earlier fail to read with
 * InvalidClassException.
 */
package com.jalnelia.home.model;

import java.io.Serializable;
import java.util.List;

/**
 * Home page content; cached on disk ("homeCache"), so every part is Serializable.
 */
public class HomeBean implements Serializable {

    /**
     * Numeric status code; as a serialized field, it is kept in the cached copy too.
     */
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Holds each home section in its own field; each one stays null until its setter is called,
     * and each getter returns the stored object itself, so a caller's changes to a list show in
     * the bean and in anything written from it later.
     */
    public static class DataBean implements Serializable {

        private List<BannerListBean> bannerList;
        /**
         * A single object with three fixed slots, l1, r1 and r2, rather than a list, so the number
         * of floor images is fixed by this class.
         */
        private CarFloorMapBean carFloorMap;
        /**
         * A list despite its name; each entry is one sector with its own items.
         */
        private List<CarSectorObjBean> carSectorObj;
        private List<PopularBrandListBean> popularBrandList;
        private List<ConditionListBean> conditionList;
        /**
         * A single object rather than a list, holding two lists of its own.
         */
        private HeadLineBean headLine;
        /**
         * News items of the home page, with the same fields as InformationContentBean's rows apart
         * from the type of onlineTime.
         */
        private List<InformationContentListBean> informationContentList;

        public List<BannerListBean> getBannerList() {
            return bannerList;
        }

        public void setBannerList(List<BannerListBean> bannerList) {
            this.bannerList = bannerList;
        }

        public CarFloorMapBean getCarFloorMap() {
            return carFloorMap;
        }

        public void setCarFloorMap(CarFloorMapBean carFloorMap) {
            this.carFloorMap = carFloorMap;
        }

        public List<CarSectorObjBean> getCarSectorObj() {
            return carSectorObj;
        }

        public void setCarSectorObj(List<CarSectorObjBean> carSectorObj) {
            this.carSectorObj = carSectorObj;
        }

        public List<PopularBrandListBean> getPopularBrandList() {
            return popularBrandList;
        }

        public void setPopularBrandList(List<PopularBrandListBean> popularBrandList) {
            this.popularBrandList = popularBrandList;
        }

        public List<ConditionListBean> getConditionList() {
            return conditionList;
        }

        public void setConditionList(List<ConditionListBean> conditionList) {
            this.conditionList = conditionList;
        }

        public HeadLineBean getHeadLine() {
            return headLine;
        }

        public void setHeadLine(HeadLineBean headLine) {
            this.headLine = headLine;
        }

        public List<InformationContentListBean> getInformationContentList() {
            return informationContentList;
        }

        public void setInformationContentList(List<InformationContentListBean> informationContentList) {
            this.informationContentList = informationContentList;
        }

        /**
         * Pairs an image address with a jump address; CarFloorMapBean reuses this class for every
         * slot, so a floor slot has exactly the same two fields as a banner.
         */
        public static class BannerListBean implements Serializable {

            private String picAddress;
            private String jumpAddress;

            public String getPicAddress() {
                return picAddress;
            }

            public void setPicAddress(String picAddress) {
                this.picAddress = picAddress;
            }

            public String getJumpAddress() {
                return jumpAddress;
            }

            public void setJumpAddress(String jumpAddress) {
                this.jumpAddress = jumpAddress;
            }
        }

        public static class CarFloorMapBean implements Serializable {

            /**
             * Each slot is a BannerListBean and stays null until its setter is called.
             */
            private BannerListBean l1;
            private BannerListBean r1;
            private BannerListBean r2;

            public BannerListBean getL1() {
                return l1;
            }

            public void setL1(BannerListBean l1) {
                this.l1 = l1;
            }

            public BannerListBean getR1() {
                return r1;
            }

            public void setR1(BannerListBean r1) {
                this.r1 = r1;
            }

            public BannerListBean getR2() {
                return r2;
            }

            public void setR2(BannerListBean r2) {
                this.r2 = r2;
            }
        }

        /**
         * One sector: a description, a banner image and link, and itemsList with the cars of that
         * sector.
         */
        public static class CarSectorObjBean implements Serializable {

            private String sectorDesc;
            private String bannerImg;
            private String bannerUrl;
            /**
             * Null until setItemsList is called; a sector without items is not given an empty
             * list.
             */
            private List<ItemsListBean> itemsList;

            public String getSectorDesc() {
                return sectorDesc;
            }

            public void setSectorDesc(String sectorDesc) {
                this.sectorDesc = sectorDesc;
            }

            public String getBannerImg() {
                return bannerImg;
            }

            public void setBannerImg(String bannerImg) {
                this.bannerImg = bannerImg;
            }

            public String getBannerUrl() {
                return bannerUrl;
            }

            public void setBannerUrl(String bannerUrl) {
                this.bannerUrl = bannerUrl;
            }

            public List<ItemsListBean> getItemsList() {
                return itemsList;
            }

            public void setItemsList(List<ItemsListBean> itemsList) {
                this.itemsList = itemsList;
            }

            /**
             * One car of a sector; carId, carSeriesName and downPayment have same-named fields in
             * ConcernCarParameter, while imgPath and monthlyPayment correspond there to carListImg
             * and monthlySupply.
             */
            public static class ItemsListBean implements Serializable {

                private String carId;
                private String carSeriesName;
                private String imgPath;
                /**
                 * Both payments are strings, so sorting or summing them needs parsing first.
                 */
                private String downPayment;
                private String monthlyPayment;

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

                public String getImgPath() {
                    return imgPath;
                }

                public void setImgPath(String imgPath) {
                    this.imgPath = imgPath;
                }

                public String getDownPayment() {
                    return downPayment;
                }

                public void setDownPayment(String downPayment) {
                    this.downPayment = downPayment;
                }

                public String getMonthlyPayment() {
                    return monthlyPayment;
                }

                public void setMonthlyPayment(String monthlyPayment) {
                    this.monthlyPayment = monthlyPayment;
                }
            }
        }

        /**
         * A popular brand: name, a value string and a logo; unlike HotQueryCarBean's brand
         * entries, it has no carBrandId field.
         */
        public static class PopularBrandListBean implements Serializable {

            private String carBrandName;
            private String value;
            private String logo;

            public String getCarBrandName() {
                return carBrandName;
            }

            public void setCarBrandName(String carBrandName) {
                this.carBrandName = carBrandName;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }
        }

        /**
         * A text/value pair, both strings, with no check that either is present.
         */
        public static class ConditionListBean implements Serializable {

            private String text;
            private String value;

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        /**
         * The headline block: informationList holds item ids and titles, and liftCarList holds
         * plain strings.
         */
        public static class HeadLineBean implements Serializable {

            private List<InformationListBean> informationList;
            /**
             * A List<String> serializes only if its runtime list class does, as ArrayList does;
             * serialization checks the actual object, not the declared List type.
             */
            private List<String> liftCarList;

            public List<InformationListBean> getInformationList() {
                return informationList;
            }

            public void setInformationList(List<InformationListBean> informationList) {
                this.informationList = informationList;
            }

            public List<String> getLiftCarList() {
                return liftCarList;
            }

            public void setLiftCarList(List<String> liftCarList) {
                this.liftCarList = liftCarList;
            }

            /**
             * Only an id and a title, a subset of the fields of InformationContentListBean.
             */
            public static class InformationListBean implements Serializable {

                private String contentId;
                private String contentTitle;

                public String getContentId() {
                    return contentId;
                }

                public void setContentId(String contentId) {
                    this.contentId = contentId;
                }

                public String getContentTitle() {
                    return contentTitle;
                }

                public void setContentTitle(String contentTitle) {
                    this.contentTitle = contentTitle;
                }
            }
        }

        public static class InformationContentListBean implements Serializable {

            private String contentId;
            private String contentImg;
            private String contentTitle;
            /**
             * A long here, while InformationContentBean's rows keep the same field as a String, so
             * code that shows both kinds needs two formatting paths.
             */
            private long onlineTime;
            /**
             * Stays a String, as in InformationContentBean.
             */
            private String readCount;

            public String getContentId() {
                return contentId;
            }

            public void setContentId(String contentId) {
                this.contentId = contentId;
            }

            public String getContentImg() {
                return contentImg;
            }

            public void setContentImg(String contentImg) {
                this.contentImg = contentImg;
            }

            public String getContentTitle() {
                return contentTitle;
            }

            public void setContentTitle(String contentTitle) {
                this.contentTitle = contentTitle;
            }

            public long getOnlineTime() {
                return onlineTime;
            }

            public void setOnlineTime(long onlineTime) {
                this.onlineTime = onlineTime;
            }

            public String getReadCount() {
                return readCount;
            }

            public void setReadCount(String readCount) {
                this.readCount = readCount;
            }
        }
    }
}
