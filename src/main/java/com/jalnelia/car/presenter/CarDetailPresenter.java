/*
 * Loads one car's detail page and handles its actions. setIntent or refshData stores the car id
 * and starts two independent requests: init fetches the detail, fills the view and keeps the
 * response in currentCar with a default instalment scheme and store, while getRecommendData
 * fetches similar cars. Follow and unfollow ask for login first. After that check, they return
 * without effect while currentCar is null, and so do reservation and share. checkRealNameState
 * chains into checkUserOrderStatus when the real-name check passes. Every request is signed, runs
 * on the IO thread, reports on the main thread and is dropped when the activity is destroyed.
 */
package com.jalnelia.car.presenter;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.jalnelia.api.DataApi;
import com.jalnelia.app.Constants;
import com.jalnelia.base.BaseApplication;
import com.jalnelia.base.LocationHelper;
import com.jalnelia.car.api.ICarApi;
import com.jalnelia.car.model.BaseResponse;
import com.jalnelia.car.model.CarDetailBean;
import com.jalnelia.car.model.ConcernCarParameter;
import com.jalnelia.car.model.GetCarDetailParameter;
import com.jalnelia.car.model.RecommendCarDataBean;
import com.jalnelia.car.model.ReservationParameter;
import com.jalnelia.car.model.StoreListResponse;
import com.jalnelia.car.view.ICarDetailView;
import com.jalnelia.http.HttpHelper;
import com.jalnelia.utils.SPUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 车辆详情页面
 */
public class CarDetailPresenter {
    //界面
    private ICarDetailView iView;
    //activity
    private RxAppCompatActivity rxRctivity;
    //api
    private ICarApi carApi;
    //carid
    private String carId;
    //当前车辆信息
    public CarDetailBean currentCar;
    //可选分期方案
    private List<CarDetailBean.DataBean.CarPeriodBean> carPeriodListBeanList;
    //当前选择的分期方案
    public CarDetailBean.DataBean.CarPeriodBean selectedStagingScheme;

    /**
     * The store shown on the page. It defaults to the first store in the detail response,
     * selectStore replaces it, and it is null when the response lists no stores.
     */
    public StoreListResponse.SaleStoreBean selectedSaleStoreBean;

    /**
     * reserationNow reads the device location from this; init reads the same application object
     * through a local variable.
     */
    private BaseApplication app;
    //构造方法
    public CarDetailPresenter(ICarDetailView iView) {
        // The view must be an RxAppCompatActivity, and its application context must be a
        // BaseApplication, or these casts throw.
        this.iView = iView;
        rxRctivity = (RxAppCompatActivity) iView;
        app = (BaseApplication) iView.getContext().getApplicationContext();
    }

    /**
     * 获取carId
     */
    public void setIntent(Intent intent) {
        // Both requests that follow send this id.
        carId = intent.getExtras().getString("car_detail_id");
        Log.e("carId", carId);
        // init and getRecommendData run concurrently, so their responses may reach the view in
        // either order.
        init();
        getRecommendData();
    }

    /**
     * 获取相似推荐车辆信息
     */
    private void getRecommendData() {

        // The recommendation request carries only the car id, without the city or location that
        // init adds.
        GetCarDetailParameter getCarDetailParameter = new GetCarDetailParameter();
        getCarDetailParameter.setCarId(carId);
        // Every method shares one lazily built API instance, so whichever call comes first creates
        // it.
        if (carApi == null) {
            carApi = HttpHelper.getInstance().withSign().create(ICarApi.class);
        }
        carApi.recommdedCarDetail(getCarDetailParameter.createRequestBody())
                .subscribeOn(Schedulers.io())//调度方式，任务执行在IO线程上
                .observeOn(AndroidSchedulers.mainThread())//观察者回调执行在主线程
                .compose(rxRctivity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Observer<RecommendCarDataBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RecommendCarDataBean recommendCarDataBean) {
                        // A null response or missing data shows the generic network error text; a
                        // non-1 code shows the server's message.
                        if (recommendCarDataBean != null) {
                            if (recommendCarDataBean.getCode() == 1) {
                                if (recommendCarDataBean.getData() != null) {
                                    iView.bindRecommendData(recommendCarDataBean.getData());
                                } else {
                                    iView.shortToast("网络数据错误");
                                }
                            } else {
                                iView.shortToast(recommendCarDataBean.getMsg());
                            }
                        } else {
                            iView.shortToast("网络数据错误");
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike the detail request, which only logs a failure, this one shows the
                        // exception message to the user.
                        iView.shortToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 初始化页面,获取信息
     */
    private void init() {
        if (carApi == null) {
            carApi = HttpHelper.getInstance().withSign().create(ICarApi.class);
        }
        GetCarDetailParameter parameter = new GetCarDetailParameter();
        parameter.setCarId(carId);

        BaseApplication app = (BaseApplication) iView.getContext().getApplicationContext();
        // The city picked by the user wins. Only without one is the device location sent as
        // longitude, latitude and city. With neither, the request carries just the car id.
        if (LocationHelper.getSelectedCityBean(iView.getContext()) != null) {
            parameter.setCity(LocationHelper.getSelectedCityBean(iView.getContext()).getCityName());
        } else if (app.getaMapLocation() != null) {
            parameter.setLon(app.getaMapLocation().getLongitude());
            parameter.setLat(app.getaMapLocation().getLatitude());
            parameter.setCity(app.getaMapLocation().getCity());
        }

        // The loading view is hidden on every exit: the early failure return, the end of a
        // success, onError and onComplete.
        iView.showLoadView();
        // The zero-second delay adds no waiting; observeOn still delivers the result on the main
        // thread.
        carApi.getCarDetailById(parameter.createRequestBody())
                .delay(0, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())//调度方式，任务执行在IO线程上
                .observeOn(AndroidSchedulers.mainThread())//观察者回调执行在主线程
                .compose(rxRctivity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Observer<CarDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CarDetailBean carDetailBean) {
                        // currentCar is set first because starCar, unStarCar, reserationNow and
                        // shareCarNow read it; it stays null until the first response with code 1
                        // and data arrives. A failure code shows the server's message. The
                        // parameter list shows at most the first 8 entries: with 12 entries,
                        // indices 0 to 7 are shown, and with 5, all of them are.
                        if (carDetailBean == null || carDetailBean.getCode() != 1 || carDetailBean.getData() == null) {
                            // A null response, or code 1 with null data, gets the generic network
                            // error text instead of a server message.
                            iView.shortToast(carDetailBean != null && carDetailBean.getCode() != 1 ? carDetailBean.getMsg() : "网络数据错误");
                            iView.hideLoadView();
                            return;
                        }
                        currentCar = carDetailBean;
                        //绑定banner
                        iView.bindBanner(carDetailBean);
                        //绑定品牌等信息
                        iView.bindCarBrandAndName(carDetailBean.getData().getCarLibObj());
                        //绑定指导价
                        iView.bindGuidePrice(carDetailBean.getData().getCarLibObj());
                        //绑定分期方案数据
                        carPeriodListBeanList = carDetailBean.getData().getAllCarPeriod();
                        // The first scheme becomes the default. If the list is empty,
                        // selectedStagingScheme is cleared.
                        if (carPeriodListBeanList != null && carPeriodListBeanList.size() > 0) {
                            selectedStagingScheme = carPeriodListBeanList.get(0);
                            // Only a non-empty list rebinds the scheme view; when the list is
                            // empty the field is cleared but the view is not updated.
                            iView.bindStagingScheme(selectedStagingScheme);
                        } else {
                            selectedStagingScheme = null;
                        }

                        //绑定分店信息
                        if (carDetailBean.getData().getFrancBasicInfoList() != null && carDetailBean.getData().getFrancBasicInfoList().size() > 0) {
                            //设置默认分店
                            selectedSaleStoreBean = carDetailBean.getData().getFrancBasicInfoList().get(0);
                            // As with schemes, a missing or empty store list clears
                            // selectedSaleStoreBean without rebinding the store view.
                            iView.bindFrancBasicInfo(selectedSaleStoreBean);
                        } else {
                            selectedSaleStoreBean = null;
                        }

                        //绑定亮点信息
                        iView.bindBrightSpot(carDetailBean.getData().getBrightSpot());
                        //绑定参数数据
                        iView.initParameterList(carDetailBean.getData().getBasicParameter().size() >= 8 ? carDetailBean.getData().getBasicParameter().subList(0, 8) : carDetailBean.getData().getBasicParameter());
                        //缓存数据
                        CarDetailBean.saveParameter(iView.getContext(), carDetailBean);
                        //绑定关注信息
                        iView.bindFollow(carDetailBean.getData().isFollow());
                        iView.hideLoadView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("getCarDetailById", "请求错误", e);
                        iView.hideLoadView();
                    }

                    @Override
                    public void onComplete() {
                        // After a successful response, hideLoadView runs twice: once at the end of
                        // onNext and once here.
                        iView.hideLoadView();
                    }
                });
    }

    /**
     * 选择分期方案
     */
    public void selectedStaging(int i) {
        // An index at or past the list size, for example 3 with three schemes, is ignored, as is
        // any call made before the detail has loaded.
        if (carPeriodListBeanList != null && carPeriodListBeanList.size() > i) {
            selectedStagingScheme = carPeriodListBeanList.get(i);
            iView.bindStagingScheme(selectedStagingScheme);
        }
    }

    /**
     * 呼出分期方案
     */
    public void showStagingDialog() {
        // The dialog opens only when the loaded car has at least one scheme.
        if (carPeriodListBeanList != null && carPeriodListBeanList.size() > 0) {
            iView.showStagingDialog(carPeriodListBeanList);
        }
    }

    /**
     * 关注车辆
     */
    public void starCar() {
        if (carApi == null) {
            carApi = HttpHelper.getInstance().withSign().create(ICarApi.class);
        }
        //判断是否登录
        boolean isLogin = (boolean) SPUtils.get(iView.getContext(), "isLogin", false);
        // The stored isLogin flag defaults to false, so a user who never logged in is sent to
        // needLogin and no request is made.
        if (isLogin) {
            // Returning here happens before showLoadView, so nothing is left on screen.
            if (currentCar == null) {
                return;
            }
            ConcernCarParameter carParameter = new ConcernCarParameter();
            // The brand, image, series and type names are copied from the car library object of
            // the loaded detail.
            carParameter.setCarId(currentCar.getData().getCarLibObj().getCarId());
            carParameter.setCarBrandName(currentCar.getData().getCarLibObj().getCarBrandName());
            carParameter.setCarListImg(currentCar.getData().getCarLibObj().getImgUrl());
            carParameter.setCarSeriesName(currentCar.getData().getCarLibObj().getCarSeriesName());
            carParameter.setCarTypeName(currentCar.getData().getCarLibObj().getCarTypeName());
            // The down payment and monthly payment come from the first parameter of the first
            // period in getCarPeriodList, not from selectedStagingScheme; a car without plans
            // sends neither.
            List<CarDetailBean.DataBean.CarPeriodBean> firstGroup = currentCar.getData().getCarPeriodList() != null && currentCar.getData().getCarPeriodList().size() > 0
                    ? currentCar.getData().getCarPeriodList().get(0).getCarPeriodParamList() : null;
            if (firstGroup != null && firstGroup.size() > 0) {
                carParameter.setDownPayment(firstGroup.get(0).getDownPaymentMoney() + "");
                carParameter.setMonthlySupply(firstGroup.get(0).getMonthlyPayment() + "");
            }
            // Shown only after the parameters are built, so the early return above never leaves it
            // visible.
            iView.showLoadView();
            carApi.starCar(carParameter.createRequestBody())
                    .subscribeOn(Schedulers.io())//调度方式，任务执行在IO线程上
                    .observeOn(AndroidSchedulers.mainThread())//观察者回调执行在主线程
                    .compose(rxRctivity.bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new Observer<BaseResponse>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(BaseResponse baseResponse) {
                            // Code 1 switches the view to followed; any other code shows the
                            // server's message and leaves the follow state as it was.
                            if (baseResponse.getCode() == 1) {
                                iView.shortToast("关注成功");
                                iView.bindFollow(true);
                            } else {
                                iView.shortToast(baseResponse.getMsg());
                            }
                            iView.hideLoadView();
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("starCar", "请求失败", e);
                            iView.hideLoadView();
                        }

                        @Override
                        public void onComplete() {
                            iView.hideLoadView();
                        }
                    });
        } else {
            iView.needLogin();
        }
    }

    /**
     * 取消关注
     */
    public void unStarCar() {
        if (carApi == null) {
            carApi = HttpHelper.getInstance().withSign().create(ICarApi.class);
        }
        //判断是否登录
        boolean isLogin = (boolean) SPUtils.get(iView.getContext(), "isLogin", false);
        if (isLogin) {
            // Unfollowing sends only the car id, unlike following, which also sends names, image
            // and payments.
            ConcernCarParameter carParameter = new ConcernCarParameter();
            if (currentCar == null) {
                return;
            }
            carParameter.setCarId(currentCar.getData().getCarLibObj().getCarId());
            iView.showLoadView();
            carApi.unStarCar(carParameter.createRequestBody())
                    .subscribeOn(Schedulers.io())//调度方式，任务执行在IO线程上
                    .observeOn(AndroidSchedulers.mainThread())//观察者回调执行在主线程
                    .compose(rxRctivity.bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new Observer<BaseResponse>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(BaseResponse baseResponse) {
                            // Code 1 switches the view to not followed; any other code shows the
                            // server's message.
                            if (baseResponse.getCode() == 1) {
                                iView.shortToast("取消关注成功");
                                iView.bindFollow(false);
                            } else {
                                iView.shortToast(baseResponse.getMsg());
                            }
                            iView.hideLoadView();
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("starCar", "请求失败", e);
                            iView.hideLoadView();
                        }

                        @Override
                        public void onComplete() {
                            iView.hideLoadView();
                        }
                    });
        } else {
            iView.needLogin();
        }
    }

    /**
     * 立即预约
     */
    public void reserationNow(String telephone) {
        // This action does not read the isLogin flag; it only needs loaded details.
        if (carApi == null) {
            carApi = HttpHelper.getInstance().withSign().create(ICarApi.class);
        }
        // Returns before showLoadView and before any request while the detail has not loaded.
        if (currentCar == null) {
            return;
        }
        ReservationParameter parameter = new ReservationParameter();
        parameter.setCarId(currentCar.getData().getCarLibObj().getCarId());
        parameter.setTelephone(telephone);
        // Scheme values are sent as strings and only when a scheme is selected, so a car with no
        // schemes is reserved without payment terms.
        if (selectedStagingScheme != null) {
            parameter.setDownPaymentMoney(selectedStagingScheme.getDownPaymentMoney() + "");
            parameter.setMonthlyPayment(selectedStagingScheme.getMonthlyPayment() + "");
            parameter.setPeriodCnt(selectedStagingScheme.getPeriodCnt() + "");
        }

        // The GPS address is sent only when the application holds a device location.
        if (app.getaMapLocation() != null) {
            parameter.setAddressGps(app.getaMapLocation().getAddress());
        }

        // With no stored realName, the default is an empty string, so the telephone number is sent
        // as the name instead.
        if (TextUtils.isEmpty((String) SPUtils.get(iView.getContext(), "realName", ""))) {
            parameter.setName(telephone);
        } else {
            parameter.setName((String) SPUtils.get(iView.getContext(), "realName", ""));
        }

        iView.showLoadView();
        carApi.reservation(parameter.createRequestBody())
                .subscribeOn(Schedulers.io())//调度方式，任务执行在IO线程上
                .observeOn(AndroidSchedulers.mainThread())//观察者回调执行在主线程
                .compose(rxRctivity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.getCode() == 1) {
                            // Only code 1 shows the success view; other codes show the server's
                            // message.
                            iView.showReservationSuccess();
                        } else {
                            iView.shortToast(baseResponse.getMsg());
                        }
                        iView.hideLoadView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("starCar", "请求失败", e);
                        iView.hideLoadView();
                    }

                    @Override
                    public void onComplete() {
                        iView.hideLoadView();
                    }
                });
    }

    /**
     * 选择分店
     */
    public void selectStore(StoreListResponse.SaleStoreBean saleStoreBean) {
        selectedSaleStoreBean=saleStoreBean;
        iView.bindFrancBasicInfo(selectedSaleStoreBean);
    }

    /**
     * 校验实名认证状态
     */
    public void checkRealNameState() {
        iView.showLoadView();
        RequestBody requestBody = RequestBody.create(MediaType.parse(Constants.Mediatypes), "");
        HttpHelper.getInstance().withSign().create(DataApi.class)
                .checkRealName(requestBody)
                .subscribeOn(Schedulers.io())//调度方式，任务执行在IO线程上
                .observeOn(AndroidSchedulers.mainThread())//观察者回调执行在主线程
                .compose(rxRctivity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // Code 1 chains into the order check; code 0 shows the message and opens
                        // real-name verification; any other code only hides the loading view.
                        if (baseResponse.getCode() == 1) {
                            checkUserOrderStatus();
                        } else if (baseResponse.getCode() == 0) {
                            iView.shortToast(baseResponse.getMsg());
                            iView.gotoRealName();
                        }
                        iView.hideLoadView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("checkRealName", "请求失败", e);
                        iView.hideLoadView();
                    }

                    @Override
                    public void onComplete() {
                        iView.hideLoadView();
                    }
                });
    }

    /**
     * 校验订单状态
     */
    public void checkUserOrderStatus() {
        iView.showLoadView();
        RequestBody requestBody = RequestBody.create(MediaType.parse(Constants.Mediatypes), "");
        HttpHelper.getInstance().withSign().create(DataApi.class)
                .checkUserOrderStatus(requestBody)
                .subscribeOn(Schedulers.io())//调度方式，任务执行在IO线程上
                .observeOn(AndroidSchedulers.mainThread())//观察者回调执行在主线程
                .compose(rxRctivity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // Only business code ORDER_0000 with a non-empty message passes that
                        // message to jumpToOrder; every other outcome calls gotoOrder.
                        if(baseResponse.getBusinessCode().equals("ORDER_0000")){
                            if(!TextUtils.isEmpty(baseResponse.getMsg())){
                                iView.jumpToOrder(baseResponse.getMsg());
                            }else{
                                iView.gotoOrder();
                            }
                        }else{
                            iView.gotoOrder();
                        }
                        iView.hideLoadView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("checkUserOrderStatus", "请求失败", e);
                        iView.hideLoadView();
                    }

                    @Override
                    public void onComplete() {
                        iView.hideLoadView();
                    }
                });
    }

    /**
     * 分享车辆信息
     */
    public void shareCarNow(){
        // Sharing needs the loaded detail; a tap before it arrives does nothing.
        if(currentCar!=null) {
            iView.shareCar(currentCar);
        }
    }

    /**
     * Switches to another car by storing its id as a decimal string, for example 42 becomes "42",
     * then reruns both requests. The old scheme and store stay in place until a successful
     * response replaces them.
     */
    public void refshData(int carId){
        this.carId=String.valueOf(carId);
        init();
        getRecommendData();
    }
}
