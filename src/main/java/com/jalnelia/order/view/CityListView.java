/*
 * Callback that receives either a StoreListResponse or an error message string.
 */
package com.jalnelia.order.view;

import com.jalnelia.car.model.StoreListResponse;

public interface CityListView {
    void CityList(StoreListResponse stores);
    void OnReeors(String msg);
}
