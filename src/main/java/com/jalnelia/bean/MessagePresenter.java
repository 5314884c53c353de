/*
 * Fetches the message list for one number and hands the outcome to a MyMessagerView. getmessage
 * sends the request on an IO thread and delivers success or error on the main thread. The single
 * Disposable it keeps lets a later call or ondestory cancel the pending request. ondestory has to
 * be the last call, because it nulls the view that the callbacks use.
 */
package com.jalnelia.bean;

import android.content.Context;

import com.jalnelia.api.DataApi;
import com.jalnelia.app.Constants;
import com.jalnelia.http.HttpHelper;
import com.jalnelia.order.view.MyMessagerView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MessagePresenter {

    private MyMessagerView mMyMessagerView;
    private DataApi mDataApi;
    private Context mContext;
    private Disposable mDisposable;

    public MessagePresenter(Context context, MyMessagerView view) {
        mContext = context;
        mMyMessagerView = view;
    }

    public void getmessage(String number) {
        // A tab tapped again replaces the request still in flight.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        // The API object is rebuilt from HttpHelper on every call instead of reusing the field's
        // earlier value.
        mDataApi = HttpHelper.getInstance().withSign().create(DataApi.class);
        // The number string is sent as the raw request body, typed by Constants.Mediatypes. This
        // code does not wrap it in JSON.
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), number);
        mDataApi.getMyMessage(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<MyXiaoXiBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so that the next getmessage or ondestory can cancel this request.
                        mDisposable = d;

                    }

                    @Override
                    public void onNext(MyXiaoXiBean myXiaoXiBean) {
                        mMyMessagerView.Sucess(myXiaoXiBean);

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The throwable's message can be null, and it is passed to the view
                        // unchanged.
                        mMyMessagerView.shibai(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Cancels the request in flight and drops the view and context so the presenter no longer
     * keeps them reachable.
     */
    public void ondestory() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        mMyMessagerView = null;
        mContext = null;
    }

}
