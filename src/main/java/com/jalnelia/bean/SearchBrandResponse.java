/*
 * Nests the brands under data.searchBrand, each one a CarType. Reading them means checking
 * getCode() for 0, then getData(), then getSearchBrand().
 */
package com.jalnelia.bean;

import java.util.List;

/**
 * Brands offered as search suggestions; code 0 is success.
 */
public class SearchBrandResponse {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<CarType> searchBrand;

        public List<CarType> getSearchBrand() {
            return searchBrand;
        }
    }
}
