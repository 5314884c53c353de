/*
 * Three requests against the signed DataApi feed one HuanKuanView. gethuankuan and repayment both
 * post a string body and report a HUankuanBean through huankuan. getStateData sends no body and
 * reports a RepaymentStateBean through initStateData. Each request runs on the io scheduler and
 * calls back on the main thread. The two calls that carry a body also drive finishResh: they pass
 * true whenever a bean arrived, whatever its code, and false for a null bean or a transport error.
 * No Disposable is stored, so none of these requests can be cancelled from here.
 */
package com.jalnelia.order.presenter;

import com.jalnelia.api.DataApi;
import com.jalnelia.app.Constants;
import com.jalnelia.base.BaseApplication;
import com.jalnelia.base.BasePresenter;
import com.jalnelia.http.HttpHelper;
import com.jalnelia.order.model.HUankuanBean;
import com.jalnelia.order.model.RepaymentStateBean;
import com.jalnelia.order.view.HuanKuanView;
import com.jalnelia.utils.ToastXutil;
import com.trello.rxlifecycle2.LifecycleProvider;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HuanKuanPresenter extends BasePresenter<HuanKuanView, LifecycleProvider> {

    private DataApi mDataApi;
    private HuanKuanView mHuanKuanView;

    public HuanKuanPresenter(HuanKuanView iView) {
        super(iView);
        this.mHuanKuanView = iView;
    }

    /**
     * The loanBill string is posted unchanged as the request body.
     */
    public void gethuankuan(String loanBill){
        mDataApi = HttpHelper.getInstance().withSign().create(DataApi.class);
        RequestBody body = RequestBody.create(MediaType.parse(Constants.Mediatypes), loanBill);
        mDataApi.SeeHuanKuan(body).
                observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<HUankuanBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HUankuanBean huankuanBean) {
                        // A null bean gets a fixed toast and finishResh(false), the same signal
                        // that onError sends.
                        if (huankuanBean!=null){
                            if (huankuanBean.getCode()==1){
                                // On code 1 the bean is handed to huankuan before finishResh(true)
                                // is called.
                                mHuanKuanView.huankuan(huankuanBean);
                                mHuanKuanView.finishResh(true);
                            }else {
                                // A code other than 1 still ends with finishResh(true), because a
                                // bean did arrive; only its message is shown.
                                ToastXutil.getToast(BaseApplication.getContext(),huankuanBean.getMsg());
                                mHuanKuanView.finishResh(true);
                            }
                        }else {
                            ToastXutil.getToast(BaseApplication.getContext(),"网络数据错误");
                            mHuanKuanView.finishResh(false);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // finishResh(false) is sent first, so the view gets it even when the error
                        // has no message.
                        mHuanKuanView.finishResh(false);
                        // onerror is skipped when the message is null. Such an error then reaches
                        // the view only through finishResh(false).
                        if (e.getMessage()!=null){
                            mHuanKuanView.onerror(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Follows the same flow as gethuankuan but posts to the repayment endpoint. In the failure
     * branches finishResh is called before the toast instead of after it.
     */
    public void repayment(String body){
        mDataApi = HttpHelper.getInstance().withSign().create(DataApi.class);
        RequestBody requestBody = RequestBody.create(MediaType.parse(Constants.Mediatypes), body);
        mDataApi.repayment(requestBody).
                observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<HUankuanBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HUankuanBean huankuanBean) {
                        if (huankuanBean!=null){
                            if (huankuanBean.getCode()==1){
                                mHuanKuanView.huankuan(huankuanBean);
                                mHuanKuanView.finishResh(true);

                            }else {
                                mHuanKuanView.finishResh(true);
                                ToastXutil.getToast(BaseApplication.getContext(),huankuanBean.getMsg());
                            }
                        }else {
                            mHuanKuanView.finishResh(false);
                            ToastXutil.getToast(BaseApplication.getContext(),"网络数据错误");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mHuanKuanView.finishResh(false);
                        if (e.getMessage()!=null){
                            mHuanKuanView.onerror(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * No body is sent, and finishResh is never called here. Failures show up only as a toast or
     * through onerror.
     */
    public void getStateData(){
        mDataApi = HttpHelper.getInstance().withSign().create(DataApi.class);
        mDataApi.repaymentState().
                observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<RepaymentStateBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RepaymentStateBean repaymentStateBean) {
                        if (repaymentStateBean!=null){
                            if (repaymentStateBean.getCode()==1){
                                // initStateData receives the bean only when the code is 1. Other
                                // codes show the server message and leave the view's state data
                                // unchanged.
                                mHuanKuanView.initStateData(repaymentStateBean);
                            }else {
                                ToastXutil.getToast(BaseApplication.getContext(),repaymentStateBean.getMsg());
                            }
                        }else {
                            ToastXutil.getToast(BaseApplication.getContext(),"网络数据错误");
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e.getMessage()!=null){
                            mHuanKuanView.onerror(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }


}
