/*
 * Declares the same multipart face-verify request that DataApi declares, but returns a Retrofit
 * Call, so callers run it with execute() or enqueue() instead of subscribing.
 */
package com.jalnelia.api;

import com.jalnelia.order.model.HuoTiJianceBean;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface VerifyApi {

    @Multipart
    @POST("/faceid/v3/sdk/verify")
    Call<HuoTiJianceBean> verifyForOkHttp(@Part("sign") RequestBody sign,
                                          @Part("sign_version") RequestBody sign_version,
                                          @Part("biz_token") RequestBody biz_token, @Part MultipartBody.Part meglive_data);
}
