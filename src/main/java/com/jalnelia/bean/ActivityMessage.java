/*
 * Holds one activity item read from JSON. Gson's @SerializedName maps the keys SX_RQ, GG_IMG and
 * GG_TITLE onto time, picUrl and title, and the other fields bind by their own names. Whatever
 * BaseResult holds comes along with it, and the getters and setters only read and write the
 * fields.
 */
package com.jalnelia.bean;

import com.google.gson.annotations.SerializedName;
import com.jalnelia.cofig.BaseResult;

public class ActivityMessage extends BaseResult {
    @SerializedName("SX_RQ")
    private String time;
    @SerializedName("GG_IMG")
    private String picUrl="https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1523623259452&di=b87b55b8fb69fa1ac7317735ed22c5f2&imgtype=0&src=http%3A%2F%2Fpic3.newssc.org%2Fupload%2Fnews%2F20140223%2F1393168363172.jpg";
    @SerializedName("GG_TITLE")
    private String title="闹元宵，送古天乐签名照啦";
    /**
     * This field has no annotation, so it binds to a key named content, and the default stays if
     * that key is absent.
     */
    private String content="超低首付，秒有车！";

    /**
     * This field and the three below bind by exact field name, case included, so the JSON keys
     * must be spelled the same way.
     */
    private String NRLJ;
    private String GG_ID;


    private String LM3_MC;

    private String LM_3;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getNRLJ() {
        return NRLJ;
    }

    public void setNRLJ(String NRLJ) {
        this.NRLJ = NRLJ;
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

    public String getLM_3() {
        return LM_3;
    }

    public void setLM_3(String LM_3) {
        this.LM_3 = LM_3;
    }
}
