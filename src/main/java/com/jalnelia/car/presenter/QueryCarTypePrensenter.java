/*
 * Loads the car models of one chosen series and hands them to the view's list. setCarSeriesId must
 * be called before getCarTypeData; without a series id, no request is sent and a toast asks the
 * user to choose a series first. The view passed in must be an RxAppCompatActivity, which supplies
 * the contexts and ends the request when the activity is destroyed.
 */
package com.jalnelia.car.presenter;

import android.text.TextUtils;

import com.jalnelia.car.api.ICarApi;
import com.jalnelia.car.model.CarModleBean;
import com.jalnelia.car.model.CarModleRequestBody;
import com.jalnelia.car.view.QueryCarTypeView;
import com.jalnelia.http.HttpHelper;
import com.jalnelia.utils.GreatBodyUtil;
import com.jalnelia.utils.ToastUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.RequestBody;

public class QueryCarTypePrensenter{
    private QueryCarTypeView carTypeView;
    private ICarApi api;
    private RxAppCompatActivity rxAppCompatActivity;
    /**
     * Holds the series id, which is sent as seriesId in the model request.
     */
    private String carAudiId;

    public QueryCarTypePrensenter(QueryCarTypeView carTypeView){
        this.carTypeView = carTypeView;
        // The cast throws ClassCastException if the view is not an RxAppCompatActivity.
        rxAppCompatActivity = (RxAppCompatActivity)carTypeView;
    }

    public void getCarTypeData(){
        if(TextUtils.isEmpty(carAudiId)){
            ToastUtils.showShort(rxAppCompatActivity.getApplicationContext(), "请先选择车系");
            return;
        }
        api = HttpHelper.getInstance().withSign().create(ICarApi.class);
        CarModleRequestBody body = new CarModleRequestBody();
        body.setSeriesId(carAudiId);
        RequestBody requestBody = GreatBodyUtil.greatBody(body);
        // Fetched on the io scheduler and delivered on the main thread; the stream ends on
        // DESTROY.
        api.getCarModleData(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(rxAppCompatActivity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Observer<CarModleBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CarModleBean carModleBean) {
                        if(carModleBean != null){
                            // Code "1" with a non-empty list fills the view, and an empty list
                            // shows "暂无数据". Null data or a null response shows "数据错误", and any
                            // other code shows the server's msg.
                            if("1".equals(carModleBean.getCode())){
                                if(carModleBean.getData() != null){
                                    List<CarModleBean.DataBean> dataList = carModleBean.getData();
                                    if(dataList != null && dataList.size() > 0){
                                        carTypeView.initRecycleView(dataList);
                                    }else{
                                        ToastUtils.showShort(rxAppCompatActivity.getBaseContext(),"暂无数据");
                                    }
                                }else{
                                    ToastUtils.showShort(rxAppCompatActivity.getBaseContext(), "数据错误");
                                }
                            }else{
                                ToastUtils.showShort(rxAppCompatActivity.getBaseContext(), carModleBean.getMsg());
                            }
                        }else{
                            ToastUtils.showShort(rxAppCompatActivity.getBaseContext(), "数据错误");
                        }
                    }

                    // Request errors show nothing and leave the list unchanged.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void setCarSeriesId(String carAudiId) {
        this.carAudiId = carAudiId;
    }
}
