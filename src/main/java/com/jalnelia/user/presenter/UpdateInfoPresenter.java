/*
 * Posts the caller's string to the updateInfo endpoint and reports the outcome to UpdateInfoView.
 * A BackNoDataBean with code "1" goes to updateInfoSuccess, and any other code sends its msg to
 * onFailed, as transport errors also do. The request runs on an io thread and the callbacks run on
 * the main thread.
 */
package com.jalnelia.user.presenter;

import com.jalnelia.api.DataApi;
import com.jalnelia.app.Constants;
import com.jalnelia.base.BasePresenter;
import com.jalnelia.bean.BackNoDataBean;
import com.jalnelia.http.HttpHelper;
import com.jalnelia.user.view.UpdateInfoView;
import com.trello.rxlifecycle2.LifecycleProvider;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UpdateInfoPresenter extends BasePresenter<UpdateInfoView, LifecycleProvider> {
    private DataApi mDataApi;
    private UpdateInfoView updateInfoView;

    public UpdateInfoPresenter(UpdateInfoView updateInfoView) {
        super(updateInfoView);
        this.updateInfoView = updateInfoView;
    }

    /*
     * 更新用户信息
     * */
    public void updateInfo(String str) {
        // A new DataApi proxy is made on each call and written into mDataApi.
        mDataApi = HttpHelper.getInstance().withSign().create(DataApi.class);
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), str);
        // subscribeOn runs the request on an io thread, and observeOn returns the reply to the
        // main thread.
        mDataApi.updateInfo(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<BackNoDataBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BackNoDataBean backNoDataBean) {
                        // Exactly "1" means success; a reply with code "2" and msg "m" calls
                        // onFailed("m").
                        if (backNoDataBean.getCode().equals("1")) {
                            updateInfoView.updateInfoSuccess(backNoDataBean);
                        } else {
                            updateInfoView.onFailed(backNoDataBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error without a message reports the exception's string form
                        // instead.
                        updateInfoView.onFailed(errorText(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
