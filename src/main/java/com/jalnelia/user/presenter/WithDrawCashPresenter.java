/*
 * Sends withdrawal requests through DataApi.withDraw for WithDrawCashView, in two variants that
 * post to the same endpoint but report differently. getCode hands the reply to getCodeSuccess or
 * onFailed, while initData calls withDrawCashSuccess or withDrawCashFailed. Both hide the view's
 * load view first on every reply or error. Unlike the other presenters it does not extend
 * BasePresenter, and errors pass e.getMessage() straight to onFailed.
 */
package com.jalnelia.user.presenter;

import android.util.Log;

import com.google.gson.Gson;
import com.jalnelia.api.DataApi;
import com.jalnelia.app.Constants;
import com.jalnelia.bean.BackNoDataBean;
import com.jalnelia.http.HttpHelper;
import com.jalnelia.user.view.WithDrawCashView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class WithDrawCashPresenter {
    private WithDrawCashView iView;
    private DataApi mDataApi;

    public WithDrawCashPresenter(WithDrawCashView iView) {
        this.iView = iView;
    }

    /**
     * 提现
     */
    public void getCode(String str) {
        // A new proxy is made per call and stored in mDataApi; both methods overwrite the same
        // field.
        mDataApi = HttpHelper.getInstance().withSign().create(DataApi.class);
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), str);
        mDataApi.withDraw(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<BackNoDataBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BackNoDataBean backNoDataBean) {
                        // Hidden before the code check, so the loading state ends on success and
                        // failure alike.
                        iView.hideLoadView();
                        Log.e("withDraw-getCode: ", new Gson().toJson(backNoDataBean));
                        // Exactly "1" is success; any other code passes the reply's msg to
                        // onFailed.
                        if (backNoDataBean.getCode().equals("1")) {
                            iView.getCodeSuccess(backNoDataBean);
                        } else {
                            iView.onFailed(backNoDataBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iView.hideLoadView();
                        // The raw message is passed on, and it can be null for an exception
                        // created without one.
                        iView.onFailed(e.getMessage());
                        // Passing e as the third argument puts the stack trace in the log, and
                        // String.valueOf keeps a null message from reaching Log.e.
                        Log.e("withDraw-getCode: ", String.valueOf(e.getMessage()), e);
                    }

                    // onComplete does nothing, so hideLoadView runs only from onNext or onError.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 提现
     */
    public void initData(String str) {
        // Same endpoint and body as getCode; only the callbacks differ.
        mDataApi = HttpHelper.getInstance().withSign().create(DataApi.class);
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), str);
        mDataApi.withDraw(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<BackNoDataBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BackNoDataBean backNoDataBean) {
                        iView.hideLoadView();
                        Log.e("withDraw-onNext: ", new Gson().toJson(backNoDataBean));
                        if (backNoDataBean.getCode().equals("1")) {
                            // Success carries no data to the view; the reply is only logged above.
                            iView.withDrawCashSuccess();
                        } else {
                            // A server-side refusal goes to withDrawCashFailed, while a transport
                            // error below goes to onFailed, so the view sees a different callback
                            // for each kind of failure.
                            iView.withDrawCashFailed(backNoDataBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        iView.hideLoadView();
                        iView.onFailed(e.getMessage());
                        Log.e("withDraw-onError: ", String.valueOf(e.getMessage()), e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
