/*
 * Holds a response with an int code, a message and a data block describing the latest version: its
 * update type, a text about the update and an apk address.
 */
package com.jalnelia.home.model;

/**
 * Latest version: updateType 0 none, 1 optional, 2 forced.
 */
public class VersionUpdateInfoBean {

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

    public static class DataBean {

        /**
         * An int defaults to 0 when never set, which by the class comment means no update; values
         * outside 0 to 2 are not checked here.
         */
        private int updateType;
        private String updateInfo;
        private String apkUrl;

        public int getUpdateType() {
            return updateType;
        }

        public void setUpdateType(int updateType) {
            this.updateType = updateType;
        }

        public String getUpdateInfo() {
            return updateInfo;
        }

        public void setUpdateInfo(String updateInfo) {
            this.updateInfo = updateInfo;
        }

        public String getApkUrl() {
            return apkUrl;
        }

        public void setApkUrl(String apkUrl) {
            this.apkUrl = apkUrl;
        }
    }
}
