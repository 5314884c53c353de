/*
 * Submits express information to the server and reports the result to an ExpressInfoView.
 * addExpressInfo posts the caller's string through a signed DataApi, with the network work on the
 * io scheduler and the reply handled on the main thread. A code of "1" reaches
 * addExpressInfoSuccess, and any other code or stream error reaches onFailed with a message.
 */
package com.jalnelia.user.presenter;

import com.jalnelia.api.DataApi;
import com.jalnelia.app.Constants;
import com.jalnelia.base.BasePresenter;
import com.jalnelia.bean.BackNoDataBean;
import com.jalnelia.http.HttpHelper;
import com.jalnelia.user.view.ExpressInfoView;
import com.trello.rxlifecycle2.LifecycleProvider;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ExpressInfoPresenter extends BasePresenter<ExpressInfoView, LifecycleProvider> {


    /**
     * This is the view passed to the base class, kept here with its own type for the callbacks.
     */
    private ExpressInfoView mExpressInfoView;
    /**
     * Rebuilt on every addExpressInfo call, so each request uses a freshly signed service.
     */
    private DataApi mDataApi;

    public ExpressInfoPresenter(ExpressInfoView view) {
        super(view);
        mExpressInfoView = view;
    }

    public void addExpressInfo(String body) {
        mDataApi = HttpHelper.getInstance().withSign().create(DataApi.class);
        // The body is sent as-is under Constants.Mediatypes, and subscribeOn places the request on
        // io regardless of its position after observeOn.
        mDataApi.addExpressInfo(RequestBody.create(MediaType.parse(Constants.Mediatypes), body)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<BackNoDataBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BackNoDataBean data) {
                // With the literal first, a null code takes the failure branch instead of
                // throwing.
                if ("1".equals(data.getCode())) {
                    mExpressInfoView.addExpressInfoSuccess(data);
                } else {
                    mExpressInfoView.onFailed(data.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // A null or empty error message is passed on by its description.
                mExpressInfoView.onFailed(errorText(e));
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
