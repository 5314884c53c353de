/*
 * Manages a city picker list whose first entry always shows the current location. The constructor
 * reads where the screen was opened from, adds the location entry, and then requests the full city
 * list. A successful response appends a nationwide entry followed by the server's cities.
 * updateLocationData rewrites only the name of the first entry. selectedCity stores the chosen
 * city unless the page_num_from extra is 16.
 */
package com.jalnelia.car.presenter;

import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.jalnelia.app.Constants;
import com.jalnelia.base.LocationHelper;
import com.jalnelia.car.api.ICarApi;
import com.jalnelia.car.model.CityBean;
import com.jalnelia.car.model.CityListResponse;
import com.jalnelia.car.view.ILocationActivityView;
import com.jalnelia.http.HttpHelper;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LocationPresenter {
    /**
     * These are the states updateLocationData accepts; any other value leaves the entry unchanged
     * but still refreshes the view.
     */
    public final int Location_Loading = 0;
    public final int Location_Success = 1;
    public final int Location_Failed = 2;
    ILocationActivityView iView;
    List<CityBean> provinceBeanList;
    RxAppCompatActivity rxActivity;
    /**
     * Stays 0 when the intent has no extras or no page_num_from key.
     */
    private int pageNumFrom;

    public LocationPresenter(ILocationActivityView iView) {
        provinceBeanList = new ArrayList<>();
        this.iView = iView;
        this.rxActivity = (RxAppCompatActivity) iView;
        if (rxActivity.getIntent().getExtras() != null) {
            if (rxActivity.getIntent().getExtras().containsKey("page_num_from")) {
                pageNumFrom = rxActivity.getIntent().getExtras().getInt("page_num_from");
            }
        }
        // The view receives the same list instance that is filled later, and it is passed again
        // after the cities arrive.
        iView.initProvinceListData(provinceBeanList);
        // This entry is added before any network data, so it stays at index 0, where
        // updateLocationData expects it.
        provinceBeanList.add(new CityBean("北京", "当前定位城市"));
        getCityList();
    }

    /**
     * 选中一个城市
     *
     * @param cityBean
     */
    public void selectedCity(CityBean cityBean) {
        // For example, when opened with page_num_from 16 the choice is not saved; for any other
        // value, including the default 0, it is saved.
        if (pageNumFrom != 16) {
            LocationHelper.saveSelectedCityBean(rxActivity.getApplication(), cityBean);
        }
    }

    /**
     * 获取城市列表
     */
    private void getCityList() {
        iView.showLoadView();
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), "");
        HttpHelper.getInstance().withSign().create(ICarApi.class).getAllCity(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(rxActivity.<CityListResponse>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Observer<CityListResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CityListResponse response) {
                        // The loader is hidden before the code is checked; a response with a code
                        // other than 1 adds nothing and is not reported.
                        iView.hideLoadView();
                        if (response.getCode() == 1) {
                            // The nationwide entry is placed second, after the location entry and
                            // before the server's cities.
                            CityBean cityBeanQG = new CityBean("全国", "*");
                            cityBeanQG.setNumberCode("");
                            provinceBeanList.add(cityBeanQG);
                            provinceBeanList.addAll(response.getData().getCityList());
                            iView.initProvinceListData(provinceBeanList);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iView.hideLoadView();
                        Log.e("getAllCity", "请求失败", e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * amapLocation is only read in the success state, so it may be null for loading and failure.
     * For example, state 1 sets the first entry's name to amapLocation.getCity(), while state 2
     * sets it to the nationwide label.
     */
    public void updateLocationData(int state, AMapLocation amapLocation) {
        switch (state) {
            case Location_Loading:
                provinceBeanList.get(0).setCityName("定位中...");
                break;
            case Location_Success:
                provinceBeanList.get(0).setCityName(amapLocation.getCity());
                break;
            case Location_Failed:
                provinceBeanList.get(0).setCityName("全国");
                break;
        }
        iView.updateLocationView();
    }
}
