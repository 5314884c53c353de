package com.jalnelia.api;

import com.jalnelia.bean.GuanZhuResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Booking of a car with a finance plan (older CRM interface); the field names follow the CRM
 * interfaces beside it (ZC_TEL, CX_ID, WLIP, GPSWZ, QDLY).
 */
public interface YuYue {

    @FormUrlEncoded
    @POST("/crmfw/saveCRM_YY")
    Observable<GuanZhuResponse> YuYUe(@Field("KH_MC") String name,
                                      @Field("ZC_TEL") String ZC_TEL,
                                      @Field("CX_ID") String CX_ID,
                                      @Field("YYLX") String type,
                                      @Field("SF") String SF,
                                      @Field("YG") String YG,
                                      @Field("QX") String QX,
                                      @Field("SHENG") String province,
                                      @Field("SHI") String city,
                                      @Field("WLIP") String ip,
                                      @Field("GPSWZ") String gpsAddress,
                                      @Field("QDLY") String source);
}
