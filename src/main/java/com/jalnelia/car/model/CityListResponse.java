/*
 * Wraps the city list reply: the cities sit one level down in data.cityList, and getData() returns
 * null until setData has been called.
 */
package com.jalnelia.car.model;

import java.util.List;

public class CityListResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<CityBean> cityList;

        public List<CityBean> getCityList() {
            return cityList;
        }

        public void setCityList(List<CityBean> cityList) {
            this.cityList = cityList;
        }
    }
}
