/*
 * Reads /cmsfw/selectCMS_CZSDByJK in two ways: a page of items chosen by CURPAGE and PAGESIZE, or
 * one item chosen by SD_ID.
 */
package com.jalnelia.api;

import com.jalnelia.bean.CarOwnerShowDetailResponse;
import com.jalnelia.bean.CarOwnerShowResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ICarOwnerShow {

    @GET("/cmsfw/selectCMS_CZSDByJK")
    Observable<CarOwnerShowResponse> getList(@Query("CURPAGE") int CURPAGE,
                                             @Query("PAGESIZE") int PAGESIZE);

    /**
     * This call uses the same path as getList; only the query values and the response type differ.
     */
    @GET("/cmsfw/selectCMS_CZSDByJK")
    Observable<CarOwnerShowDetailResponse> getDetail(@Query("SD_ID") String SD_ID);

}
