package com.jalnelia.bean;

import java.util.List;

/**
 * Store search answer: the cities that have stores and the stores of the city asked for.
 */
public class ShoppingBean {
    private List<CityListBean> cityList;
    private List<DataBean> data;

    public List<CityListBean> getCityList() {
        return cityList;
    }

    public static class CityListBean {
        private String XZQHMC;
        private String XZQHSZ_DM;

        public String getXZQHMC() {
            return XZQHMC;
        }
    }

    public static class DataBean {
        private String NAME;
        private String TELEPHONE;
        private String TIPINPUT;

        public String getNAME() {
            return NAME;
        }

        public String getTELEPHONE() {
            return TELEPHONE;
        }

        public String getTIPINPUT() {
            return TIPINPUT;
        }
    }
}
