/*
 * Wraps three DataApi requests for LoginView: two post a caller's JSON string and one posts an
 * empty body. Each builds a fresh DataApi from HttpHelper, runs the call on the io scheduler and
 * handles the reply on the Android main thread. A code of "1" routes the bean to a view success
 * method. For the two JSON requests any other code sends the bean's msg to onFailed, while
 * getUserMessage stays silent in that case. Stream errors from all three reach onFailed through
 * the inherited errorText.
 */
package com.jalnelia.user.presenter;

import com.jalnelia.api.DataApi;
import com.jalnelia.app.Constants;
import com.jalnelia.base.BasePresenter;
import com.jalnelia.bean.BackNoDataBean;
import com.jalnelia.http.HttpHelper;
import com.jalnelia.user.model.LoginSuccessBean;
import com.jalnelia.user.model.UserInfoBean;
import com.jalnelia.user.view.LoginView;
import com.trello.rxlifecycle2.LifecycleProvider;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/*
 * 登陆　MVP model
 *
 */
public class LoginPresenter extends BasePresenter<LoginView, LifecycleProvider> {
    private DataApi mDataApi;
    /**
     * Kept alongside the copy passed to super; every callback here reports through this field.
     */
    private LoginView mLoginView;

    public LoginPresenter(LoginView view) {
        super(view);
        mLoginView = view;
    }

    /**
     * Reply code "1" hands the whole bean to getCodeSuccess, not just its message.
     */
    public void sendLoginCode(String jsonStr) {
        mDataApi = HttpHelper.getInstance().withSign().create(DataApi.class);
        RequestBody requestBody = RequestBody.create(MediaType.parse(Constants.Mediatypes),
                jsonStr);
        Observable<BackNoDataBean> observable = mDataApi.sendLoginCode(requestBody);
        observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<BackNoDataBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BackNoDataBean homeResponeBean) {
                if (homeResponeBean.getCode().equals("1")) {
                    mLoginView.getCodeSuccess(homeResponeBean);
                } else {
                    mLoginView.onFailed(homeResponeBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failure without a message is passed on by its description.
                mLoginView.onFailed(errorText(e));
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public void login(String jsonStr) {
        mDataApi = HttpHelper.getInstance().withSign().create(DataApi.class);
        RequestBody requestBody = RequestBody.create(MediaType.parse(Constants.Mediatypes),
                jsonStr);
        // The reply type is LoginSuccessBean rather than BackNoDataBean, so loginSuccess receives
        // the whole parsed login reply.
        Observable<LoginSuccessBean> observable = mDataApi.login(requestBody);
        observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<LoginSuccessBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(LoginSuccessBean loginSuccessBean) {
                if (loginSuccessBean.getCode().equals("1")) {
                    mLoginView.loginSuccess(loginSuccessBean);
                } else {
                    mLoginView.onFailed(loginSuccessBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                mLoginView.onFailed(errorText(e));
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public void getUserMessage() {
        mDataApi = HttpHelper.getInstance().withSign().create(DataApi.class);
        // The body is an empty string with the configured media type, so this method passes no
        // parameters in the body.
        RequestBody requestBody = RequestBody.create(MediaType.parse(Constants.Mediatypes),
                "");
        Observable<UserInfoBean> observable = mDataApi.getLoginInfo(requestBody);
        observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<UserInfoBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(UserInfoBean loginSuccessBean) {
                // The null check and the literal-first equals mean a missing bean or code simply
                // ends here. Any result other than "1" produces no view callback, so the view is
                // not told when the request is rejected.
                if (loginSuccessBean!=null&&"1".equals(loginSuccessBean.getCode())) {
                    mLoginView.getUserInforSuccess(loginSuccessBean);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors reach onFailed, by description when they carry no message, unlike a
                // rejected code above.
                mLoginView.onFailed(errorText(e));
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
