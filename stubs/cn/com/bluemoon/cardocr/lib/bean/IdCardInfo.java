// Stand-in for bluemoon card OCR's IdCardInfo: what an ID card scan yields (front: name, number,
// sex, address; back: issuing authority and validity) and the card photo, if one was kept.
package cn.com.bluemoon.cardocr.lib.bean;

import java.io.Serializable;

public class IdCardInfo implements Serializable {

    private String imageUrl;
    private String id;
    private String name;
    private String address;
    private String sex;
    private String authority;
    private String validDate;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAuthority() {
        return authority;
    }

    public void setAuthority(String authority) {
        this.authority = authority;
    }

    public String getValidDate() {
        return validDate;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }
}
