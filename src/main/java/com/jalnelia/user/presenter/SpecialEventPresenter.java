/*
 * Fetches the special-event data for the string the caller posts and reports the result to
 * SpecialEventView. The request runs on an io thread through a DataApi proxy rebuilt into mDataApi
 * on each call, and the callbacks run on the main thread. A reply with code "1" goes to
 * getSpecialEventSuccess. Any other code sends the reply's msg to onFailed, and transport errors
 * reach onFailed too.
 */
package com.jalnelia.user.presenter;

import android.util.Log;

import com.google.gson.Gson;
import com.jalnelia.api.DataApi;
import com.jalnelia.app.Constants;
import com.jalnelia.base.BasePresenter;
import com.jalnelia.http.HttpHelper;
import com.jalnelia.user.model.SpecialEventBean;
import com.jalnelia.user.view.SpecialEventView;
import com.trello.rxlifecycle2.LifecycleProvider;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SpecialEventPresenter extends BasePresenter<SpecialEventView, LifecycleProvider> {
    private DataApi mDataApi;
    private SpecialEventView specialEventView;

    public SpecialEventPresenter(SpecialEventView specialEventView) {
        super(specialEventView);
        this.specialEventView = specialEventView;
    }

    /**
     * 获取大事件
     */
    public void getSpecialEvent(String str) {
        // A new proxy is made on each call and written into the field; the chain below uses the
        // value just assigned.
        mDataApi = HttpHelper.getInstance().withSign().create(DataApi.class);
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), str);
        mDataApi.getSpecialEvent(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<SpecialEventBean>() {
                    // The Disposable is not kept, so this presenter cannot cancel the request
                    // after it starts.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SpecialEventBean specialEventBean) {
                        // Each reply is serialized back to JSON with a new Gson and logged at
                        // error level before the code check, whatever the outcome.
                        Log.e("onNext: ", new Gson().toJson(specialEventBean));
                        // Exactly "1" is success; any other code, for example "0", sends the
                        // reply's msg to onFailed.
                        if (specialEventBean.getCode().equals("1")) {
                            specialEventView.getSpecialEventSuccess(specialEventBean);
                        }else{
                            specialEventView.onFailed(specialEventBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // String.valueOf turns a null message into the text "null", so Log.e is
                        // not handed a null string.
                        Log.e("onError: ", String.valueOf(e.getMessage()));
                        // A non-empty message is passed to onFailed. Other errors pass the
                        // error's own description instead.
                        specialEventView.onFailed(errorText(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
