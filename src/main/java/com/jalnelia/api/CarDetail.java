/*
 * Makes one GET for a car record and three POSTs to the save, select and delete CRM_SC paths. Each
 * call is keyed by CX_ID, and the POSTs also use ZC_TEL.
 */
package com.jalnelia.api;

import com.jalnelia.bean.CarDetailResponse;
import com.jalnelia.bean.GuanZhuResponse;
import com.jalnelia.bean.QueryCollectResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CarDetail {

    @GET("/cxkfw/cxkCx")
    Observable<CarDetailResponse> getDetail(@Query("CMD") String CMD,
                                            @Query("CX_ID") String id,
                                            @Query("LEVELID") String LEVELID);

    @POST("/cxkfw/saveCRM_SC")
    Observable<GuanZhuResponse> GuanZhu(@Query("CX_ID") String CX_ID,
                                           @Query("ZC_TEL") String ZC_TEL);

    @POST("/cxkfw/selectCRM_SC")
    Observable<QueryCollectResponse> QueryConllect(@Query("CX_ID") String CX_ID,
                                                   @Query("ZC_TEL") String ZC_TEL,
                                                   @Query("CMD") String CMD);

    /**
     * This call returns GuanZhuResponse, the same type GuanZhu uses, so callers can handle both
     * replies the same way.
     */
    @POST("/cxkfw/deleteCRM_SC")
    Observable<GuanZhuResponse> CanCelGuanZhu(@Query("CX_ID") String CX_ID,
                                              @Query("ZC_TEL") String ZC_TEL);


}
