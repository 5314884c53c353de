/*
 * Backs the car-brand picker screen, whose view must be an RxAppCompatActivity. initData starts
 * two independent requests, one for all brands and one for hot brands, and each passes its list to
 * its own view method. chooseAudiCar then loads the series of one brand id into the view's series
 * panel and asks the view to show it. All three requests share the carApi field, run on the IO
 * scheduler, deliver on the main thread and stop when the activity is destroyed.
 */
package com.jalnelia.car.presenter;

import com.jalnelia.car.api.ICarApi;
import com.jalnelia.car.model.CarBrand;
import com.jalnelia.car.model.CarBrandsBean;
import com.jalnelia.car.model.CarSeriesDataBean;
import com.jalnelia.car.model.CarSeriesRequestBodu;
import com.jalnelia.car.model.HotQueryCarBean;
import com.jalnelia.car.view.QueryCarBrandView;
import com.jalnelia.http.HttpHelper;
import com.jalnelia.utils.GreatBodyUtil;
import com.jalnelia.utils.ToastUtils;
import com.jalnelia.widget.NameBean;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

/**
 * Non-null, non-empty data is passed to the view, and failures show either the server's msg or a
 * fixed data-error text.
 */
public class QueryCarBrandPrenter {
    private   QueryCarBrandView carBrandView;
    private  RxAppCompatActivity rxActivity;
    private List<CarBrandsBean.DataBean> carBrandList = new ArrayList<>();//所有品牌集合
    private List<CarBrand.CarType> carTypeList = new ArrayList<>();//车型集合
    private ICarApi carApi;
    private List<NameBean> brandNameList;//所有车牌名集合

    /**
     * The cast throws ClassCastException unless the view is an RxAppCompatActivity, which provides
     * lifecycle binding and the contexts for toasts.
     */
    public QueryCarBrandPrenter(QueryCarBrandView carBrandView) {
        this.carBrandView=carBrandView;
        rxActivity=(RxAppCompatActivity)carBrandView;
    }
    /**
     * 获取所有品牌数据
     */
    public void initData() {
        // Both requests are in flight at once and their replies may arrive in either order. Each
        // reply updates a different part of the view, so the order does not matter.
        initAllCarBranData();
        getHotCarData();
    }
    /**
     * 获取热门车辆数据
     */
    private void getHotCarData() {

        // A fresh API instance replaces carApi on each call; initAllCarBranData does the same, so
        // after initData the field holds whichever one was assigned last.
        carApi = HttpHelper.getInstance().withSign().create(ICarApi.class);
        carApi.getHotQueryCarData().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(rxActivity.<HotQueryCarBean>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Observer<HotQueryCarBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HotQueryCarBean hotQueryCarBean) {
                        if (hotQueryCarBean != null) {

                            // This bean's code is compared as an int, whereas the all-brand and
                            // series beans compare their code with the string "1".
                            if (hotQueryCarBean.getCode() == 1) {
                                // A null or empty hot-brand list leaves the hot section unset and
                                // shows no message.
                                if (hotQueryCarBean.getData().getCarLibBrandList() != null && hotQueryCarBean.getData().getCarLibBrandList().size() > 0) {

                                    List<HotQueryCarBean.DataBean.CarLibBrandListBean> carLibBrandList = hotQueryCarBean.getData().getCarLibBrandList();
                                    //设置 热门车辆信息适配器
                                    carBrandView.initHotCarBrandRecycle(carLibBrandList);
                                }

                            } else {

                                ToastUtils.showShort(rxActivity.getBaseContext(), hotQueryCarBean.getMsg());
                            }


                        } else {

                            ToastUtils.showShort(rxActivity.getBaseContext(), "数据错误");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network errors show the exception's own message instead of a fixed text.
                        ToastUtils.showShort(rxActivity.getBaseContext(), e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
    /**
     * 初始化所有品牌list数据
     */
    private void initAllCarBranData() {

            carApi = HttpHelper.getInstance().withSign().create(ICarApi.class);
            carApi.getCarBrandsData().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .compose(rxActivity.<CarBrandsBean>bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new Observer<CarBrandsBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(CarBrandsBean carBrandsBean) {
                            if (carBrandsBean != null) {
                                // Calling equals on the literal copes with a null code, which then
                                // falls through to the server-message toast.
                                if ("1".equals(carBrandsBean.getCode())) {
                                    if (carBrandsBean.getData() != null) {
                                        //所有品牌集合
                                        final List<CarBrandsBean.DataBean> data = carBrandsBean.getData();
                                        if (data != null && data.size() > 0) {
                                            //显示品牌名字列表
                                            carBrandView.initBrandListData(data);

                                        } else {
                                            ToastUtils.showShort(rxActivity.getBaseContext(), "暂无数据");
                                        }
                                    } else {
                                        ToastUtils.showShort(rxActivity.getBaseContext(), "数据错误");
                                    }
                                } else {
                                    ToastUtils.showShort(rxActivity.getBaseContext(),carBrandsBean.getMsg());
                                }
                            } else {
                                ToastUtils.showShort(rxActivity.getBaseContext(), "数据错误");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Like the hot-brand and series requests, this one reports network
                            // errors by toasting the exception message.
                            ToastUtils.showShort(rxActivity.getBaseContext(),e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });

    }
    /**
     * 点击加载车系列表
     */
    public void chooseAudiCar(String carBrandId) {
        // Creating the API only when it is absent lets a series lookup run even if initData has
        // not been called.
        if(carApi==null){
            carApi = HttpHelper.getInstance().withSign().create(ICarApi.class);
        }

        CarSeriesRequestBodu carSeriesRequestBodu = new CarSeriesRequestBodu();
        carSeriesRequestBodu.setCarBrandId(carBrandId);
        // The brand id is wrapped in a request object and turned into an okhttp RequestBody by
        // GreatBodyUtil.
        RequestBody body = GreatBodyUtil.greatBody(carSeriesRequestBodu);
        carApi.getCarSeriesData(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(rxActivity.<CarSeriesDataBean>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Observer<CarSeriesDataBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CarSeriesDataBean carSeriesDataBean) {
                        if (carSeriesDataBean != null) {
                            if ("1".equals(carSeriesDataBean.getCode())) {
                                if (carSeriesDataBean.getData() != null) {
                                    // An empty series list shows "暂无数据" and empties the series
                                    // panel, so no series of the brand picked before stays pickable.
                                    List<CarSeriesDataBean.DataBean> data = carSeriesDataBean.getData();
                                    // With data, the list is both bound and updated, and then
                                    // showTypeList lets the view decide whether to expand the
                                    // panel.
                                    if (data != null && data.size() > 0) {
                                        //共用的
                                        carBrandView.bindTypeListData(data);

                                        //专用
                                        carBrandView.updateTypeListData(data);
                                        //调用 是不是要展开列表 方法
                                        carBrandView.showTypeList();

                                    } else {
                                        carBrandView.bindTypeListData(data);
                                        ToastUtils.showShort(rxActivity.getBaseContext(), "暂无数据");
                                    }
                                } else {
                                    ToastUtils.showShort(rxActivity.getBaseContext(), "数据错误");
                                }
                            } else {
                                // A code other than "1" shows the server's msg, and the series
                                // panel keeps whatever it showed before.
                                ToastUtils.showShort(rxActivity.getBaseContext(), carSeriesDataBean.getMsg());
                            }
                        } else {
                            ToastUtils.showShort(rxActivity.getBaseContext(), "数据错误");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // As with the brand requests, the toast shows the exception's own message.
                        ToastUtils.showShort(rxActivity.getBaseContext(), e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     *  选择车型
     */
    public void selectCarType(CarBrand.CarType carTypeSelectBean) {
    }

}
