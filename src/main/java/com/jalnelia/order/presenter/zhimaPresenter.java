/*
 * One call asks for the authorization page and hands the reply to zhimaview as it is. On failure
 * it toasts a fixed network message on the stored Activity and also passes the raw error text to
 * the view. No Disposable is kept, and a new signed DataApi is built for each call.
 */
package com.jalnelia.order.presenter;

import android.app.Activity;

import com.jalnelia.api.DataApi;
import com.jalnelia.app.Constants;
import com.jalnelia.http.HttpHelper;
import com.jalnelia.order.model.ZhiMaBean;
import com.jalnelia.order.view.zhimaview;
import com.jalnelia.utils.ToastXutil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Credit-score authorization: asks for the address of the authorization page; the view judges
 * the code.
 */
public class zhimaPresenter {
    private Activity mActivity;
    private zhimaview mView;

    /**
     * The Activity is used only as the toast context in onError.
     */
    public zhimaPresenter(Activity activity, zhimaview view) {
        mActivity = activity;
        mView = view;
    }

    public void getzhimafen() {
        // The body has no content, so the caller passes no parameters.
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), "");
        HttpHelper.getInstance().withSign().create(DataApi.class).gezhima(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ZhiMaBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ZhiMaBean bean) {
                        mView.fetzhimaxin(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The user sees the fixed message, while the view gets the throwable's
                        // message, or "null" when it has none.
                        ToastXutil.getToast(mActivity, "网络错误，请稍后重试");
                        mView.onerrors("" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
