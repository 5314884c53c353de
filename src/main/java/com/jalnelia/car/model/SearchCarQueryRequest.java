/*
 * Request body carrying one free-text search keyword, which stays null unless set.
 */
package com.jalnelia.car.model;

public class SearchCarQueryRequest {

    private String keyWord;

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }
}
