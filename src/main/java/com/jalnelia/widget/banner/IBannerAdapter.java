/*
 * Single-method contract through which an implementing adapter reports a data count.
 */
package com.jalnelia.widget.banner;

public interface IBannerAdapter {

    /**
     * 获取adapter中的实际数据数目
     */
    int realDataSize();
}
