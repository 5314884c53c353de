/*
 * Loads one order and requests creatHetong for a MyOrderView, in both cases by posting an id
 * string to the signed DataApi. getMyOrder shows a loading state on subscribe and hides it on
 * every outcome, while getqianyuehetong hides it only on error. Every view call checks
 * mMyOrderView, which Ondelese sets to null, so responses that arrive later are dropped. The
 * requests run on the io scheduler and report on the main thread.
 */
package com.jalnelia.order.presenter;

import com.jalnelia.api.DataApi;
import com.jalnelia.app.Constants;
import com.jalnelia.base.BasePresenter;
import com.jalnelia.http.HttpHelper;
import com.jalnelia.order.model.MyOrderBean;
import com.jalnelia.order.model.SignHeTong;
import com.jalnelia.order.view.MyOrderView;
import com.jalnelia.utils.LogUtils;
import com.trello.rxlifecycle2.LifecycleProvider;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OrderInfoPresenter extends BasePresenter<MyOrderView, LifecycleProvider> {

    private DataApi mDataApi;
    private MyOrderView mMyOrderView;

    public OrderInfoPresenter(MyOrderView iView) {
        super(iView);
        this.mMyOrderView = iView;
    }

    public void getMyOrder(String id){
        mDataApi = HttpHelper.getInstance().withSign().create(DataApi.class);
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), id);
        mDataApi.getOrderInfo(body).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<MyOrderBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (mMyOrderView != null){
                            // In RxJava 2, onSubscribe runs on the thread that calls subscribe,
                            // before subscribeOn moves the work to io. showLoding is therefore
                            // called on the caller's thread.
                            mMyOrderView.showLoding();
                        }
                    }

                    @Override
                    public void onNext(MyOrderBean orderBean) {
                        if (mMyOrderView != null){
                            // hideView runs before the code check, so the loading state ends
                            // whether or not the code is "1".
                            mMyOrderView.hideView();
                            // The code is a string. Any value other than "1" sends the server
                            // message to onerror instead of Myorder.
                            if (orderBean.getCode().equals("1")){
                                mMyOrderView.Myorder(orderBean);
                            }else {
                                mMyOrderView.onerror(orderBean.getMsg());
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mMyOrderView != null){
                            mMyOrderView.onerror(e.getMessage());
                            // On error the message is delivered first and the loading state is
                            // hidden afterwards.
                            mMyOrderView.hideView();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (mMyOrderView != null){
                            // After a normal response, hideView runs in onNext and again here, so
                            // it must tolerate being called twice.
                            mMyOrderView.hideView();

                        }
                    }
                });
    }


    public void getqianyuehetong(String id){
        mDataApi = HttpHelper.getInstance().withSign().create(DataApi.class);
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), id);
        mDataApi.creatHetong(body).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<SignHeTong>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SignHeTong signHeTong) {

                        // The agreement URL is logged before the view check, so this line runs
                        // even after Ondelese.
                        LogUtils.e("signHeTong",signHeTong.getData().getAgreementUrl());
                        if (mMyOrderView != null){
                            // The whole SignHeTong is passed to gethetong with no code check, and
                            // no loading state is shown or hidden on success.
                            mMyOrderView.gethetong(signHeTong);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mMyOrderView != null){
                            mMyOrderView.hideView();
                            mMyOrderView.onerror(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Only the view reference is cleared. Requests already started are not cancelled; their
     * callbacks simply skip the view.
     */
    public void Ondelese(){
        mMyOrderView=null;
    }

}
