/*
 * Callbacks through which the home screen receives home data, location results, the chosen car
 * brand and type, intent-brand submission and failures, and through which it supplies a Context.
 */
package com.jalnelia.home.view;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.jalnelia.app.AppView;
import com.jalnelia.car.model.CarBrand;
import com.jalnelia.home.model.HomeBean;

public interface HomeView extends AppView {
    void getHomeDataSuccess(HomeBean homeBean);

    void onFailed(String msg);

    void updateLocateData(int errorCode, AMapLocation aMapLocation);

    void showIntentCar();

    Context getContext();

    void updateBrandType(CarBrand carBrand, CarBrand.CarType carType);

    void submitIntentBrandSuccess();
}
