/*
 * Holds eight Retrofit calls against the crmfw service, covering login, code request,
 * registration, password setting, user lookup and identity check. Every POST uses @FormUrlEncoded
 * with @Field, so its values go in the form body. getUserDetail is the only GET and sends ZC_TEL
 * in the query string. loginNow, both loginWithCode variants and realId return the raw
 * ResponseBody, which the caller must read and close. getCode, registerNow, setPwd and
 * getUserDetail are parsed into typed response beans instead.
 */
package com.jalnelia.api;

import com.jalnelia.bean.GetCodeResponse;
import com.jalnelia.bean.GetUserInfoResponse;
import com.jalnelia.bean.NormalResponse;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ILoginAndRegist {

    //用户登录
    @FormUrlEncoded
    @POST("/crmfw/checkCrmLoginNoYz")
    Observable<ResponseBody> loginNow(@Field("zh") String zh,
                                      @Field("zhMm") String zhMm);

    //检查登录验证码
    @FormUrlEncoded
    @POST("/crmfw/checkCrmLogin")
    Observable<ResponseBody> loginWithCode(@Field("zh") String zh,
                                           @Field("zhMm") String zhMm,
                                           @Field("yzm") String yzm,
                                           @Field("DL_DK") String DL_DK,
                                           @Field("DL_IP") String DL_IP,
                                           @Field("GPSWZ") String GPSWZ,
                                           @Field("DLIPWZ") String DIPWZ);
    //检查登录验证码
    @FormUrlEncoded
    @POST("/crmfw/checkCrmLogin")
    Observable<ResponseBody> loginWithCode2(@Field("zh") String zh,
                                           @Field("yzm") String yzm,
                                           @Field("DL_DK") String DL_DK,
                                           @Field("DL_IP") String DL_IP,
                                           @Field("GPSWZ") String GPSWZ,
                                           @Field("DLIPWZ") String DIPWZ);

    //验证码
    @FormUrlEncoded
    @POST("/crmfw/selectYzm")
    Observable<GetCodeResponse> getCode(@Field("uuid") String uuid,
                                        @Field("ZC_TEL") String ZC_TEL,
                                        @Field("geetest_challenge") String geetest_challenge,
                                        @Field("geetest_seccode") String geetest_seccode,
                                        @Field("geetest_validate") String geetest_validate);

    //注册用户
    @FormUrlEncoded
    @POST("/crmfw/regCrm")
    Observable<NormalResponse> registerNow(@Field("ZC_TEL") String ZC_TEL,
                                           @Field("YZM") String YZM,
                                           @Field("ZH_MM") String ZH_MM,
                                           @Field("ZCLY") String ZCLY,
                                           @Field("SBMC") String SBMC,
                                           @Field("SBXH") String SBXH,
                                           @Field("ZCWLIP") String ZCWLIP,
                                           @Field("ZCGPS") String ZCGPS);

    //设置密码
    @FormUrlEncoded
    @POST("/crmfw/saveCRM_HY_ZC")
    Observable<NormalResponse> setPwd(@Field("CMD") String CMD,
                                      @Field("ZC_TEL") String ZC_TEL,
                                      @Field("ZH_MM") String ZH_MM,
                                      @Field("ZCLY") String ZCLY);

    //查询用户信息
    @GET("/crmfw/selectCRM_HY_ZC")
    Observable<GetUserInfoResponse> getUserDetail(@Query("ZC_TEL") String ZC_TEL);

    //实名认证
    @FormUrlEncoded
    @POST("/crmfw/certificationCrm")
    Observable<ResponseBody> realId(@Field("ZC_TEL") String ZC_TEL,
                         @Field("ZC_MC") String ZC_MC,
                         @Field("SFZ") String SFZ);

}
