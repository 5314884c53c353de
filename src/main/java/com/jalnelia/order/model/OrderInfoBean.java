/*
 * Holds a name and a vuices string, readable and writable in either order.
 */
package com.jalnelia.order.model;

import com.jalnelia.base.BaseResult;

public class OrderInfoBean extends BaseResult{
    /**
     * "vuices":"[]"
     name:【稻盛和夫智慧】
     * */
    private String name;
    /**
     * Kept as one String, not a list; any array text in it stays unparsed.
     */
    private String vuices;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVuices() {
        return vuices;
    }

    public void setVuices(String vuices) {
        this.vuices = vuices;
    }
}
