/*
 * Holds a car model's colour choices as groups, each tagged by colorType and listing its colours
 * by id and name. The code is a String here, unlike CarBean's int, so a success check compares
 * text.
 */
package com.jalnelia.car.model;

import java.util.List;

/**
 * Colour groups of one car model: colorType "outerColor" (body) or "innerColor" (interior).
 */
public class CarBodyColorData {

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

    public static class DataBean {

        /**
         * This is the only field that tells body colours from interior ones. Finding the body
         * colours means matching "outerColor", and a group with any other value matches neither
         * kind.
         */
        private String colorType;
        private List<ColorObjListBean> colorObjList;

        public String getColorType() {
            return colorType;
        }

        public void setColorType(String colorType) {
            this.colorType = colorType;
        }

        public List<ColorObjListBean> getColorObjList() {
            return colorObjList;
        }

        public void setColorObjList(List<ColorObjListBean> colorObjList) {
            this.colorObjList = colorObjList;
        }

        public static class ColorObjListBean {

            /**
             * A String id, the same type as fkBodyColor and fkInnerColor in CarInqueryRequestBody,
             * so a chosen colour's id and name can be copied there unchanged.
             */
            private String carColorId;
            private String colorName;

            public String getCarColorId() {
                return carColorId;
            }

            public void setCarColorId(String carColorId) {
                this.carColorId = carColorId;
            }

            public String getColorName() {
                return colorName;
            }

            public void setColorName(String colorName) {
                this.colorName = colorName;
            }
        }
    }
}
