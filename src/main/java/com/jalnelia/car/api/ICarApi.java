/*
 * Declares the car, store, city and quote HTTP endpoints as a Retrofit service, each one a POST
 * that returns an RxJava Observable. Most calls take a RequestBody that the caller builds, and it
 * is sent as the request body. getOrderType, getHotQueryCarData, getCarBrandsData and
 * recommdedCarList send no body, and deleteCarQueryList puts its id into the URL path instead.
 * Typed results are mapped by whatever converter the Retrofit instance is built with.
 * getInqueryCarData and deleteCarQueryList return the raw ResponseBody for the caller to read.
 */
package com.jalnelia.car.api;

import com.jalnelia.car.model.AllCarBrandBean;
import com.jalnelia.car.model.BaseResponse;
import com.jalnelia.car.model.CarBean;
import com.jalnelia.car.model.CarBodyColorData;
import com.jalnelia.car.model.CarBrandsBean;
import com.jalnelia.car.model.CarDetailBean;
import com.jalnelia.car.model.CarModleBean;
import com.jalnelia.car.model.CarSeriesDataBean;
import com.jalnelia.car.model.CityListResponse;
import com.jalnelia.car.model.ConditionResult;
import com.jalnelia.car.model.HotQueryCarBean;
import com.jalnelia.car.model.NewCarQueryResultBean;
import com.jalnelia.car.model.OrderTypeBean;
import com.jalnelia.car.model.ProvinceAndCityBean;
import com.jalnelia.car.model.RecommendCarDataBean;
import com.jalnelia.car.model.StoreListResponse;
import com.jalnelia.car.model.TotalCarBean;
import com.jalnelia.car.model.TypeForBrandBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Every path begins with a slash, so Retrofit resolves it against the host of the base URL and
 * drops any path part of that base URL. With Retrofit's RxJava adapter, a request is made only
 * when the Observable is subscribed, and a new one is made on each further subscription. A null id
 * passed to deleteCarQueryList makes Retrofit throw an IllegalArgumentException, since path values
 * must not be null. searCar and getCarModleData share the CarModleBean result type, and
 * recommdedCarList and recommdedCarDetail share RecommendCarDataBean.
 */
public interface ICarApi {

    /**
     * 获取首页汽车品牌
     *
     * @param requestBody
     * @return
     */
    @POST("/api/myc-car/intentionCar/brands")
    Observable<AllCarBrandBean> getAllCarBrand(@Body RequestBody requestBody);

    /**
     * 获取所有门店信息
     *
     * @param requestBody
     * @return
     */
    @POST("/api/myc-car/franc/franListGeo")
    Observable<StoreListResponse> getAllStore(@Body RequestBody requestBody);

    /**
     * 提交意向门店
     *
     * @param requestBody
     * @return
     */
    @POST("/api/myc-car/consultationStore/add")
    Observable<BaseResponse> submitStore(@Body RequestBody requestBody);

    /**
     * 获取品牌对应车型
     *
     * @param requestBody
     * @return
     */
    @POST("/api/myc-car/intentionCar/series")
    Observable<TypeForBrandBean> getAllBrandType(@Body RequestBody requestBody);

    /**
     * 新车报价查询是否支持订单回显的接口
     *
     * @return
     */
    @POST("/api/myc-car/carPriceInquiry/orderType")
    Observable<OrderTypeBean> getOrderType();

    /**
     * 获取报价查询车辆品牌
     *
     * @return
     */
    @POST("/api/myc-car/carPriceInquiry/listPopularBrand")
    Observable<HotQueryCarBean> getHotQueryCarData();

    /**
     * 获取新车报价结果页列表展示数据
     *
     * @return
     */
    @POST("/api/myc-car/carPriceInquiry/listByPage")
    Observable<NewCarQueryResultBean> getNewCarQueryData(@Body RequestBody requestBody);

    /**
     * 提交意向品牌和车型
     *
     * @param requestBody
     * @return
     */
    @POST("/api/myc-car/intentionCar/add")
    Observable<BaseResponse> submitIntentBrandType(@Body RequestBody requestBody);

    /**
     * 删除查询记录的车辆
     *
     * @param id
     * @return
     */
    @POST("/api/myc-car/carPriceInquiry/delete/{id}")
    Observable<ResponseBody> deleteCarQueryList(@Path("id") Integer id);

    /**
     * 获取报价查询返回的报价数据
     *
     * @param requestBody
     * @return
     */
    @POST("/api/myc-car/carPrice/detail")
    Observable<ResponseBody> getInqueryCarData(@Body RequestBody requestBody);

    /**
     * 根据条件获取车辆列表
     *
     * @return
     */
    @POST("/api/myc-car/carLib/search")
    Observable<CarBean> searchCarList(@Body RequestBody requestBody);

    /**
     * 品牌车系数据
     *
     * @return
     */
    @POST("/api/myc-support/car/brands")
    Observable<CarBrandsBean> getCarBrandsData();

    /**
     * 车系
     *
     * @return
     */
    @POST("/api/myc-support/car/seriesByBrandId")
    Observable<CarSeriesDataBean> getCarSeriesData(@Body RequestBody requestBody);

    /**
     * 车型
     *
     * @return
     */
    @POST("/api/myc-support/car/modelBySeriesId")
    Observable<CarModleBean> getCarModleData(@Body RequestBody requestBody);

    /**
     * 车身颜色
     *
     * @param requestBody
     * @return
     */
    @POST("/api/myc-support/car/colorByCarId")
    Observable<CarBodyColorData> getCarBodyColorData(@Body RequestBody requestBody);

    /**
     * 获取省市区行政区号
     */
    @POST("/api/myc-order/intentionOrder/xzqhInfo")
    Observable<ProvinceAndCityBean> getProvinecAndCityData(@Body RequestBody requestBody);

    /**
     * 根据车系或车型查询
     *
     * @return
     */
    @POST("/api/myc-support/car/search")
    Observable<CarModleBean> searCar(@Body RequestBody requestBody);

    /**
     * 关注
     *
     * @return
     */
    @POST("/api/myc-car/concernCar/insert")
    Observable<BaseResponse> starCar(@Body RequestBody requestBody);

    /**
     * 取消关注
     *
     * @return
     */
    @POST("/api/myc-car/concernCar/delete")
    Observable<BaseResponse> unStarCar(@Body RequestBody requestBody);

    /**
     * 获取推荐车型列表
     *
     * @return
     */
    @POST("/api/myc-car/recommendationVehicle/list")
    Observable<RecommendCarDataBean> recommdedCarList();

    /**
     * 获取推荐车型详情
     *
     * @return
     */
    @POST("/api/myc-car/recommendationVehicle/detail")
    Observable<RecommendCarDataBean> recommdedCarDetail(@Body RequestBody requestBody);

    /**
     * 获取筛选条件
     *
     * @param requestBody
     * @return
     */
    @POST("/api/myc-car/search/condition")
    Observable<ConditionResult> getCondition(@Body RequestBody requestBody);

    /**
     * 申请试驾
     */
    @POST("/api/myc-car/appointmentCar/add")
    Observable<BaseResponse> reservation(@Body RequestBody requestBody);

    /**
     * 获取城市列表
     */
    @POST("/api/myc-car/city/list")
    Observable<CityListResponse> getAllCity(@Body RequestBody requestBody);

    /**
     * 车型详情
     */
    @POST("/api/myc-car/carLib/v2/detail")
    Observable<CarDetailBean> getCarDetailById(@Body RequestBody requestBody);

    /**
     * 车型总数
     */
    @POST("/api/myc-car/carLib/total")
    Observable<TotalCarBean> getTotalCar(@Body RequestBody requestBody);
}
