/*
 * Sends one request per getPingzheng call and passes either the parsed reply or the error text to
 * the view. Unlike ZiliaoPresenter, it keeps no Disposable and builds a new signed DataApi on each
 * call.
 */
package com.jalnelia.order.presenter;

import com.jalnelia.api.DataApi;
import com.jalnelia.app.Constants;
import com.jalnelia.http.HttpHelper;
import com.jalnelia.order.model.XianxiaPayBean;
import com.jalnelia.order.view.xianxiapayview;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Offline payment: sends the uploaded payment proof of an order; the view judges the code.
 */
public class xianxiaPaypresenter {
    private xianxiapayview mView;

    public xianxiaPaypresenter(xianxiapayview view) {
        mView = view;
    }

    public void getPingzheng(String json) {
        // The given JSON text is sent unchanged; nothing here checks it.
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), json);
        HttpHelper.getInstance().withSign().create(DataApi.class).xianxiapay(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<XianxiaPayBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(XianxiaPayBean bean) {
                        // The reply is passed on whatever its code, so xianxiapayview must test
                        // the code itself.
                        mView.getPaysucess(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A missing message reaches the view as the text "null".
                        mView.onshibai("" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
