package com.jalnelia.order.adress;

/**
 * 选择城市后返回值
 *
 */
public interface SelectAddresFinish {

    /**
     * 返回值  省 市 区
     *
     * @param province
     * @param city
     * @param area
     */
    void finish(String province, String city,String area);

}
