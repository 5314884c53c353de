package com.jalnelia.bean;

import java.io.Serializable;

/**
 * The recommended picture of the older home page (an advert: picture and link).
 */
public class RecommendImgResponse implements Serializable {
    private String GG_IMG;
    private String NRLJ;

    public String getGG_IMG() {
        return GG_IMG;
    }

    public String getNRLJ() {
        return NRLJ;
    }
}
