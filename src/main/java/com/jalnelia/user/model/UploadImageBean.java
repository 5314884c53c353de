/*
 * Carries the upload reply: code and msg with a DataBean whose imgPath names where the uploaded
 * image was stored.
 */
package com.jalnelia.user.model;

/**
 * Response of the user image upload.
 */
public class UploadImageBean {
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
        private String imgPath;

        public String getImgPath() {
            return imgPath;
        }
    }
}
