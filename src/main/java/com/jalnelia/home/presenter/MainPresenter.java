/*
 * Drives the mine screen's network calls. Each public method wraps a JSON string in a request
 * body, sends it through the signed DataApi, and reports the parsed reply to MineFragmentView on
 * the main thread. Construction itself starts two requests, the version check and the icon fetch,
 * so the view must be ready for callbacks as soon as the presenter exists. Every subscription's
 * Disposable goes into one shared CompositeDisposable, which onDestroy clears to cancel whatever
 * is still pending. Replies whose code is "1" go to the matching success callback, and other codes
 * and transport errors go to onFailed.
 */
package com.jalnelia.home.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.jalnelia.api.DataApi;
import com.jalnelia.app.Constants;
import com.jalnelia.base.BaseApplication;
import com.jalnelia.base.BasePresenter;
import com.jalnelia.bean.BackNoDataBean;
import com.jalnelia.home.model.MainIconBean;
import com.jalnelia.home.model.PersonCenterBean;
import com.jalnelia.home.model.VersionUpdateInfoBean;
import com.jalnelia.home.view.MineFragmentView;
import com.jalnelia.http.HttpHelper;
import com.jalnelia.user.model.UploadImageBean;
import com.jalnelia.user.model.UserInfoBean;
import com.jalnelia.utils.SPUtils;
import com.trello.rxlifecycle2.LifecycleProvider;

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

public class MainPresenter extends BasePresenter<MineFragmentView, LifecycleProvider> {
    private MineFragmentView mainView;
    /**
     * Signed API client. It is built in the constructor and rebuilt by getIcon, updateInfo and
     * getUserImage before their requests, while getLoginInfo, getPersonCenter and versionUpdate
     * use whatever instance is current.
     */
    private DataApi dataApi;
    /**
     * Holds the subscription of every request this presenter starts, so onDestroy can cancel all
     * of them at once.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();


    public MainPresenter(MineFragmentView mainView) {
        super(mainView);
        this.mainView = mainView;

        // Must be assigned before versionUpdate below, which reads this field without creating its
        // own client.
        dataApi = HttpHelper.getInstance().withSign().create(DataApi.class);

        // Both requests start as soon as the presenter is built, and getIcon is sent with an empty
        // body.
        versionUpdate();
        getIcon("");
    }

    /**
     * 获取个人基本信息
     *
     * @param content 传输数据
     */
    public void getLoginInfo(String content) {
        String mediatypes = Constants.Mediatypes;
        RequestBody body = RequestBody.create(MediaType.parse(mediatypes), content);
        // subscribeOn puts the request on the IO pool wherever it appears in the chain, and
        // observeOn delivers the callbacks on the main thread, where the view may be touched.
        dataApi.getLoginInfo(body).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<UserInfoBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                mDisposables.add(d);
            }

            @Override
            public void onNext(UserInfoBean userInfoBean) {
                // A null reply is dropped without notifying the view. The business-code checks run
                // before the code check, so stored session data has already changed by the time
                // the view hears the result.
                if (userInfoBean != null) {
                    if ("USER_0009".equals(userInfoBean.getBusinessCode())) {
                        SPUtils.remove(BaseApplication.getContext(), "Authorization");
                    }
                    // Preferences are cleared first and the two flags are written after, because
                    // in the reverse order clear would erase them. Example: business code "-0001"
                    // with code "0" leaves isLogin false and isFirst "1", and then onFailed gets
                    // the reply's message.
                    if (("-0001").equals(userInfoBean.getBusinessCode())) {
                        SPUtils.clear(BaseApplication.getContext());
                        SPUtils.put(BaseApplication.getContext(),"isLogin",false);
                        SPUtils.put(BaseApplication.getContext(),"isFirst","1");
                    }
                    if ("1".equals(userInfoBean.getCode())) {
                        mainView.getLoginInfoSuccess(userInfoBean);
                    } else {
                        mainView.onFailed(userInfoBean.getMsg());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // An error with a null or empty message is reported to the view with a fixed
                // message.
                if (!TextUtils.isEmpty(e.getMessage())) {
                    mainView.onFailed(e.getMessage());
                } else {
                    mainView.onFailed("网络数据错误");
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 获取个人中心信息
     *
     * @param content 传输数据
     */
    public void getPersonCenter(String content) {
        String mediatypes = Constants.Mediatypes;
        RequestBody body = RequestBody.create(MediaType.parse(mediatypes), content);
        dataApi.getPersonalCenter(body).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<PersonCenterBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                mDisposables.add(d);
            }

            @Override
            public void onNext(PersonCenterBean personCenterBean) {
                // Unlike getLoginInfo, a null reply here is reported to the view as a failure.
                if (personCenterBean != null) {
                    if ("1".equals(personCenterBean.getCode())) {
                        mainView.getPersonCenterSuccess(personCenterBean);
                    } else {
                        mainView.onFailed(personCenterBean.getMsg());
                    }
                } else {
                    mainView.onFailed("网络数据错误");
                }
            }

            @Override
            public void onError(Throwable e) {
                if (!TextUtils.isEmpty(e.getMessage())) {
                    mainView.onFailed(e.getMessage());
                } else {
                    mainView.onFailed("网络数据错误");
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 获取Icon
     *
     * @param content 传输数据
     */
    private void getIcon(String content) {
        // Builds a fresh signed client and stores it in the shared field before sending.
        dataApi = HttpHelper.getInstance().withSign().create(DataApi.class);
        String mediatypes = Constants.Mediatypes;
        RequestBody body = RequestBody.create(MediaType.parse(mediatypes), content);
        dataApi.getIcon(body).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<MainIconBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                mDisposables.add(d);
            }

            @Override
            public void onNext(MainIconBean mainIconBean) {
                if ("1".equals(mainIconBean.getCode())) {
                    mainView.getIconSuccess(mainIconBean);
                } else {
                    mainView.onFailed(mainIconBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                if (!TextUtils.isEmpty(e.getMessage())) {
                    mainView.onFailed(e.getMessage());
                } else {
                    mainView.onFailed("网络数据错误");
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 版本更新
     */
    private void versionUpdate() {
        // 创建请求体
        RequestBody requestBody = RequestBody.create(
                MediaType.parse(Constants.Mediatypes),
                ""
        );

        // 发起请求
        dataApi.versionUpdate(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VersionUpdateInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // 订阅开始
                        mDisposables.add(d);
                    }

                    // The code is compared as a number here, unlike the string "1" used by the
                    // other replies. Only a non-zero updateType opens the dialog, so 0 means no
                    // prompt, and a reply without data is ignored.
                    @Override
                    public void onNext(VersionUpdateInfoBean versionUpdateInfoBean) {
                        // 处理版本更新信息
                        if (versionUpdateInfoBean.getCode() == 1) {
                            // 检查 data 是否为 null
                            if (versionUpdateInfoBean.getData() != null) {
                                int updateType = versionUpdateInfoBean.getData().getUpdateType();
                                // 根据 updateType 决定是否提示更新
                                if (updateType != 0) {
                                    // 提示更新
                                    mainView.showUpdateDialog(versionUpdateInfoBean.getData());
                                }
                            }
                        } else {
                            versionUpdateInfoBean.getCode();
                        }
                    }

                    // Failures are only logged and the view is not told, so a failed version check
                    // is silent to the user.
                    @Override
                    public void onError(Throwable e) {
                        // 处理请求失败
                        Log.e("VersionUpdate", "请求失败", e);
                    }

                    @Override
                    public void onComplete() {
                        // 请求完成
                    }
                });
    }


    /**
     * 更新用户信息
     *
     * @param content 传输数据
     */

    public void updateInfo(String content) {
        dataApi = HttpHelper.getInstance().withSign().create(DataApi.class);
        String mediatypes = Constants.Mediatypes;
        RequestBody body = RequestBody.create(MediaType.parse(mediatypes), content);
        dataApi.updateInfo(body).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<BackNoDataBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                mDisposables.add(d);
            }

            @Override
            public void onNext(BackNoDataBean backNoDataBean) {

                // The code is read with equals on the returned value, so the reply and its code
                // must be non-null here.
                if (backNoDataBean.getCode().equals("1")) {
                    mainView.updateInfoSuccess(backNoDataBean);
                } else {
                    mainView.onFailed(backNoDataBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                if (!TextUtils.isEmpty(e.getMessage())) {
                    mainView.onFailed(e.getMessage());
                } else {
                    mainView.onFailed("网络数据错误");
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 上传图片
     *
     * @param list 图片文件路径
     */
    public void getUserImage(List<String> list) {
        dataApi = HttpHelper.getInstance().withSign().create(DataApi.class);
        MultipartBody.Builder mBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // An empty path list leaves the builder with no parts, and OkHttp's build then throws
        // IllegalStateException before any request is sent.
        for (int i = 0; i < list.size(); i++) {
            File file = new File(list.get(i));

            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // Each path becomes one part named "files" that carries the file's own name, e.g.
            // "/sdcard/a.jpg" is sent with filename "a.jpg".
            mBuilder.addFormDataPart("files", file.getName(), requestBody);
        }

        // 构建请求体
        MultipartBody requestBody = mBuilder.build();
        // Only the parts are passed on; the multipart body built above serves just to assemble
        // them with form headers.
        List<MultipartBody.Part> parts = requestBody.parts();
        dataApi.getUserImage(parts).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<UploadImageBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                mDisposables.add(d);
            }

            @Override
            public void onNext(UploadImageBean uploadImageBean) {
                if (uploadImageBean.getCode().equals("1")) {
                    mainView.getUploadImageSuccess(uploadImageBean);
                } else {
                    mainView.onFailed(uploadImageBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                if (!TextUtils.isEmpty(e.getMessage())) {
                    mainView.onFailed(e.getMessage());
                } else {
                    mainView.onFailed("网络数据错误");
                }
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Disposes the pending requests, so no reply reaches a view that is gone.
     */
    @Override
    public void onDestroy() {
        // clear disposes each tracked request but leaves the container usable, and it runs before
        // the base class tears down its own state.
        mDisposables.clear();
        super.onDestroy();
    }
}
