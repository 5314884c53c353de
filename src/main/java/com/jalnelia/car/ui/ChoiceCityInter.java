/*
 * Callbacks from the two list adapters to the dialog, carrying the chosen names and codes.
 */
package com.jalnelia.car.ui;

public interface ChoiceCityInter {
    //获取市的信息
    void getCity(String city);
    void getCityCode(String cityCode);
    //获取省的信息
    void getProvince(String province);
    void getProvinceCode(String provinceCode);


    //选择完省后，跳转第二个界面
    void goCity();
}
