/*
 * Makes three paged GETs on the cmsfw service, each taking CURPAGE and PAGESIZE. A fourth GET
 * sends ZC_TEL and LX to /crmfw/revertRead and returns the raw body.
 */
package com.jalnelia.api;

import com.jalnelia.bean.ActivityListResponse;
import com.jalnelia.bean.HdzcListResponse;
import com.jalnelia.bean.PlatformListResponse;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Only getHDZCList also takes an int LM_ID, which is always sent. The caller that consumes
 * doReadMsg's ResponseBody must close it.
 */
public interface IMessageCenter {

    //查询喵活动
    @GET("/cmsfw/selectHDZC")
    Observable<HdzcListResponse> getHDZCList(@Query("CURPAGE") int CURPAGE,
                                             @Query("PAGESIZE") int PAGESIZE,
                                             @Query("LM_ID") int LM_ID);

    //查询活动列表
    @GET("/cmsfw/selectCMS_GGGL")
    Observable<ActivityListResponse> getActivityList(@Query("CURPAGE") int CURPAGE,
                                                     @Query("PAGESIZE") int PAGESIZE);

    //查询喵平台法规列表
    @GET("/cmsfw/selectCMS_PTGG")
    Observable<PlatformListResponse> getPlatformList(@Query("CURPAGE") int CURPAGE,
                                                     @Query("PAGESIZE") int PAGESIZE);

    //已读消息
    @GET("/crmfw/revertRead")
    Observable<ResponseBody> doReadMsg(@Query("ZC_TEL") String ZC_TEL,
                                       @Query("LX") String LX);
}
