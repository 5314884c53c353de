/*
 * Carries the car reply: code and msg with a DataBean of plate, frame and engine numbers, brand
 * series and type names, vehicleType and an image path. The plate, frame and engine numbers match
 * the fields that the ViolationInfo request sends.
 */
package com.jalnelia.user.model;

/**
 * Response of violationEnquiry/carInfo: the car of the delivered order.
 */
public class BreakRulesCarInfoBean {
    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String licensePlate;
        private String frameNumber;
        private String engineNumber;
        private String carBrandSeriesName;
        private String carTypeName;
        private String vehicleType;
        /**
         * Every field is a String, vehicleType included, so an absent value reads null rather than
         * a default.
         */
        private String imgPath;

        public String getLicensePlate() {
            return licensePlate;
        }

        public String getFrameNumber() {
            return frameNumber;
        }

        public String getEngineNumber() {
            return engineNumber;
        }

        public String getCarBrandSeriesName() {
            return carBrandSeriesName;
        }

        public String getCarTypeName() {
            return carTypeName;
        }

        public String getVehicleType() {
            return vehicleType;
        }

        public String getImgPath() {
            return imgPath;
        }
    }
}
