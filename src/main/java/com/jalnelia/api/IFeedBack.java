/*
 * Sends four text fields as a URL-encoded form to /crmfw/saveyj and parses the reply into
 * NormalResponse.
 */
package com.jalnelia.api;

import com.jalnelia.bean.NormalResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface IFeedBack {

    //用户反馈
    @FormUrlEncoded
    @POST("/crmfw/saveyj")
    Observable<NormalResponse> sendFeedBack(@Field("ZC_TEL") String ZC_TEL,
                                            @Field("CONTENT") String CONTENT,
                                            @Field("YJ_IMG") String YJ_IMG,
                                            @Field("FKLY") String FKLY);

}
