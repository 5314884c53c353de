/*
 * Drives a car filter screen that restores the saved selection and gets filter conditions from a
 * local cache or, when none is cached, from the server. When the conditions are available, it
 * builds three condition lists for price, body level and monthly payment, hands them to the view,
 * and requests results for the current selection. Both requests run on the io scheduler, deliver
 * results on the main thread, and stop when the activity is destroyed. searchNow saves the
 * selection before the view navigates back.
 */
package com.jalnelia.car.presenter;

import android.util.Log;

import com.jalnelia.app.Constants;
import com.jalnelia.car.api.ICarApi;
import com.jalnelia.car.model.CarBrand;
import com.jalnelia.car.model.CarListConditionBean;
import com.jalnelia.car.model.ConditionResult;
import com.jalnelia.car.model.SearchCarListParameter;
import com.jalnelia.car.model.SelectedConditionBean;
import com.jalnelia.car.model.TotalCarBean;
import com.jalnelia.car.view.ICarListConditionView;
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

public class CarListConditionPresenter {
    ICarListConditionView iView;
    private List<String> typeList;
    private CarListConditionBean conditionBean;
    private SelectedConditionBean selectedConditionBean;
    private ConditionResult mConditionResult;
    private ICarApi carApi;
    private RxAppCompatActivity rxActivity;

    public CarListConditionPresenter(ICarListConditionView iView) {
        this.iView = iView;
        // The view must be an RxAppCompatActivity, otherwise this cast throws ClassCastException.
        this.rxActivity = (RxAppCompatActivity) iView;
        selectedConditionBean = new SelectedConditionBean();
        selectedConditionBean.read(iView.getContext());

        mConditionResult = ConditionResult.read(iView.getContext());
        // A null result means nothing is cached, so conditions are fetched from the server;
        // otherwise the cached result is used and no condition request is made.
        if (mConditionResult == null) {
            initConditionList();
        } else {
            initTestData();
            refreshData();
        }
    }

    public void initConditionList() {
        // carApi is only created on this path; refreshData creates it itself when the cached
        // branch skipped this method.
        carApi = HttpHelper.getInstance().withSign().create(ICarApi.class);
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), "");
        // Every onNext branch and onError calls hideLoadView, so the indicator shown here is
        // always cleared once a response or error arrives.
        iView.showLoadView();
        carApi.getCondition(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(rxActivity.<ConditionResult>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Observer<ConditionResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ConditionResult result) {
                        // Code 1 is success, code 0 shows the server message as a toast, and any
                        // other code is only logged.
                        if (result.getCode() == 1) {
                            //进行拼音排序
                            Collections.sort(result.getData().getCarBrandList(), new Comparator<CarBrand>() {
                                @Override
                                public int compare(CarBrand lhs, CarBrand rhs) {
                                    // An English-locale Collator is created on every comparison
                                    // and compares the pinyin strings.
                                    Collator cmp = Collator.getInstance(Locale.ENGLISH);
                                    return cmp.compare(lhs.getPinYin(), rhs.getPinYin());
                                }
                            });
                            // The fields must be set before initTestData and refreshData, which
                            // read mConditionResult and selectedConditionBean.
                            mConditionResult = result;
                            mConditionResult.save(iView.getContext());
                            // After fresh conditions are saved, the selection read in the
                            // constructor is passed through init and saved again.
                            selectedConditionBean.init(iView.getContext());
                            selectedConditionBean.save(iView.getContext());
                            initTestData();
                            refreshData();
                        } else if (result.getCode() == 0) {
                            ToastUtils.showShort(iView.getContext(), result.getMsg());
                        } else {
                            LogUtil.e("未知错误:code=" + result.getCode());
                        }
                        iView.hideLoadView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("getCondition", "请求失败", e);
                        iView.hideLoadView();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * mConditionResult must be non-null here. The three condition lists are copied into new lists,
     * so changing them does not change the lists in the cached result; the elements themselves are
     * shared.
     */
    private void initTestData() {
        typeList = new ArrayList<>();
        // The titles follow the argument order of CarListConditionBean: price, level, monthly
        // payment.
        typeList.add("车价/万元");
        typeList.add("车身级别");
        typeList.add("月供");
        List<CarListConditionBean.ConditionValueBean> priceList = new ArrayList<>();
        priceList.addAll(mConditionResult.getData().getPriceList());
        List<CarListConditionBean.ConditionValueBean> levelList = new ArrayList<>();
        levelList.addAll(mConditionResult.getData().getLevelList());
        List<CarListConditionBean.ConditionValueBean> monthlyList = new ArrayList<>();
        monthlyList.addAll(mConditionResult.getData().getMonthlyPaymentList());
        conditionBean = new CarListConditionBean(priceList, levelList, monthlyList);
        iView.initConditionList(typeList, conditionBean, selectedConditionBean);
    }

    public void searchNow() {
        //将selectedBean保存
        selectedConditionBean.save(iView.getContext());
        iView.returnToList();
    }

    public void refreshData() {
        if (carApi == null) {
            carApi = HttpHelper.getInstance().withSign().create(ICarApi.class);
        }
        SearchCarListParameter parameter = new SearchCarListParameter();
        // The first page is requested with 10 items, using the current selection.
        parameter.parse(1, 10, selectedConditionBean);
        iView.showLoadView();
        carApi.getTotalCar(parameter.createRequestBody())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(rxActivity.<TotalCarBean>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Observer<TotalCarBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TotalCarBean carResult) {
                        // Code 1 passes the response to the view, code 0 shows the server message,
                        // and other codes show a generic toast; errors are only logged.
                        if (carResult.getCode() == 1) {
                            iView.searchSuccess(carResult);
                        } else if (carResult.getCode() == 0) {
                            ToastUtils.showShort(iView.getContext(), carResult.getMsg());
                        } else {
                            ToastUtils.showShort(iView.getContext(), "未知错误");
                        }
                        iView.hideLoadView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e("请求失败", e);
                        iView.hideLoadView();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
