/*
 * Carries the events reply: code, msg and a list of DataBean events. Each event has a title,
 * subtitle, image and activity URLs, a start time and a validity flag.
 */
package com.jalnelia.user.model;

import java.util.List;

/**
 * Response of the special events list; beginTime in ms, isValid 1 = open.
 */
public class SpecialEventBean {
    private String code;
    private String msg;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String eventTitle;
        private String subTitle;
        private String imgUrl;
        private String actUrl;
        /**
         * beginTime is a long because millisecond timestamps exceed the int range; an omitted
         * value reads 0.
         */
        private long beginTime;
        /**
         * isValid reads 0 when the reply omits it, which counts as not open.
         */
        private int isValid;

        public String getEventTitle() {
            return eventTitle;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getActUrl() {
            return actUrl;
        }

        public long getBeginTime() {
            return beginTime;
        }

        public int getIsValid() {
            return isValid;
        }
    }
}
