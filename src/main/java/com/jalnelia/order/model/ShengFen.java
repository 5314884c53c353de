package com.jalnelia.order.model;

import java.util.List;

/**
 * A province with its cities, for the order's region choice.
 */
public class ShengFen {
    private String sheng;
    private List<ChengshiBean> list;

    public String getSheng() {
        return sheng;
    }

    public void setSheng(String sheng) {
        this.sheng = sheng;
    }

    public void setList(List<ChengshiBean> list) {
        this.list = list;
    }
}
