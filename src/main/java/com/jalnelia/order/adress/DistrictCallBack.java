/*
 * Callback used by the list holders to report a province, city or district tap.
 */
package com.jalnelia.order.adress;

public interface DistrictCallBack {
    void selectProvince(DistrictBean.DataBean dataBean);
    void selectCity(DistrictBean.DataBean.ChildrenBeanX dataBean);
    void selectDistrict(DistrictBean.DataBean.ChildrenBeanX.ChildrenBean dataBean);
}
