/*
 * Posts an id string to the signed DataApi's SignDingJin endpoint and gives the SignHeTongPama
 * result to a SetSignView on the main thread. The only state shared between upSign and ondestory
 * is the view reference.
 */
package com.jalnelia.order.presenter;

import com.jalnelia.api.DataApi;
import com.jalnelia.app.Constants;
import com.jalnelia.base.BasePresenter;
import com.jalnelia.http.HttpHelper;
import com.jalnelia.order.model.SignHeTongPama;
import com.jalnelia.order.view.SetSignView;
import com.trello.rxlifecycle2.LifecycleProvider;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SignPresenter extends BasePresenter<SetSignView, LifecycleProvider> {
    private DataApi mDataApi;
    private SetSignView mSetSignView;

    public SignPresenter(SetSignView iView) {
        super(iView);
        this.mSetSignView = iView;
    }

    /**
     * Each call builds a new signed proxy and a new subscription. Repeated calls therefore run
     * side by side, and each reports on its own.
     */
    public void upSign(String id) {
        mDataApi = HttpHelper.getInstance().withSign().create(DataApi.class);
        // The id is sent unchanged as the whole body.
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), id);
        mDataApi.SignDingJin(body).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<SignHeTongPama>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SignHeTongPama signHeTongPama) {
                        // The callbacks skip mSetSignView once ondestory has cleared it,
                        // so a response arriving after ondestory is ignored.
                        if (mSetSignView != null) {
                            // No result code is checked here; the view receives the bean exactly
                            // as the server sent it.
                            mSetSignView.Sign(signHeTongPama);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mSetSignView != null) {
                            // Only the message text is forwarded, and it can be null.
                            mSetSignView.onerror(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * The subscription is not kept, so ondestory cannot cancel a running request. It only turns
     * the callbacks into no-ops.
     */
    public void ondestory(){
        mSetSignView=null;
    }
}
