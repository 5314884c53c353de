package com.jalnelia.order.view;

/**
 * Holds notes only; with no fields or methods, nothing at runtime depends on it.
 */
public class explain {

    /**
     * MyOrderView  订单页面错误或者更新UI界面线程
     * SignHeTongView 是否是签名界面
     * ZhiMaView 芝麻认证界面
     * uoImageView 上传图片界面
     * changdu 长度
     *
     */

}
