/*
 * Declares a remote HTTP service as a Retrofit interface, so a Retrofit instance generates the
 * implementation and each method sends one request. Most methods POST a RequestBody that the
 * caller builds. They return an RxJava Observable that emits the response converted into the named
 * model class, or the raw ResponseBody when no model is named. A few endpoints use multipart
 * uploads, form-encoded fields, a URL given at call time, or a Retrofit Call for callers that
 * execute or enqueue the request themselves. Paths that start with a slash replace the base URL's
 * path, while the few without one are resolved against it.
 */
package com.jalnelia.api;

import com.jalnelia.bean.AppSercert;
import com.jalnelia.bean.BackNoDataBean;
import com.jalnelia.bean.MyXiaoXiBean;
import com.jalnelia.car.model.BaseResponse;
import com.jalnelia.car.model.InformationContentBean;
import com.jalnelia.car.model.InformationTitleBean;
import com.jalnelia.car.model.RecommendCarBean;
import com.jalnelia.home.model.HomeBean;
import com.jalnelia.home.model.MainIconBean;
import com.jalnelia.home.model.PersonCenterBean;
import com.jalnelia.home.model.SearchResultBean;
import com.jalnelia.home.model.StartAppBean;
import com.jalnelia.home.model.SuggestResultBean;
import com.jalnelia.home.model.TokenBean;
import com.jalnelia.home.model.VersionUpdateInfoBean;
import com.jalnelia.order.model.BankLimtMoney;
import com.jalnelia.order.model.BaocunJiBeanBean;
import com.jalnelia.order.model.BestSignBean;
import com.jalnelia.order.model.ChaKanInfo;
import com.jalnelia.order.model.CommitZiliaoBean;
import com.jalnelia.order.model.CompanyInfo;
import com.jalnelia.order.model.FuShuPeople;
import com.jalnelia.order.model.GetFaceIdResultBean;
import com.jalnelia.order.model.GuanBiOrderBean;
import com.jalnelia.order.model.HUankuanBean;
import com.jalnelia.order.model.HistoryOrderBean;
import com.jalnelia.order.model.HuoTiJianceBean;
import com.jalnelia.order.model.MyOrderBean;
import com.jalnelia.order.model.OrderChoiceBean;
import com.jalnelia.order.model.OrderPayStateBean;
import com.jalnelia.order.model.RepaymentStateBean;
import com.jalnelia.order.model.SaveInfoBean;
import com.jalnelia.order.model.SignHeTong;
import com.jalnelia.order.model.SignHeTongPama;
import com.jalnelia.order.model.TextCarInFoBean;
import com.jalnelia.order.model.TiJiaoOrderBean;
import com.jalnelia.order.model.XianxiaPayBean;
import com.jalnelia.order.model.YinhangkaxinxiBean;
import com.jalnelia.order.model.ZhiMaBean;
import com.jalnelia.order.model.ZiliaoBean;
import com.jalnelia.order.model.shanchuanBean;
import com.jalnelia.user.model.AnswerBean;
import com.jalnelia.user.model.AnswerContentBean;
import com.jalnelia.user.model.AnswerTypeBean;
import com.jalnelia.user.model.BankBean;
import com.jalnelia.user.model.BankQuotaBean;
import com.jalnelia.user.model.BreakRulesCarInfoBean;
import com.jalnelia.user.model.FastLoginSetPwdBean;
import com.jalnelia.user.model.LoginSuccessBean;
import com.jalnelia.user.model.MyAttentionBean;
import com.jalnelia.user.model.MyBankBean;
import com.jalnelia.user.model.MyMessageBean;
import com.jalnelia.user.model.MyPresentBean;
import com.jalnelia.user.model.OilBean;
import com.jalnelia.user.model.SpecialEventBean;
import com.jalnelia.user.model.UploadImageBean;
import com.jalnelia.user.model.UserInfoBean;
import com.jalnelia.user.model.ViolationInfoBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

public interface DataApi {

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's own path
     * instead of replacing that path as the "/api/..." entries do. Changing the base URL's path
     * therefore moves this request, but not the absolute ones.
     */
    @POST("initApp")
    Observable<AppSercert> getKey(@Body RequestBody body);

    /**
     * The RequestBody is sent as given. The returned Observable does nothing until it is
     * subscribed to, and each subscription sends a fresh request, so subscribing twice posts
     * twice.
     */
    @POST("/api/myc-car/home")
    Observable<HomeBean> getHomeData(@Body RequestBody body);

    @POST("/api/myc-car/carLib/search")
    Observable<SearchResultBean> search(@Body RequestBody body);

    @POST("/api/myc-car/carLib/suggest")
    Observable<SuggestResultBean> searchSuggest(@Body RequestBody body);

    @POST("/api/myc-car/carLib/detail")
    Observable<TextCarInFoBean> getTestCarInfo(@Body RequestBody body);

    @POST("/api/myc-car/recommendationVehicle/list")
    Observable<RecommendCarBean> listRecommendCar(@Body RequestBody body);

    @POST("/api/myc-car/recommendationVehicle/detail")
    Observable<RecommendCarBean> detailRecommendCar(@Body RequestBody body);

    @POST("/api/myc-car/welcome/page")
    Observable<StartAppBean> startApp(@Body RequestBody body);

    @POST("/api/myc-car/concernCar/queryByMemberId")
    Observable<MyAttentionBean> queryByMemberId(@Body RequestBody body);

    @POST("/api/myc-car/concernCar/delete")
    Observable<BackNoDataBean> unStarCar(@Body RequestBody body);

    @POST("/api/myc-car/contentType/listByParentId")
    Observable<InformationTitleBean> getListByParentId(@Body RequestBody body);

    @POST("/api/myc-car/informationContent/selectinformationContentByparentId")
    Observable <InformationContentBean> getListByContentTypeId(@Body RequestBody body);

    @POST("/api/myc-car/message")
    Observable<MyXiaoXiBean> getMyMessage(@Body RequestBody body);

    @POST("/api/myc-car/specialEvent")
    Observable<SpecialEventBean> getSpecialEvent(@Body RequestBody body);

    /**
     * Token refresh sits under the myc-auth prefix together with login and fastLoginSetPwd, not
     * under myc-user like the other account calls.
     */
    @POST("/api/myc-auth/auth/refesh")
    Observable<TokenBean> refreshToken(@Body RequestBody body);

    @POST("/api/myc-order/personalCenter")
    Observable<PersonCenterBean> getPersonalCenter(@Body RequestBody body);

    @POST("/api/myc-user/user/updateInfo")
    Observable<BackNoDataBean> updateInfo(@Body RequestBody body);

    @POST("/api/myc-user/user/myMessage")
    Observable<MyMessageBean> myMessage(@Body RequestBody body);

    @POST("/api/myc-car/feedback/add")
    Observable<BackNoDataBean> feedback(@Body RequestBody body);

    @POST("/api/myc-user/user/checkRealName")
    Observable<BaseResponse> checkRealName(@Body RequestBody body);

    @POST("/api/myc-order/memberFuelCard/info")
    Observable<OilBean> oilInfo(@Body RequestBody body);

    @POST("/api/myc-order/memberFuelCard/add")
    Observable<BackNoDataBean> addOilInfo(@Body RequestBody body);

    @POST("/api/myc-order/memberPrize/info")
    Observable<MyPresentBean> myPresent(@Body RequestBody body);

    @POST("/api/myc-order/memberPrize/addMailInfo")
    Observable<BackNoDataBean> addExpressInfo(@Body RequestBody body);

    /**
     * getBank declares the same path again with YinhangkaxinxiBean, so one server response is read
     * into two different model classes. A change to that response's shape affects both.
     */
    @POST("/api/myc-order/memberBank/info")
    Observable<MyBankBean> getBankInfo(@Body RequestBody body);

    @POST("/api/myc-order/memberBank/abandon")
    Observable<BackNoDataBean> abandon(@Body RequestBody body);

    @POST("/api/myc-order/memberBank/abandonSend")
    Observable<BackNoDataBean> abandonSend(@Body RequestBody body);

    /**
     * getLintMoney shares this path and converts the same response into BankLimtMoney instead of
     * BankQuotaBean.
     */
    @POST("/api/myc-order/memberBank/supportBank")
    Observable<BankQuotaBean> supportBank(@Body RequestBody body);

    @POST("/api/myc-order/memberBank/advanceSend")
    Observable<BackNoDataBean> getBindBankCode(@Body RequestBody body);

    @POST("/api/myc-order/memberBank/advance")
    Observable<BackNoDataBean> bindBankCard(@Body RequestBody body);

    //提交订单
    @POST("/api/myc-order/intentionOrder/add")
    Observable<TiJiaoOrderBean> getOrder(@Body RequestBody body);

    /**
     * This is the same memberBank/info path as getBankInfo, with a different target class for the
     * converter.
     */
    @POST("/api/myc-order/memberBank/info")
    Observable<YinhangkaxinxiBean> getBank(@Body RequestBody body);

    //获取支付结果
    @POST("/api/myc-order/intentionOrder/pay")
    Observable<OrderPayStateBean> OrderPay(@Body RequestBody body);

    //取消支付
    @POST("/api/myc-order/intentionOrder/toCancelPay")
    Observable<ResponseBody> cancelAiPay(@Body RequestBody body);

    //创建自己的协议，其实就是协议的参数
    @POST("/api/myc-order/intentionOrder/signorder")
    Observable<SignHeTong> creatHetong(@Body RequestBody body);

    //线下支付
    @POST("/api/myc-order/intentionOrder/offlinePay")
    Observable<XianxiaPayBean> xianxiapay(@Body RequestBody body);

    //查询订单是否能够成功
    @POST("/api/myc-order/intentionOrder/check")
    Observable<BaseResponse> checkUserOrderStatus(@Body RequestBody body);

    //上传合同的接口
    @Multipart
    @POST("/zuul/api/myc-support/upload/order")
    Observable<shanchuanBean> getOrderImage(@Part List<MultipartBody.Part> image);

    @Multipart
    @POST("/api/myc-support/upload/order")
    Observable<shanchuanBean> upOrderQianming(@Part MultipartBody.Part image);

    //提车后后的接口
    //个人信息
    //拿到准备补充的信息，的时候的接口（这个是有值得会有回显）
    @POST("/api/myc-order/intentionOrder/beforeBasicInformation")
    Observable<ZiliaoBean> getMyinfotpe(@Body RequestBody body);

    //（保存）个人信息
    @POST("/api/myc-order/intentionOrder/saveBasicInformation")
    Observable<BaocunJiBeanBean> BaocunJIBeanInfo(@Body RequestBody body);

    //公司信息
    @POST("/api/myc-order/intentionOrder/companyAccount")
    Observable<CompanyInfo> companyInfo(@Body RequestBody body);

    //联系人信息
    //保存联系人信息
    @POST("/api/myc-order/intentionOrder/saveContactInformation")
    Observable<SaveInfoBean> getsavepeople(@Body RequestBody body);

    @POST("/api/myc-order/memberAffiliate/assure")
    Observable<FuShuPeople> getDBRPeople(@Body RequestBody body);

    //保存征信信息
    @POST("/api/myc-order/intentionOrder/saveCreditInformation")
    Observable<SaveInfoBean> getsavezhengxin(@Body RequestBody body);

    //获取芝麻信用网址
    @POST("/api/myc-portal/h5/antCredit")
    Observable<ZhiMaBean> gezhima(@Body RequestBody body);

    //提交资料
    @POST("/api/myc-order/intentionOrder/submitInformation")
    Observable<CommitZiliaoBean> CommitZiliao(@Body RequestBody body);

    //表单查看接口
    //信息查看
    @POST("/api/myc-order/intentionOrder/viewInformation")
    Observable<ChaKanInfo> ChankanMyInfo(@Body RequestBody body);

    /**
     * getOrderInfo2 posts to the same path; this variant converts the response into MyOrderBean.
     */
    @POST("/api/myc-order/intentionOrder/v2/detail")
    Observable<MyOrderBean> getOrderInfo(@Body RequestBody body);

    /**
     * The raw ResponseBody is returned with no model conversion, so the subscriber reads and
     * parses the bytes itself. This is useful when the response does not fit MyOrderBean.
     */
    @POST("/api/myc-order/intentionOrder/v2/detail")
    Observable<ResponseBody> getOrderInfo2(@Body RequestBody body);

    @POST("/api/myc-order/intentionOrder/history")
    Observable<HistoryOrderBean> HistoryOrder(@Body RequestBody body);


    @POST("/api/myc-user/user/loginInfo")
    Observable<UserInfoBean> getLoginInfo(@Body RequestBody body);

    //取消订单
    @POST("/api/myc-order/intentionOrder/cancel")
    Observable<GuanBiOrderBean> CencelOrder(@Body RequestBody body);


    @POST("/api/myc-user/user/register")
    Observable<BackNoDataBean> register(@Body RequestBody body);

    @POST("/api/myc-user/user/sendRegisterCode")
    Observable<BackNoDataBean> sendRegisterCode(@Body RequestBody body);

    @POST("/api/myc-user/user/verifyRegisterCode")
    Observable<BackNoDataBean> verifyRegisterCode(@Body RequestBody body);

    @POST("/api/myc-user/user/sendLoginCode")
    Observable<BackNoDataBean> sendLoginCode(@Body RequestBody body);

    @POST("/api/myc-user/user/sendSetPwdCode")
    Observable<BackNoDataBean> sendSetPwdCode(@Body RequestBody body);

    @POST("/api/myc-user/user/verifySetPwdCode")
    Observable<BackNoDataBean> verifySetPwdCode(@Body RequestBody body);

    @POST("/api/myc-user/user/setNewPwd")
    Observable<BackNoDataBean> setNewPwd(@Body RequestBody body);

    @POST("/api/myc-user/user/pcSetCode")
    Observable<BackNoDataBean> pcSetCode(@Body RequestBody body);

    @POST("/api/myc-user/user/pcSendCode")
    Observable<BackNoDataBean> pcSendCode(@Body RequestBody body);

    @POST("/api/myc-user/user/pcVerifyCode")
    Observable<BackNoDataBean> pcVerifyCode(@Body RequestBody body);

    @POST("/api/myc-user/user/checkIdCard")
    Observable<BackNoDataBean> checkIdCard(@Body RequestBody body);

    @POST("/api/myc-user/user/realNameAuth")
    Observable<BackNoDataBean> realNameAuth(@Body RequestBody body);

    /**
     * Login is served by the myc-auth token endpoint, and its response is converted into
     * LoginSuccessBean.
     */
    @POST("/api/myc-auth/auth/token")
    Observable<LoginSuccessBean> login(@Body RequestBody body);

    @POST("/api/myc-auth/auth/fastLoginSetPwd")
    Observable<FastLoginSetPwdBean> fastLoginSetPwd(@Body RequestBody body);

    @POST("/api/myc-car/answer/contentList")
    Observable<AnswerContentBean> contentList(@Body RequestBody body);

    @POST("/api/myc-car/answer")
    Observable<AnswerBean> answer(@Body RequestBody body);

    @POST("/api/myc-car/answer/typeList")
    Observable<AnswerTypeBean> typeList(@Body RequestBody body);

    @POST("/api/myc-support/upload/user")
    @Multipart
    Observable<UploadImageBean> getUserImage(@Part List<MultipartBody.Part> image);

    @POST("/api/myc-order/memberBank/distinguishBank")
    Observable<BankBean> distinguishBank(@Body RequestBody body);

    @GET
    Call<ResponseBody> downloadFileWithDynamicUrlSync(@Url String fileUrl);

    @POST("/api/myc-car/softUPdate")
    Observable<VersionUpdateInfoBean> versionUpdate(@Body RequestBody body);

    /**
     * This relative path is resolved against the base URL. Returning Call<String> needs a
     * converter on the Retrofit instance that can produce a String from the response body.
     */
    @POST("verify")
    Call<String>getVerity(@Body RequestBody body);

    @FormUrlEncoded
    @POST("get_biz_token")
    Call<String> getBizToken(@Field("sign") String sign, @Field("sign_version") String signVersion,
                             @Field("liveness_type") String liveness_type, @Field("comparison_type") String comparison_type,
                             @Field("idcard_name") String idcard_name, @Field("idcard_number") String idcard_number,
                             @Field("uuid") String uuid, @Field("image_ref1") String image_ref1);

    /**
     * The form fields are those of getBizToken minus uuid and image_ref1. The absolute
     * "/faceid/..." path drops whatever path the base URL has, and the response arrives as a raw
     * body in an Observable.
     */
    @FormUrlEncoded
    @POST("/faceid/v3/sdk/get_biz_token")
    Observable<ResponseBody> getBizTokenForOkHttp(@Field("sign") String sign, @Field("sign_version") String signVersion,
                                                  @Field("liveness_type") String liveness_type, @Field("comparison_type") String comparison_type,
                                                  @Field("idcard_name") String idcard_name, @Field("idcard_number") String idcard_number);

    @POST("/api/server/getfaceid")
    Observable<GetFaceIdResultBean> getFaceId(@Body RequestBody body);


    // A MultipartBody.Part carries its own name, so its @Part annotation must stay unnamed
    @Multipart
    @POST("/faceid/v3/sdk/verify")
    Observable<HuoTiJianceBean> verifyForOkHttp(@Part("sign") RequestBody sign,
                                                @Part("sign_version") RequestBody sign_version,
                                                @Part("biz_token") RequestBody biz_token, @Part MultipartBody.Part meglive_data);

    /**
     * This path has neither a leading slash nor an "api/" segment, so the base URL decides the
     * final URL. A base path of /api/ yields /api/myc-car/carLib/initCarLibParam, while a base
     * path of / yields /myc-car/carLib/initCarLibParam.
     */
    @POST("myc-car/carLib/initCarLibParam")
    Observable<OrderChoiceBean> getOrderChoice(@Body RequestBody body);

    //获取支付结果
    @POST("/api/myc-order/intentionOrderPeriodPlan/periodPayStates")
    Observable<RepaymentStateBean> repaymentState();
    //查看支付数据
    @POST("/api/myc-order/intentionOrderPeriodPlan/v2/fullBill")
    Observable<HUankuanBean> SeeHuanKuan(@Body RequestBody body);
    //还款
    @POST("/api/myc-order/intentionOrderPeriodPlan/v2/repayment")
    Observable<HUankuanBean> repayment(@Body RequestBody body);

    /**
     * Wallet info comes back as a raw ResponseBody, so the caller parses its fields itself.
     */
    @POST("/api/myc-order/wallet/info")
    Observable<ResponseBody> getWalletInfo(@Body RequestBody body);

    @POST("/api/myc-order/wallet/withdraw")
    Observable<BackNoDataBean> withDraw(@Body RequestBody body);

    /**
     * supportBank uses the same memberBank/supportBank path, so one response is converted into
     * either BankQuotaBean or BankLimtMoney depending on which method is called.
     */
    @POST("/api/myc-order/memberBank/supportBank")
    Observable<BankLimtMoney> getLintMoney(@Body RequestBody body);
    //qianming
    @POST("/api/myc-order/bodyDetection/bestSign")
    Observable<BestSignBean> getBestSign(@Body RequestBody body);

    //签订定金协议的接口
    @POST("/api/myc-order/intentionOrder/sign")
    Observable<SignHeTongPama> SignDingJin(@Body RequestBody body);

    @POST("/api/myc-car/icon")
    Observable<MainIconBean> getIcon(@Body RequestBody body);

    @POST("/api/myc-order/violationEnquiry/carInfo")
    Observable<BreakRulesCarInfoBean> carInfo(@Body RequestBody body);

    @POST("/api/myc-order/violationEnquiry/violationInfo")
    Observable<ViolationInfoBean> violationInfo(@Body RequestBody body);

    /**
     * The response is returned raw and unconverted. The notification is sent only when the
     * Observable is subscribed to.
     */
    @POST("/api/myc-order/intentionOrder/carHandoverBookSignNotify")
    Observable<ResponseBody> getBookSignNotify(@Body RequestBody body);

}
