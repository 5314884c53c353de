/*
 * Holds one explanation card's two texts, a name and its neirong, which shuomingAdepter binds into
 * the two TextViews of each row.
 */
package com.jalnelia.order.ui.fragment;

/**
 * One explained item of the credit-document dialog.
 */
public class ShuoMingInFoBean {
    private String name;
    private String neirong;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNeirong() {
        return neirong;
    }

    public void setNeirong(String neirong) {
        this.neirong = neirong;
    }
}
