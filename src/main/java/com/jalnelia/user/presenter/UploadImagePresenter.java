/*
 * Uploads one or more local image files in a single multipart request and hands the server's
 * UploadImageBean to UploadImageView. Each path in the list becomes a form part named "files". The
 * parts go to DataApi.getUserImage, which runs on an io thread and reports on the main thread.
 * Code "1" calls getUploadImageSuccess, and other codes and errors call onFailed.
 */
package com.jalnelia.user.presenter;

import com.jalnelia.api.DataApi;
import com.jalnelia.base.BasePresenter;
import com.jalnelia.http.HttpHelper;
import com.jalnelia.user.model.UploadImageBean;
import com.jalnelia.user.view.UploadImageView;
import com.trello.rxlifecycle2.LifecycleProvider;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadImagePresenter extends BasePresenter<UploadImageView, LifecycleProvider> {
    private DataApi mDataApi;
    private UploadImageView uploadImageView;

    public UploadImagePresenter(UploadImageView uploadImageView) {
        super(uploadImageView);
        this.uploadImageView = uploadImageView;
    }


    /**
     * The list must be non-null and hold at least one path, because OkHttp's
     * MultipartBody.Builder.build throws IllegalStateException when no part was added.
     */
    public void getUserImage(List<String> uri) {
        mDataApi = HttpHelper.getInstance().withSign().create(DataApi.class);
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        for (int i = 0; i < uri.size(); i++) {
            // The File only names the path; its bytes are read later, when OkHttp writes the body
            // on the io thread.
            File file = new File(uri.get(i));
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // 每个文件都作为 "files" 字段上传
            builder.addFormDataPart("files", file.getName(), requestBody);
        }
        // Only the parts are passed on, and the MultipartBody built here is discarded, so its FORM
        // type does not travel with them.
        List<MultipartBody.Part> parts = builder.build().parts();
        mDataApi.getUserImage(parts)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<UploadImageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UploadImageBean uploadImageBean) {
                        // Only code "1" is success; any other code sends the reply's msg to
                        // onFailed.
                        if (uploadImageBean.getCode().equals("1")) {
                            uploadImageView.getUploadImageSuccess(uploadImageBean);
                        } else {
                            uploadImageView.onFailed(uploadImageBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        uploadImageView.onFailed(errorText(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}
