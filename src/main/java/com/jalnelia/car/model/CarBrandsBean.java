/*
 * Wraps the brand catalogue in a String code, msg and a data list; each brand has an int id, a
 * name, a first letter and a logo path. Each DataBean extends BaseIndexPinyinBean and supplies its
 * pinyin and target text through two overrides, which is how the base class gets the values it
 * indexes.
 */
package com.jalnelia.car.model;

import com.jalnelia.widget.indexbar.BaseIndexPinyinBean;
import java.util.List;

/**
 * Brands of the price-enquiry catalogue, indexed by pinyin for the side index bar.
 */
public class CarBrandsBean {

    private String code;
    private String msg;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean extends BaseIndexPinyinBean {

        /**
         * An int here, while CarModleBean and CarInqueryRequestBody keep brand ids as Strings, so
         * filling an enquiry needs String.valueOf(carBrandId).
         */
        private int carBrandId;
        private String carBrandName;
        private String carBrandFirstLetter;
        private String logo;

        public int getCarBrandId() {
            return carBrandId;
        }

        public void setCarBrandId(int carBrandId) {
            this.carBrandId = carBrandId;
        }

        public String getCarBrandName() {
            return carBrandName;
        }

        public void setCarBrandName(String carBrandName) {
            this.carBrandName = carBrandName;
        }

        public String getCarBrandFirstLetter() {
            return carBrandFirstLetter;
        }

        public void setCarBrandFirstLetter(String carBrandFirstLetter) {
            this.carBrandFirstLetter = carBrandFirstLetter;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        /**
         * The pinyin of the brand name, as the server sends it under "pinYin".
         */
        @Override
        public String getPinYin() {
            // Returns the inherited pinYin field as it stands. Nothing here derives it from
            // carBrandName, so it holds only what the base class field was given.
            return pinYin;
        }

        @Override
        public String getTarget() {
            // The brand name is the target, the text this item stands for in the base class.
            return carBrandName;
        }
    }
}
