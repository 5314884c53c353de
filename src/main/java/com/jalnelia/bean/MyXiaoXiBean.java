/*
 * Holds the message list at three levels: the envelope's code, msg and businessCode, then data
 * with its rows, then each row's title, content and creation time. The code is a String here, as
 * in BackNoDataBean, so a success check compares text. Only getters exist, so the values come from
 * whatever reads the response into the fields.
 */
package com.jalnelia.bean;

import java.util.List;

/**
 * Response of the message list: envelope plus a page of messages.
 */
public class MyXiaoXiBean {

    private String code;
    private String msg;
    private String businessCode;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Stays null unless it is filled, so callers check getData() before calling getRows().
     */
    public static class DataBean {
        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public static class RowsBean {
            private String title;
            private String content;
            private String createTime;

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }
}
