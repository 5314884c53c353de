/*
 * Handles two requests for MyAttentionView, each built from a caller-supplied JSON string: one
 * returns a MyAttentionBean and the other a plain BackNoDataBean. Both run on the io scheduler and
 * report on the Android main thread. Code "1" reaches a view success method, any other code passes
 * msg to onFailed, and stream errors go through the inherited errorText. The two methods share
 * mDataApi: queryByMemberId always replaces it, while unStarCar builds one only when the field is
 * still null, so after a query it reuses that client.
 */
package com.jalnelia.user.presenter;

import com.jalnelia.api.DataApi;
import com.jalnelia.app.Constants;
import com.jalnelia.base.BasePresenter;
import com.jalnelia.bean.BackNoDataBean;
import com.jalnelia.http.HttpHelper;
import com.jalnelia.user.model.MyAttentionBean;
import com.jalnelia.user.view.MyAttentionView;
import com.trello.rxlifecycle2.LifecycleProvider;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/*
 * 我的关注　MVP model
 */
public class MyAttentionPresenter extends BasePresenter<MyAttentionView, LifecycleProvider> {
    /**
     * Shared by both methods; if unStarCar runs first it creates the client, and a later
     * queryByMemberId overwrites it with a new one.
     */
    private DataApi mDataApi;
    private MyAttentionView myAttentionView;

    public MyAttentionPresenter(MyAttentionView view) {
        super(view);
        myAttentionView = view;
    }

    public void queryByMemberId(String jsonStr) {
        mDataApi = HttpHelper.getInstance().withSign().create(DataApi.class);
        RequestBody requestBody = RequestBody.create(MediaType.parse(Constants.Mediatypes),
                jsonStr);
        Observable<MyAttentionBean> observable = mDataApi.queryByMemberId(requestBody);
        observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<MyAttentionBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MyAttentionBean homeResponeBean) {
                if (homeResponeBean.getCode().equals("1")) {
                    myAttentionView.getDataSuccess(homeResponeBean);
                } else {
                    myAttentionView.onFailed(homeResponeBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // An error with no message is reported with its description instead.
                myAttentionView.onFailed(errorText(e));
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public void unStarCar(String jsonStr) {
        // Created lazily; whatever client the field already holds is reused, including one left by
        // an earlier query.
        if (mDataApi == null) {
            mDataApi = HttpHelper.getInstance().withSign().create(DataApi.class);
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse(Constants.Mediatypes),
                jsonStr);
        // Here subscribeOn comes before observeOn, the reverse of queryByMemberId, but the effect
        // is the same: the call runs on io and results arrive on the main thread.
        mDataApi.unStarCar(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BackNoDataBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BackNoDataBean responseBean) {
                        if (responseBean.getCode().equals("1")) {
                            myAttentionView.unStarCarSuccess(responseBean);
                        } else {
                            myAttentionView.onFailed(responseBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        myAttentionView.onFailed(errorText(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
