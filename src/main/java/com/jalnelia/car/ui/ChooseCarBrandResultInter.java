/*
 * Callbacks a host implements to receive chosen car attributes as strings, with names and ids in
 * separate calls; ChooseCarBrandDialog calls only getCarBrandName and getCarBrandId.
 */
package com.jalnelia.car.ui;

public interface ChooseCarBrandResultInter {
    void getCarBrandName(String carBrand);
    void getCarBrandId(String carBrandId);
    void getCarTypeName(String carType);
    void getCarTypeId(String carTypeId);
    void getCarAudiName(String carAudi);
    void getCarAudiId(String carAudiId);
    void getCarBodyColorName(String carBodyColor);
    void getCarBodyColorId(String carBodyColorId);
    void getCarInnerColorName(String carInnerColor);
    void getCarInnerColorId(String carInnerColorId);
    void getProvinceAndCity(String province, String city);
    void getProvinceCodeAndCityCode(String provinceCode, String cityCode);
}
