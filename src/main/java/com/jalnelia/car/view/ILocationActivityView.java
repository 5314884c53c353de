/*
 * Contract, extending AppView, through which a caller supplies province and city CityBean lists,
 * opens or closes the city list, and asks the location view to refresh.
 */
package com.jalnelia.car.view;

import com.jalnelia.app.AppView;
import com.jalnelia.car.model.CityBean;

import java.util.List;

public interface ILocationActivityView extends AppView {
    void bindCityListData(List<CityBean> list);

    void closeCityList();

    void initProvinceListData(List<CityBean> list);

    void showCityList();

    void updateCityListData(List<CityBean> list);

    void updateLocationView();
}
