/*
 * Reply for one page of saved enquiries: an int code, a message, and data holding the
 * NewCarQueryBean rows and a totalPage count.
 */
package com.jalnelia.car.model;

import java.util.List;

public class NewCarQueryResultBean {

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

        private List<NewCarQueryBean> rows;
        /**
         * totalPage has a getter but no setter, so only something that writes the field directly
         * can fill it; otherwise it stays 0.
         */
        private int totalPage;

        public int getTotalPage() {
            return totalPage;
        }

        public List<NewCarQueryBean> getRows() {
            return rows;
        }

        public void setRows(List<NewCarQueryBean> rows) {
            this.rows = rows;
        }
    }
}
