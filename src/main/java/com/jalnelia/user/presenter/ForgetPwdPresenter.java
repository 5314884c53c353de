/*
 * Posts caller-built JSON strings to two DataApi endpoints and turns each reply into a callback on
 * ForgetPwdView. Both methods follow one path: a fresh DataApi is built from HttpHelper, the
 * string becomes the request body, the call runs on the io scheduler and the reply is handled on
 * the Android main thread. A code of "1" goes to the matching success method, any other code sends
 * the reply's msg to onFailed, and a stream error reaches onFailed through the inherited
 * errorText. Nothing carries over from one call to the next, so the order of the two requests is
 * left to the caller.
 */
package com.jalnelia.user.presenter;

import com.jalnelia.api.DataApi;
import com.jalnelia.app.Constants;
import com.jalnelia.base.BasePresenter;
import com.jalnelia.bean.BackNoDataBean;
import com.jalnelia.http.HttpHelper;
import com.jalnelia.user.view.ForgetPwdView;
import com.trello.rxlifecycle2.LifecycleProvider;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/*
 * forgetPwdPresenter  MVP  model
 */
public class ForgetPwdPresenter extends BasePresenter<ForgetPwdView, LifecycleProvider> {
    /**
     * Replaced on every request, so it only holds the client from the latest call.
     */
    private DataApi mDataApi;
    private ForgetPwdView forgetPwdView;

    public ForgetPwdPresenter(ForgetPwdView view) {
        super(view);
        forgetPwdView = view;
    }

    /**
     * jsonStr is sent as given; the body is neither checked nor built here.
     */
    public void sendSetPwdCode(String jsonStr) {
        mDataApi = HttpHelper.getInstance().withSign().create(DataApi.class);
        RequestBody requestBody = RequestBody.create(MediaType.parse(Constants.Mediatypes),
                jsonStr);
        Observable<BackNoDataBean> observable = mDataApi.sendSetPwdCode(requestBody);
        // subscribeOn acts on the source wherever it sits in the chain, so the network call runs
        // on io while onNext and onError land on the main thread, where the view can be touched.
        observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<BackNoDataBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BackNoDataBean homeResponeBean) {
                if (homeResponeBean.getCode().equals("1")) {
                    forgetPwdView.getCodeSuccess(homeResponeBean);
                } else {
                    forgetPwdView.onFailed(homeResponeBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // An error with a null or empty message is passed on by its description.
                forgetPwdView.onFailed(errorText(e));
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Same flow as sendSetPwdCode, except that code "1" calls verifySetPwdCodeSuccess instead of
     * getCodeSuccess.
     */
    public void verifySetPwdCode(String jsonStr) {
        mDataApi = HttpHelper.getInstance().withSign().create(DataApi.class);
        RequestBody requestBody = RequestBody.create(MediaType.parse(Constants.Mediatypes),
                jsonStr);
        Observable<BackNoDataBean> observable = mDataApi.verifySetPwdCode(requestBody);
        observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<BackNoDataBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BackNoDataBean homeResponeBean) {
                if (homeResponeBean.getCode().equals("1")) {
                    forgetPwdView.verifySetPwdCodeSuccess(homeResponeBean);
                } else {
                    forgetPwdView.onFailed(homeResponeBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                forgetPwdView.onFailed(errorText(e));
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
