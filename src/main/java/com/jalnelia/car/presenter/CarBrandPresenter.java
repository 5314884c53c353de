/*
 * Drives the brand and model picker. The constructor loads cached condition data and the saved
 * selection. setIntent records which screen opened this one, then fills the brand list either from
 * that cache or from a signed request sorted by pinyin. Picking a brand saves it and, unless the
 * caller was screen 1, fetches that brand's models into carTypeList; picking a model saves the
 * brand and model pair and closes the list. Until setIntent runs, beforePage stays 0 and the brand
 * list stays empty.
 */
package com.jalnelia.car.presenter;

import android.content.Context;
import android.content.Intent;

import com.jalnelia.app.Constants;
import com.jalnelia.car.api.ICarApi;
import com.jalnelia.car.model.AllCarBrandBean;
import com.jalnelia.car.model.CarBrand;
import com.jalnelia.car.model.ConditionResult;
import com.jalnelia.car.model.ForBrandTypeParameter;
import com.jalnelia.car.model.SelectedConditionBean;
import com.jalnelia.car.model.TypeForBrandBean;
import com.jalnelia.car.view.ICarBrandView;
import com.jalnelia.http.HttpHelper;
import com.jalnelia.utils.ToastUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.xutils.common.util.LogUtil;

/**
 * 选择品牌页面
 * 进入该页面，先读取缓存的条件信息。
 */
public class CarBrandPresenter {
    /**
     * The constructor also casts this object to RxAppCompatActivity and to Context, so the view
     * must be such an activity.
     */
    ICarBrandView iView;

    private RxAppCompatActivity rxActivity;

    /**
     * Created lazily: initData builds it only on the network path, and selectBrand creates it if
     * it is still null, as happens after a cache load.
     */
    private ICarApi carApi;

    /**
     * Filled in place with clear and addAll, never reassigned, and handed by reference to
     * initBrandListData.
     */
    private List<CarBrand> carBrandList = new ArrayList<>();

    /**
     * Models of the last chosen brand; it is given to the view empty at startup and refilled in
     * place before updateTypeListData.
     */
    private List<CarBrand.CarType> carTypeList = new ArrayList<>();

    /**
     * Collects the brand in selectBrand (network path only) and the model in selectCarType; it is
     * saved only when a model is picked.
     */
    private CarBrand.IntentBrandType intentBrandType = new CarBrand.IntentBrandType();

    private SelectedConditionBean selectedConditionBean;

    //上个页面
    private int beforePage;

    /**
     * Cached condition data; its brand list is reused instead of a request when the caller is
     * screen 1.
     */
    private ConditionResult mConditionResult;


    /**
     * Both caches are read synchronously here, so they are ready before setIntent triggers
     * initData.
     */
    public CarBrandPresenter(ICarBrandView iView) {
        this.iView = iView;
        rxActivity = (RxAppCompatActivity) iView;
        //初始化数据，数据来自缓存
        mConditionResult = ConditionResult.read(iView.getBaseContext());
        selectedConditionBean=new SelectedConditionBean();
        selectedConditionBean.read((Context) iView);
    }

    /**
     * 接收传递参数，用于判断来源页面。
     */
    public void setIntent(Intent intent) {
        // Missing extras or a missing from_where key both leave beforePage at 0, which selects the
        // network path in initData and the model request in selectBrand.
        if (intent.getExtras() != null) {
            if (intent.getExtras().containsKey("from_where")) {
                beforePage = intent.getExtras().getInt("from_where");
            } else {
                beforePage = 0;
            }
        } else {
            beforePage = 0;
        }
        this.initData();
    }

    private void initData() {
        // The cache is used only when the caller is screen 1 and cached data exists; screen 1 with
        // an empty cache still goes to the network.
        if (beforePage == 1 && mConditionResult.getData() != null) {
            carBrandList.addAll(mConditionResult.getData().getCarBrandList());
            iView.initBrandListData(carBrandList);
            iView.bindTypeListData(carTypeList);
        } else {
            //从网络获取最新数据
            carApi = HttpHelper.getInstance().withSign().create(ICarApi.class);
            RequestBody requestBody = RequestBody.create(MediaType.parse(Constants.Mediatypes), "");
            // bindUntilEvent drops the response if the activity is destroyed before it arrives, so
            // the view is not touched afterwards.
            carApi.getAllCarBrand(requestBody)
                    .subscribeOn(Schedulers.io())//调度方式，任务执行在IO线程上
                    .observeOn(AndroidSchedulers.mainThread())//观察者回调执行在主线程
                    .compose(rxActivity.bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new Observer<AllCarBrandBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(AllCarBrandBean allCarBrandBean) {
                            if (allCarBrandBean != null) {
                                if (allCarBrandBean.getCode() == 1) {
                                    if (allCarBrandBean.getData() != null && allCarBrandBean.getData().size() > 0) {
                                        // Sorts the response list in place by each brand's pinyin
                                        // string with an English Collator, so "aodi" comes before
                                        // "baoma".
                                        Collections.sort(allCarBrandBean.getData(), new Comparator<CarBrand>() {
                                            Collator cmp = Collator.getInstance(Locale.ENGLISH);

                                            @Override
                                            public int compare(CarBrand o1, CarBrand o2) {
                                                return cmp.compare(o1.getPinYin(), o2.getPinYin());
                                            }
                                        });
                                        // Clearing first means a later response replaces the list
                                        // instead of appending to it.
                                        carBrandList.clear();
                                        carBrandList.addAll(allCarBrandBean.getData());
                                        // With an empty or null data list this block is skipped
                                        // and the view keeps whatever it already shows.
                                        iView.initBrandListData(carBrandList);
                                        iView.bindTypeListData(carTypeList);
                                    }
                                } else if (allCarBrandBean.getCode() == 0) {
                                    // Code 0 shows the server's message; any other code is ignored
                                    // without feedback.
                                    ToastUtils.showShort(iView.getBaseContext(), allCarBrandBean.getMsg());
                                }
                            } else {
                                LogUtil.e("未知错误:code=" + allCarBrandBean.getCode());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtil.e("请求出错", e);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }

    }

    /**
     * 选择品牌
     */
    public void selectBrand(CarBrand carBrand) {
        // The selection is saved on both paths, before deciding whether to fetch models.
        selectedConditionBean.setSelectedBrand(carBrand).save((Context) iView);
        // When opened from screen 1 the picker ends at the brand level, and no models are
        // requested.
        if (beforePage == 1) {
            iView.chooseBrandComplete();
        } else {
            if (carApi == null) {
                carApi = HttpHelper.getInstance().withSign().create(ICarApi.class);
            }
            // Stored before the request, so the model picked later in selectCarType is paired with
            // this brand.
            intentBrandType.setCarBrand(carBrand);
            ForBrandTypeParameter forBrandTypeParameter = new ForBrandTypeParameter();
            forBrandTypeParameter.setBrandId(carBrand.getBrandId());
            carApi.getAllBrandType(forBrandTypeParameter.createRequestBody())
                    .subscribeOn(Schedulers.io())//调度方式，任务执行在IO线程上
                    .observeOn(AndroidSchedulers.mainThread())//观察者回调执行在主线程
                    .compose(rxActivity.bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new Observer<TypeForBrandBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(TypeForBrandBean typeForBrandBean) {
                            // On code 1 the list is replaced; null data leaves it empty, so the
                            // view shows no models rather than those of the previous brand.
                            if (typeForBrandBean.getCode() == 1) {
                                carTypeList.clear();
                                if (typeForBrandBean.getData() != null) {
                                    carTypeList.addAll(typeForBrandBean.getData());
                                }
                                iView.updateTypeListData(carTypeList);
                                iView.showTypeList();
                            } else if (typeForBrandBean.getCode() == 0) {
                                ToastUtils.showShort(iView.getBaseContext(), typeForBrandBean.getMsg());
                            } else {
                                LogUtil.e("未知错误:code=" + typeForBrandBean.getCode());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtil.e("请求出错", e);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }

    }

    /**
     * 选择车型
     */
    public void selectCarType(CarBrand.CarType carType) {
        // On the screen 1 path selectBrand never sets a brand here, so the saved pair then holds
        // only what was set earlier.
        intentBrandType.setCarType(carType);
        CarBrand.saveIntentBrandType(intentBrandType, iView.getBaseContext());
        iView.closeTypeList();
    }
}
