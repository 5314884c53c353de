/*
 * Reads brand tags and a filtered, paged car list from the cxkfw service. getBrand takes no input.
 * getList sends every sort, filter and paging value, while getList2 calls the same path with only
 * brand, level and CMD_CX.
 */
package com.jalnelia.api;

import com.jalnelia.bean.BrandBean;
import com.jalnelia.bean.CarListResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CarList {

    @GET("/cxkfw/cxkTag")
    Observable<BrandBean> getBrand();

    /**
     * The MIN and MAX bounds are Strings, so a caller can pass null to drop one, because Retrofit
     * leaves null query values out of the URL. ORD, CURPAGE and PAGESIZE are ints, so they are
     * always sent.
     */
    @GET("/cxkfw/cxkCxByTag")
    Observable<CarListResponse> getList(@Query("ORD") int ORD,
                                        @Query("ORD_FS") String ORD_FS,
                                        @Query("BARAND_ID") String BARAND_ID,
                                        @Query("LEVEL_ID") String LEVEL_ID,
                                        @Query("PRICE_MIN") String PRICE_MIN,
                                        @Query("PRICE_MAX") String PRICE_MAX,
                                        @Query("SFJE_MIN") String SFJE_MIN,
                                        @Query("SFJE_MAX") String SFJE_MAX,
                                        @Query("YG_MIN") String YG_MIN,
                                        @Query("YG_MAX") String YG_MAX,
                                        @Query("CURPAGE") int CURPAGE,
                                        @Query("PAGESIZE") int PAGESIZE,
                                        @Query("CMD_CX") String CMD_CX,
                                        @Query("TAG_MC") String TAG_MC);


    @GET("/cxkfw/cxkCxByTag")
    Observable<CarListResponse> getList2(@Query("BARAND_ID") String BARAND_ID,
                                        @Query("LEVEL_ID") String LEVEL_ID,
                                        @Query("CMD_CX") String CMD_CX);


}
