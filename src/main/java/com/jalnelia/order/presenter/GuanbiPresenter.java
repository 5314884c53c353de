/*
 * Sends a close request for one call id to the signed DataApi and routes the answer to the view
 * given at construction. The request runs on the io scheduler and its result arrives on the
 * Android main thread. A response with code 1 goes to concel, any other code only shows the server
 * message as a toast, and a transport error goes to guanbierror.
 */
package com.jalnelia.order.presenter;

import com.jalnelia.api.DataApi;
import com.jalnelia.app.Constants;
import com.jalnelia.base.BaseApplication;
import com.jalnelia.base.BasePresenter;
import com.jalnelia.http.HttpHelper;
import com.jalnelia.order.model.GuanBiOrderBean;
import com.jalnelia.order.view.guanliPresenter;
import com.jalnelia.utils.ToastXutil;
import com.trello.rxlifecycle2.LifecycleProvider;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class GuanbiPresenter extends BasePresenter<guanliPresenter, LifecycleProvider> {

    private DataApi mDataApi;
    /**
     * Holds the same view passed to the base class, so the callbacks can call it directly.
     */
    private guanliPresenter mGuanliPresenter;

    public GuanbiPresenter(guanliPresenter iView) {
        super(iView);
        this.mGuanliPresenter = iView;
    }

    public void closeorder(String callId){
        // A new signed API proxy is created on every call instead of reusing one from an earlier
        // call.
        mDataApi = HttpHelper.getInstance().withSign().create(DataApi.class);
        // The callId string is sent unchanged as the whole body, under the media type held in
        // Constants.Mediatypes.
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), callId);
        mDataApi.CencelOrder(body).
                observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<GuanBiOrderBean>() {
                    // The Disposable is not kept, so this request cannot be cancelled from this
                    // class.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(GuanBiOrderBean orderBean) {
                        // Here the code is compared as a number, so only 1 counts as success.
                        if (orderBean.getCode()==1){
                            mGuanliPresenter.concel(orderBean);
                        }else {
                            ToastXutil.getToast(BaseApplication.getContext(),orderBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mGuanliPresenter.guanbierror(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
