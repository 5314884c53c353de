/*
 * Reads a paged list from /cxkfw/selectCRM_SC for a given ZC_TEL and CMD, and removes an entry by
 * CX_ID through /crmfw/deleteCRM_SC. Both are sent as form posts.
 */
package com.jalnelia.api;

import com.jalnelia.bean.StartListResponse;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * CURPAGE and PAGESIZE become decimal text in the form. cancelStar returns the raw ResponseBody
 * for the caller to read and close.
 */
public interface IStartData {

    //查询收藏列表
    @FormUrlEncoded
    @POST("/cxkfw/selectCRM_SC")
    Observable<StartListResponse> getStartList(@Field("ZC_TEL") String ZC_TEL,
                                               @Field("CMD") String CMD,
                                               @Field("CURPAGE") int CURPAGE,
                                               @Field("PAGESIZE") int PAGESIZE);
    //取消收藏
    @FormUrlEncoded
    @POST("/crmfw/deleteCRM_SC")
    Observable<ResponseBody> cancelStar(@Field("ZC_TEL") String ZC_TEL,
                                              @Field("CX_ID") String CX_ID);
}
