/*
 * Sends order-choice, car-detail and order-submit requests through a signed DataApi and reports
 * each result to CarInfoView on the main thread. getchuse and getCarInfo pass results on only when
 * the String code equals "1"; TijiaoOrder passes every result to MyOrderResult and wraps the call
 * in showPraess/hideprogress. All subscriptions share one CompositeDisposable that Ondelese clears
 * before dropping the view.
 */
package com.jalnelia.order.presenter;

import com.jalnelia.api.DataApi;
import com.jalnelia.app.Constants;
import com.jalnelia.base.BasePresenter;
import com.jalnelia.http.HttpHelper;
import com.jalnelia.order.model.OrderChoiceBean;
import com.jalnelia.order.model.TextCarInFoBean;
import com.jalnelia.order.model.TiJiaoOrderBean;
import com.jalnelia.order.view.CarInfoView;
import com.trello.rxlifecycle2.LifecycleProvider;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CarInfoPresenter extends BasePresenter<CarInfoView, LifecycleProvider> {
    private CarInfoView mCarInfoView;
    private DataApi mDataApi;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public CarInfoPresenter(CarInfoView carInfoView) {
        super(carInfoView);
        mCarInfoView = carInfoView;
    }

    //请求订单选项数据
    public void getchuse(String data) {
        // A new DataApi is created on every call, replacing the previous one; unlike BankPresenter
        // there is no lazy reuse.
        mDataApi = HttpHelper.getInstance().withSign().create(DataApi.class);
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), data);
        mDataApi.getOrderChoice(body).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<OrderChoiceBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                mDisposables.add(d);
            }

            @Override
            public void onNext(OrderChoiceBean orderChoiceBean) {
                // The comparison is on text, so "1" succeeds while a code of "01" goes to onerror
                // with the response's msg.
                if (orderChoiceBean.getCode().equals("1")) {
                    mCarInfoView.choise(orderChoiceBean);
                } else {
                    mCarInfoView.onerror(orderChoiceBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                mCarInfoView.onerror(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });

    }

    //返回车库车的详情数据
    public void getCarInfo(String data) {
        mDataApi = HttpHelper.getInstance().withSign().create(DataApi.class);
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), data);
        // Same flow as getchuse, with TextCarInFoBean as the result and sucess as the success
        // callback.
        mDataApi.getTestCarInfo(body).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<TextCarInFoBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                mDisposables.add(d);
            }

            @Override
            public void onNext(TextCarInFoBean textCarInFoBean) {
                if (textCarInFoBean.getCode().equals("1")) {
                    mCarInfoView.sucess(textCarInFoBean);
                } else {
                    mCarInfoView.onerror(textCarInFoBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // The suffix marks transport errors: a message "timeout" arrives as
                // "timeout---message", and a null message as "null---message".
                mCarInfoView.onerror(e.getMessage() + "---message");
            }

            @Override
            public void onComplete() {

            }
        });

    }


    //提交订单信息
    public void TijiaoOrder(String data) {
        mDataApi = HttpHelper.getInstance().withSign().create(DataApi.class);
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), data);
        mDataApi.getOrder(body).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<TiJiaoOrderBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                mDisposables.add(d);
                // Progress is shown from onSubscribe, which runs when subscribe is called and so
                // before any result can arrive.
                mCarInfoView.showPraess();
            }

            @Override
            public void onNext(TiJiaoOrderBean orderResult) {
                // No code check here; the view decides what a failed submission looks like.
                mCarInfoView.MyOrderResult(orderResult);
                // hideprogress also runs in onComplete, so a normal result hides progress twice.
                mCarInfoView.hideprogress();
            }

            @Override
            public void onError(Throwable e) {
                mCarInfoView.onerror(e.getMessage());
                mCarInfoView.hideprogress();
            }

            @Override
            public void onComplete() {
                mCarInfoView.hideprogress();
            }
        });


    }

    /**
     * Disposes pending requests and clears the view reference held by this presenter.
     */
    public void Ondelese() {
        // Requests disposed here deliver no further callbacks; a request started after this would
        // reach a null view.
        mDisposables.clear();
        mCarInfoView = null;
    }
}
