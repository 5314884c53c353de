/*
 * Drives the identity-verification screen: each public method sends one request through the signed
 * HttpHelper client, runs it on an io thread, and hands the parsed result or a failure message to
 * the view on the main thread. realNameAuth, checkIdCard and getUserImage each end at the view.
 * getBestSign instead chains into getFaceId, which reads the name and ID number back from the
 * view, checks them locally, calls the face-id service with the signing data from the first
 * response, and finally gives the view an SDK input through startAuto. Every subscription's
 * Disposable goes into one shared CompositeDisposable, so Ondestory cancels all pending requests,
 * including the chained one.
 */
package com.jalnelia.user.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.jalnelia.api.DataApi;
import com.jalnelia.app.Constants;
import com.jalnelia.base.BasePresenter;
import com.jalnelia.bean.BackNoDataBean;
import com.jalnelia.http.HttpHelper;
import com.jalnelia.order.model.BestSignBean;
import com.jalnelia.order.model.BestSignRequestBody;
import com.jalnelia.order.model.FaceIdRequestBody;
import com.jalnelia.order.model.GetFaceIdResultBean;
import com.jalnelia.user.model.UploadImageBean;
import com.jalnelia.user.view.RealNameAuthView;
import com.jalnelia.utils.GreatBodyUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.webank.faceaction.tools.IdentifyCardValidate;
import com.webank.faceaction.tools.WbCloudFaceVerifySdk;
import com.webank.faceaction.ui.FaceVerifyStatus;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RealNameAuthPresenter extends BasePresenter<RealNameAuthView, LifecycleProvider> {
    /**
     * Rebuilt by each request method before use, so no call depends on an earlier one having set
     * it; getBestSign and getFaceId create their own API objects instead.
     */
    private DataApi mDataApi;
    /**
     * Every callback, and getFaceId's reads of the name and ID number, go through this field
     * rather than the superclass; it is null after Ondestory.
     */
    private RealNameAuthView realNameAuthView;
    /**
     * Collects the Disposable of every request made here, so one clear() in Ondestory cancels them
     * all; final so every callback adds to the same container.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public RealNameAuthPresenter(RealNameAuthView view) {
        super(view);
        this.realNameAuthView = view;
    }

    /**
     * Posts the caller's JSON string unchanged, with the media type from Constants; a response
     * code of "1" hands the whole bean to realNameAuthSuccess, and any other code passes only the
     * server's msg to onFailed.
     */
    public void realNameAuth(String mJson) {
        mDataApi = HttpHelper.getInstance().withSign().create(DataApi.class);
        RequestBody requestBody = RequestBody.create(MediaType.parse(Constants.Mediatypes), mJson);
        Observable<BackNoDataBean> realNameAuthObservable = mDataApi.realNameAuth(requestBody);
        // subscribeOn applies to the source wherever it sits in the chain, so the call runs on an
        // io thread and only the callbacks below move to the main thread.
        realNameAuthObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<BackNoDataBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered before any result arrives, so Ondestory can cancel this
                        // request while it is in flight.
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(BackNoDataBean backNoDataBean) {
                        if (backNoDataBean.getCode().equals("1")) {
                            realNameAuthView.realNameAuthSuccess(backNoDataBean);
                        } else {
                            realNameAuthView.onFailed(backNoDataBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error with a null or empty message is passed on by its description.
                        realNameAuthView.onFailed(errorText(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same request path as realNameAuth, but every kind of failure goes to checkIdCardFailed
     * rather than onFailed.
     */
    public void checkIdCard(String mJson) {
        mDataApi = HttpHelper.getInstance().withSign().create(DataApi.class);
        RequestBody requestBody = RequestBody.create(MediaType.parse(Constants.Mediatypes), mJson);
        Observable<BackNoDataBean> checkIdCardObservable = mDataApi.checkIdCard(requestBody);
        checkIdCardObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<BackNoDataBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(BackNoDataBean backNoDataBean) {

                        // The business code is checked first and wins over the general code: a
                        // response with code "1" but businessCode "ORDER_0004" is still reported
                        // as a failure, with a fixed message instead of the server's msg.
                        // Comparing from the literal side keeps a null businessCode from throwing.
                        if ("ORDER_0004".equals(backNoDataBean.getBusinessCode())) {
                            realNameAuthView.checkIdCardFailed("该身份证已被占用，请解绑后再执行此操作。");

                        } else {
                            // Only when that business code is absent does code "1" count as
                            // success.
                            if (backNoDataBean.getCode().equals("1")) {
                                realNameAuthView.checkIdCardSuccess(backNoDataBean);
                            } else {
                                realNameAuthView.checkIdCardFailed(backNoDataBean.getMsg());
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error with an empty message reaches the view with a fixed fallback
                        // text.
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            realNameAuthView.checkIdCardFailed(e.getMessage());
                        } else {
                            realNameAuthView.checkIdCardFailed("认证失败");
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends every path as a part named "files" under the file's own name. An empty list makes
     * build() throw, so callers must pass at least one path. File contents are read when the body
     * is written, on the io thread.
     */
    public void getUserImage(List<String> paths) {
        mDataApi = HttpHelper.getInstance().withSign().create(DataApi.class);
        MultipartBody.Builder multibuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (int i = 0; i < paths.size(); i++) {
            File mFile = new File(paths.get(i));
            // Each part is typed "multipart/form-data" whatever the file really holds; a path to a
            // missing file is only noticed when the body is written, and then arrives as a request
            // failure in onError.
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), mFile);
            multibuilder.addFormDataPart("files", mFile.getName(), requestBody);
        }
        // The built body is used only to pull out its parts, which the API method receives as a
        // list.
        List<MultipartBody.Part> parts = multibuilder.build().parts();

        Observable<UploadImageBean> uploadImage = mDataApi.getUserImage(parts);
        uploadImage.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<UploadImageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(UploadImageBean uploadImageBean) {
                        // Code "1" hands the whole bean to the view; any other code passes only
                        // its msg.
                        if (uploadImageBean.getCode().equals("1")) {
                            realNameAuthView.getUploadImageSuccess(uploadImageBean);
                        } else {
                            realNameAuthView.getUploadImageFailed(uploadImageBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        realNameAuthView.getUploadImageFailed(errorText(e));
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
        // clear() rather than dispose() leaves the container open, so requests made later can
        // still add their Disposables.
        mDisposables.clear();
        realNameAuthView = null;
    }

    /**
     * Fetches the signing data for face verification and, on a usable response, passes it straight
     * to getFaceId; every failure along this chain ends as a toast rather than a failure callback.
     */
    public void getBestSign(String orderNo) {

        BestSignRequestBody bestSignRequestBody = new BestSignRequestBody();
        bestSignRequestBody.setUserId("");
        RequestBody requestBody = GreatBodyUtil.greatBody(bestSignRequestBody);
        Observable<BestSignBean> observable = HttpHelper.getInstance().withSign().create(DataApi.class).getBestSign(requestBody);

        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BestSignBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(BestSignBean bestSignBean) {
                        // Checks run from the outside in: a null bean or null data shows a fixed
                        // network-data message, a code other than 1 shows the server's msg, and
                        // only code 1 with data continues. This code is compared as a number,
                        // unlike the String codes of the other responses.
                        if (bestSignBean != null) {
                            if (bestSignBean.getCode() == 1) {
                                if (bestSignBean.getData() != null) {
                                    // Runs on the main thread, because observeOn comes before this
                                    // callback, so getFaceId reads the view from there.
                                    getFaceId(bestSignBean.getData());
                                } else {
                                    realNameAuthView.showToast("网络数据错误");
                                }
                            } else {
                                realNameAuthView.showToast(bestSignBean.getMsg());
                            }
                        } else {
                            realNameAuthView.showToast("网络数据错误");
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Passes the raw exception message, unlike the other callbacks in this
                        // class, which go through errorText.
                        realNameAuthView.showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Checks the name and ID number currently entered in the view, then requests a face id and, on
     * success, gives the verification SDK input to the view. The first failing check shows its own
     * toast and stops: empty name, then empty ID number, then a number the validator rejects.
     */
    private void getFaceId(BestSignBean.DataBean data) {
        String name = realNameAuthView.getName();
        String idCard = realNameAuthView.getIdCard();

        if (name != null && name.length() != 0) {
            if (idCard == null || idCard.length() == 0) {
                realNameAuthView.showToast("用户证件号不能为空");
                return;
            } else {
                // A lower-case x is upper-cased before it is checked and sent, e.g. an ID ending
                // in 123x is validated and sent as 123X.
                if (idCard.contains("x")){
                    idCard = idCard.replace('x', 'X');
                }
                IdentifyCardValidate identifyCardValidate = new IdentifyCardValidate();
                String result = identifyCardValidate.validate_effective(idCard);
                // The number is accepted only when the validator returns exactly the normalised
                // input; any other return value leads to the error toast further down.
                if (result.equals(idCard)) {
                    android.util.Log.i("", "Param right!");
                    android.util.Log.d("", "身份证对比");
                    String orderNo = data.getOrderNo();
                    String randomStr = data.getRandomStr();
                    String webankUserId = data.getWebankUserId();
                    // orderNo, webankUserId and faceAuthSign go into both the face-id request and
                    // the SDK input, so both carry the same order and signature; randomStr is used
                    // only in the SDK input.
                    String faceAuthSign = data.getFaceAuthSign();
                    // This request builds its own Retrofit instance instead of using HttpHelper's
                    // client, so none of the withSign setup applies to it. app.server points it at
                    // another host, such as the stand-in server.
                    Retrofit retrofit = new Retrofit.Builder()
                            .baseUrl(System.getProperty("app.server", "https://idasc.webank.com"))
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .build();
                    FaceIdRequestBody faceIdRequestBody = new FaceIdRequestBody();
                    faceIdRequestBody.setOrderNo(orderNo);
                    faceIdRequestBody.setSign(faceAuthSign);
                    faceIdRequestBody.setUserId(webankUserId);
                    faceIdRequestBody.setVersion("1.0.0");
                    faceIdRequestBody.setWebankAppId("YOUR_WEBANK_APP_ID");
                    faceIdRequestBody.setName(name);
                    faceIdRequestBody.setIdNo(idCard);
                    RequestBody requestBody = GreatBodyUtil.greatBody(faceIdRequestBody);
                    DataApi faceIdDataApi = retrofit.create(DataApi.class);
                    // This request's Disposable joins the same container, so Ondestory also
                    // cancels this second, chained request.
                    faceIdDataApi.getFaceId(requestBody)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<GetFaceIdResultBean>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    mDisposables.add(d);
                                }

                                @Override
                                public void onNext(GetFaceIdResultBean getFaceIdResultBean) {
                                    if (getFaceIdResultBean != null) {
                                        // This service signals success with code "0", not the "1"
                                        // used by the app's own endpoints.
                                        if (getFaceIdResultBean.getCode().equals("0")) {
                                            String faceId = getFaceIdResultBean.getResult().getFaceId();
                                            // A successful response still needs a non-empty
                                            // faceId; otherwise the SDK input is not built and a
                                            // fixed toast is shown.
                                            if (!TextUtils.isEmpty(faceId)) {
                                                WbCloudFaceVerifySdk.InputData inputData = new WbCloudFaceVerifySdk.InputData(faceId, orderNo, "ip", "gps", "YOUR_WEBANK_APP_ID", "1.0.0", randomStr, webankUserId, faceAuthSign,
                                                        FaceVerifyStatus.Mode.MIDDLE, "YOUR_WEBANK_KEY_LICENCE");
                                                // The presenter's part of the flow ends here; what
                                                // startAuto does with the input is up to the view.
                                                realNameAuthView.startAuto(inputData);
                                            } else {
                                                realNameAuthView.showToast("腾讯检测错误");
                                            }
                                        } else {
                                            realNameAuthView.showToast(getFaceIdResultBean.getMsg());
                                        }
                                    } else {
                                        realNameAuthView.showToast("网络数据错误");
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    realNameAuthView.showToast(errorText(e));
                                }

                                @Override
                                public void onComplete() {

                                }
                            });

                } else {
                    // Reached when the validator's result differs from the normalised input.
                    realNameAuthView.showToast("用户证件号错误");
                    return;
                }
            }
        } else {
            // The name is checked before the ID number, so when both are empty only this message
            // appears.
            realNameAuthView.showToast("用户姓名不能为空");
            return;
        }
    }
}
