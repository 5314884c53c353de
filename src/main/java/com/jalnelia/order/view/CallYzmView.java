package com.jalnelia.order.view;

/**
 * The size arrives as a String, so it must be parsed before being used as a count.
 */
public interface CallYzmView {
    /**
     * 获取后面具体生成多少位的码
     * @param size
     */
    void getma(String size);
}
