/*
 * Requests the information titles under a parent id and reports either the result or a failure
 * message to the view. No loading indicator is shown. The view must be an RxAppCompatActivity,
 * because the lifecycle binding casts it.
 */
package com.jalnelia.car.presenter;

import com.jalnelia.api.DataApi;
import com.jalnelia.app.Constants;
import com.jalnelia.base.BasePresenter;
import com.jalnelia.car.model.InformationTitleBean;
import com.jalnelia.car.view.InformationView;
import com.jalnelia.http.HttpHelper;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class InformationPresenter extends BasePresenter<InformationView, LifecycleProvider> {
    private InformationView mInformationView;
    private DataApi mDataApi;
    private int curPage = 1;
    private int pageSize = 10;

    public InformationPresenter(InformationView view) {
        super(view);
        mInformationView = view;
    }

    public void getListByParentId(String fId) {
        // A new DataApi is created on every call.
        mDataApi = HttpHelper.getInstance().withSign().create(DataApi.class);
        // fId is sent unchanged as the raw request body, with the shared media type.
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), fId);
        // subscribeOn affects the source wherever it appears in the chain. So the request runs on
        // io, and the callbacks still arrive on the main thread, until the activity is destroyed.
        mDataApi.getListByParentId(body).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .compose(((RxAppCompatActivity) mInformationView).<InformationTitleBean>bindUntilEvent(ActivityEvent.DESTROY)).subscribe(
                new Observer<InformationTitleBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(InformationTitleBean informationTitleBean) {
                        // The code is compared as a String, so it must be non-null here; any value
                        // other than "1" is passed to onFailed with the server message.
                        if (informationTitleBean.getCode().equals("1")) {
                            mInformationView.getInformationTitleSuccess(informationTitleBean);
                        } else {
                            mInformationView.onFailed(informationTitleBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The throwable's message is passed on as it is and may be null.
                        mInformationView.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                }
        );
    }
}
