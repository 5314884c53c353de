/*
 * Reply for one page of news items: code and msg as strings, then data holding the rows of that
 * page and a totalPage count. Each row carries an id, image, title, publish time and read count,
 * all as text.
 */
package com.jalnelia.car.model;

import java.util.List;

/**
 * One page of news items of a news type.
 */
public class InformationContentBean {

    /**
     * Status code as a String here, while HotQueryCarBean, OrderTypeBean and others keep it as an
     * int.
     */
    private String code;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null until setRows is called; it is not replaced by an empty list.
         */
        private List<RowsBean> rows;
        /**
         * Primitive int, so a reply without this field reads as 0 pages.
         */
        private int totalPage;

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        /**
         * Same fields as HomeBean's InformationContentListBean, except that onlineTime is a String
         * here and a long there.
         */
        public static class RowsBean {

            private String contentId;
            private String contentImg;
            private String contentTitle;
            /**
             * The time stays text; no date parsing happens here.
             */
            private String onlineTime;
            /**
             * The read count is text, so numeric formatting needs parsing first.
             */
            private String readCount;

            public String getContentId() {
                return contentId;
            }

            public void setContentId(String contentId) {
                this.contentId = contentId;
            }

            public String getContentImg() {
                return contentImg;
            }

            public void setContentImg(String contentImg) {
                this.contentImg = contentImg;
            }

            public String getContentTitle() {
                return contentTitle;
            }

            public void setContentTitle(String contentTitle) {
                this.contentTitle = contentTitle;
            }

            public String getOnlineTime() {
                return onlineTime;
            }

            public void setOnlineTime(String onlineTime) {
                this.onlineTime = onlineTime;
            }

            public String getReadCount() {
                return readCount;
            }

            public void setReadCount(String readCount) {
                this.readCount = readCount;
            }
        }
    }
}
