/*
 * Handles the two steps of registering with a code: sendRegisterCode and VerifyRegisterCode each
 * post the caller's JSON through the signed HttpHelper client on an io thread and report to the
 * view on the main thread. Both treat response code "1" as success and send every other code or
 * error to onFailed. Each subscription's Disposable is kept in one CompositeDisposable, which
 * Ondestory clears along with the view reference.
 */
package com.jalnelia.user.presenter;

import com.jalnelia.api.DataApi;
import com.jalnelia.app.Constants;
import com.jalnelia.base.BasePresenter;
import com.jalnelia.bean.BackNoDataBean;
import com.jalnelia.http.HttpHelper;
import com.jalnelia.user.view.RegisterView;
import com.trello.rxlifecycle2.LifecycleProvider;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RegisterPresenter extends BasePresenter<RegisterView, LifecycleProvider> {
    /**
     * Recreated by each request method, so neither depends on the other having run first.
     */
    private DataApi mDataApi;
    private RegisterView registerView;
    /**
     * Shared by both requests; one clear() in Ondestory cancels whichever of them are still
     * pending.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public RegisterPresenter(RegisterView view) {
        super(view);
        this.registerView = view;
    }

    /**
     * Sends the JSON body unchanged; on code "1" the whole bean goes to getCodeSuccess, otherwise
     * only the server's msg goes to onFailed.
     */
    public void sendRegisterCode(String mJson) {
        mDataApi = HttpHelper.getInstance().withSign().create(DataApi.class);
        RequestBody requestBody = RequestBody.create(MediaType.parse(Constants.Mediatypes), mJson);
        Observable<BackNoDataBean> sendRegisterCodeObservable = mDataApi.sendRegisterCode(requestBody);
        // subscribeOn takes effect at the source even though it follows observeOn, so the request
        // runs on an io thread and the callbacks run on the main thread.
        sendRegisterCodeObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<BackNoDataBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(BackNoDataBean backNoDataBean) {
                        if (backNoDataBean.getCode().equals("1")) {
                            registerView.getCodeSuccess(backNoDataBean);
                        } else {
                            registerView.onFailed(backNoDataBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error with a null or empty message is reported by its description.
                        registerView.onFailed(errorText(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Mirrors sendRegisterCode against the verification endpoint; success goes to the view's
     * verifyRegisterCode, while failures share onFailed, so that callback alone does not tell the
     * view which step failed.
     */
    public void VerifyRegisterCode(String mJson) {
        mDataApi = HttpHelper.getInstance().withSign().create(DataApi.class);
        RequestBody requestBody = RequestBody.create(MediaType.parse(Constants.Mediatypes), mJson);
        Observable<BackNoDataBean> verifyRegisterCodeObservable = mDataApi.verifyRegisterCode(requestBody);
        verifyRegisterCodeObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<BackNoDataBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(BackNoDataBean backNoDataBean) {
                        if (backNoDataBean.getCode().equals("1")) {
                            registerView.verifyRegisterCode(backNoDataBean);
                        }else{
                            registerView.onFailed(backNoDataBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        registerView.onFailed(errorText(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Disposes the pending requests and clears the presenter's own view reference. The view
     * passed to super is not touched here.
     */
    public void Ondestory() {
        // clear() keeps the container usable for requests made afterwards, unlike dispose().
        mDisposables.clear();
        registerView = null;
    }
}
