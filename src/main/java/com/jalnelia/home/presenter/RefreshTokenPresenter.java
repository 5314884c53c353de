/*
 * Sends a token refresh request through a signed DataApi client that is created once in the
 * constructor and reused by every call, and reports the outcome to RefreshTokenView on the main
 * thread. A reply with code "1" goes to refreshTokenSuccess, while any other code and every
 * transport error go to onFailed.
 */
package com.jalnelia.home.presenter;

import com.jalnelia.api.DataApi;
import com.jalnelia.app.Constants;
import com.jalnelia.base.BasePresenter;
import com.jalnelia.home.model.TokenBean;
import com.jalnelia.home.view.RefreshTokenView;
import com.jalnelia.http.HttpHelper;
import com.trello.rxlifecycle2.LifecycleProvider;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RefreshTokenPresenter extends BasePresenter<RefreshTokenView, LifecycleProvider> {

    private RefreshTokenView refreshTokenView;
    private DataApi dataApi;


    public RefreshTokenPresenter(RefreshTokenView view) {
        super(view);
        this.refreshTokenView = view;
        dataApi = HttpHelper.getInstance().withSign().create(DataApi.class);
    }

    public void refreshToken(String content) {
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), content);
        dataApi.refreshToken(body).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<TokenBean>() {
            // The Disposable is not kept, so this presenter has no way to cancel a refresh in
            // flight.
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(TokenBean tokenBean) {
                if ("1".equals(tokenBean.getCode())) {
                    refreshTokenView.refreshTokenSuccess(tokenBean);
                }else{
                    refreshTokenView.onFailed(tokenBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // An error with an empty message reaches onFailed by its description.
                refreshTokenView.onFailed(errorText(e));
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
