/*
 * Fetches a list of stores for the city the view reports and sends a phone-and-city submission,
 * showing the results through the view. initData creates the shared storeList and loads it in init
 * mode. refreshData reloads the same list in refresh mode, so initData must run first. Both use
 * requestForData, whose response callback chooses append-and-bind or clear-and-redraw from
 * pageState. The updateCityData overloads only store the city and fallback coordinates and relabel
 * the view; neither starts a request. emptySubmit shares the lazily created carApi and reports its
 * result as a toast.
 */
package com.jalnelia.car.presenter;

import android.util.Log;

import com.jalnelia.base.LocationHelper;
import com.jalnelia.car.api.ICarApi;
import com.jalnelia.car.model.BaseResponse;
import com.jalnelia.car.model.CityBean;
import com.jalnelia.car.model.StoreListParameter;
import com.jalnelia.car.model.StoreListResponse;
import com.jalnelia.car.model.SubmitStoreParameter;
import com.jalnelia.car.view.IStoreView;
import com.jalnelia.http.HttpHelper;
import com.jalnelia.utils.LocalUtil;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 门店列表Presenter
 */

public class StoreListPresenter {
    /**
     * The view must also be an RxAppCompatActivity: the constructor casts it, and a view of any
     * other type throws ClassCastException there.
     */
    private IStoreView iView;
    private ICarApi carApi;
    private RxAppCompatActivity rxActivity;
    /**
     * Set only by the updateCityData overloads; requestForData takes the city from
     * iView.getCityName() instead.
     */
    private CityBean selectCity; // 选中的城市
    // 页面状态: 刷新：0   初始化：1
    private int pageState = 0;
    /**
     * Fallback coordinates, used only when LocationHelper gives no application object; a value of
     * 0 in either one counts as unset.
     */
    private double lat, lon; // 定位的经纬度

    private final int RefreshList = 0; // 刷新列表
    private final int InitList = 1; // 初始化列表
    /**
     * Created by initData and passed by reference to iView.initList, so later clear/addAll calls
     * change the data the view shows before refreshData redraws it.
     */
    private List<StoreListResponse.SaleStoreBean> storeList;

    public StoreListPresenter(IStoreView iView) {
        this.iView = iView;
        rxActivity = (RxAppCompatActivity) iView;
    }

    // 初始化数据
    public void initData() {
        storeList = new ArrayList<>();
        pageState = InitList;
        requestForData();
    }

    public void updateCityData(String cityName, double lat, double lon) {
        if (selectCity == null) {
            selectCity = new CityBean();
        }
        selectCity.setCityName(cityName);
        // A city chosen by name alone carries empty letter and number codes rather than the values
        // of any earlier CityBean.
        selectCity.setLetterCode("");
        selectCity.setNumberCode("");

        this.lon = lon;
        this.lat = lat;
        iView.updateCity(cityName);
    }

    public void updateCityData(CityBean cityBean, double lat, double lon) {
        // Stores the caller's object itself, so later changes the caller makes to it are seen
        // here.
        selectCity = cityBean;

        this.lon = lon;
        this.lat = lat;
        iView.updateCity(cityBean.getCityName());
    }

    private void requestForData() {
        iView.showLoadView();
        StoreListParameter request = new StoreListParameter();
        request.setCity(iView.getCityName());
        //1. 优先使用App定位的经纬度
        if (LocationHelper.getApplication(rxActivity) != null) {
            // App-level location wins even when updateCityData set other coordinates; for example
            // lat=31.2, lon=121.4 set here are ignored whenever LocationHelper returns an
            // application.
            request.setLat(LocationHelper.getApplication(rxActivity).getLatitude());
            request.setLon(LocationHelper.getApplication(rxActivity).getLongitude());
        } else //2. 其次使用本类当中设置的经纬度
        if (lat != 0 && lon != 0) {
            request.setLat(lat);
            request.setLon(lon);
        }

        // Created on first use by either request and then reused, always with the signed
        // HttpHelper client.
        if (carApi == null)
            carApi = HttpHelper.getInstance().withSign().create(ICarApi.class);
        // 具体执行获取数据的请求
        carApi
                .getAllStore(request.createRequestBody())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(rxActivity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Observer<StoreListResponse>() {
                    @Override
                    public void onNext(StoreListResponse response) {
                        // The loading view is hidden before the code is checked, so it closes
                        // whatever the server answers.
                        iView.hideLoadView();
                        if (response.getCode() == 1) {
                            // In init mode the new rows are appended and the adapter is bound for
                            // the first time; in refresh mode the old rows are cleared first and
                            // the existing adapter is only told to redraw.
                            if (pageState == InitList) {
                                storeList.addAll(response.getData());
                                iView.initList(storeList);
                                iView.setCountStr(storeList.size());
                            } else if (pageState == RefreshList) {
                                storeList.clear();
                                storeList.addAll(response.getData());
                                iView.refreshData();
                                iView.setCountStr(storeList.size());
                            } else {
                                storeList.addAll(response.getData());
                                iView.refreshData();
                                iView.setCountStr(storeList.size());
                            }
                        } else if (response.getCode() == 0) {
                            // Code 0 and any other code reset the count to 0; only refresh mode
                            // also empties the shown list.
                            if (pageState == InitList) {
                                iView.setCountStr(0);
                            } else if (pageState == RefreshList) {
                                storeList.clear();
                                iView.refreshData();
                                iView.setCountStr(0);
                            } else {
                                iView.setCountStr(0);
                            }
                        } else {
                            if (pageState == InitList)
                                iView.setCountStr(0);
                            else if (pageState == RefreshList) {
                                storeList.clear();
                                iView.refreshData();
                                iView.setCountStr(0);
                            }
                            else
                                iView.setCountStr(0);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network failure only hides the loading view and logs; the list and
                        // count keep their previous values.
                        iView.hideLoadView();
                        Log.e("getAllStore", "请求失败", e);
                        if (pageState == InitList) {
                        } else if (pageState == RefreshList) {
                        } else {
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }

    // 下拉刷新
    public void refreshData() {
        // Switches to refresh mode so onNext clears storeList before adding the new rows instead
        // of appending to them.
        pageState = RefreshList;
        requestForData();
    }

    public void emptySubmit(String phone, String city) {
        if (carApi == null) {
            carApi = HttpHelper.getInstance().withSign().create(ICarApi.class);
        }

        SubmitStoreParameter parameter = new SubmitStoreParameter();
        parameter.setCity(city);
        // The province lookup expects a name ending in 市, so for example "X地区" becomes "X市"; the
        // city parameter itself keeps the original text.
        String s = city.replace("地区", "市");
        String provinceName = LocalUtil.getInstance(rxActivity).getProvinceName("中国", s);
        parameter.setProvince(provinceName);
        parameter.setTelephone(phone);
        iView.showLoadView();
        carApi.submitStore(parameter.createRequestBody())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(rxActivity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        // Every response code shows the server message as a toast; the code only
                        // matters for the message text.
                        if (response.getCode() == 1) {
                            iView.shortToast(response.getMsg());
                        } else if (response.getCode() == 0) {
                            iView.shortToast(response.getMsg());
                        } else {
                            iView.shortToast(response.getMsg());
                        }
                        iView.hideLoadView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("submitStore", "请求失败", e);
                        // On failure the user sees a fixed toast and the loading view is hidden,
                        // since onComplete does not follow an error.
                        iView.shortToast("请求失败");
                        iView.hideLoadView();
                    }

                    @Override
                    public void onComplete() {
                        iView.hideLoadView();
                    }
                });
    }
}
