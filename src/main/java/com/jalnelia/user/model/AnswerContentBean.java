/*
 * Carries one page of Q&A content: code and msg, plus a DataBean whose rows are id and title pairs
 * and whose totalPage gives the number of pages.
 */
package com.jalnelia.user.model;

import java.util.List;

/**
 * Response of the Q&A content list, one page.
 */
public class AnswerContentBean {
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
        private List<RowsBean> rows;
        /**
         * Being an int, totalPage reads 0 rather than null when the reply leaves it out.
         */
        private int totalPage;

        public List<RowsBean> getRows() {
            return rows;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public static class RowsBean {
            private String id;
            private String title;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
