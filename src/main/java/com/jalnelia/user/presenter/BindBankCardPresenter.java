/*
 * Drives bank-card binding through four independent server calls: sending a verification code,
 * recognising a card, fetching the supported bank list and binding the card. Each method takes a
 * ready-made string body, builds its own signed DataApi, runs on the io scheduler and reports on
 * the main thread to a BindBankCardView. A code of "1" reaches a method-specific success callback.
 * Failures go to getBindBankCodeFailed for the code request, distinguishFailed for recognition and
 * onFailed for the other two, so the view can tell them apart. Nothing here enforces an order
 * between the calls.
 */
package com.jalnelia.user.presenter;

import android.util.Log;

import com.google.gson.Gson;
import com.jalnelia.api.DataApi;
import com.jalnelia.app.Constants;
import com.jalnelia.base.BasePresenter;
import com.jalnelia.bean.BackNoDataBean;
import com.jalnelia.http.HttpHelper;
import com.jalnelia.user.model.BankBean;
import com.jalnelia.user.model.BankQuotaBean;
import com.jalnelia.user.view.BindBankCardView;
import com.trello.rxlifecycle2.LifecycleProvider;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BindBankCardPresenter extends BasePresenter<BindBankCardView, LifecycleProvider> {
    /**
     * Stored alongside the base-class copy so each callback can call the view's specific success
     * and failure methods.
     */
    private BindBankCardView bindBankCardView;
    /**
     * All four methods share this field and overwrite it. Each chain captures the service at the
     * moment the request is built, so a later call replacing the field does not affect a request
     * already in flight.
     */
    private DataApi mDataApi;

    public BindBankCardPresenter(BindBankCardView view) {
        super(view);
        bindBankCardView = view;
    }

    /**
     * 发送验证码
     */
    public void getBindBankCode(String fileJson) {
        // The body string is sent unchanged under the media type in Constants.Mediatypes.
        mDataApi = HttpHelper.getInstance().withSign().create(DataApi.class);
        mDataApi.getBindBankCode(RequestBody.create(MediaType.parse(Constants.Mediatypes), fileJson)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<BackNoDataBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BackNoDataBean data) {
                // Both non-"1" codes and stream errors from this request use getBindBankCodeFailed
                // rather than onFailed, keeping code-sending failures separate from the rest.
                if (data.getCode().equals("1")) {
                    bindBankCardView.getBindBankCodeSuccess(data);
                } else {
                    bindBankCardView.getBindBankCodeFailed(data.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                bindBankCardView.getBindBankCodeFailed(errorText(e));
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 识别银行卡
     */
    public void distinguishBank(String fileJson) {
        mDataApi = HttpHelper.getInstance().withSign().create(DataApi.class);
        // Recognition replies arrive as a BankBean, unlike the other three calls, which return
        // BackNoDataBean or BankQuotaBean.
        mDataApi.distinguishBank(RequestBody.create(MediaType.parse(Constants.Mediatypes), fileJson)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<BankBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BankBean data) {
                // A recognised card goes to distinguishBankSuccess; both server refusals and
                // transport errors go to distinguishFailed.
                if (data.getCode().equals("1")) {
                    bindBankCardView.distinguishBankSuccess(data);
                } else {
                    bindBankCardView.distinguishFailed(data.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                bindBankCardView.distinguishFailed(errorText(e));
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 获取后台支持的银行列表
     */
    public void supportBank(String fileJson) {
        mDataApi = HttpHelper.getInstance().withSign().create(DataApi.class);
        // This shares an endpoint with BankQuotaPresenter.supportBank, but here the list is passed
        // to the view in server order, unsorted.
        mDataApi.supportBank(RequestBody.create(MediaType.parse(Constants.Mediatypes), fileJson)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<BankQuotaBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BankQuotaBean data) {
                // Failures here use the generic onFailed, so the view cannot tell them from a
                // failed bind by callback alone.
                if (data.getCode().equals("1")) {
                    bindBankCardView.getBankQuotaSuccess(data);
                } else {
                    bindBankCardView.onFailed(data.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                bindBankCardView.onFailed(errorText(e));
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 绑定银行卡
     */
    public void bindBankCard(String fileJson) {
        mDataApi = HttpHelper.getInstance().withSign().create(DataApi.class);
        // Binding reuses the generic failure path; only the success callback, bindSuccess, is
        // specific to this request.
        mDataApi.bindBankCard(RequestBody.create(MediaType.parse(Constants.Mediatypes), fileJson)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<BackNoDataBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BackNoDataBean data) {
                // Only the response code is inspected; the returned bean is handed to bindSuccess
                // as it is.
                if (data.getCode().equals("1")) {
                    bindBankCardView.bindSuccess(data);
                } else {
                    bindBankCardView.onFailed(data.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // The whole Throwable is logged before the message check, so it is
                // logged even when its message is empty.
                Log.e("bindBankCardonError: ", String.valueOf(e.getMessage()), e);
                // An error without a message reaches onFailed by its description.
                bindBankCardView.onFailed(errorText(e));
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
