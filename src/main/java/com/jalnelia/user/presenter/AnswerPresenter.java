/*
 * Requests answer data for the given string and forwards it to an AnswerView. answer builds a
 * signed DataApi, posts the string as the body, does the network work on the io scheduler and
 * reports back on the main thread. Code "1" calls getAnswerSuccess with the full bean, while other
 * codes and stream errors call onFailed with a message.
 */
package com.jalnelia.user.presenter;

import com.jalnelia.api.DataApi;
import com.jalnelia.app.Constants;
import com.jalnelia.base.BasePresenter;
import com.jalnelia.http.HttpHelper;
import com.jalnelia.user.model.AnswerBean;
import com.jalnelia.user.view.AnswerView;
import com.trello.rxlifecycle2.LifecycleProvider;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AnswerPresenter extends BasePresenter<AnswerView, LifecycleProvider> {

    private AnswerView answerView;
    /**
     * Overwritten on every answer call before use, so each request gets a newly signed service.
     */
    private DataApi mDataApi;

    public AnswerPresenter(AnswerView view) {
        super(view);
        answerView = view;
    }

    public void answer(String mobile) {
        mDataApi = HttpHelper.getInstance().withSign().create(DataApi.class);
        // The string named mobile is posted unchanged as the request body; nothing here validates
        // or encodes it.
        mDataApi.answer(RequestBody.create(MediaType.parse(Constants.Mediatypes), mobile)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<AnswerBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AnswerBean data) {
                // Any code other than exactly "1" is treated as failure and the server's message
                // is shown instead.
                if (data.getCode().equals("1")) {
                    answerView.getAnswerSuccess(data);
                } else {
                    answerView.onFailed(data.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // An error with a null or empty message is passed on by its description.
                answerView.onFailed(errorText(e));
            }

            @Override
            public void onComplete() {

            }
        });

    }
}
