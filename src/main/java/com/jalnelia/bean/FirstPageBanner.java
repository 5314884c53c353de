/*
 * Flat Serializable record of seven String fields with plain getters and setters, used as the
 * element type of the lbt list in FirstPageResponse.DataBean. The fields have no annotations, so a
 * name-based mapper binds them to keys spelled exactly as the fields. HdzcMessage reads several of
 * the same keys (GG_ID, GG_TITLE, GG_IMG, NRLJ, LM3_MC) but maps GG_TITLE and GG_IMG to renamed
 * fields.
 */
package com.jalnelia.bean;

import java.io.Serializable;

public class FirstPageBanner implements Serializable {

    private String FX_IMG;
    private String GG_ID;
    private String LM3_MC;
    private String NRLJ;
    private String FXLJ;
    private String GG_TITLE;
    private String GG_IMG;

    public String getFX_IMG() {
        return FX_IMG;
    }

    public void setFX_IMG(String FX_IMG) {
        this.FX_IMG = FX_IMG;
    }

    public String getGG_ID() {
        return GG_ID;
    }

    public void setGG_ID(String GG_ID) {
        this.GG_ID = GG_ID;
    }

    public String getLM3_MC() {
        return LM3_MC;
    }

    public void setLM3_MC(String LM3_MC) {
        this.LM3_MC = LM3_MC;
    }

    public String getNRLJ() {
        return NRLJ;
    }

    public void setNRLJ(String NRLJ) {
        this.NRLJ = NRLJ;
    }

    public String getFXLJ() {
        return FXLJ;
    }

    public void setFXLJ(String FXLJ) {
        this.FXLJ = FXLJ;
    }

    public String getGG_TITLE() {
        return GG_TITLE;
    }

    public void setGG_TITLE(String GG_TITLE) {
        this.GG_TITLE = GG_TITLE;
    }

    public String getGG_IMG() {
        return GG_IMG;
    }

    public void setGG_IMG(String GG_IMG) {
        this.GG_IMG = GG_IMG;
    }
}
