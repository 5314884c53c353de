/*
 * Runs the two requests behind unbinding a bank card: abandonSend asks the server for a
 * verification code, and abandon performs the unbind. Both post the caller's string as the body
 * through a freshly created DataApi. Both run the call on an io thread and report on the main
 * thread to the UnBindBankView given at construction. Code "1" leads to getUnBindBankCodeSuccess
 * or unBindSuccess, and any other code or transport error goes to onFailed. Nothing here enforces
 * that the code is requested before abandon is called, so that order is the caller's to keep.
 */
package com.jalnelia.user.presenter;

import com.jalnelia.api.DataApi;
import com.jalnelia.app.Constants;
import com.jalnelia.base.BasePresenter;
import com.jalnelia.bean.BackNoDataBean;
import com.jalnelia.http.HttpHelper;
import com.jalnelia.user.view.UnBindBankView;
import com.trello.rxlifecycle2.LifecycleProvider;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UnBindBankPresenter extends BasePresenter<UnBindBankView, LifecycleProvider> {
    /**
     * Overwritten by both methods; each reads it only directly after setting it.
     */
    private DataApi mDataApi;
    private UnBindBankView unBindBankView;

    public UnBindBankPresenter(UnBindBankView unBindBankView) {
        super(unBindBankView);
        this.unBindBankView = unBindBankView;
    }

    /**
     * 获取解绑银行验证码
     */

    public void abandonSend(String str) {
        // Built anew per call from HttpHelper.getInstance().withSign() and stored in the shared
        // field.
        mDataApi = HttpHelper.getInstance().withSign().create(DataApi.class);
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), str);
        // subscribeOn puts the network call on an io thread, and observeOn brings the callbacks
        // back to the main thread for the view.
        mDataApi.abandonSend(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<BackNoDataBean>() {
                    // The Disposable is not stored, so nothing here can cancel the request.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BackNoDataBean backNoDataBean) {
                        // Only code "1" is success; any other code passes the server's msg to
                        // onFailed, the same callback a network error reaches.
                        if (backNoDataBean.getCode().equals("1")) {
                            unBindBankView.getUnBindBankCodeSuccess(backNoDataBean);
                        } else {
                            unBindBankView.onFailed(backNoDataBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors with a null or empty message report the exception itself instead.
                        unBindBankView.onFailed(errorText(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 解绑银行卡
     */
    public void abandon(String str) {
        // Same request flow as abandonSend; only the endpoint and the success callback differ.
        mDataApi = HttpHelper.getInstance().withSign().create(DataApi.class);
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), str);
        mDataApi.abandon(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<BackNoDataBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BackNoDataBean backNoDataBean) {
                        if (backNoDataBean.getCode().equals("1")) {
                            // The reply is handed over whole, although a BackNoDataBean carries
                            // only a code and message for the view to read.
                            unBindBankView.unBindSuccess(backNoDataBean);
                        } else {
                            unBindBankView.onFailed(backNoDataBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        unBindBankView.onFailed(errorText(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
