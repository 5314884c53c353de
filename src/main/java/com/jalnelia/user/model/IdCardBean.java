/*
 * Request body pairing an idCard number with the holder's name. The caller sets both before
 * sending.
 */
package com.jalnelia.user.model;

import com.jalnelia.base.BaseResult;

/**
 * Body of checkIdCard.
 */
public class IdCardBean extends BaseResult {
    private String idCard;
    private String name;

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setName(String name) {
        this.name = name;
    }
}
