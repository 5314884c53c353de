/*
 * Uploads images for a uoImageView. getUpImages first compresses the local paths with
 * CompressPhotoUtils, then sends all compressed files as one multipart request through the
 * unsigned client. dangeshangchuan sends one ready-made part through the signed client. Both
 * subscriptions go into mDisposables so Ondelese can cancel them, and both report to the view on
 * the main thread through showPopDialog, dissmissDialog, UpImageSucess and OnField.
 */
package com.jalnelia.order.presenter;

import com.jalnelia.api.DataApi;
import com.jalnelia.base.BaseApplication;
import com.jalnelia.base.BasePresenter;
import com.jalnelia.http.HttpHelper;
import com.jalnelia.order.model.shanchuanBean;
import com.jalnelia.order.view.uoImageView;
import com.jalnelia.utils.CompressPhotoUtils;
import com.jalnelia.utils.ToastXutil;
import com.trello.rxlifecycle2.LifecycleProvider;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UpLoadeImagePensenter extends BasePresenter<uoImageView, LifecycleProvider> {
    private DataApi mDataApi;
    private uoImageView mUoImageView;
    private List<File> newFile = new ArrayList<>();
    /**
     * Holds the Disposable of every upload started here, so Ondelese can dispose them together.
     */
    private CompositeDisposable mDisposables = new CompositeDisposable();

    public UpLoadeImagePensenter(uoImageView iView) {
        super(iView);
        this.mUoImageView = iView;
    }

    public void getUpImages(List<String> paths) {
        // The dialog is shown before compression starts, and onSubscribe shows it again once the
        // upload begins.
        mUoImageView.showPopDialog();
        CompressPhotoUtils mCompressPhotoUtils = new CompressPhotoUtils();
        mCompressPhotoUtils.CompressPhoto(BaseApplication.getContext(), paths, new CompressPhotoUtils.CompressCallBack() {
            @Override
            public void success(List<String> files) {
                // If Ondelese has already cleared the view when compression reports back, no
                // upload is started.
                if (mUoImageView == null) {
                    return;
                }
                // This upload goes through withOutSign, unlike dangeshangchuan and the other
                // presenters in this package.
                mDataApi = HttpHelper.getInstance().withOutSign().create(DataApi.class);
                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                // Each compressed path becomes one form part named "files" that carries the file's
                // own name. For example, two paths produce two "files" parts.
                for (int i = 0; i < files.size(); i++) {
                    File multipartFile = new File(files.get(i));
                    // OkHttp reads the file content when the body is written out, not at this
                    // point.
                    RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), multipartFile);
                    builder.addFormDataPart("files", multipartFile.getName(), requestFile);
                }
                MultipartBody build = builder.build();
                // Only the list of parts is passed to getOrderImage, not the built body.
                List<MultipartBody.Part> parts = build.parts();
                mDataApi.getOrderImage(parts)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Observer<shanchuanBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                mDisposables.add(d);
                                mUoImageView.showPopDialog();
                            }

                            @Override
                            public void onNext(shanchuanBean shanchuanBean) {
                                // After a normal response, dissmissDialog runs here and again in
                                // onComplete.
                                mUoImageView.dissmissDialog();
                                // Only code 1 is success. Other codes show the server message and
                                // reach the view as a failure.
                                if (shanchuanBean.getCode() == 1) {
                                    mUoImageView.UpImageSucess(shanchuanBean);
                                } else {
                                    // A failed code both toasts the server message and reports it
                                    // to OnField, so the view sees it as a failure.
                                    ToastXutil.getToast(BaseApplication.getContext(), shanchuanBean.getMsg());
                                    mUoImageView.OnField(shanchuanBean.getMsg());
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                mUoImageView.dissmissDialog();
                                // The toast text comes from errorText, while OnField receives the
                                // raw message.
                                ToastXutil.getToast(BaseApplication.getContext(), errorText(e));
                                mUoImageView.OnField(e.getMessage());
                            }

                            @Override
                            public void onComplete() {
                                mUoImageView.dissmissDialog();
                            }
                        });
            }
        });
    }

    public void dangeshangchuan(MultipartBody.Part file) {
        // This single-part upload uses the signed client, and the caller builds the part.
        mDataApi = HttpHelper.getInstance().withSign().create(DataApi.class);
        mDataApi.upOrderQianming(file)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<shanchuanBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                        // The dialog is shown only once the subscription starts; there is no
                        // earlier showPopDialog call in this method.
                        mUoImageView.showPopDialog();
                    }

                    @Override
                    public void onNext(shanchuanBean shanchuanBean) {
                        // Here the dialog is dismissed in onComplete and onError, not in
                        // onNext.
                        if (shanchuanBean.getCode() == 1) {
                            mUoImageView.UpImageSucess(shanchuanBean);
                        } else {
                            // Unlike getUpImages, a failed code here only shows a toast and never
                            // calls OnField.
                            ToastXutil.getToast(BaseApplication.getContext(), shanchuanBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mUoImageView.dissmissDialog();
                        // The dialog is dismissed before the failure is reported, the same order
                        // used in onError of getUpImages.
                        mUoImageView.OnField(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        mUoImageView.dissmissDialog();
                    }
                });
    }

    /**
     * Clears the view reference and disposes pending uploads, whose callbacks call mUoImageView
     * without a null check.
     */
    public void Ondelese() {
        mDisposables.clear();
        mUoImageView = null;
    }


}
