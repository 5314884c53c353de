package com.jalnelia.api;

import com.jalnelia.bean.FirstPageResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;

/**
 * 首页可选参数
 * <p>
 * LM_ID 栏目ID 0:首页 1:喵学车 2:喵二手 3:喵上分 4:喵找车 5:列表页 6新闻详情 7:喵加盟 8:正文 9:单页 10:个人中心 11:VIP专区 12:常见问题 13:咨询 14:城市 15:活动 16:平台法规 17:喵活动 18:喵工厂 19:喵圈子
 * SLIDE 滑动栏目
 * HOT_CZSD 热租车主
 * HOT_CX 热租车型
 * TJ_VIP 推荐VIP内容
 * TJ_HC 推荐回馈码
 * TJ_SP 推荐视屏
 * TJ_WZ 推荐文章
 * FILE_URL 文件服务器路径，+SLIDE字段中的U_FILE值即为轮播图路径
 */
public interface IFirstPageImpl {

    /**
     * There are no parameters; the whole home page payload comes back in one call, keyed by the
     * fields listed above.
     */
    @GET("/cmsfw/selectCMS_INDEX")
    Observable<FirstPageResponse> getFirstPageData();

}
