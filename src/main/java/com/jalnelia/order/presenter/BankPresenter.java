/*
 * Sends bank and payment requests through a signed DataApi and reports each result to BankView on
 * the main thread. getBank shows progress and checks an int code, getPay and aliPay both call
 * OrderPay but treat the response differently, and canclePay posts an order id and parses the raw
 * reply by hand. Every subscription goes into one CompositeDisposable, which Ondelese clears
 * before dropping the view.
 */
package com.jalnelia.order.presenter;

import android.util.Log;

import com.google.gson.Gson;
import com.jalnelia.api.DataApi;
import com.jalnelia.app.Constants;
import com.jalnelia.base.BasePresenter;
import com.jalnelia.http.HttpHelper;
import com.jalnelia.order.model.CancleRequestBody;
import com.jalnelia.order.model.OrderPayStateBean;
import com.jalnelia.order.model.YinhangkaxinxiBean;
import com.jalnelia.order.view.BankView;
import com.trello.rxlifecycle2.LifecycleProvider;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class BankPresenter extends BasePresenter<BankView, LifecycleProvider> {
    private BankView mBankView;
    /**
     * Created on first use by whichever request method runs first and reused after that.
     */
    private DataApi mDataApi;
    /**
     * Collects every request's Disposable so Ondelese can cancel all of them at once.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public BankPresenter(BankView bankView) {
        super(bankView);
        mBankView = bankView;
    }

    public void getBank(String data) {
        mBankView.showprogress();
        if (mDataApi == null) {
            mDataApi = HttpHelper.getInstance().withSign().create(DataApi.class);
        }
        okhttp3.RequestBody body = okhttp3.RequestBody.create(MediaType.parse(Constants.Mediatypes), data);

        // subscribeOn still moves the request to the io scheduler although it follows observeOn,
        // while observeOn delivers every callback below on the main thread.
        mDataApi.getBank(body).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<YinhangkaxinxiBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                mDisposables.add(d);

            }

            @Override
            public void onNext(YinhangkaxinxiBean yinhangkaxinxiBean) {
                // Unlike CarInfoPresenter, success here is an int code equal to 1; any other code
                // shows the server's msg.
                if (yinhangkaxinxiBean.getCode() == 1) {
                    mBankView.getBank(yinhangkaxinxiBean);

                    // hideProgress runs in onNext and again in onComplete, so a normal response
                    // hides it twice and the view must tolerate repeated calls.
                    mBankView.hideProgress();
                } else {
                    mBankView.OnError(yinhangkaxinxiBean.getMsg());

                    mBankView.hideProgress();
                }


            }

            @Override
            public void onError(Throwable e) {
                mBankView.OnError(e.getMessage());
                mBankView.hideProgress();
            }

            @Override
            public void onComplete() {
                mBankView.hideProgress();
            }
        });

    }


    /**
     * Sends an OrderPay request without showing progress and hands every response to Pay without
     * checking its code; only transport errors reach OnError.
     */
    public void getPay(String data) {
        if (mDataApi == null) {
            mDataApi = HttpHelper.getInstance().withSign().create(DataApi.class);
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse(Constants.Mediatypes), data);
        mDataApi.OrderPay(requestBody).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<OrderPayStateBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                mDisposables.add(d);

            }

            @Override
            public void onNext(OrderPayStateBean orderPayStateBean) {
                mBankView.Pay(orderPayStateBean);
            }

            @Override
            public void onError(Throwable e) {
                mBankView.OnError(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });


    }

    //阿里支付
    public void aliPay(String data) {
        if (mDataApi == null) {
            mDataApi = HttpHelper.getInstance().withSign().create(DataApi.class);
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse(Constants.Mediatypes), data);
        // Uses the same OrderPay endpoint as getPay, but here the result is usable only when data
        // and its orderInfo are both non-null.
        mDataApi.OrderPay(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<OrderPayStateBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                mDisposables.add(d);

            }

            @Override
            public void onNext(OrderPayStateBean orderPayStateBean) {
                Log.e("OrderPay-->onNext: ", new Gson().toJson(orderPayStateBean));
                // For example, a response with data present but orderInfo null is reported through
                // OnError with the response's msg rather than passed to aliPayReady.
                if (orderPayStateBean.getData() != null && orderPayStateBean.getData().getOrderInfo() != null) {
                    mBankView.aliPayReady(orderPayStateBean);
                } else {
                    mBankView.OnError(orderPayStateBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                mBankView.OnError(e.getMessage());

            }

            @Override
            public void onComplete() {

            }
        });


    }

    /**
     * Disposes pending requests and clears the view reference held by this presenter.
     */
    public void Ondelese() {
        // clear disposes every pending request yet leaves the container usable, whereas dispose
        // would reject later additions.
        mDisposables.clear();
        // Once this is null, every callback would dereference a null view, so the presenter must
        // not start new requests afterwards.
        mBankView = null;
    }

    public void canclePay(String orderID) {
        if (mDataApi == null) {
            mDataApi = HttpHelper.getInstance().withSign().create(DataApi.class);
        }

        CancleRequestBody cancleRequestBody = new CancleRequestBody();
        cancleRequestBody.setOrderId(orderID);

        String str = new Gson().toJson(cancleRequestBody);
        RequestBody requestBody = RequestBody.create(MediaType.parse(Constants.Mediatypes), str);


        mDataApi.cancelAiPay(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {
                mDisposables.add(d);

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    // string() reads the whole body and can be called only once per ResponseBody.
                    String s = responseBody.string();
                    Log.e("cancelPay", s);
                    JSONObject jsonObject = new JSONObject(s);
                    // Three outcomes: code "1" opens the pay result with "0" and a cancellation
                    // message, any other code does nothing, and a missing code reports a data
                    // error. Android's getString turns a numeric 1 into "1", so both forms match.
                    if (jsonObject.has("code")) {
                        if ("1".equals(jsonObject.getString("code"))) {
                            mBankView.goPayResult("0", "抱歉,您取消了支付！");
                        }
                    } else {
                        mBankView.OnError("网络数据错误");
                    }
                } catch (IOException e) {
                    // IO and JSON failures are printed and reported to the view.
                    e.printStackTrace();
                    mBankView.OnError(e.getMessage());
                } catch (JSONException e) {
                    e.printStackTrace();
                    mBankView.OnError("网络数据错误");
                }
            }

            @Override
            public void onError(Throwable e) {
                mBankView.OnError(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
