/*
 * Makes one GET to /crmfw/selectUnReads with ZC_TEL as the query value, parsed into
 * UnReadMsgResponse.
 */
package com.jalnelia.api;

import com.jalnelia.bean.UnReadMsgResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IGetUnReadMsg {

    //查询是否有未读消息
    @GET("/crmfw/selectUnReads")
    Observable<UnReadMsgResponse> getUnReadMsgCount(@Query("ZC_TEL") String ZC_TEL);

}
