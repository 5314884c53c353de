/*
 * Drives a car-inquiry screen in two steps. First it loads the interior and exterior colour
 * options for one car model. Then it sends the user's full choice of brand, series, model, colours
 * and licence city as an inquiry. The view given to the constructor must also be an
 * RxAppCompatActivity, because it supplies the contexts for toasts and each request is bound to
 * its DESTROY event. setCarModeId must run before getCarBodyColorData, and setCity before
 * queryCar, since those methods read the stored fields rather than parameters.
 */
package com.jalnelia.car.presenter;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jalnelia.car.api.ICarApi;
import com.jalnelia.car.model.CarBodyColorData;
import com.jalnelia.car.model.CarBodyColorRequestBody;
import com.jalnelia.car.model.CarInqueryRequestBody;
import com.jalnelia.car.model.InqueryCarResultDataBean;
import com.jalnelia.car.view.QueryCarColorAndCityView;
import com.jalnelia.http.HttpHelper;
import com.jalnelia.utils.GreatBodyUtil;
import com.jalnelia.utils.LogUtils;
import com.jalnelia.utils.ToastUtils;
import com.jalnelia.utils.ToastXutil;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class QueryCarColorAndCityPresenter{
    /**
     * Car model id sent in the colour request; it stays null until setCarModeId is called.
     */
    private String mCarModelId;
    private RxAppCompatActivity rxAppCompatActivity;
    private QueryCarColorAndCityView colorAndCityView;

    private ICarApi api;
    /**
     * Read only by queryCar: an empty city blocks the inquiry, while province is sent as it is,
     * possibly null.
     */
    private String city,province;//上牌城市名称
    /**
     * Set through setOrderTpye; the request body in queryCar takes its own orderType parameter,
     * which shadows this field.
     */
    private String orderType;

    public QueryCarColorAndCityPresenter(QueryCarColorAndCityView colorAndCityView){
        this.colorAndCityView = colorAndCityView;
        // The cast throws ClassCastException if the view is not an RxAppCompatActivity.
        rxAppCompatActivity = (RxAppCompatActivity)colorAndCityView;
    }

    public void getCarBodyColorData() {
        // A new signed API client is built on each call and stored in the shared api field.
        api = HttpHelper.getInstance().withSign().create(ICarApi.class);
        CarBodyColorRequestBody body = new CarBodyColorRequestBody();
        body.setCarId(mCarModelId);
        RequestBody requestBody = GreatBodyUtil.greatBody(body);
        // The request runs on the io scheduler and its callbacks run on the main thread. The
        // stream is ended on the activity's DESTROY event, so the view is not called after that.
        api.getCarBodyColorData(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(rxAppCompatActivity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Observer<CarBodyColorData>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CarBodyColorData bean) {
                        // Both lists start empty, so the view's two init methods are called even
                        // when the response is null, the code is not "1" or no group matches. In
                        // those cases they get empty lists.
                        List<CarBodyColorData.DataBean.ColorObjListBean> inner = new ArrayList<>();
                        List<CarBodyColorData.DataBean.ColorObjListBean> out = new ArrayList<>();
                        if(bean != null){
                            if("1".equals(bean.getCode())){
                                if(bean.getData() != null){
                                    List<CarBodyColorData.DataBean> dataBeans = bean.getData();
                                    if(dataBeans.size() > 0){
                                        for(int i = 0; i < dataBeans.size(); i ++){
                                            if(!TextUtils.isEmpty(dataBeans.get(i).getColorType())){
                                                // Groups are split by colorType: "innerColor" fills
                                                // the interior list and "outerColor" fills the
                                                // body-colour list. Other types and null colour
                                                // lists are dropped, and two groups of one type are
                                                // joined in response order.
                                                if("innerColor".equals(dataBeans.get(i).getColorType())){
                                                    if(dataBeans.get(i).getColorObjList() != null)
                                                        inner.addAll(dataBeans.get(i).getColorObjList());
                                                }
                                                if("outerColor".equals(dataBeans.get(i).getColorType())){
                                                    if(dataBeans.get(i).getColorObjList() != null)
                                                        out.addAll(dataBeans.get(i).getColorObjList());
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        colorAndCityView.initInnerColor(inner);
                        colorAndCityView.initColor(out);
                    }

                    // Errors are ignored here, so neither init method is called when the request
                    // fails.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void setCarModeId(String carModelId) {
        this.mCarModelId = carModelId;
    }

    /**
     * Checks the required selections in a fixed order and stops at the first empty one with a
     * toast. For example, with a brand but no series only the series prompt shows and no request
     * is sent. The ids and the fkBodyColor/fkInnerColor values are not checked.
     */
    public void queryCar(String brandName, String brandId, String seriesName, String seriesId, String modelName, String modelId, String bodyColorName, String fkBodyColor, String innerColorName, String fkInnerColor,String orderType) {
        if(TextUtils.isEmpty(brandName)){
            ToastUtils.showShort(rxAppCompatActivity.getApplicationContext(),"请先选择品牌");
            return;
        }
        if(TextUtils.isEmpty(seriesName)){
            ToastUtils.showShort(rxAppCompatActivity.getApplicationContext(),"请先选择车系");
            return;
        }
        if(TextUtils.isEmpty(modelName)){
            ToastUtils.showShort(rxAppCompatActivity.getApplicationContext(),"请先选择车型");
            return;
        }
        if(TextUtils.isEmpty(bodyColorName)){
            ToastUtils.showShort(rxAppCompatActivity.getBaseContext(), "请先选择车身颜色");
            return;
        }
        if(TextUtils.isEmpty(innerColorName)){
            ToastUtils.showShort(rxAppCompatActivity.getBaseContext(), "请先选择内饰颜色");
            return;
        }
        if(TextUtils.isEmpty(city)){
            ToastUtils.showShort(rxAppCompatActivity.getBaseContext(), "请先选择上牌城市");
            return;
        }
        api = HttpHelper.getInstance().withSign().create(ICarApi.class);
        CarInqueryRequestBody body = new CarInqueryRequestBody();
        body.setBodyColorName(bodyColorName);
        body.setBrandId(brandId);
        body.setBrandName(brandName);
        body.setCity(city);
        body.setFkBodyColor(fkBodyColor);
        body.setFkInnerColor(fkInnerColor);
        body.setInnerColorName(innerColorName);
        body.setModelId(modelId);
        body.setModelName(modelName);
        body.setProvince(province);
        body.setSeriesId(seriesId);
        body.setSeriesName(seriesName);
        // The source field is fixed to "4" for every inquiry.
        body.setSource("4");
        body.setOrderType(orderType);
        RequestBody requestBody = GreatBodyUtil.greatBody(body);
        api.getInqueryCarData(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(rxAppCompatActivity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody bean) {
                        try {
                            // ResponseBody.string() consumes the stream, so the text is read once
                            // and res feeds both the JSONObject and the Gson parse.
                            String res = bean.string();
                            JSONObject resObj = new JSONObject(res);
                            LogUtils.e("queryRes",res);
                            if(resObj.has("code")){
                                // getInt and getString throw JSONException when the field is
                                // missing or of the wrong type. The catch below shows "数据错误".
                                if(resObj.getInt("code") == 1){
                                    if(resObj.has("businessCode")){
                                        // Code 1 with businessCode "0000" and non-null data opens
                                        // the result dialog. Code 1 with any other businessCode
                                        // calls goQuCarActivity with null, and code 1 without a
                                        // businessCode does nothing.
                                        if(resObj.getString("businessCode").equals("0000")){
                                            InqueryCarResultDataBean temp = new Gson().fromJson(res,InqueryCarResultDataBean.class);
                                            if(temp.getData() != null){
                                                InqueryCarResultDataBean.DataBean data = temp.getData();
                                                colorAndCityView.showResultDialog(data);
                                            }
                                        }else{
                                            Bundle bundle = new Bundle();
                                            bundle.putString("orderType",QueryCarColorAndCityPresenter.this.orderType);
                                            colorAndCityView.goQuCarActivity(null);
                                        }
                                    }
                                }else{//code != 1
                                    // Any code other than 1 shows the server's msg; a missing msg
                                    // throws JSONException and ends in the "数据错误" toast below.
                                    String msg = resObj.getString("msg");
                                    ToastXutil.getToast(rxAppCompatActivity.getApplicationContext(),msg);
                                }
                            }else{
                                ToastUtils.showShort(rxAppCompatActivity.getBaseContext(), "数据错误");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            ToastUtils.showShort(rxAppCompatActivity.getBaseContext(), "数据错误");
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastUtils.showShort(rxAppCompatActivity.getBaseContext(), "数据错误");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport and HTTP failures show "网络异常", while parse failures above show
                        // "数据错误".
                        ToastUtils.showShort(rxAppCompatActivity.getBaseContext(), "网络异常");
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
    public void setCity(String city) {
        this.city = city;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setOrderTpye(String orderType) {
        this.orderType = orderType;
    }

}
