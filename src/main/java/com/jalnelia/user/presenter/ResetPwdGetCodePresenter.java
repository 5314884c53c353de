/*
 * Sends and then checks a password-reset code: pcSendCode and pcVerifyCode each post the caller's
 * JSON through the signed HttpHelper client, run on an io thread and report on the main thread.
 * Code "1" reaches the matching success method with the whole bean; any other code or error goes
 * to onFailed. Unlike the other presenters, it keeps no Disposable and has no teardown method, so
 * a pending request cannot be cancelled from here and its callbacks still use the stored view.
 */
package com.jalnelia.user.presenter;

import com.jalnelia.api.DataApi;
import com.jalnelia.app.Constants;
import com.jalnelia.base.BasePresenter;
import com.jalnelia.bean.BackNoDataBean;
import com.jalnelia.http.HttpHelper;
import com.jalnelia.user.view.ResetPwdGetCodeView;
import com.trello.rxlifecycle2.LifecycleProvider;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ResetPwdGetCodePresenter extends BasePresenter<ResetPwdGetCodeView, LifecycleProvider> {
    private DataApi mDataApi;
    /**
     * Held for the presenter's whole life; nothing in this class clears it.
     */
    private ResetPwdGetCodeView resetPwdGetCodeView;

    public ResetPwdGetCodePresenter(ResetPwdGetCodeView view) {
        super(view);
        this.resetPwdGetCodeView = view;
    }

    /**
     * The body is the caller's JSON string unchanged, with the media type from Constants; only the
     * success callback differs from pcVerifyCode.
     */
    public void pcSendCode(String mJson) {
        mDataApi = HttpHelper.getInstance().withSign().create(DataApi.class);
        RequestBody requestBody = RequestBody.create(MediaType.parse(Constants.Mediatypes), mJson);
        Observable<BackNoDataBean> pcSendCodeObservable = mDataApi.pcSendCode(requestBody);
        // subscribeOn applies at the source despite following observeOn, so the request runs on an
        // io thread and the callbacks on the main thread.
        pcSendCodeObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<BackNoDataBean>() {
                    // The Disposable is dropped, so once subscribed this request runs until it
                    // succeeds or fails.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BackNoDataBean backNoDataBean) {
                        if (backNoDataBean.getCode().equals("1")) {
                            resetPwdGetCodeView.pcSendCodeSuccess(backNoDataBean);
                        } else {
                            resetPwdGetCodeView.onFailed(backNoDataBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error with a null or empty message reports the error's own
                        // description instead.
                        resetPwdGetCodeView.onFailed(errorText(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same path as pcSendCode against the verification endpoint; success goes to
     * pcVerifyCodeSuccess and failures share onFailed.
     */
    public void pcVerifyCode(String mJson) {
        mDataApi = HttpHelper.getInstance().withSign().create(DataApi.class);
        RequestBody requestBody = RequestBody.create(MediaType.parse(Constants.Mediatypes), mJson);
        Observable<BackNoDataBean> pcVerifyCodeObservable = mDataApi.pcVerifyCode(requestBody);
        pcVerifyCodeObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<BackNoDataBean>() {
                    // As in pcSendCode, the Disposable is not kept.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BackNoDataBean backNoDataBean) {
                        if (backNoDataBean.getCode().equals("1")) {
                            resetPwdGetCodeView.pcVerifyCodeSuccess(backNoDataBean);
                        } else {
                            resetPwdGetCodeView.onFailed(backNoDataBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        resetPwdGetCodeView.onFailed(errorText(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
