/*
 * Carries a numeric code and, in data, the upload path and file name the server reports. Both sit
 * in the nested DataBean, which stays null until it is filled.
 */
package com.jalnelia.bean;

/**
 * Answer of a file upload: where the file now lives.
 */
public class UploadFileResponse {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String UPLOAD_PATH;
        private String FILE_NAME;

        public String getUPLOAD_PATH() {
            return UPLOAD_PATH;
        }

        public String getFILE_NAME() {
            return FILE_NAME;
        }
    }
}
