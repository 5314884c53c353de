/*
 * Sends oil information to the server and reports the outcome to an AddOilInfoView. addOilInfo
 * posts the caller's string through a signed DataApi. The network work runs on the io scheduler
 * and the reply is handled on the Android main thread. A response code of "1" reaches
 * addOilInfoSuccess; any other code, and any stream error, reaches onFailed.
 */
package com.jalnelia.user.presenter;

import com.jalnelia.api.DataApi;
import com.jalnelia.app.Constants;
import com.jalnelia.base.BasePresenter;
import com.jalnelia.bean.BackNoDataBean;
import com.jalnelia.http.HttpHelper;
import com.jalnelia.user.view.AddOilInfoView;
import com.trello.rxlifecycle2.LifecycleProvider;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddOilInfoPresenter extends BasePresenter<AddOilInfoView, LifecycleProvider> {

    /**
     * This is the same view object handed to the base class, kept here so the callbacks can call
     * it by its own type.
     */
    private AddOilInfoView mAddOilInfoView;
    /**
     * Replaced by a freshly signed service on every addOilInfo call, so it is always assigned
     * before it is read.
     */
    private DataApi mDataApi;


    public AddOilInfoPresenter(AddOilInfoView view) {
        super(view);
        mAddOilInfoView = view;
    }

    public void addOilInfo(String body) {
        mDataApi = HttpHelper.getInstance().withSign().create(DataApi.class);
        // subscribeOn affects the upstream wherever it sits in the chain, so the request runs on
        // io while every callback below runs on the main thread.
        mDataApi.addOilInfo(RequestBody.create(MediaType.parse(Constants.Mediatypes), body)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<BackNoDataBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BackNoDataBean data) {
                // Comparing from the literal means a null code does not throw; it takes the
                // failure branch with the server message.
                if ("1".equals(data.getCode())) {
                    mAddOilInfoView.addOilInfoSuccess(data);
                } else {
                    mAddOilInfoView.onFailed(data.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // A null or empty error message falls back to the exception's description.
                mAddOilInfoView.onFailed(errorText(e));
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
