/*
 * Fetches a MyBankBean for MyBankView from a caller-supplied JSON string. getBankInfo builds a new
 * DataApi from HttpHelper, posts the string as the request body on the io scheduler and handles
 * the reply on the Android main thread. A code of "1" hands the bean to getBankInfoSuccess, any
 * other code sends its msg to onFailed, and stream errors reach onFailed through the inherited
 * errorText.
 */
package com.jalnelia.user.presenter;

import com.jalnelia.api.DataApi;
import com.jalnelia.app.Constants;
import com.jalnelia.base.BasePresenter;
import com.jalnelia.http.HttpHelper;
import com.jalnelia.user.model.MyBankBean;
import com.jalnelia.user.view.MyBankView;
import com.trello.rxlifecycle2.LifecycleProvider;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/*
 * 我的银行卡　MVP model
 */
public class MyBankInfoPresenter extends BasePresenter<MyBankView, LifecycleProvider> {
    private DataApi mDataApi;
    /**
     * The same view passed to super; the callbacks read this copy.
     */
    private MyBankView myBankView;

    public MyBankInfoPresenter(MyBankView view) {
        super(view);
        myBankView = view;
    }

    public void getBankInfo(String jsonStr) {
        // A new client is made on each call, so nothing persists from an earlier request.
        mDataApi = HttpHelper.getInstance().withSign().create(DataApi.class);
        RequestBody requestBody = RequestBody.create(MediaType.parse(Constants.Mediatypes),
                jsonStr);
        Observable<MyBankBean> observable = mDataApi.getBankInfo(requestBody);
        observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<MyBankBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MyBankBean homeResponeBean) {
                if (homeResponeBean.getCode().equals("1")) {
                    myBankView.getBankInfoSuccess(homeResponeBean);
                } else {
                    myBankView.onFailed(homeResponeBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors with a null or empty message are reported with the exception's description.
                myBankView.onFailed(errorText(e));
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
