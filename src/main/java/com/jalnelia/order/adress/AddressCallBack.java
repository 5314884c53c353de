/*
 * Receives the province, city and district a user selects, one method for each.
 */
package com.jalnelia.order.adress;

public interface AddressCallBack {
    void selectProvince(AddressManager.Province province);

    void selectCity(AddressManager.City city);

    void selectDistrict(AddressManager.District district);

}
