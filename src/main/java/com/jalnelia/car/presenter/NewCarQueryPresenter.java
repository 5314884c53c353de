/*
 * Presents a paged list of the user's new-car inquiries and the actions on its rows, driving a
 * view that must itself be an RxAppCompatActivity. getListData fetches one page of 20 rows and
 * either replaces or extends newCarQueryBeans, depending on the isRefrsh flag set by refreshData
 * or LodaMoreData. readyData re-sends a stored row as a fresh inquiry through queryCar, and
 * deleteData removes a row on the server and then reloads from page 1. initData must run before
 * the list, inquiry and delete requests, because it creates the iCarApi they share; getPopData
 * creates its own.
 */
package com.jalnelia.car.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.jalnelia.car.api.ICarApi;
import com.jalnelia.car.model.CarInqueryRequestBody;
import com.jalnelia.car.model.InqueryCarResultDataBean;
import com.jalnelia.car.model.NewCarQueryBean;
import com.jalnelia.car.model.NewCarQueryResultBean;
import com.jalnelia.car.model.NewQueryCarRequestBody;
import com.jalnelia.car.model.OrderTypeBean;
import com.jalnelia.car.view.NewCarQueryView;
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

/**
 * 新车询价列表
 */

public class NewCarQueryPresenter {
    /**
     * Receives every list, dialog and popup callback; it is the same object that the constructor
     * stores as rxAppCompatActivity.
     */
    private NewCarQueryView newCarQueryView;
    private RxAppCompatActivity rxAppCompatActivity;
    private ICarApi iCarApi;
    /**
     * Total page count from the last successful list response. It stays 0 until one arrives, so an
     * early LodaMoreData call sends no request.
     */
    private int totalPage;
    /**
     * Rows accumulated across pages. The positions given to readyData and deleteData index into
     * this list, so they must match what the view shows.
     */
    private List<NewCarQueryBean> newCarQueryBeans = new ArrayList<>();
    /**
     * One-based page to request next. It is moved by LodaMoreData, reset by refreshData, and
     * stepped back when a load-more fails.
     */
    private int currentpage = 1;
    /**
     * Chooses how a response is merged: true replaces the list with page 1, false appends the page
     * to the rows already held.
     */
    private boolean isRefrsh = true;
    private String orderType;
    public NewCarQueryPresenter(NewCarQueryView newCarQueryView) {
        this.newCarQueryView = newCarQueryView;
        // The cast throws ClassCastException unless the view is an RxAppCompatActivity. The
        // activity supplies lifecycle binding for every request and the contexts for toasts.
        rxAppCompatActivity = (RxAppCompatActivity) newCarQueryView;
    }

    /**
     * 初始化数据
     */
    public void initData() {
        // Each request method except getPopData uses this instance, so calling them before
        // initData fails on a null iCarApi.
        iCarApi = HttpHelper.getInstance().withSign().create(ICarApi.class);
        getListData();
    }

    /**
     * Requests page currentpage and merges the result according to isRefrsh. The network call runs
     * on the IO scheduler and results arrive on the main thread. Binding to DESTROY ends the
     * stream when the activity is destroyed, so callbacks never touch a destroyed view.
     */
    public void getListData() {
        NewQueryCarRequestBody newQueryCarRequestBody = new NewQueryCarRequestBody();
        newQueryCarRequestBody.setCurrentPage(currentpage);
        // With a fixed size of 20, a server reporting totalPage 3 lets LodaMoreData request pages
        // 2 and 3 and then stop.
        newQueryCarRequestBody.setPageSize(20);
        final RequestBody body = GreatBodyUtil.greatBody(newQueryCarRequestBody);
        iCarApi.getNewCarQueryData(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(rxAppCompatActivity.<NewCarQueryResultBean>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Observer<NewCarQueryResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NewCarQueryResultBean newCarQueryResultBean) {
                        if (newCarQueryResultBean != null) {
                            if (newCarQueryResultBean.getCode() == 1) {
                                // Refreshed on every code-1 response, including an empty one, so
                                // LodaMoreData always compares against the latest count.
                                totalPage = newCarQueryResultBean.getData().getTotalPage();
                                if (newCarQueryResultBean.getData().getRows() != null && newCarQueryResultBean.getData().getRows().size() > 0) {
                                    // A refresh clears the old rows before adding page 1, while a
                                    // load-more appends. For example, page 1 with 20 rows followed
                                    // by page 2 with 13 rows leaves 33 rows.
                                    if (isRefrsh) {
                                        newCarQueryView.finishRefresh(true);
                                        newCarQueryBeans.clear();
                                        List<NewCarQueryBean> rows = newCarQueryResultBean.getData().getRows();
                                        newCarQueryBeans.addAll(rows);
                                    } else {
                                        newCarQueryView.finishLoadMore(true);
                                        List<NewCarQueryBean> rows = newCarQueryResultBean.getData().getRows();
                                        newCarQueryBeans.addAll(rows);
                                    }
                                    // The same list instance is handed to the view after every
                                    // merge, so the adapter sees the accumulated rows rather than
                                    // just the new page.
                                    newCarQueryView.initRecycleView(newCarQueryBeans);

                                } else {
                                    // An empty page on refresh empties the list. On load-more it
                                    // keeps the rows already held and, unlike the error branches,
                                    // leaves currentpage advanced.
                                    if (isRefrsh) {
                                        newCarQueryBeans.clear();
                                        newCarQueryView.finishRefresh(false);
                                    } else {
                                        newCarQueryView.finishLoadMore(false);
                                    }
                                   newCarQueryView.initRecycleView(newCarQueryBeans);
                                }

                            } else {
                                // A code other than 1 shows the server's msg. On refresh the old
                                // rows are dropped from the list; a load-more steps back to its page.
                                if (isRefrsh) {
                                    newCarQueryBeans.clear();
                                    newCarQueryView.finishRefresh(false);
                                } else {
                                    // Stepping back lets the next load-more retry the failed page.
                                    // If page 3 fails, currentpage returns to 2 and the next
                                    // LodaMoreData asks for 3 again.
                                    currentpage--;
                                    newCarQueryView.finishLoadMore(false);
                                }
                                ToastXutil.getToast(rxAppCompatActivity.getApplicationContext(), newCarQueryResultBean.getMsg());
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parse errors close the refresh or load-more indicator, and a
                        // load-more steps back to its page. The list and any message stay unchanged.
                        if (isRefrsh) {

                            newCarQueryView.finishRefresh(false);
                        } else {
                            currentpage--;
                            newCarQueryView.finishLoadMore(false);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * 加载更多
     */
    public void LodaMoreData() {
        // The counter moves before the bound check. With totalPage 3 and currentpage 3 it becomes
        // 4, which exceeds 3, so the indicator closes as successful and no request is sent. Only
        // refreshData brings the counter back to 1.
        currentpage++;
        isRefrsh = false;
        if (currentpage > totalPage) {
            newCarQueryView.finishLoadMore(true);
            return;
        } else {
            getListData();
        }

    }

    /**
     * 刷新
     */
    public void refreshData() {
        // Resetting both the page and the mode makes the next response replace the list rather
        // than append to it.
        currentpage = 1;
        isRefrsh = true;
        getListData();

    }

    /**
     * 询价
     *
     * @param brandName     品牌名
     * @param brandId       品牌id
     * @param seriesName    车系名
     * @param seriesId      车系id
     * @param modelName     车型名
     * @param modelId       车型Id
     * @param bodyColorName 车身颜色名
     * @param fkBodyColor   车身颜色值
     * @param innerColorName    内饰颜色名
     * @param fkInnerColor  内饰颜色值
     * @param province      上牌省份
     * @param city          上牌城市
     * @param orderType     询价类型
     */
    public void queryCar(String brandName, String brandId, String seriesName, String seriesId, String modelName, String modelId,
                         String bodyColorName, String fkBodyColor, String innerColorName, String fkInnerColor, String province, String city, String orderType) {
        // The checks run in this order and stop at the first empty name, showing one prompt per
        // attempt. The id and colour-value arguments and province are sent without checks.
        if (TextUtils.isEmpty(brandName)) {
            ToastUtils.showShort(rxAppCompatActivity.getApplicationContext(), "请先选择品牌");
            return;
        }
        if (TextUtils.isEmpty(seriesName)) {
            ToastUtils.showShort(rxAppCompatActivity.getApplicationContext(), "请先选择车系");
            return;
        }
        if (TextUtils.isEmpty(modelName)) {
            ToastUtils.showShort(rxAppCompatActivity.getApplicationContext(), "请先选择车型");
            return;
        }
        if (TextUtils.isEmpty(bodyColorName)) {
            ToastUtils.showShort(rxAppCompatActivity.getBaseContext(), "请先选择车身颜色");
            return;
        }
        if (TextUtils.isEmpty(innerColorName)) {
            ToastUtils.showShort(rxAppCompatActivity.getBaseContext(), "请先选择内饰颜色");
            return;
        }
        if (TextUtils.isEmpty(city)) {
            ToastUtils.showShort(rxAppCompatActivity.getBaseContext(), "请先选择上牌城市");
            return;
        }

        CarInqueryRequestBody carInqueryRequestBody = new CarInqueryRequestBody();
        carInqueryRequestBody.setBodyColorName(bodyColorName);
        carInqueryRequestBody.setBrandId(brandId);
        carInqueryRequestBody.setBrandName(brandName);
        carInqueryRequestBody.setCity(city);
        carInqueryRequestBody.setFkBodyColor(fkBodyColor);
        carInqueryRequestBody.setFkInnerColor(fkInnerColor);
        carInqueryRequestBody.setInnerColorName(innerColorName);
        carInqueryRequestBody.setModelId(modelId);
        carInqueryRequestBody.setModelName(modelName);
        carInqueryRequestBody.setProvince(province);
        carInqueryRequestBody.setSeriesId(seriesId);
        carInqueryRequestBody.setSeriesName(seriesName);
        carInqueryRequestBody.setSource("4");
        carInqueryRequestBody.setOrderType(orderType);
        // The request object is turned into an okhttp RequestBody by GreatBodyUtil before it goes
        // to the API.
        final RequestBody body = GreatBodyUtil.greatBody(carInqueryRequestBody);
        // The reply comes back as a raw ResponseBody, so onNext reads and parses the JSON by hand
        // instead of relying on a typed bean.
        iCarApi.getInqueryCarData(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(rxAppCompatActivity.<ResponseBody>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // The body text is read once here and reused both for org.json
                            // inspection and for the Gson parse. A read failure lands in the
                            // IOException handler.
                            String jsonBody = responseBody.string();
                            JSONObject jsonObject = new JSONObject(jsonBody);

                            LogUtils.e("queryRes",jsonBody);
                            // Only code 1 together with businessCode "0000" opens the result
                            // dialog, and only when the parsed data is not null. Code 1 without a
                            // businessCode field shows nothing at all. Any other code shows the
                            // server's msg, and a missing code shows a data error.
                            if (jsonObject.has("code")) {
                                if (jsonObject.getInt("code") == 1) {
                                    if (jsonObject.has("businessCode")) {
                                        if (jsonObject.getString("businessCode").equals("0000")) {
                                            Gson gson = new Gson();
                                            // The same JSON text is parsed again into a typed
                                            // bean, so that the dialog receives a DataBean instead
                                            // of raw JSON.
                                            InqueryCarResultDataBean inqueryCarResultDataBean = gson.fromJson(jsonBody, InqueryCarResultDataBean.class);
                                            if (inqueryCarResultDataBean.getData()!=null){
                                                InqueryCarResultDataBean.DataBean data = inqueryCarResultDataBean.getData();
                                                newCarQueryView.showResultDialog(data);
                                            }
                                        } else {
                                            // getString throws JSONException if msg is absent.
                                            // That exception is caught below and a data error is shown.
                                            String msg = jsonObject.getString("msg");
                                            if (!TextUtils.isEmpty(msg)) {
                                                ToastXutil.getToast(rxAppCompatActivity.getApplicationContext(), msg);
                                            }
                                        }

                                    }

                                } else {
                                    // getString throws JSONException if msg is missing, and the
                                    // handler below then shows a data error instead.
                                    String msg = jsonObject.getString("msg");
                                    ToastXutil.getToast(rxAppCompatActivity.getApplicationContext(), msg);
                                }
                            } else {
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

                    // Network errors from the inquiry are shown as a toast.
                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort(rxAppCompatActivity.getBaseContext(), "网络异常");
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Copies every field of the row at position and sends them through queryCar, so a stored
     * inquiry goes through the same checks and request as a new one. A position outside
     * newCarQueryBeans throws IndexOutOfBoundsException.
     */
    public void readyData(int position) {
        String brandName = newCarQueryBeans.get(position).getBrandName();
        String brandId = newCarQueryBeans.get(position).getBrandId();
        String seriesName = newCarQueryBeans.get(position).getSeriesName();
        String seriesId = newCarQueryBeans.get(position).getSeriesId();
        String modelName = newCarQueryBeans.get(position).getModelName();
        String modelId = newCarQueryBeans.get(position).getModelId();

        String bodyColorName = newCarQueryBeans.get(position).getBodyColorName();
        String fkBodyColor = newCarQueryBeans.get(position).getFkBodyColor();
        String innerColorName = newCarQueryBeans.get(position).getInnerColorName();

        String fkInnerColor = newCarQueryBeans.get(position).getFkInnerColor();

        String province = newCarQueryBeans.get(position).getProvince();
        String city = newCarQueryBeans.get(position).getCity();
        String orderType = newCarQueryBeans.get(position).getOrderType();
        queryCar( brandName, brandId, seriesName,
         seriesId,  modelName,  modelId,
        bodyColorName,  fkBodyColor,  innerColorName,
         fkInnerColor,  province,  city, orderType);
    }

    /**
     * Looks up the server id of the row at position; the position must index newCarQueryBeans as
     * it currently stands.
     */
    public void deleteData(int position) {
        int id = newCarQueryBeans.get(position).getId();
        delete(position,id);
    }

    /**
     * Sends the delete by id. On success the list is not edited locally; it is reloaded from page
     * 1 through refreshData.
     */
    private void delete(int position,int carQueryId){
        iCarApi.deleteCarQueryList(carQueryId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(rxAppCompatActivity.<ResponseBody>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String jsonBody = responseBody.string();
                            JSONObject jsonObject = new JSONObject(jsonBody);

                            LogUtils.e("deleteResult",jsonBody);
                            if (jsonObject.has("code")) {
                                // Unlike the other endpoints here, code 0 counts as failure and
                                // shows msg. Any other code, 1 included, triggers the reload.
                                if (jsonObject.getInt("code") == 0) {

                                    String msg = jsonObject.getString("msg");
                                    ToastXutil.getToast(rxAppCompatActivity.getApplicationContext(), msg);

                                } else {
                                    // The reload resets paging to page 1 and replaces the list, so
                                    // pages loaded earlier with load-more have to be fetched
                                    // again.
                                    refreshData();

                                }
                            } else {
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
                        ToastUtils.showShort(rxAppCompatActivity.getBaseContext(), "网络异常");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    /**
     * Builds its own API instance, so it can run before initData; it overwrites the iCarApi field
     * that the other methods share.
     */
    public void getPopData(){
        iCarApi = HttpHelper.getInstance().withSign().create(ICarApi.class);
        iCarApi.getOrderType().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(rxAppCompatActivity.<OrderTypeBean>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Observer<OrderTypeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(OrderTypeBean orderTypeBean) {
                        if(orderTypeBean!=null){
                            // The order types reach the view only when code is 1, businessCode is
                            // "0000" and the type list is non-empty. Each other outcome shows its
                            // own toast.
                            if(orderTypeBean.getCode()==1){
                                if(orderTypeBean.getBusinessCode().equals("0000")){
                                    if(orderTypeBean.getData()!=null){
                                        if(orderTypeBean.getData().getCarPriceTypeDTOList()!=null&&orderTypeBean.getData().getCarPriceTypeDTOList().size()>0){
                                            List<OrderTypeBean.DataBean.CarPriceTypeDTOListBean> carPriceTypeDTOList = orderTypeBean.getData().getCarPriceTypeDTOList();
                                            newCarQueryView.setPopOrderTypeData(carPriceTypeDTOList);
                                        }else{
                                            ToastUtils.showShort(rxAppCompatActivity.getBaseContext(),"无数据");
                                        }
                                    }else{
                                        ToastUtils.showShort(rxAppCompatActivity.getBaseContext(),"数据错误");
                                    }
                                }else{
                                    ToastUtils.showShort(rxAppCompatActivity.getBaseContext(),orderTypeBean.getMsg());
                                }
                            }else{
                                ToastUtils.showShort(rxAppCompatActivity.getBaseContext(),"数据错误");
                            }
                        }else{
                            ToastUtils.showShort(rxAppCompatActivity.getBaseContext(),"数据错误");
                        }
                    }

                    // A failed request shows nothing and leaves the popup without data.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
