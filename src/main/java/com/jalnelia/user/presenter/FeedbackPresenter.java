/*
 * Sends user feedback to the server and tells a FeedbackView how it went. feedback posts the
 * caller's string as the request body through a signed DataApi, performs the call on the io
 * scheduler and delivers the reply on the main thread. A code of "1" triggers feedbackSuccess,
 * while other codes and stream errors trigger onFailed.
 */
package com.jalnelia.user.presenter;

import com.jalnelia.api.DataApi;
import com.jalnelia.app.Constants;
import com.jalnelia.base.BasePresenter;
import com.jalnelia.bean.BackNoDataBean;
import com.jalnelia.http.HttpHelper;
import com.jalnelia.user.view.FeedbackView;
import com.trello.rxlifecycle2.LifecycleProvider;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FeedbackPresenter extends BasePresenter<FeedbackView, LifecycleProvider> {

    private FeedbackView feedbackView;
    /**
     * Reassigned each time feedback runs; no service is reused between requests.
     */
    private DataApi mDataApi;

    public FeedbackPresenter(FeedbackView view) {
        super(view);
        feedbackView = view;
    }

    /**
     * Whatever string is passed, despite the parameter name, becomes the whole request body
     * unchanged.
     */
    public void feedback(String mobile) {
        mDataApi = HttpHelper.getInstance().withSign().create(DataApi.class);
        mDataApi.feedback(RequestBody.create(MediaType.parse(Constants.Mediatypes), mobile)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<BackNoDataBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BackNoDataBean data) {
                // Only the exact code "1" counts as accepted; any other code shows the server's
                // message through onFailed.
                if (data.getCode().equals("1")) {
                    feedbackView.feedbackSuccess(data);
                } else {
                    feedbackView.onFailed(data.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors without a message are passed on by their description.
                feedbackView.onFailed(errorText(e));
            }

            @Override
            public void onComplete() {

            }
        });

    }
}
