/*
 * Contract, extending AppView, for a store list view: it reports its city name, accepts the store
 * list, count, toasts and a new city, and shows or hides loading.
 */
package com.jalnelia.car.view;

import com.jalnelia.app.AppView;
import com.jalnelia.car.model.StoreListResponse;

import java.util.List;

public interface IStoreView extends AppView {
    String getCityName();

    @Override
    void hideLoadView();

    void initList(List<StoreListResponse.SaleStoreBean> list);

    void refreshData();

    void setCountStr(int count);

    void shortToast(String message);

    @Override
    void showLoadView();

    void updateCity(String city);
}
