/*
 * Fetches the history orders for an id from the signed DataApi and hands them to a HistoryView on
 * the main thread. Each subscription is stored in mDisposables, so Ondelese can cancel a request
 * in flight and then drop the view. A code of "1" delivers the bean to HostoryOrder, any other
 * code toasts the server message, and transport errors go to OnError.
 */
package com.jalnelia.order.presenter;

import com.jalnelia.api.DataApi;
import com.jalnelia.app.Constants;
import com.jalnelia.base.BaseApplication;
import com.jalnelia.base.BasePresenter;
import com.jalnelia.http.HttpHelper;
import com.jalnelia.order.model.HistoryOrderBean;
import com.jalnelia.order.view.HistoryView;
import com.jalnelia.utils.ToastXutil;
import com.trello.rxlifecycle2.LifecycleProvider;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HistoryPresenter extends BasePresenter<HistoryView, LifecycleProvider> {

    private DataApi mDataApi;
    private HistoryView mHistoryView;
    /**
     * Collects the Disposable of each request. The clear call in Ondelese disposes all of them but
     * leaves the container open for later additions.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public HistoryPresenter(HistoryView iView) {
        super(iView);
        this.mHistoryView = iView;
    }

    public void getHistoryOrder(String id){
        mDataApi = HttpHelper.getInstance().withSign().create(DataApi.class);
        // The id string becomes the whole request body as is.
        RequestBody bodyBuilder = RequestBody.create(MediaType.parse(Constants.Mediatypes), id);
        mDataApi.HistoryOrder(bodyBuilder).
                observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<HistoryOrderBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the Disposable when the subscription starts is what lets
                        // Ondelese cancel a request that is still running.
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(HistoryOrderBean orderBean) {
                        // The code is a string here, so success means the exact text "1". A value
                        // such as "01" would be toasted as a failure.
                        if (orderBean.getCode().equals("1")){
                            mHistoryView.HostoryOrder(orderBean);
                        }else {
                            ToastXutil.getToast(BaseApplication.getContext(),orderBean.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the throwable's message reaches the view, and that message may be
                        // null.
                        mHistoryView.OnError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Cancels the pending request and clears the view reference so the presenter no longer
     * holds the view.
     */
    public void Ondelese(){
        mDisposables.clear();
        mHistoryView=null;
    }

}
