/*
 * Holds a response code, message and a data block with two addresses, and renders the whole object
 * as JSON through toString.
 */
package com.jalnelia.home.model;

import com.google.gson.Gson;

/**
 * Splash advert: picture and the address a tap opens.
 */
public class StartAppBean {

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
     * Builds a fresh Gson on each call and serializes this object including the nested data; Gson
     * leaves out null fields by default, so an absent data block simply does not appear.
     */
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    public static class DataBean {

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
}
