/*
 * Fetches a MyMessageBean for MyMessageView from a caller-supplied JSON string. getMyMessage
 * builds a new DataApi from HttpHelper, posts the string through the myMessage endpoint on the io
 * scheduler and handles the reply on the Android main thread. A code of "1" goes to
 * getMyMessageSuccess, any other code sends the reply's msg to onFailed, and stream errors reach
 * onFailed through the inherited errorText.
 */
package com.jalnelia.user.presenter;

import com.jalnelia.api.DataApi;
import com.jalnelia.app.Constants;
import com.jalnelia.base.BasePresenter;
import com.jalnelia.http.HttpHelper;
import com.jalnelia.user.model.MyMessageBean;
import com.jalnelia.user.view.MyMessageView;
import com.trello.rxlifecycle2.LifecycleProvider;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/*
 * 我的消息　MVP model
 */
public class MyMessagePresenter extends BasePresenter<MyMessageView, LifecycleProvider> {
    private DataApi mDataApi;
    /**
     * Copy of the view handed to super, used by the callbacks.
     */
    private MyMessageView myMessageView;

    public MyMessagePresenter(MyMessageView view) {
        super(view);
        myMessageView = view;
    }

    public void getMyMessage(String jsonStr) {
        mDataApi = HttpHelper.getInstance().withSign().create(DataApi.class);
        RequestBody requestBody = RequestBody.create(MediaType.parse(Constants.Mediatypes),
                jsonStr);
        Observable<MyMessageBean> observable = mDataApi.myMessage(requestBody);
        observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<MyMessageBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MyMessageBean homeResponeBean) {
                // Only the exact string "1" counts as success; every other code sends the reply's
                // msg to onFailed.
                if (homeResponeBean.getCode().equals("1")) {
                    myMessageView.getMyMessageSuccess(homeResponeBean);
                } else {
                    myMessageView.onFailed(homeResponeBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors without a message are reported to the view by their description.
                myMessageView.onFailed(errorText(e));
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
