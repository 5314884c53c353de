/*
 * Requests two replies for MyPresentView, a MyPresentBean and an OilBean, each from a
 * caller-supplied JSON string. Both methods build a fresh DataApi from HttpHelper, run the call on
 * the io scheduler and handle the reply on the Android main thread. Success is decided by
 * "1".equals on the code, so a reply with a null code goes to onFailed with its msg. Stream errors
 * reach onFailed through the inherited errorText. Each call builds its own request and observable,
 * so the two can be made in either order.
 */
package com.jalnelia.user.presenter;

import com.jalnelia.api.DataApi;
import com.jalnelia.app.Constants;
import com.jalnelia.base.BasePresenter;
import com.jalnelia.http.HttpHelper;
import com.jalnelia.user.model.MyPresentBean;
import com.jalnelia.user.model.OilBean;
import com.jalnelia.user.view.MyPresentView;
import com.trello.rxlifecycle2.LifecycleProvider;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/*
 * 我的礼券　MVP model
 */
public class MyPresentPresenter extends BasePresenter<MyPresentView, LifecycleProvider> {
    /**
     * Reassigned by each request and never reused as a client between calls.
     */
    private DataApi mDataApi;
    private MyPresentView myPresentView;

    public MyPresentPresenter(MyPresentView view) {
        super(view);
        myPresentView = view;
    }

    public void getMyPresent(String jsonStr) {
        mDataApi = HttpHelper.getInstance().withSign().create(DataApi.class);
        RequestBody requestBody = RequestBody.create(MediaType.parse(Constants.Mediatypes),
                jsonStr);
        Observable<MyPresentBean> observable = mDataApi.myPresent(requestBody);
        observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<MyPresentBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MyPresentBean homeResponeBean) {
                if ("1".equals(homeResponeBean.getCode())) {
                    myPresentView.getMyPresentSuccess(homeResponeBean);
                } else {
                    myPresentView.onFailed(homeResponeBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failure with no message reports the exception itself to the view.
                myPresentView.onFailed(errorText(e));
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Independent of getMyPresent: its result goes to getOilInfoSuccess, and its failures share
     * the same onFailed.
     */
    public void oilInfo(String jsonStr) {
        mDataApi = HttpHelper.getInstance().withSign().create(DataApi.class);
        RequestBody requestBody = RequestBody.create(MediaType.parse(Constants.Mediatypes),
                jsonStr);
        // OilBean comes from the DataApi declaration; the presenter reads only its code and msg.
        Observable<OilBean> observable = mDataApi.oilInfo(requestBody);
        observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<OilBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(OilBean oilBean) {
                if ("1".equals(oilBean.getCode())) {
                    myPresentView.getOilInfoSuccess(oilBean);
                } else {
                    myPresentView.onFailed(oilBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                myPresentView.onFailed(errorText(e));
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
