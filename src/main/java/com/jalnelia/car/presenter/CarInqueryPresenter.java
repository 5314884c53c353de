/*
 * Drives a car price inquiry screen through a chained selection of brand, series, model, body
 * color and interior color, plus a registration province and city, and then submits one inquiry
 * built from all of them. Each loader creates a signed ICarApi from HttpHelper, runs the request
 * on the io scheduler, delivers the result on the main thread and stops when the activity is
 * destroyed; on success it passes the returned list to the matching choose dialog on the view. The
 * view then calls the setters with the picked ids and names, which are kept in this presenter's
 * fields. Each later loader first checks that the earlier id is set, and queryData reads every
 * stored field at once. The body color response is cached so the interior color dialog can be
 * shown without another request.
 */
package com.jalnelia.car.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.jalnelia.car.api.ICarApi;
import com.jalnelia.car.model.CarBodyColorData;
import com.jalnelia.car.model.CarBodyColorRequestBody;
import com.jalnelia.car.model.CarBrandsBean;
import com.jalnelia.car.model.CarInqueryRequestBody;
import com.jalnelia.car.model.CarModleBean;
import com.jalnelia.car.model.CarModleRequestBody;
import com.jalnelia.car.model.CarSeriesDataBean;
import com.jalnelia.car.model.CarSeriesRequestBodu;
import com.jalnelia.car.model.InqueryCarResultDataBean;
import com.jalnelia.car.model.ProvinceAndCityBean;
import com.jalnelia.car.model.ProvinceAndCityRequestBody;
import com.jalnelia.car.view.IcarQueryView;
import com.jalnelia.http.HttpHelper;
import com.jalnelia.utils.GreatBodyUtil;
import com.jalnelia.utils.LogUtils;
import com.jalnelia.utils.ToastUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/*
* 车辆询价Presenter
*
* */

public class CarInqueryPresenter {
    /**
     * Screen callbacks that receive the lists to choose from and the final inquiry result.
     */
    private IcarQueryView view;
    /**
     * The same object as view, cast once so the loaders can bind requests to its lifecycle and use
     * its context for toasts.
     */
    private RxAppCompatActivity rxActivity;
    /**
     * Replaced with a newly created signed API instance at the start of every request, so no
     * earlier request depends on it.
     */
    private ICarApi api;
    /**
     * Selected brand id; getCarAudiData and queryData refuse to run while it is null or empty.
     */
    private String carBrandId;
    /**
     * Selected series id; gates getCarTypeData and queryData.
     */
    private String carAudiId;
    /**
     * Selected model id; gates getCarBodyColorData and queryData.
     */
    private String carTypeId;
    /**
     * Selected interior color id; queryData requires it.
     */
    private String carInnerColorId;
    /**
     * Selected body color id; gates showChooseCarInnerColorDialog but is not itself checked by
     * queryData.
     */
    private String carBodyColorId;
    private String carBrandName;
    private String carAudiName;
    private String carTypeName;
    private String carInnerColorName;
    /**
     * Body color name, which queryData checks in place of the body color id.
     */
    private String carBodyColorName;
    /**
     * Registration province code, sent as is by queryData and never validated, so it may still be
     * null.
     */
    private String carProvinceCode;
    /**
     * Registration city code; queryData requires it.
     */
    private String carCityCode;
    /**
     * Color groups from the last body color response, kept so the interior color dialog can read
     * the same response; it stays null until that request succeeds with a non-null list.
     */
    private List<CarBodyColorData.DataBean> mData;

    /**
     * The view must be an RxAppCompatActivity; any other IcarQueryView makes the cast below throw
     * ClassCastException.
     */
    public CarInqueryPresenter(IcarQueryView view) {
        this.view = view;
        rxActivity = (RxAppCompatActivity) view;

    }

    /*
    * 获取品牌数据
    *
    * */
    public void getCarBrandData() {
        // Step one of the chain, with no precondition. The request fetches the brand list and
        // offers it through the brand dialog.
        api = HttpHelper.getInstance().withSign().create(ICarApi.class);
        // Work runs on the io scheduler, callbacks on the main thread, and bindUntilEvent(DESTROY)
        // ends the stream when the activity is destroyed, so no callback reaches a destroyed view.
        api.getCarBrandsData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(rxActivity.<CarBrandsBean>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Observer<CarBrandsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CarBrandsBean carBrandsBean) {
                        // Results are checked outermost first: a null response or null data toasts
                        // "数据错误", a code other than the string "1" toasts the server's msg, and an
                        // empty list toasts "暂无数据".
                        if (carBrandsBean != null) {
                            if ("1".equals(carBrandsBean.getCode())) {
                                if (carBrandsBean.getData() != null) {
                                    List<CarBrandsBean.DataBean> dataBeans = carBrandsBean.getData();
                                    if (dataBeans != null && dataBeans.size() > 0) {
                                        view.showChooseCarBrandDialog(dataBeans);

                                    } else {
                                        ToastUtils.showShort(rxActivity.getBaseContext(), "暂无数据");

                                    }

                                } else {
                                    ToastUtils.showShort(rxActivity.getBaseContext(), "数据错误");

                                }
                            } else {
                                ToastUtils.showShort(rxActivity.getBaseContext(), carBrandsBean.getMsg());

                            }

                        } else {
                            ToastUtils.showShort(rxActivity.getBaseContext(), "数据错误");

                        }
                    }

                    // A failed brand request shows no message.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Stores the picked brand name, which queryData only forwards and never checks.
     */
    public void setBrandName(String brandName) {
        this.carBrandName = brandName;
    }
    /*
    * 品牌id
    *
    * */

    public void setCarBrandId(String carBrandId) {
        // Called once a brand is picked; getCarAudiData needs this id before it will send a
        // request.
        this.carBrandId = carBrandId;
    }

    /**
     * Step two: loads the series of the stored brand and offers them through the series dialog.
     */
    public void getCarAudiData() {
        // TextUtils.isEmpty treats null and "" the same, so calling this before setCarBrandId only
        // shows a toast and sends nothing.
        if (TextUtils.isEmpty(carBrandId)) {
            ToastUtils.showShort(rxActivity.getBaseContext(), "请先选择品牌");
            return;
        }
        api = HttpHelper.getInstance().withSign().create(ICarApi.class);
        CarSeriesRequestBodu requestBodu = new CarSeriesRequestBodu();
        requestBodu.setCarBrandId(carBrandId);
        // Turns the request object into the okhttp RequestBody that the API method takes; the
        // later loaders and queryData build their bodies the same way.
        RequestBody body = GreatBodyUtil.greatBody(requestBodu);
        api.getCarSeriesData(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(rxActivity.<CarSeriesDataBean>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Observer<CarSeriesDataBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CarSeriesDataBean dataBean) {
                        // Same checks as the brand loader: a null response or null data gives
                        // "数据错误", a code other than "1" gives the server msg, and an empty list
                        // gives "暂无数据".
                        if (dataBean != null) {
                            if ("1".equals(dataBean.getCode())) {
                                if (dataBean.getData() != null) {
                                    List<CarSeriesDataBean.DataBean> data = dataBean.getData();
                                    if (data != null && data.size() > 0) {
                                        view.showChooseCarAudiDialog(data);

                                    } else {
                                        ToastUtils.showShort(rxActivity.getBaseContext(), "暂无数据");

                                    }

                                } else {
                                    ToastUtils.showShort(rxActivity.getBaseContext(), "数据错误");

                                }

                            } else {
                                ToastUtils.showShort(rxActivity.getBaseContext(), dataBean.getMsg());

                            }
                        } else {
                            ToastUtils.showShort(rxActivity.getBaseContext(), "数据错误");

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike the brand and model loaders, a failed series request tells the
                        // user "网络错误".
                        ToastUtils.showShort(rxActivity.getBaseContext(), "网络错误");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void setAudiName(String audiName) {
        carAudiName = audiName;
    }

    /*
    * 车系id
    *
    * */

    public void setCarAudiId(String carAudiId) {
        // Stores the picked series id, which unlocks getCarTypeData.
        this.carAudiId = carAudiId;
    }

    /**
     * Model name forwarded by queryData as the model name; it is never validated.
     */
    public void setCarTypeName(String carTypeName) {
        this.carTypeName = carTypeName;
    }

    /**
     * Step three: loads the models of the stored series and offers them through the model dialog.
     */
    public void getCarTypeData() {
        if (TextUtils.isEmpty(carAudiId)) {
            ToastUtils.showShort(rxActivity.getBaseContext(), "请先选择车系");
            return;
        }
        api = HttpHelper.getInstance().withSign().create(ICarApi.class);
        CarModleRequestBody requestBody = new CarModleRequestBody();
        // Only the series id is sent; the brand id is not part of this request.
        requestBody.setSeriesId(carAudiId);
        RequestBody body = GreatBodyUtil.greatBody(requestBody);
        api.getCarModleData(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(rxActivity.<CarModleBean>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Observer<CarModleBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CarModleBean carModleBean) {
                        // Same checks and messages as the series loader; on success the model list
                        // goes to showChooseCarTypeDialog.
                        if (carModleBean != null) {
                            if ("1".equals(carModleBean.getCode())) {
                                if (carModleBean.getData() != null) {
                                    List<CarModleBean.DataBean> data = carModleBean.getData();
                                    if (data != null && data.size() > 0) {
                                        view.showChooseCarTypeDialog(data);

                                    } else {
                                        ToastUtils.showShort(rxActivity.getBaseContext(), "暂无数据");

                                    }

                                } else {
                                    ToastUtils.showShort(rxActivity.getBaseContext(), "数据错误");

                                }

                            } else {
                                ToastUtils.showShort(rxActivity.getBaseContext(), carModleBean.getMsg());

                            }

                        } else {
                            ToastUtils.showShort(rxActivity.getBaseContext(), "数据错误");
                        }
                    }

                    // A failed model request shows no message.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /*
    * 车型id
    *
    * */
    public void setCarTypeId(String carTypeId) {

        // Stores the picked model id, which unlocks getCarBodyColorData.
        this.carTypeId = carTypeId;
    }

    /**
     * Step four: loads the color groups of the stored model, shows the body colors and caches all
     * groups for the interior color step.
     */
    public void getCarBodyColorData() {
        if (TextUtils.isEmpty(carTypeId)) {
            ToastUtils.showShort(rxActivity.getBaseContext(), "请先选择车型");
            return;
        }
        api = HttpHelper.getInstance().withSign().create(ICarApi.class);
        CarBodyColorRequestBody requestBody = new CarBodyColorRequestBody();
        requestBody.setCarId(carTypeId);
        RequestBody body = GreatBodyUtil.greatBody(requestBody);
        api.getCarBodyColorData(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(rxActivity.<CarBodyColorData>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Observer<CarBodyColorData>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CarBodyColorData carBodyColorData) {
                        if (carBodyColorData != null) {
                            if ("1".equals(carBodyColorData.getCode())) {
                                if (carBodyColorData.getData() != null) {
                                    List<CarBodyColorData.DataBean> data = carBodyColorData.getData();
                                    // Cached before any of the checks below, so even an empty list
                                    // replaces the previous groups, and the interior dialog later
                                    // reports "暂无数据".
                                    mData = data;
                                    // Groups are tagged by colorType, and only the first two
                                    // entries are searched for "outerColor". Example: for
                                    // [innerColor, outerColor], entry 0 fails the type check,
                                    // entry 1 matches and its colorObjList is shown. A null entry
                                    // 0 ends the search with "暂无数据" even when entry 1 is valid.
                                    if (data.size() > 0) {
                                        if (data.get(0) != null) {
                                            if ("outerColor".equals(data.get(0).getColorType())) {
                                                if (data.get(0).getColorObjList() != null && data.get(0).getColorObjList().size() > 0) {
                                                    view.showChooseCarBodyColorDialog(data.get(0).getColorObjList());

                                                } else {
                                                    ToastUtils.showShort(rxActivity.getBaseContext(), "暂无数据");

                                                }

                                            } else if (data.size() > 1 && data.get(1) != null) {
                                                if ("outerColor".equals(data.get(1).getColorType())) {
                                                    if (data.get(1).getColorObjList() != null && data.get(1).getColorObjList().size() > 0) {
                                                        view.showChooseCarBodyColorDialog(data.get(1).getColorObjList());

                                                    } else {
                                                        ToastUtils.showShort(rxActivity.getBaseContext(), "暂无数据");

                                                    }
                                                } else {
                                                    ToastUtils.showShort(rxActivity.getBaseContext(), "暂无数据");

                                                }
                                            } else {
                                                ToastUtils.showShort(rxActivity.getBaseContext(), "暂无数据");

                                            }

                                        } else {
                                            ToastUtils.showShort(rxActivity.getBaseContext(), "暂无数据");

                                        }
                                    } else {
                                        ToastUtils.showShort(rxActivity.getBaseContext(), "暂无数据");

                                    }

                                } else {
                                    ToastUtils.showShort(rxActivity.getBaseContext(), "暂无数据");

                                }


                            } else {
                                // Here a code other than "1" also gives "暂无数据" rather than the
                                // server's msg.
                                ToastUtils.showShort(rxActivity.getBaseContext(), "暂无数据");

                            }


                        } else {
                            ToastUtils.showShort(rxActivity.getBaseContext(), "暂无数据");

                        }
                    }

                    // A failed color request shows no message and leaves mData at its previous
                    // value.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /*
    * 车身颜色名称
    *
    * */

    public void setCarBodyName(String carBodyColorName) {
        // Body color name; queryData checks this field, not the id, to decide that a body color
        // was chosen.
        this.carBodyColorName = carBodyColorName;
    }

    /*
    * 车身颜色id
    *
    * */

    public void setCarBodyColorId(String carBodyColorId) {
        // Stores the picked body color id, which gates the interior color dialog.
        this.carBodyColorId = carBodyColorId;
    }

    /*
    * 内饰颜色名称
    *
    * */

    public void setInnerColorName(String innerColorName) {
        // Interior color name, which queryData forwards without checking.
        this.carInnerColorName = innerColorName;
    }

    /*
    *
    * 内饰颜色id
    * */
    public void setCarInnerColorId(String carInnerColorId) {

        // Stores the picked interior color id, which queryData requires.
        this.carInnerColorId = carInnerColorId;
    }

    /*
    *
    * 内饰颜色显示
    *
    * */
    public void showChooseCarInnerColorDialog() {
        // Step five uses no network: it reads the groups cached by getCarBodyColorData, so that
        // request must have succeeded first.
        if (TextUtils.isEmpty(carBodyColorId)) {
            ToastUtils.showShort(rxActivity.getBaseContext(), "请先选择车身颜色");
            return;
        }
        // If mData is still null the method returns quietly with no toast; every other miss gives
        // "暂无数据".
        if (mData != null) {
            if (mData.size() > 0) {
                if (mData.get(0) != null) {
                    // The same two-entry search as the body colors, this time for "innerColor".
                    // For [outerColor, innerColor], entry 1 supplies the list passed to the
                    // interior color dialog.
                    if ("innerColor".equals(mData.get(0).getColorType())) {
                        if (mData.get(0).getColorObjList() != null && mData.get(0).getColorObjList().size() > 0) {
                            view.showChooseCarInnerColorDialog(mData.get(0).getColorObjList());

                        } else {
                            ToastUtils.showShort(rxActivity.getBaseContext(), "暂无数据");

                        }

                    } else if (mData.size() > 1 && mData.get(1) != null) {
                        if ("innerColor".equals(mData.get(1).getColorType())) {
                            if (mData.get(1).getColorObjList() != null && mData.get(1).getColorObjList().size() > 0) {
                                view.showChooseCarInnerColorDialog(mData.get(1).getColorObjList());

                            } else {
                                ToastUtils.showShort(rxActivity.getBaseContext(), "暂无数据");

                            }
                        } else {
                            ToastUtils.showShort(rxActivity.getBaseContext(), "暂无数据");

                        }
                    } else {
                        ToastUtils.showShort(rxActivity.getBaseContext(), "暂无数据");

                    }

                } else {
                    ToastUtils.showShort(rxActivity.getBaseContext(), "暂无数据");

                }
            } else {
                ToastUtils.showShort(rxActivity.getBaseContext(), "暂无数据");

            }

        }


    }

    /*
    *
    * 获取上牌信息
    *
    * */

    public void getProvinceData(String cityCodeFather, String cityShort, String isBrandCity) {
        // The three arguments go straight into the request with no check and no dependency on the
        // car chain, so this can be called at any point.
        ProvinceAndCityRequestBody cityRequestBody = new ProvinceAndCityRequestBody();
        cityRequestBody.setCityCodeFather(cityCodeFather);
        cityRequestBody.setCityShort(cityShort);
        cityRequestBody.setIsBrandCity(isBrandCity);
        RequestBody body = GreatBodyUtil.greatBody(cityRequestBody);
        api = HttpHelper.getInstance().withSign().create(ICarApi.class);
        api.getProvinecAndCityData(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(rxActivity.<ProvinceAndCityBean>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Observer<ProvinceAndCityBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ProvinceAndCityBean provinceAndCityBean) {
                        if (provinceAndCityBean != null) {
                            // Here code is compared as a number with 1, unlike the string "1" the
                            // other loaders check.
                            if (provinceAndCityBean.getCode() == 1) {
                                // When code is 1 but data is null nothing is shown at all; an
                                // empty list gives "暂无数据".
                                if (provinceAndCityBean.getData() != null) {
                                    List<ProvinceAndCityBean.DataBean> data = provinceAndCityBean.getData();
                                    if (data.size() > 0) {
                                        view.showChooseProvinceAndCityDialog(data);

                                    } else {
                                        ToastUtils.showShort(rxActivity.getBaseContext(), "暂无数据");

                                    }
                                }

                            } else {
                                ToastUtils.showShort(rxActivity.getBaseContext(), provinceAndCityBean.getMsg());

                            }

                        } else {
                            ToastUtils.showShort(rxActivity.getBaseContext(), "数据错误");

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed region request tells the user "网络错误".
                        ToastUtils.showShort(rxActivity.getBaseContext(), "网络错误");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Stores both codes from the region dialog; only cityCode is checked later, so a null province
     * still passes validation.
     */
    public void setProvinceCodeAndCityCode(String provinceCode, String cityCode) {
        this.carProvinceCode = provinceCode;
        this.carCityCode = cityCode;
    }

    /*
    *
    *
    *
    * 查询车辆信息
    * */

    public void queryData() {
        // Validation runs in this order and stops at the first miss: brand id, series id, body
        // color name, model id, interior color id, city code. Each miss shows its own toast and no
        // request is sent.
        if (TextUtils.isEmpty(carBrandId)) {
            ToastUtils.showShort(rxActivity.getBaseContext(), "请先选择品牌");
            return;
        }
        if (TextUtils.isEmpty(carAudiId)) {
            ToastUtils.showShort(rxActivity.getBaseContext(), "请先选择车系");
            return;
        }
        if (TextUtils.isEmpty(carBodyColorName)) {
            ToastUtils.showShort(rxActivity.getBaseContext(), "请先选择车身颜色");
            return;
        }
        if (TextUtils.isEmpty(carTypeId)) {
            ToastUtils.showShort(rxActivity.getBaseContext(), "请先选择车型");
            return;
        }

        if (TextUtils.isEmpty(carInnerColorId)) {
            ToastUtils.showShort(rxActivity.getBaseContext(), "请先选择内饰颜色");
            return;
        }
        if (TextUtils.isEmpty(carCityCode)) {
            ToastUtils.showShort(rxActivity.getBaseContext(), "请先选择上牌城市");
            return;
        }
        api = HttpHelper.getInstance().withSign().create(ICarApi.class);
        // Every stored id and name is copied in, including names and the province that were never
        // checked, so any of those can be sent as null.
        CarInqueryRequestBody queryRequestBody = new CarInqueryRequestBody();
        queryRequestBody.setBodyColorName(carBodyColorName);
        queryRequestBody.setBrandId(carBrandId);
        queryRequestBody.setBrandName(carBrandName);
        queryRequestBody.setCity(carCityCode);
        queryRequestBody.setFkBodyColor(carBodyColorId);
        queryRequestBody.setFkInnerColor(carInnerColorId);
        queryRequestBody.setInnerColorName(carInnerColorName);
        queryRequestBody.setModelId(carTypeId);
        queryRequestBody.setModelName(carTypeName);
        queryRequestBody.setProvince(carProvinceCode);
        queryRequestBody.setSeriesId(carAudiId);
        queryRequestBody.setSeriesName(carAudiName);
        queryRequestBody.setSource("4");
        RequestBody body = GreatBodyUtil.greatBody(queryRequestBody);
        // The response comes back as a raw ResponseBody, not a bean, because it is parsed by hand
        // and its code decides which shape to read.
        api.getInqueryCarData(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(rxActivity.<ResponseBody>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            // string() reads the whole body; it is read only once and the same
                            // text is used both for the JSONObject and for Gson.
                            String s = body.string();
                            JSONObject object = new JSONObject(s);
                            LogUtils.e("queryRes", s);
                            // A response with no "code" key gives "数据错误".
                            if (object.has("code")) {
                                // Code 0 shows the server's msg through showNowSearch; any other
                                // code, including 1, is parsed into InqueryCarResultDataBean and
                                // shown only when its data is non-null.
                                if (object.getInt("code") == 0) {
                                    //显示现在查询
                                    String msg = object.getString("msg");
                                    view.showNowSearch(msg);

                                } else {
                                    Gson gson = new Gson();
                                    // Gson parses the full text again into the result bean, so the
                                    // server's field names must match the bean.
                                    InqueryCarResultDataBean dataBean = gson.fromJson(s, InqueryCarResultDataBean.class);
                                    if (dataBean.getData() != null) {
                                        InqueryCarResultDataBean.DataBean dataBean1 = dataBean.getData();
                                        view.showQueryData(dataBean1);
                                    }
                                }

                            } else {
                                ToastUtils.showShort(rxActivity.getBaseContext(), "数据错误");

                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport failure prints the trace and tells the user "网络错误".
                        e.printStackTrace();
                        ToastUtils.showShort(rxActivity.getBaseContext(), "网络错误");
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

}
