/*
 * Sends six account requests: set a new password, register, set a password after quick login,
 * pcSetCode, log in, and fetch the logged-in user's info. Each method posts the caller's string as
 * a request body with media type Constants.Mediatypes, through a DataApi proxy built fresh from
 * HttpHelper. The call runs on an io thread, and the reply arrives on the Android main thread at
 * the ResetPwdView given to the constructor. A reply code of "1" goes to that method's own success
 * callback. Any other code sends the server's msg to onFailed, and transport errors reach onFailed
 * as well.
 */
package com.jalnelia.user.presenter;

import com.jalnelia.api.DataApi;
import com.jalnelia.app.Constants;
import com.jalnelia.base.BasePresenter;
import com.jalnelia.bean.BackNoDataBean;
import com.jalnelia.http.HttpHelper;
import com.jalnelia.user.model.FastLoginSetPwdBean;
import com.jalnelia.user.model.LoginSuccessBean;
import com.jalnelia.user.model.UserInfoBean;
import com.jalnelia.user.view.ResetPwdView;
import com.trello.rxlifecycle2.LifecycleProvider;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ResetPwdPresenter extends BasePresenter<ResetPwdView, LifecycleProvider> {
    /**
     * Replaced on every request, and each method reads it only right after assigning it, so no
     * call depends on a client made by another.
     */
    private DataApi mDataApi;
    /**
     * Kept here as well as handed to super, so the observers can call this view's specific success
     * callbacks directly.
     */
    private ResetPwdView resetPwdView;

    public ResetPwdPresenter(ResetPwdView resetPwdView) {
        super(resetPwdView);
        this.resetPwdView = resetPwdView;
    }

    /*
     * 设置新密码
     * */
    public void setNewPwd(String str) {
        // A new proxy is made per call and nothing caches it, so each request uses what
        // HttpHelper.getInstance().withSign() returns at that moment.
        mDataApi = HttpHelper.getInstance().withSign().create(DataApi.class);
        // The caller's string is sent as the body unchanged; this method neither builds nor checks
        // it.
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), str);
        // subscribeOn moves the request onto an io thread and observeOn delivers onNext and
        // onError on the main thread, where the view may be touched; their order in the chain does
        // not change which thread does what.
        mDataApi.setNewPwd(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<BackNoDataBean>() {
                    // The Disposable is not stored, so nothing in this presenter can cancel the
                    // request once it is subscribed.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BackNoDataBean backNoDataBean) {
                        // Only the exact code "1" counts as success; a reply with code "0" and msg
                        // "x" calls onFailed("x").
                        if (backNoDataBean.getCode().equals("1")) {
                            resetPwdView.setNewPwdSuccess(backNoDataBean);
                        } else {
                            resetPwdView.onFailed(backNoDataBean.getMsg());
                        }
                    }

                    // Business failures from onNext and transport failures from here reach the
                    // same onFailed, so the view cannot tell them apart by callback.
                    @Override
                    public void onError(Throwable e) {
                        // An error whose message is null or empty is reported by its class name.
                        resetPwdView.onFailed(errorText(e));
                    }

                    // Nothing happens on completion; all handling is done in onNext and onError.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /*
     * 注册账号
     * */
    public void register(String str) {
        // Same flow as setNewPwd, against the register endpoint; a code of "1" goes to
        // registerSuccess with the whole reply.
        mDataApi = HttpHelper.getInstance().withSign().create(DataApi.class);
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), str);
        mDataApi.register(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<BackNoDataBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BackNoDataBean backNoDataBean) {
                        if (backNoDataBean.getCode().equals("1")) {
                            resetPwdView.registerSuccess(backNoDataBean);
                        } else {
                            resetPwdView.onFailed(backNoDataBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        resetPwdView.onFailed(errorText(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /*
     * 快速登录设置密码
     * */
    public void fastLoginSetPwd(String str) {
        // Same flow, but the reply is a FastLoginSetPwdBean, passed whole to
        // fastLoginSetPwdSuccess so the view can read its data.
        mDataApi = HttpHelper.getInstance().withSign().create(DataApi.class);
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), str);
        mDataApi.fastLoginSetPwd(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<FastLoginSetPwdBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FastLoginSetPwdBean backNoDataBean) {
                        if (backNoDataBean.getCode().equals("1")) {
                            resetPwdView.fastLoginSetPwdSuccess(backNoDataBean);
                        } else {
                            resetPwdView.onFailed(backNoDataBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        resetPwdView.onFailed(errorText(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Posts the caller's string to the pcSetCode endpoint; code "1" calls pcSetCodeSuccess, and
     * any other code passes the reply's msg to onFailed.
     */
    public void pcSetCode(String str) {
        mDataApi = HttpHelper.getInstance().withSign().create(DataApi.class);
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), str);
        mDataApi.pcSetCode(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<BackNoDataBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BackNoDataBean backNoDataBean) {
                        if (backNoDataBean.getCode().equals("1")) {
                            resetPwdView.pcSetCodeSuccess(backNoDataBean);
                        } else {
                            resetPwdView.onFailed(backNoDataBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        resetPwdView.onFailed(errorText(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Posts the login body; on code "1" the whole LoginSuccessBean goes to loginSuccess, and any
     * use of its contents is left to the view.
     */
    public void login(String str){
        mDataApi = HttpHelper.getInstance().withSign().create(DataApi.class);
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), str);
        mDataApi.login(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<LoginSuccessBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LoginSuccessBean loginSuccessBean) {
                        if (loginSuccessBean.getCode().equals("1")) {
                            resetPwdView.loginSuccess(loginSuccessBean);
                        } else {
                            resetPwdView.onFailed(loginSuccessBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        resetPwdView.onFailed(errorText(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取个人信息
     */
    public void getUserMessage() {
        // Takes no argument, and the request body is built from an empty string.
        mDataApi = HttpHelper.getInstance().withSign().create(DataApi.class);
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), "");
        mDataApi.getLoginInfo(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<UserInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UserInfoBean userInfoBean) {
                        // Unlike the other methods, a null reply or a code other than "1" is
                        // dropped without a callback, so the view gets neither success nor
                        // onFailed. "1".equals also keeps a missing code from throwing here.
                        if (userInfoBean != null) {
                            if ("1".equals(userInfoBean.getCode())) {
                                resetPwdView.getUserInforSuccess(userInfoBean);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors still go to onFailed, by class name when they carry no message.
                        resetPwdView.onFailed(errorText(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
