/*
 * Fetches the answer-type list for the given string and hands it to an AnswerNewView.
 * getAnswerTypeList posts that string as the request body through a signed DataApi, subscribes on
 * the io scheduler and observes on the main thread, so the view callbacks run on the UI thread. A
 * code of "1" goes to getAnswerTypeSuccess, and other codes and stream errors go to onFailed.
 */
package com.jalnelia.user.presenter;

import com.jalnelia.api.DataApi;
import com.jalnelia.app.Constants;
import com.jalnelia.base.BasePresenter;
import com.jalnelia.http.HttpHelper;
import com.jalnelia.user.model.AnswerTypeBean;
import com.jalnelia.user.view.AnswerNewView;
import com.trello.rxlifecycle2.LifecycleProvider;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AnswerNewPresenter extends BasePresenter<AnswerNewView, LifecycleProvider> {

    private AnswerNewView answerNewView;
    /**
     * Rebuilt at the start of each getAnswerTypeList call; no service state carries over between
     * requests.
     */
    private DataApi mDataApi;

    public AnswerNewPresenter(AnswerNewView view) {
        super(view);
        answerNewView = view;
    }

    /**
     * The argument is sent unchanged as the raw body under the media type in Constants.Mediatypes,
     * so callers must pass it already in the server's expected form.
     */
    public void getAnswerTypeList(String cityNo) {
        mDataApi = HttpHelper.getInstance().withSign().create(DataApi.class);
        mDataApi.typeList(RequestBody.create(MediaType.parse(Constants.Mediatypes), cityNo)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<AnswerTypeBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AnswerTypeBean data) {
                // Only "1" counts as success, and the whole bean is forwarded so the view reads
                // the list out of it.
                if (data.getCode().equals("1")) {
                    answerNewView.getAnswerTypeSuccess(data);
                } else {
                    answerNewView.onFailed(data.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors without a message pass the exception description to onFailed instead.
                answerNewView.onFailed(errorText(e));
            }

            @Override
            public void onComplete() {

            }
        });

    }
}
