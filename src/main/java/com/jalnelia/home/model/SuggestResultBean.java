/*
 * Holds a response with an int code, a message and a flat list of suggestion items, each carrying
 * only its text.
 */
package com.jalnelia.home.model;

import java.util.List;

/**
 * Search suggestions for the typed keyword.
 */
public class SuggestResultBean {

    private int code;
    private String msg;
    /**
     * A list directly, not wrapped in a data object; it stays null until setData is called, so
     * check it before iterating.
     */
    private List<SuggestItem> data;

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

    public List<SuggestItem> getData() {
        return data;
    }

    public void setData(List<SuggestItem> data) {
        this.data = data;
    }

    public static class SuggestItem {

        private String text;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
