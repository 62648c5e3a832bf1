/*
 * Declares the app's HTTP endpoints as a Retrofit service interface. Each abstract method is bound
 * by its annotations to one request, and Retrofit's create() turns the interface into a working
 * proxy. Every path starts with a slash, so Retrofit resolves it against the host of the base URL
 * and drops any path the base URL carries; the first segment (sso-auth, sso-api, zhikuan,
 * abroad-dataline, app-dataline, fabric, operation, whale-api, dataline-boot) groups the
 * endpoints. Callers pass values as query parameters, query maps, header maps or an okhttp3
 * RequestBody they have already serialised. Every method except getUserTeamInfoSync returns an
 * RxJava Flowable, which sends nothing until subscribed and sends a fresh request on each
 * subscription. Results come wrapped in BaseResponse or BaseListResponse, with BasePageResponse
 * nested inside for paged lists; reportBuriedPoint alone returns a bare Flowable<Any>.
 */
package com.talravel.crossborder.network.api

import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.crossborder.base.FilterRecord
import com.talravel.crossborder.base.model.SocialDesignLabelBean
import com.talravel.crossborder.base.model.TeamGroupBean
import com.talravel.crossborder.mvp.camera.model.ImgBoxBean
import com.talravel.crossborder.mvp.camera.model.TikTokVideoBean
import com.talravel.crossborder.mvp.e_business.model.AreaBean
import com.talravel.crossborder.mvp.e_business.model.BaseLabelSelectionDto
import com.talravel.crossborder.mvp.e_business.model.BaseRangeSelectionDto
import com.talravel.crossborder.mvp.e_business.model.BrandBean
import com.talravel.crossborder.mvp.e_business.model.ColorSizeChartBean
import com.talravel.crossborder.mvp.e_business.model.DesignElement
import com.talravel.crossborder.mvp.e_business.model.FestivalChannelBean
import com.talravel.crossborder.mvp.e_business.model.GoodSkuShelvesAnalyzeBean
import com.talravel.crossborder.mvp.e_business.model.GoodsCategoryBean
import com.talravel.crossborder.mvp.e_business.model.GoodsColorBean
import com.talravel.crossborder.mvp.e_business.model.GoodsDetailBean
import com.talravel.crossborder.mvp.e_business.model.GoodsItemBean
import com.talravel.crossborder.mvp.e_business.model.GoodsStyleBean
import com.talravel.crossborder.mvp.e_business.model.GoodsTrendBean
import com.talravel.crossborder.mvp.e_business.model.ImageBoxBean
import com.talravel.crossborder.mvp.e_business.model.RegionCountryBean
import com.talravel.crossborder.mvp.e_business.model.SheInSkuOverViewBean
import com.talravel.crossborder.mvp.e_business.model.ShopDataSummaryBean
import com.talravel.crossborder.mvp.e_business.model.ShopDetailBean
import com.talravel.crossborder.mvp.e_business.model.ShopDetailTrendBean
import com.talravel.crossborder.mvp.e_business.model.ShopListBean
import com.talravel.crossborder.mvp.e_business.model.SiteBagBean
import com.talravel.crossborder.mvp.e_business.model.SiteConfig
import com.talravel.crossborder.mvp.e_business.model.SiteDetailBean
import com.talravel.crossborder.mvp.e_business.model.SiteDetailLeaderBorderBean
import com.talravel.crossborder.mvp.e_business.model.SiteDetailTabConfigBean
import com.talravel.crossborder.mvp.e_business.model.SiteRelateLinkBean
import com.talravel.crossborder.mvp.e_business.model.SiteRelatedBean
import com.talravel.crossborder.mvp.e_business.model.SiteRelatedBlogBean
import com.talravel.crossborder.mvp.e_business.model.SiteRelatedRegionBean
import com.talravel.crossborder.mvp.e_business.model.SkuAnalyzeBean
import com.talravel.crossborder.mvp.e_business.model.TikTokShopDataSummaryBean
import com.talravel.crossborder.mvp.e_business.model.TikTokShopDetailTrendBean
import com.talravel.crossborder.mvp.e_business.model.TipLabelSelectionVo
import com.talravel.crossborder.mvp.fabric.model.bean.FabricDetailBean
import com.talravel.crossborder.mvp.fabric.model.bean.FabricDictBean
import com.talravel.crossborder.mvp.fabric.model.bean.FabricFilterBean
import com.talravel.crossborder.mvp.fabric.model.bean.FabricRecommendGoodsBean
import com.talravel.crossborder.mvp.fabric.model.bean.FabricShopContactInfoBean
import com.talravel.crossborder.mvp.fabric.model.bean.FabricShopInfoBean
import com.talravel.crossborder.mvp.fabric.model.bean.FabricSupportGoodsSourceBean
import com.talravel.crossborder.mvp.fabric.model.bean.PromotionFabricBean
import com.talravel.crossborder.mvp.fabric.model.bean.ShopFabricBean
import com.talravel.crossborder.mvp.home.model.bean.GoodsKidStageListBean
import com.talravel.crossborder.mvp.home.model.bean.HomeRecentViewSiteBean
import com.talravel.crossborder.mvp.home.model.bean.HomeRecommendFilterItem
import com.talravel.crossborder.mvp.home.model.bean.HomeRecommendItemBean
import com.talravel.crossborder.mvp.home.model.bean.MonitorOverViewInfoBean
import com.talravel.crossborder.mvp.home.model.bean.SocialMediaKidStageListBean
import com.talravel.crossborder.mvp.include.model.IncludeParseResultBean
import com.talravel.crossborder.mvp.login.model.LoginResultBean
import com.talravel.crossborder.mvp.login.model.TeamSharingSettingBean
import com.talravel.crossborder.mvp.login.model.UserTeamInfo
import com.talravel.crossborder.mvp.meinian.goodidea.camera.model.ImgHistoryBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.model.BaseSkuBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.model.CooperationMemberBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.model.InspirationPicStyleBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.model.PicTagBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.model.TeamPropertyBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.AllInspirationBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.BlogInspirationBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.CheckBlogCollectInfoBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.CheckUrlBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.FliterDataBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.InspirationBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.InspirationCollectUserBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.InspirationDetailBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.ItemTreeValueBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.SampleCreateResultBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.SamplePicInfoBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.SubInspirationBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.WhaleCategoryBean
import com.talravel.crossborder.mvp.meinian.goodidea.picture.model.AddHistoryBean
import com.talravel.crossborder.mvp.meinian.goodidea.picture.model.PicAnnotationBean
import com.talravel.crossborder.mvp.meinian.goodidea.sample.bean.SampleLabelBean
import com.talravel.crossborder.mvp.meinian.goodidea.sample.bean.SampleProcessBean
import com.talravel.crossborder.mvp.meinian.goodidea.search.view.bean.ImgTagsBean
import com.talravel.crossborder.mvp.mine.model.BindAccountBean
import com.talravel.crossborder.mvp.mine.model.CheckDuplicateRequirementBean
import com.talravel.crossborder.mvp.mine.model.CommonSiteBean
import com.talravel.crossborder.mvp.mine.model.FollowBloggerCountBean
import com.talravel.crossborder.mvp.mine.model.HomeBannerBean
import com.talravel.crossborder.mvp.mine.model.InsFollowBloggerBean
import com.talravel.crossborder.mvp.mine.model.MonitorAmazonCategoryBean
import com.talravel.crossborder.mvp.mine.model.MonitorBloggerBean
import com.talravel.crossborder.mvp.mine.model.PinterestAccountBean
import com.talravel.crossborder.mvp.mine.model.PinterestFollowBloggerBean
import com.talravel.crossborder.mvp.mine.model.RequirementCountryBean
import com.talravel.crossborder.mvp.mine.model.SiteRequirementBean
import com.talravel.crossborder.mvp.monitor.model.MonitorSheInSiteRegionBean
import com.talravel.crossborder.mvp.monitor.model.MonitorStatusBean
import com.talravel.crossborder.mvp.picture_detail.model.InsBlogDetailBean
import com.talravel.crossborder.mvp.picture_detail.model.PatternAbroadBean
import com.talravel.crossborder.mvp.picture_detail.model.PictureDetailBean
import com.talravel.crossborder.mvp.picture_detail.model.PinterestBlogDetailBean
import com.talravel.crossborder.mvp.picture_detail.model.ZkPictureBean
import com.talravel.crossborder.mvp.prefecture.goods_detail.model.BrokenSizeSkcBean
import com.talravel.crossborder.mvp.prefecture.goods_detail.model.TikTokGoodsDetailTrendBean
import com.talravel.crossborder.mvp.prefecture.goods_lib.model.AmazonBrandBean
import com.talravel.crossborder.mvp.prefecture.goods_lib.model.BaseTreeSelectorBean
import com.talravel.crossborder.mvp.prefecture.leaderboard.model.AmazonLeaderBoardShopBean
import com.talravel.crossborder.mvp.prefecture.monitor.model.Include1688ShopBean
import com.talravel.crossborder.mvp.prefecture.monitor.model.IncludeAmazonGoodsBean
import com.talravel.crossborder.mvp.prefecture.monitor.model.Including1688ShopBean
import com.talravel.crossborder.mvp.prefecture.search.model.SearchSkuGoodsBean
import com.talravel.crossborder.mvp.prefecture.shop.model.TikTokShopBean
import com.talravel.crossborder.mvp.report.model.ReportContentEntityBean
import com.talravel.crossborder.mvp.report.model.ReportImageBean
import com.talravel.crossborder.mvp.report.model.ReportModel
import com.talravel.crossborder.mvp.report.model.ReportPicViewBean
import com.talravel.crossborder.mvp.search.model.RelateSearchBodyBean
import com.talravel.crossborder.mvp.search.model.RelateSearchKeyWordsBean
import com.talravel.crossborder.mvp.search.model.SearchWordsFilterBean
import com.talravel.crossborder.mvp.search.model.TotalSearchBloggerBean
import com.talravel.crossborder.mvp.social_media.PictureBean
import com.talravel.crossborder.mvp.social_media.model.BloggerGroupListBean
import com.talravel.crossborder.mvp.social_media.model.BloggerInfoBean
import com.talravel.crossborder.mvp.social_media.model.BloggerPackBean
import com.talravel.crossborder.mvp.social_media.model.CommonBloggerBean
import com.talravel.crossborder.mvp.social_media.model.InsBlogBean
import com.talravel.crossborder.mvp.social_media.model.PaletteBean
import com.talravel.crossborder.mvp.social_media.model.PaletteDetailBean
import com.talravel.crossborder.mvp.social_media.model.PatternColorBean
import com.talravel.crossborder.mvp.social_media.model.PatternThemeListBean
import com.talravel.crossborder.mvp.social_media.model.PinterBlogBean
import com.talravel.crossborder.mvp.social_media.model.PinterestBloggerBean
import com.talravel.crossborder.mvp.social_media.model.PinterestCategoryBean
import com.talravel.crossborder.mvp.social_media.model.PublisherBean
import com.talravel.crossborder.mvp.social_media.model.SocialMediaCategoryBean
import com.talravel.crossborder.mvp.social_media.model.TeamManageMemberBean
import com.talravel.crossborder.mvp.social_media.model.TikTokHostBean
import com.talravel.crossborder.mvp.social_media.model.TikTokHostSaleGoodsOverViewBean
import com.talravel.crossborder.mvp.social_media.model.TikTokVideoDetailSummaryBean
import com.talravel.crossborder.mvp.social_media.model.TikTokVideoDetailTrendBean
import com.talravel.crossborder.mvp.social_media.model.TikTokVideoInfoBean
import com.talravel.crossborder.mvp.splash.model.RefreshTokenBean
import com.talravel.crossborder.mvp.splash.model.TeamInfoBean
import com.talravel.crossborder.mvp.splash.model.TrialCheckStateBean
import com.talravel.crossborder.mvp.splash.model.UserInfoBean
import com.talravel.crossborder.mvp.team.model.MemberInfoBean
import com.talravel.crossborder.mvp.worktab.model.CollectorBean
import com.talravel.crossborder.mvp.worktab.model.DuplicateStyleBean
import com.talravel.crossborder.mvp.worktab.model.InspirationTreeNodeBean
import com.talravel.crossborder.mvp.worktab.model.UserWeekCollectBean
import com.talravel.crossborder.mvp.worktab.model.WorkTabSmartSortBean
import com.talravel.crossborder.mvp.worktab.model.ZkSitePlatformBean
import com.talravel.crossborder.old_zhiyi.base.model.BasePictureBean
import com.talravel.crossborder.utils.aliyun_upload.model.entity.InspirationDto
import com.talravel.crossborder.utils.aliyun_upload.model.opt.model.OssTokenBean

import io.reactivex.Flowable

import java.util.ArrayList
import java.util.HashMap

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Retrofit parses a method's annotations the first time that method is invoked on the proxy,
 * unless the builder validates eagerly, so a malformed annotation shows up as an
 * IllegalArgumentException at call time. Overloads such as getInspirationList, getPictureDetail,
 * getInsStyleList and getSearchHistoryList are legal because Retrofit keys on the Java Method, not
 * the name. Several differently named methods share one path and differ only in their declared
 * result type; the converter decodes the same JSON into whichever type the method declares.
 */
interface ApiService {

    //多图上传款式
    @POST("/zhikuan/v2-0/user-img/collect-img")
    fun uploadStyleWithMultiImage(@Body body: RequestBody): Flowable<BaseResponse<InspirationDto>>

    //上传临时图片
    @GET("/zhikuan/v2-0/search/upload-tmp-img")
    fun uploadTmpImg(@Query("imageUrl") imageUrl: String): Flowable<BaseResponse<String>>

    /**
     * GET with no parameters; the OssTokenBean arrives inside BaseResponse. Each subscription
     * fetches a new token, so a caller that wants to reuse one must keep the emitted value itself.
     */
    @GET("/sso-api/common/get-oss-upload-token")
    fun getOssToken(): Flowable<BaseResponse<OssTokenBean>>

    /*
    * 验证码登录
    * */

    @GET("/sso-auth/auth/mobile-phone-code-login")
    fun login(
        @Query("phone") phone: String,
        @Query("code") code: String,
        @Query("region") region: String
    ):
            Flowable<BaseResponse<LoginResultBean>>

    /*
    * 获取登录验证码
    * */

    @GET("/sso-auth/sms/send-login-code")
    fun getMessageCode(
        @Query("phone") phone: String,
        @Query("region") region: String
    ):
            Flowable<BaseResponse<String>>

    /**
     * 获取APP展示相关信息
     */
    @GET("/zhikuan/v2-0/help/inspiration/show-status")
    fun showStatus(): Flowable<BaseResponse<String>>

    /**
     * 将上传后的图片加入灵感
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/zhikuan/v2-0/user-img/upload-img")
    fun uploadIntoInspiration(@Body requestBody: RequestBody): Flowable<BaseResponse<Boolean>>

    /**
     * 将上传后的图片加入灵感
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/zhikuan/v2-0/user-img/upload-img-result")
    fun uploadIntoInspirationNew(@Body requestBody: RequestBody): Flowable<BaseListResponse<String>>

    /**
     * 批量将图片加入灵感
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/zhikuan/v2-0/inspiration/add-into-inspiration-new")
    fun addIntoInspiration(@Body requestBody: RequestBody): Flowable<BaseResponse<Any>>

    /**
     * 创建子灵感
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/zhikuan/v2-0/inspiration/create-child-inspiration")
    fun createSubInspiration(@Body jsonData: RequestBody): Flowable<BaseResponse<String>>

    /**
     * 获取最近收藏的灵感
     */
    @POST("/zhikuan/v2-0/inspiration/list-recent-collect-inspiration")
    fun getRecentSampleInspiration(@Body requestBody: RequestBody): Flowable<BaseListResponse<InspirationTreeNodeBean>>

    /**
     * 创建灵感文件夹
     */
    @POST("/zhikuan/v2-0/inspiration/save-inspiration-info")
    @Headers("Content-Type: application/json", "Accept: */*")
    fun createInspiration(@Body requestBody: RequestBody): Flowable<BaseResponse<String>>

    /**
     * 收藏图片
     * */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/zhikuan/v2-0/image-bus/operate-img-v2")
    fun operateImg(@Body requestBody: RequestBody): Flowable<BaseResponse<Any>>

    /**
     * 将新增的款式加入灵感
     */
    @POST("/zhikuan/v2-0/inspiration/add-style-info-v2")
    @Headers("Content-Type: application/json", "Accept: */*")
    fun addStyleInfo(@Body requestBody: RequestBody): Flowable<BaseResponse<Any>>

    /*
    * 查询所有灵感列表信息
    * */
    @GET("/zhikuan/v2-0/inspiration/selector")
    fun getAllInspiration(@Query("queryType") queryType: String): Flowable<BaseResponse<AllInspirationBean>>

    /**
     * 筛选
     */
    @GET("/zhikuan/v2-0/common/list-common-menu-item-v2")
    fun getFliterData(): Flowable<BaseResponse<ArrayList<FliterDataBean>>>

    /**
     * 获取属性信息
     */
    @GET("/zhikuan/v2-0/mn/property/list")
    fun getPropertyList(@Query("targetType") targetType: String, @Query("gender") gender: String):
            Flowable<BaseListResponse<TeamPropertyBean>>

    /**
     * 收藏人列表
     */
    @GET("/zhikuan/v2-0/inspiration/user-selector")
    fun getCollectorList(): Flowable<BaseListResponse<CollectorBean>>

    /*
    * 修改灵感
    * */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/zhikuan/v2-0/inspiration/modify-inspiration-info")
    fun modifyInspiration(@Body requestBody: RequestBody): Flowable<BaseResponse<String>>

    /*
    * 获取灵感列表
    * */
    @GET("/zhikuan/v2-0/inspiration/list-inspiration")
    fun getInspirationList(
        @Query("queryType") queryType: String,
        @Query("rankStatus") rankStatus: String,
        @Query("blogId") blogId: String,
        @Query("start") start: Int,
        @Query("pageSize") pageSize: Int,
        @Query("defaultFirstStatus") defaultFirstStatus: Int,
        @Query("shareStatus") shareStatus: String,
        @Query("topFirstStatus") topFirstStatus: String
    ): Flowable<BaseResponse<BasePageResponse<InspirationBean>>>


    /**
     * Shares the list-inspiration path with both getInspirationList overloads around it; only the
     * query keys tell the server which listing is wanted, and here that means shareUrl and
     * parentId instead of blogId. Every parameter is non-null, so all seven keys appear in every
     * request. The Ints start and pageSize are sent as decimal text.
     */
    @GET("/zhikuan/v2-0/inspiration/list-inspiration")
    fun searchChildInspirationList(
        @Query("queryType") queryType: String,
        @Query("rankStatus") rankStatus: String,
        @Query("topFirstStatus") topFirstStatus: String,
        @Query("start") start: Int,
        @Query("pageSize") pageSize: Int,
        @Query("shareUrl") shareUrl: String,
        @Query("parentId") parentId: String
    ): Flowable<BaseResponse<BasePageResponse<InspirationBean>>>


    /*
    * 获取灵感列表
    * */
    @GET("/zhikuan/v2-0/inspiration/list-inspiration")
    fun getInspirationList(
        @Query("queryType") queryType: String,
        @Query("rankStatus") rankStatus: String,
        @Query("blogId") blogId: String,
        @Query("start") start: Int,
        @Query("pageSize") pageSize: Int
    ): Flowable<BaseResponse<BasePageResponse<InspirationBean>>>

    /*
    * 将图片移动到灵感夹
    * */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/zhikuan/v2-0/inspiration/move-blogs-to-inspiration")
    fun movePicIntoInspiration(@Body requestBody: RequestBody): Flowable<BaseResponse<Any>>


    /*
    * 将图片与灵感解除关联
    * */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/zhikuan/v2-0/inspiration/remove-from-inspiration")
    fun removeBlogfromInspiration(@Body requestBody: RequestBody): Flowable<BaseResponse<Int>>

    /*
    * 获取最近使用的灵感项
    * */
    @GET("/zhikuan/v2-0/inspiration/recently-used")
    fun getRecentlyUsed(@Query("limit") limit: Int): Flowable<BaseResponse<ArrayList<InspirationBean>>>


    /*
    * 查询图片的上架判断
    * */
    @GET("/zhikuan/v2-0/inspiration/judge-shelves")
    fun getJudgeShelves(@Query("blogId") blogId: String): Flowable<BaseResponse<Boolean>>

    /*
    * 查询团队需要标注的次数
    * */
    @GET("/zhikuan/v2-0/inspiration/get-team-need-mark-times")
    fun getTeamNeedMarkTimes(): Flowable<BaseResponse<Int>>

    /*
    * 款式详情
    * */
    @GET("/zhikuan/v2-0/image-bus/get-style-detail-v2")
    fun getItemSkuInfoV2(
        @Query("entityId") unionId: String,
        @Query("inspirationId") inspirationId: String
    ): Flowable<BaseResponse<InspirationPicStyleBean>>

    /*
    * 图片详情
    * */
    @GET("/zhikuan/v2-0/image-bus/blog-detail")
    fun getPictureDetail(
        @Query("unionId") unionId: String,
        @Query("blogId") blogId: String,
        @Query("platformId") platformId: Int
    ): Flowable<BaseListResponse<PictureDetailBean>>

    /*
    * 灵感详情
    * */
    @GET("/zhikuan/v2-0/inspiration/get-inspiration-info")
    fun getInspirationDetail(@Query("inspirationId") inspirationId: String): Flowable<BaseResponse<InspirationDetailBean>>

    /*
    * 快捷灵感详情
    * */
    @GET("/zhikuan/v2-0/inspiration/get-quick-inspiration")
    fun getQuickInspiration(
        @Query("blogId") blogId: String,
        @Query("platformId") platformId: String,
        @Query("colorId") colorId: String
    ): Flowable<BaseResponse<InspirationDetailBean>>

    /*
    * 文件夹详情
    * */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/zhikuan/v2-0/image-bus/inspiration/list-blog")
    fun getInspirationDetailList(@Body requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<BasePictureBean>>>

    /*
    * 加入灵感并返回灵感详情
    * */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/zhikuan/v2-0/inspiration/add-into-inspiration-new")
    fun addIntoInspirationV2(@Body requestBody: RequestBody): Flowable<BaseResponse<InspirationDetailBean>>

    /**
     * Decoded into the nested type BloggerGroupListBean.Self rather than the outer bean that
     * getBloggerGroupList returns; groupId travels in the query string.
     */
    @GET("/zhikuan/v2-0/blogger/get-blogger-group-info")
    fun getBloggerGroupInfo(@Query("groupId") groupId: String): Flowable<BaseResponse<BloggerGroupListBean.Self>>

    /**
     * sourceType is an Int here but a String in deleteBloggerGroup below; both are rendered as
     * text in the URL, so the server receives the same form either way.
     */
    @GET("/zhikuan/v2-0/blogger/list-all-blogger-group")
    fun getBloggerGroupList(@Query("sourceType") sourceType: Int, @Query("isShowDefault") isShowDefault: String): Flowable<BaseResponse<BloggerGroupListBean>>

    /**
     * A deletion sent as a GET, so every argument is in the URL and there is no body; subscribing
     * to the returned Flowable twice sends the delete request twice.
     */
    @GET("/zhikuan/v2-0/blogger/delete-blogger-group")
    fun deleteBloggerGroup(@Query("groupId") groupId: String, @Query("sourceType") sourceType: String): Flowable<BaseResponse<Any>>

    @POST("/abroad-dataline/mobile/monitor/group/fashion/ins-blogger/write")
    @Headers("Content-Type: application/json", "Accept: */*")
    fun createInsBloggerGroupInfo(@Body requestBody: RequestBody): Flowable<BaseResponse<Any>>

    /**
     * Pinterest-user counterpart of createInsBloggerGroupInfo; it has the same headers and the
     * same untyped Any result, and only the path differs.
     */
    @POST("/abroad-dataline/mobile/monitor/group/pinterest/user/write")
    @Headers("Content-Type: application/json", "Accept: */*")
    fun createPinterestBloggerGroupInfo(@Body requestBody: RequestBody): Flowable<BaseResponse<Any>>

    /**
     * TikTok-streamer counterpart of the two create calls above; the caller picks one of the three
     * by platform.
     */
    @POST("/abroad-dataline/mobile/monitor/group/tiktok/streamer/write")
    @Headers("Content-Type: application/json", "Accept: */*")
    fun createTikTokBloggerGroupInfo(@Body requestBody: RequestBody): Flowable<BaseResponse<Any>>

    /**
     * Ins-side update. Its path is group/fashion/update, without the ins-blogger segment the
     * matching create path uses, so the two paths cannot be derived from each other by replacing
     * write with update.
     */
    @POST("/abroad-dataline/mobile/monitor/group/fashion/update")
    @Headers("Content-Type: application/json", "Accept: */*")
    fun updateInsBloggerInGroup(@Body requestBody: RequestBody): Flowable<BaseResponse<Any>>

    /**
     * Pinterest-user update; its path is the create path with write replaced by update.
     */
    @POST("/abroad-dataline/mobile/monitor/group/pinterest/user/update")
    @Headers("Content-Type: application/json", "Accept: */*")
    fun updatePinterestBloggerInGroup(@Body requestBody: RequestBody): Flowable<BaseResponse<Any>>

    /**
     * TikTok-streamer update; its path mirrors createTikTokBloggerGroupInfo with update in place
     * of write.
     */
    @POST("/abroad-dataline/mobile/monitor/group/tiktok/streamer/update")
    @Headers("Content-Type: application/json", "Accept: */*")
    fun updateTiktokBloggerInGroup(@Body requestBody: RequestBody): Flowable<BaseResponse<Any>>

    /**
     * Posts to the same platform/update path as editBloggerGroup further down. Both names reach
     * one endpoint, so the body alone tells the server what to change.
     */
    @POST("/abroad-dataline/mobile/monitor/group/platform/update")
    @Headers("Content-Type: application/json", "Accept: */*")
    fun updateSiteInGroup(@Body requestBody: RequestBody): Flowable<BaseResponse<Any>>

    /*
    * 获取相似图片列表
    * */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/zhikuan/v2-0/image-bus/item/alike-inspiration")
    fun getAlikePicPage(
        @Body requestBody: RequestBody,
        @Query("pageNo") start: Int,
        @Query("pageSize") pageSize: Int
    ): Flowable<BaseResponse<BasePageResponse<ZkPictureBean>>>

    /*
    * 获取重复图片
    * */
    @GET("/zhikuan/v2-0/mn/collect-statistic/v2/duplicate-image")
    fun getDuplicateImageList(@Query("collectId") collectId: String): Flowable<BaseResponse<DuplicateStyleBean>>

    @POST("/zhikuan/v2-0/mn/collect-statistic/v2/duplicate-images")
    fun getDuplicateStyleList(
        @Body body: RequestBody,
        @Query("start") start: Int,
        @Query("pageSize") pageSize: Int
    ): Flowable<BaseResponse<BasePageResponse<DuplicateStyleBean>>>

    /*
    * 获取当前用户本周收藏动态信息
    * */
    @GET("/zhikuan/v2-0/mn/propagate/blog-this-week-collect")
    fun getUserWeekCollectMessage(): Flowable<BaseResponse<UserWeekCollectBean>>

    /**
     * 选款助手加入灵感
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/zhikuan/mobile/choose-style/collect/add-into-inspiration")
    fun chooseHelperAddIntoInspiration(@Body requestBody: RequestBody): Flowable<BaseResponse<Any>>

    /**
     * 查询渠道是否展示联系方式
     */
    @GET("/abroad-dataline/mobile/version/channel/show-contact")
    fun getCheckState(@Query("key") key: String): Flowable<BaseResponse<String>>

    /*
    * 检查用户是否存在已加入的团队
    * */
    @GET("/sso-api/team/user-exist-team")
    fun existTeam(): Flowable<BaseResponse<Boolean>>

    /*
    * 查询团队信息
    * */
    @GET("/sso-api/team/auth-info")
    fun getDataService(): Flowable<BaseResponse<UserTeamInfo>>

    /*
    * 查询当前用户信息
    * */
    @GET("/sso-api/user/info")
    fun getUserInfo(): Flowable<BaseResponse<UserInfoBean>>

    /**
     * Same endpoint as getDataService, but it returns a retrofit2 Call instead of a Flowable. The
     * caller runs it with execute() for a blocking result or enqueue() for a callback. execute()
     * on the Android main thread raises NetworkOnMainThreadException, and a Call runs only once,
     * so repeat it with clone().
     */
    @GET("/sso-api/team/auth-info")
    fun getUserTeamInfoSync(): Call<BaseResponse<UserTeamInfo>>

    /**
     * 通过分享链接获取灵感详情
     */
    @GET("/zhikuan/v2-0/inspiration/get-share-inspiration-info")
    fun getInspirationDetailByUrl(@Query("shareUrl") shareId: String): Flowable<BaseResponse<InspirationDetailBean>>

    /**
     * Share-link counterpart of getInspirationDetailList. It has the same JSON headers and the
     * same paged BasePictureBean result, on list-share-blog instead of list-blog; what identifies
     * the shared folder is whatever the caller puts in the body.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/zhikuan/v2-0/image-bus/inspiration/list-share-blog")
    fun getInspirationDetailListByUrl(@Body requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<BasePictureBean>>>

    /**
     * 查询灵感看板的成员
     */
    @GET("/zhikuan/v2-0/inspiration/new-cooperation-user-list")
    fun getInspirationCooperationMemberList(@QueryMap params: HashMap<String, String>): Flowable<BaseListResponse<CooperationMemberBean>>

    /**
     * 编辑文件夹共享状态
     */
    @GET("/zhikuan/v2-0/inspiration/update-share-status")
    fun editShareStatus(
        @Query("inspirationId") inspirationId: String,
        @Query("shareStatus") shareStatus: Int
    ): Flowable<BaseResponse<Any>>

    /*
    * 删除灵感
    * */
    @GET("/zhikuan/v2-0/inspiration/delete-inspiration")
    fun deleteInspiration(@Query("inspirationId") id: String): Flowable<BaseResponse<Int>>

    /*
     * 获取标签列表
     * */
    @GET("/zhikuan/v2-0/inspiration/get-label-list")
    fun getSampleLabelList(): Flowable<BaseResponse<SampleLabelBean>>

    /**
     * 校验链接
     */
    @GET("/zhikuan/v2-0/mn/sample/check-url")
    fun checkUrl(@Query("url") url: String): Flowable<BaseResponse<CheckUrlBean>>


    /**
     *编辑样品
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/zhikuan/v2-0/mn/sample/update-sample-info")
    fun editSampleInfo(@Body requestBody: RequestBody): Flowable<BaseResponse<Boolean>>


    /**
     * 新增样品
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/zhikuan/v2-0/mn/sample/add-sample-info")
    fun uploadSampleInfo(@Body requestBody: RequestBody): Flowable<BaseResponse<SampleCreateResultBean>>

    /**
     * 查询样品详情
     */
    @GET("/zhikuan/v2-0/mn/sample/query-sample-detail")
    fun querySampleDetailInfo(@Query("sampleId") sampleId: String): Flowable<BaseResponse<SamplePicInfoBean>>


    /**
     * 从图片升级为样品
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/zhikuan/v2-0/mn/sample/upgrade-sample-info")
    fun uploadSampleInfofromPic(@Body requestBody: RequestBody): Flowable<BaseResponse<SampleCreateResultBean>>

    /**
     * 查询样品流程
     */
    @GET("/zhikuan/v2-0/mn/sample/get-sample-process")
    fun getSampleProcessList(@QueryMap params: HashMap<String, String>): Flowable<BaseListResponse<SampleProcessBean>>

    /**
     * 更新快捷收藏灵感
     */
    @POST("/zhikuan/v2-0/inspiration/update-quick-collect-inspiration")
    fun moveBlogToInspiration(@Body requestBody: RequestBody): Flowable<BaseResponse<String>>


    /**
     * 修改样品步骤状态
     */
    @POST("/zhikuan/v2-0/mn/sample/update-step-status")
    fun updateSampleStatus(
        @Body requestBody: RequestBody
    ): Flowable<BaseResponse<SamplePicInfoBean>>


    /**
     * 删除样品
     */
    @GET("/zhikuan/v2-0/mn/sample/delete-sample-info")
    fun deleteSampleInfo(@Query("sampleId") sampleId: String): Flowable<BaseResponse<Any>>

    /**
     * 查询样品列表
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/zhikuan/v2-0/mn/sample/query-sample-info")
    fun querySampleInfo(
        @Query("start") start: Int,
        @Query("pageSize") pageSize: Int,
        @Body requestBody: RequestBody
    ): Flowable<BaseResponse<BasePageResponse<SamplePicInfoBean>>>

    /**
     * 根据灵感推荐图片
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/zhikuan/v2-0/inspiration/recommend-blog-by-inspiration")
    fun getRecommendBlogByInspiration(@Body body: RequestBody): Flowable<BaseResponse<BasePageResponse<BasePictureBean>>>

    /**
     * 修改灵感成员权限
     */
    @POST("/zhikuan/v2-0/inspiration/update-inspiration-user")
    @Headers("Content-Type: application/json", "Accept: */*")
    fun editInspirationUserAuth(@Body requestBody: RequestBody): Flowable<BaseResponse<Any>>

    /*
      * 灵感款式列表
      * */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/zhikuan/v2-0/inspiration/list-inspiration-style")
    fun getInspirationList(
        @Body requestBody: RequestBody,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): Flowable<BaseResponse<BasePageResponse<InspirationBean>>>

    /**
     * 编辑灵感图片
     */
    @POST("/zhikuan/v2-0/inspiration/blog/update-blog-image")
    fun editBlogImage(@Body body: RequestBody): Flowable<BaseResponse<Any>>

    /**
     * 移动灵感子文件夹
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/zhikuan/v2-0/inspiration/move-child-inspiration")
    fun moveChildInspiration(
        @Body requestBody: RequestBody,
        @Query("inspirationId") newParentId: String?
    ): Flowable<BaseResponse<Any>>

    /**
     * 退出灵感
     */
    @GET("/zhikuan/ins/inspiration/auth/sing-out-inspiration")
    fun exitInspiration(@Query("inspirationId") inspirationId: String): Flowable<BaseResponse<Any>>

    /*
    * 生成分享链接
    * */
    @GET("/zhikuan/v2-0/inspiration/generate-share-url")
    fun getShareLink(@Query("inspirationId") inspirationId: String): Flowable<BaseResponse<String>>

    /**
     * 将文件夹置顶
     */
    @GET("/zhikuan/v2-0/inspiration/set-top")
    fun setInspirationTop(@Query("inspirationId") id: String): Flowable<BaseResponse<Any>>

    /**
     * 取消置顶
     */
    @GET("/zhikuan/v2-0/inspiration/remove-top")
    fun cancelInspirationTop(@Query("inspirationId") id: String): Flowable<BaseResponse<Any>>

    /**
     * 灵感文件夹内搜索
     */
    @GET("/zhikuan/v2-0/inspiration/search-inspiration-v1")
    fun searchInspirationList(
        @Query("queryType") queryType: String,
        @Query("keyword") keyword: String,
        @Query("pageSize") pageSize: Int,
        @Query("start") start: Int
    ): Flowable<BaseResponse<BasePageResponse<InspirationDetailBean>>>

    /**
     * 子灵感列表
     */
    @GET("/zhikuan/v2-0/inspiration/list-child-inspiration")
    fun getSubInspiration(
        @Query("sortType") sortType: String,
        @Query("inspirationId") inspirationId: String,
        @Query("keyword") keyWord: String,
        @Query("shareUrl") shareUrl: String
    ): Flowable<BaseResponse<ArrayList<SubInspirationBean>>>


    /**
     * 关联标签
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/zhikuan/v2-0/img-tag/selector")
    fun searchImgTags(@Body body: RequestBody): Flowable<BaseListResponse<ImgTagsBean>>

    /**
     * 标注接口
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/zhikuan/v2-0/image-bus/update-mark-status")
    fun markPic(@Body body: RequestBody): Flowable<BaseResponse<Any>>


    /**
     * 添加图片注释
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/zhikuan/v2-0/annotation/save-blog-annotation")
    fun saveBlogAnnotation(@Body body: RequestBody): Flowable<BaseResponse<String>>

    /**
     * 修改图片注释
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/zhikuan/v2-0/annotation/modify-blog-annotation")
    fun editBlogAnnotation(@Body body: RequestBody): Flowable<BaseResponse<String>>

    /**
     * 查询图片注释
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/zhikuan/v2-0/annotation/get-inspiration-blog-annotation")
    fun getBlogAnnotationList(@Body body: RequestBody): Flowable<BaseResponse<PicAnnotationBean>>


    /**
     * 删除图片注释
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/zhikuan/v2-0/annotation/delete-blog-annotation")
    fun deleteBlogAnnotation(@Body body: RequestBody): Flowable<BaseResponse<Any>>

    /**
     * 查询图片的收藏动态
     */
    @GET("/zhikuan/v2-0/inspiration/query-collect-dynamic")
    fun getBlogInspirationList(@Query("blogId") blogId: String): Flowable<BaseListResponse<BlogInspirationBean>>


    /**
     * 查找与我相同收藏的人
     */
    @GET("/zhikuan/v2-0/inspiration/list-team-purchase-user")
    fun getSamePicInfo(@Query("itemId") itemId: String): Flowable<BaseListResponse<InspirationCollectUserBean>>

    /**
     * 查询操作动态信息
     */
    @GET("/zhikuan/v2-0/mn/dynamic/query-operation-dynamic-info")
    fun checkBlogCollectInfo(@Query("targetId") targetId: String, @Query("targetType") targetType: String): Flowable<BaseListResponse<CheckBlogCollectInfoBean>>

    /**
     * 获取图片及款式信息
     */
    @GET("/zhikuan/image-bus/get-box")
    fun getImgBoxInfo(@Query("mainUrl") mainUrl: String): Flowable<BaseListResponse<ImgBoxBean>>

    /**
     * 按性别获取类目
     */
    @GET("/zhikuan/v2-0/common/list-category")
    fun getGenderCategoryList(@Query("gender") gender: String): Flowable<BaseResponse<ItemTreeValueBean>>

    /**
     * 订阅博主
     */
    @GET("/zhikuan/v2-0/common/subscribe/subscribe-blogger")
    fun subscribeBlogger(@Query("bloggerId") bloggerId: String, @Query("sourceType") sourceType: Int): Flowable<BaseResponse<String>>


    /**
     * 取消订阅博主
     */
    @GET("/zhikuan/v2-0/common/subscribe/cancel-subscribe-blogger")
    fun unSubscribeBlogger(@Query("bloggerId") bloggerId: String, @Query("sourceType") sourceType: Int): Flowable<BaseResponse<String>>


    /**
     * 获取小红书博主信息
     */
    @GET("/zhikuan/v2-0/xhs/blogger/get-blogger-info")
    fun getXhsBloggerInfo(@Query("bloggerId") bloggerId: String): Flowable<BaseResponse<BloggerInfoBean>>

    /**
     * 按图搜图
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/zhikuan/v2-0/search/image-list")
    fun searchPicture(
        @Body requestBody: RequestBody,
        @Query("start") start: Int,
        @Query("pageSize") pageSize: Int,
        @HeaderMap headers: Map<String, String>
    ): Flowable<BaseResponse<BasePageResponse<PictureBean>>>

    /**
     * 添加搜索历史
     */
    @GET("/zhikuan/v2-0/search/add-image-search-history")
    fun addSearchHistory(@Query("mainUrl") mainUrl: String): Flowable<BaseResponse<Boolean>>

    /**
     * 获取搜索历史
     */
    @GET("/zhikuan/v2-0/search/list-image-search-history")
    fun getSearchHistoryList(@Query("start") start: Int, @Query("pageSize") pageSize: Int): Flowable<BaseListResponse<ImgHistoryBean>>

    /**
     * 搜索博主
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/zhikuan/v2-0/search/blogger-list")
    fun searchBlogger(
        @Body requestBody: RequestBody,
        @Query("start") start: Int,
        @Query("pageSize") pageSize: Int,
        @HeaderMap headers: Map<String, String>
    ): Flowable<BaseResponse<BasePageResponse<CommonBloggerBean>>>

    /*
     * 清除畫面檢索歷史記錄接口
     * */
    @GET("/zhikuan/v2-0/search/remove-img-history")
    fun deleteSearchHistory(): Flowable<BaseResponse<Boolean>>

    /**
     * 获取相似推荐
     */
    @GET("/zhikuan/v2-0/recommend/blogger-recommend-list")
    fun getAlikeInsBloggerList(
        @Query("bloggerId") bloggerId: String,
        @Query("sourceType") sourceType: Int,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): Flowable<BaseResponse<BasePageResponse<MonitorBloggerBean>>>

    /*
    * 获取pinterest 系统相册
    * */
    @GET("/abroad-dataline/mobile/pinterest/selection/blog/category")
    fun getPinterestPicCategory(): Flowable<BaseListResponse<PinterestCategoryBean>>

    /*
    * 获取pinterest 点赞数筛选范围
    * */
    @GET("/abroad-dataline/mobile/pinterest/selection/blog/digg-count")
    fun getPinterestLikeRange(): Flowable<BaseResponse<List<BaseRangeSelectionDto>>>

    /**
     * 登录成功后获取试用状态
     */
    @POST("/sso-api/mobile-trial/is-apply")
    fun checkTrialState(): Flowable<BaseResponse<TrialCheckStateBean>>

    /**
     * 开启试用
     */
    @POST("/sso-api/mobile-trial/apply-trial")
    fun requestOpenTrial(@Body requestBody: RequestBody): Flowable<BaseResponse<String>>

    /**
     * 获取试用是否成功的阅读状态
     */
    @POST("/sso-api/mobile-trial/is-read")
    fun getTrialSuccessReadState(): Flowable<BaseResponse<Boolean>>

    /**
     * 获取功能试用的可用状态（总开关状态）
     */
    @GET("/sso-api/mobile-trial/trial-enabled")
    fun getTrialFunctionEnableState(): Flowable<BaseResponse<Boolean>>

    /*
    * 报告浏览记录
    * */
    @GET("/operation/industry/report/view")
    fun addSearchRecord(@Query("reportId") reportId: String): Flowable<BaseResponse<Any>>

    /**
     * 新增素材
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/zhikuan/v2-0/materials/add-materials-v1")
    fun addMaterials(@Body requestBody: RequestBody): Flowable<BaseResponse<String>>

    /**
     * POST with neither parameters nor body, so Retrofit sends an empty request body. Besides
     * reportBuriedPoint it is the only method carrying the static header AddBackEnd: not, and
     * nothing in this interface interprets that header.
     */
    @Headers("AddBackEnd:not")
    @POST("/whale-api/v1_0/sample-manage/goods/category-selector")
    fun getWhaleCategory(): Flowable<BaseListResponse<WhaleCategoryBean>>

    /**
     * 获取单品sku信息
     */
    @GET("/dataline-boot/mobile/v2-2-0/item/sku-info")
    fun getItemSku(@Query("itemId") itemId: String): Flowable<BaseResponse<BaseSkuBean>>

    //获取解绑验证码
    @GET("/sso-auth/sms/send-unbind-code")
    fun getUnbindPhoneCode(
        @Query("phone") phone: String,
        @Query("region") region: String,
    ): Flowable<BaseResponse<String>>

    //校验解绑旧手机的验证码是否正确
    @GET("/sso-auth/user/check-unbind-code")
    fun unbindOldPhone(
        @Query("phone") phone: String,
        @Query("code") code: String,
    ): Flowable<BaseResponse<String>>

    //绑定新手机获取验证码
    @GET("/sso-auth/sms/send-bind-code")
    fun getBindPhoneCode(
        @Query("phone") phone: String,
        @Query("region") region: String,
    ): Flowable<BaseResponse<String>>

    //绑定新手机获取用户输入的验证码是否正确
    @GET("/sso-auth/user/check-bind-code")
    fun bindNewPhone(
        @Query("phone") phone: String,
        @Query("code") code: String,
        @Query("region") region: String,
    ): Flowable<BaseResponse<String>>

    /*
    * 图片详情（含分享链接）
    * */
    @GET("/zhikuan/v2-0/inspiration/blog-detail-v2")
    fun getPictureDetailV2(
        @Query("unionId") unionId: String,
        @Query("blogId") blogId: String,
        @Query("inspirationId") inspirationId: String,
        @Query("shareUrl") shareUrl: String,
    ): Flowable<BaseListResponse<PictureDetailBean>>

    /**
     * 日志上报
     */
    @Headers("Content-Type: application/json", "Accept: */*", "AddBackEnd:not")
    @POST
    fun reportBuriedPoint(@Url url: String, @Body body: RequestBody): Flowable<Any>

    /**
     * 二维码扫码登录
     */
    @GET("/sso-auth/qr-code/read")
    fun qrCodeRead(@QueryMap map: HashMap<String, String>): Flowable<BaseResponse<Any>>

    /**
     * pc端确认登录新接口
     */
    @POST("/sso-auth/qr-code/confirm-login")
    fun qrCodeConfirmLogin(@Body body: RequestBody): Flowable<BaseResponse<Any>>

    /**
     * 获取团队成员
     */
    @GET("/app-dataline/mobile/data-line/team/member")
    fun getMemberList(@QueryMap map: HashMap<String, String>): Flowable<BaseResponse<BasePageResponse<MemberInfoBean>>>

    /**
     * 移除团队成员
     */
    @POST("/app-dataline/mobile/data-line/team/remove-member")
    fun removeTeamUser(@Query("userId") userId: String): Flowable<BaseResponse<Any>>

    /**
     * 退出团队
     */
    @POST("/app-dataline/mobile/data-line/team/quit-team-derectly")
    fun quitTeam(): Flowable<BaseResponse<String>>

    /**
     * 检查重复询价
     */
    @POST("/abroad-dataline/mobile/platform/requirement/check-duplicate")
    fun checkDuplicateRequirement(@Body body: RequestBody): Flowable<BaseResponse<CheckDuplicateRequirementBean>>

    @POST("/abroad-dataline/mobile/platform/requirement/create")
    fun createRequirement(@Body body: RequestBody): Flowable<BaseResponse<Any>>

    /**
     * Paged list with no query parameters; paging and filters must both be encoded in the body.
     */
    @POST("/abroad-dataline/mobile/platform/requirement/list")
    fun getSiteRequirementList(@Body requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<SiteRequirementBean>>>

    /*
    * 更换询价状态
    * */
    @POST("/abroad-dataline/mobile/platform/requirement/event")
    fun changeRequirementStatus(@Body requestBody: RequestBody): Flowable<BaseResponse<Any>>

    /*
    * 询价中的国家信息
    * */
    @GET("/abroad-dataline/mobile/platform-country/list")
    fun getSiteCountryList(): Flowable<BaseResponse<List<RequirementCountryBean>>>

    /*
    * 业务线相关接口
    * */
    @GET("/abroad-dataline/mobile/platform/platform-biz-type")
    fun getPrefectureSiteList(): Flowable<BaseResponse<Map<String, List<String>>>>

    /*
    * 查询站点支持的指标粒度
    * */
    @GET("/abroad-dataline/mobile/front-end-config/metric-granularity")
    fun getSiteSkuSupportState(@Query("platformType") platformType: String, @Query("granularity") granularity: String): Flowable<BaseListResponse<String>>

    /**
     * 根据链接获取实体
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/zhikuan/v2-0/search/get-entity-by-urls")
    fun getReportContentEntityByUrl(@Body body: RequestBody): Flowable<BaseResponse<ReportContentEntityBean>>

    /**
     * 将原始类目映射为跨境类目
     */
    @GET("/abroad-dataline/mobile/get-style-industry")
    fun mapOriginCategoryToCrossCategory(@Query("key") origin_category:String):Flowable<BaseResponse<String>>

    /**
     * 综合搜索博主
     */
    @GET("/abroad-dataline/mobile/search-interface/fashioner")
    fun totalSearchBlogger(@Query("keyword") keyword: String, @Query("size") size: Int): Flowable<BaseResponse<TotalSearchBloggerBean>>

    /**
     * 款式新增接口
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/zhikuan/v2-0/history/add-history")
    fun addNewHistory(@Body body: RequestBody): Flowable<BaseResponse<AddHistoryBean>>

    /**
     * ins 关注数
     */
    @GET("/abroad-dataline/mobile/fashion/ins/account/get-follow-count")
    fun getInsAccountFollowCount(): Flowable<BaseResponse<FollowBloggerCountBean>>

    /**
     * ins 已绑定账号信息
     */
    @GET("/abroad-dataline/mobile/fashion/ins/account/get-account-info")
    fun getInsAccountInfo(): Flowable<BaseResponse<BindAccountBean>>

    /**
     * ins 更新绑定账号
     */
    @GET("/abroad-dataline/mobile/fashion/ins/account/update-bind-account")
    fun updateInsAccountBindState(): Flowable<BaseResponse<Any>>

    /**
     * ins 解除账号绑定
     */
    @GET("/abroad-dataline/mobile/fashion/ins/account/unbind-ins-account")
    fun unbindInsAccount(): Flowable<BaseResponse<Any>>

    /**
     * 查询号解绑状态
     */
    @GET("/abroad-dataline/mobile/fashion/ins/account/check-unbind-permission")
    fun checkInsBindPermission(@Query("operation") operation:String): Flowable<BaseResponse<Boolean>>

    /**
     * 查询号解绑状态
     */
    @GET("/abroad-dataline/mobile/pinterest/account/check-unbind-permission")
    fun checkPinterestBindPermission(@Query("operation") operation:String): Flowable<BaseResponse<Boolean>>

    /**
     * pinterest 解除账号绑定
     */
    @GET("/abroad-dataline/mobile/pinterest/account/unbind-account")
    fun unbindPinterestAccount(): Flowable<BaseResponse<Any>>

    /**
     * 申请绑定ins账号
     */
    @POST("/abroad-dataline/mobile/fashion/ins/account/bind-account")
    fun requestBindInsAccount(@Body body: RequestBody): Flowable<BaseResponse<BindAccountBean>>

    /**
     * ins账号订阅全部
     */
    @POST("/abroad-dataline/mobile/fashion/ins/account/subscribe-all")
    fun accountInsBindSubscribeAll(@Body body: RequestBody): Flowable<BaseResponse<Any>>

    /**
     * 切换绑定博主号
     */
    @POST("/abroad-dataline/mobile/fashion/ins/account/change-bind-account")
    fun changeInsBindAccount(@Body body: RequestBody): Flowable<BaseResponse<BindAccountBean>>

    /**
     * 获取标记博文列表
     */
    @POST("/abroad-dataline/mobile/fashion/ins/blog/mark-list")
    fun getInsCoopBlogList(@Body body: RequestBody): Flowable<BaseResponse<BasePageResponse<InsBlogBean>>>

    /**
     * 获取标记博文列表
     */
    @POST("/abroad-dataline/mobile/fashion/ins/blog/mark-list")
    fun getInsInteractBlogList(@Body body: RequestBody): Flowable<BaseResponse<BasePageResponse<InsBlogBean>>>

    /**
     * 获取合作平台列表接口
     */
    @GET("/abroad-dataline/mobile/platform/ins-blogger-ref-platform")
    fun getInsCoopSiteList(
        @Query("keyword") keyword:String,
        @Query("pageSize") pageSize:Int,
        @Query("pageNo") pageNo:Int,
        @Query("bloggerId") bloggerId:String): Flowable<BaseResponse<BasePageResponse<CommonSiteBean>>>

    /**
     * 监控接口
     */
    @GET("/abroad-dataline/mobile/monitor/platform/monitor-info")
    fun getMonitorSiteStatus(): Flowable<BaseResponse<MonitorStatusBean>>

    /**
     * 监控接口
     */
    @POST("/abroad-dataline/mobile/monitor/shop/monitor-info")
    fun getMonitorShopStatus(@Body body: RequestBody): Flowable<BaseResponse<MonitorStatusBean>>

    /**
     * Each entry of params becomes one query parameter, in the map's iteration order. Retrofit
     * rejects a null key or value, which the Kotlin String types already rule out. The result is a
     * single PromotionFabricBean.
     */
    @GET("/fabric/mobile/fabric/promotion/provide/fabrics")
    fun getTaoBaoGoodsAssociatedFabric(@QueryMap params: Map<String,String>): Flowable<BaseResponse<PromotionFabricBean>>

    /**
     * Same dict/list path as getFabricShopFilterList. This method decodes each item as
     * FabricDictBean and the other as FabricFilterBean, so each reads only the fields its own bean
     * declares.
     */
    @GET("/fabric/mobile/selection/dict/list")
    fun getFabricSelectionDicts(): Flowable<BaseListResponse<FabricDictBean>>

    /**
     * Body-only POST. The result is a BaseListResponse rather than a BasePageResponse, so there is
     * no paging wrapper around the FabricRecommendGoodsBean items.
     */
    @POST("/fabric/mobile/recommend/case-list-detail-page")
    fun getFabricRecommendGoods(@Body requestBody: RequestBody): Flowable<BaseListResponse<FabricRecommendGoodsBean>>

    /**
     * Returns one FabricDetailBean; the fabric is identified inside the body, not in the URL.
     */
    @POST("/fabric/mobile/fabric/promotion/provide/fabric-detail")
    fun getFabricDetail(@Body requestBody: RequestBody): Flowable<BaseResponse<FabricDetailBean>>

    /**
     * Reporting call. The payload is decoded as Any, so a subscriber receives either the envelope
     * or an error, with no data to read.
     */
    @POST("/fabric/mobile/fabric/promotion/provide/inquiry-seller")
    fun reportFabricShopConsultation(@Body requestBody: RequestBody): Flowable<BaseResponse<Any>>

    /**
     * Same shape as reportFabricShopConsultation, but on the inquiry-fabric path instead of
     * inquiry-seller.
     */
    @POST("/fabric/mobile/fabric/promotion/provide/inquiry-fabric")
    fun reportFabricConsultation(@Body requestBody: RequestBody): Flowable<BaseResponse<Any>>

    /**
     * Of the three fabric report calls, this is the only one that decodes a Boolean instead of
     * Any.
     */
    @POST("/fabric/mobile/fabric/promotion/provide/fabrics-record")
    fun reportRecommendFabrics(@Body requestBody: RequestBody): Flowable<BaseResponse<Boolean>>

    /**
     * Same query-promotion-company path as getFabricShopContactInfo, but sent without fabricId and
     * decoded as a list of FabricFilterBean instead of a single contact bean.
     */
    @GET("/fabric/mobile/fabric/promotion/provide/query-promotion-company")
    fun getFabricProviderInfo(): Flowable<BaseListResponse<FabricFilterBean>>

    /**
     * Paged ShopFabricBean. The merchant and page position are both set in the body, since nothing
     * is in the query.
     */
    @POST("/fabric/mobile/merchant/fabric-page")
    fun getFabricShopDetailFabricList(@Body requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<ShopFabricBean>>>

    /**
     * Shares dict/list with getFabricSelectionDicts; here each item is decoded as
     * FabricFilterBean.
     */
    @GET("/fabric/mobile/selection/dict/list")
    fun getFabricShopFilterList(): Flowable<BaseListResponse<FabricFilterBean>>

    /**
     * teamId is the only input and goes in the query; the result is a single FabricShopInfoBean.
     */
    @GET("/fabric/mobile/merchant/info")
    fun getFabricShopInfo(@Query("teamId") teamId:String): Flowable<BaseResponse<FabricShopInfoBean>>

    /**
     * One FabricSupportGoodsSourceBean for the criteria in the body, not a list.
     */
    @POST("/fabric/mobile/recommend/fabric-source-channels")
    fun getFabricSupportGoodsSources(@Body requestBody: RequestBody): Flowable<BaseResponse<FabricSupportGoodsSourceBean>>

    /**
     * The result is a bare String inside BaseResponse; nothing in its type says what the string
     * holds.
     */
    @GET("/fabric/mobile/fabric/promotion/provide/inquiry-qr-code")
    fun getZxbQrCode(): Flowable<BaseResponse<String> >

    /**
     * Adds fabricId to the query-promotion-company request that getFabricProviderInfo sends bare,
     * and decodes one FabricShopContactInfoBean instead of a list.
     */
    @GET("/fabric/mobile/fabric/promotion/provide/query-promotion-company")
    fun getFabricShopContactInfo(@Query("fabricId") fabricId: String): Flowable<BaseResponse<FabricShopContactInfoBean>>

    /**
     * platformType picks the site, and the same string keys getSiteDetailLeaderBorderList and
     * getPlatformDetail below.
     */
    @GET("/abroad-dataline/mobile/front-end-config/platform-tab-config")
    fun getSiteDetailTab(@Query("platformType") platformType: String): Flowable<BaseResponse<SiteDetailTabConfigBean>>

    /**
     * Decoded into a Map from String to a list of SiteDetailLeaderBorderBean, so the map keys are
     * the field names of the JSON object the server sends.
     */
    @GET("/abroad-dataline/mobile/front-end-config/rankList")
    fun getSiteDetailLeaderBorderList(@Query("platformType") platformType: String): Flowable<BaseResponse<Map<String,List<SiteDetailLeaderBorderBean>>>>

    /**
     * One SiteDetailBean for the given platformType.
     */
    @GET("/abroad-dataline/mobile/platform/detail")
    fun getPlatformDetail(@Query("platformType") platformType: String): Flowable<BaseResponse<SiteDetailBean>>

    @POST("/abroad-dataline/mobile/goods/similar-list")
    fun getGoodsSimilarList(@Body requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>>

    /**
     * No parameters; the whole region list comes back as a BaseListResponse of RegionCountryBean.
     */
    @GET("/abroad-dataline/mobile/all-region-country")
    fun getSiteRegionCountry(): Flowable<BaseListResponse<RegionCountryBean>>

    /**
     * Paged TikTokVideoBean with every criterion in the body, on mark-platform-video.
     */
    @POST("/abroad-dataline/mobile/tiktok/streamer/mark-platform-video")
    fun getTikTokCoopSiteInteractVideoList(@Body body: RequestBody): Flowable<BaseResponse<BasePageResponse<TikTokVideoBean>>>

    /**
     * Same TikTokVideoBean paging as the call above, on mark-video instead of mark-platform-video.
     */
    @POST("/abroad-dataline/mobile/tiktok/streamer/mark-video")
    fun getTikTokInteractVideoList(@Body body: RequestBody): Flowable<BaseResponse<BasePageResponse<TikTokVideoBean>>>

    /**
     * Pages of CommonSiteBean, the type that the site search and monitor listings in this
     * interface also decode into.
     */
    @POST("/abroad-dataline/mobile/tiktok/streamer/mark-platform")
    fun getTikTokCoopSiteList(@Body body: RequestBody): Flowable<BaseResponse<BasePageResponse<CommonSiteBean>>>

    /**
     * videoId is the only input, and the summary and trend calls below take the same key.
     */
    @GET("/abroad-dataline/mobile/tiktok/video/detail")
    fun getVideoInfo(@Query("videoId") videoId: String): Flowable<BaseResponse<TikTokVideoInfoBean>>

    /**
     * Unlike the TikTok calls around it, this one declares JSON headers, so the body is labelled
     * application/json whatever media type it was built with.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/tiktok/goods/video-related-product/list")
    fun getVideoRelateGoodsList(@Body requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>>

    /**
     * Summary counterpart of getVideoDetailTrendData; it returns one TikTokVideoDetailSummaryBean
     * per videoId.
     */
    @GET("/abroad-dataline/mobile/tiktok/video/metric-summary")
    fun getVideoDetailSummaryInfo(@Query("videoId") videoId: String): Flowable<BaseResponse<TikTokVideoDetailSummaryBean>>

    /**
     * All four parameters are plain strings, so the date format and granularity values are
     * whatever the caller passes. Nothing here checks that startDate precedes endDate. The result
     * is a list with one TikTokVideoDetailTrendBean per returned point.
     */
    @GET("/abroad-dataline/mobile/tiktok/video/metric-trend")
    fun getVideoDetailTrendData(
        @Query("videoId") videoId: String,
        @Query("dateGranularity") dateGranularity: String,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String
    ): Flowable<BaseListResponse<TikTokVideoDetailTrendBean>>

    /**
     * Body-only POST that returns a flat list of AmazonBrandBean. Compare getGoodsBrandList, which
     * returns pages of BrandBean.
     */
    @POST("/abroad-dataline/mobile/brand-details/get-brand")
    fun getAmazonBrandList(@Body requestBody: RequestBody): Flowable<BaseListResponse<AmazonBrandBean>>

    /**
     * Returns one GoodsCategoryBean, the same type as the two Amazon category calls below; only
     * the path distinguishes the three.
     */
    @POST("/abroad-dataline/mobile/goods-category/list")
    fun getEBusinessCategory(@Body requestBody: RequestBody): Flowable<BaseResponse<GoodsCategoryBean>>

    /**
     * SKU analysis decoded as SkuAnalyzeBean, the type the goods-detail comment and volume
     * analyses also use.
     */
    @POST("/abroad-dataline/mobile/amazon/goods/sku-analyze/sku")
    fun getAmazonSkuAnalyze(@Body requestBody: RequestBody): Flowable<BaseResponse<SkuAnalyzeBean>>

    /**
     * Same GoodsCategoryBean result as getEBusinessCategory, on the amazon-list path.
     */
    @POST("/abroad-dataline/mobile/goods-category/amazon-list")
    fun getAmazonGoodsLibCategories(@Body requestBody: RequestBody): Flowable<BaseResponse<GoodsCategoryBean>>

    /**
     * Variant of getAmazonGoodsLibCategories on amazon-list-with-top, with the same body-in and
     * one-bean-out shape.
     */
    @POST("/abroad-dataline/mobile/goods-category/amazon-list-with-top")
    fun getAmazonMonitorCategories(@Body requestBody: RequestBody): Flowable<BaseResponse<GoodsCategoryBean>>

    /**
     * Returns BaseTreeSelectorBean entries, the tree type that getSellerRegion and
     * getTikTokHostRegion also return.
     */
    @POST("/abroad-dataline/mobile/amazon-goods-property/list")
    fun getAmazonProperty(@Body requestBody: RequestBody): Flowable<BaseListResponse<BaseTreeSelectorBean>>

    /**
     * Decoded as SheInSkuOverViewBean even though the path is under amazon; getSheInSkuOverView
     * decodes into the same bean.
     */
    @POST("/abroad-dataline/mobile/amazon/goods/sku-analyze/sku-overview")
    fun getAmazonSkuOverView(@Body requestBody: RequestBody): Flowable<BaseResponse<SheInSkuOverViewBean>>

    /**
     * No parameters; the options come back as a list of BaseTreeSelectorBean.
     */
    @GET("/abroad-dataline/mobile/amazon/goods/selection/seller-region")
    fun getSellerRegion(): Flowable<BaseListResponse<BaseTreeSelectorBean>>

    /**
     * Options are returned as BaseLabelSelectionDto, the label type that most selection endpoints
     * in this interface return.
     */
    @GET("/abroad-dataline/mobile/amazon/goods/selection/bsr-rank-change")
    fun getRankRange(): Flowable<BaseListResponse<BaseLabelSelectionDto>>

    /**
     * Paged PatternAbroadBean with the filters in the body; getPatternDetail returns the same bean
     * type for one item.
     */
    @POST("/abroad-dataline/mobile/patterns/page")
    fun getPatternList(@Body requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<PatternAbroadBean>>>

    /**
     * Paged PatternThemeListBean; getPatternThemeDetail returns a single bean of the same type.
     */
    @POST("/abroad-dataline/mobile/patterns/themes/page")
    fun getPatternThemeList(@Body requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<PatternThemeListBean>>>

    /**
     * One PatternThemeListBean, the same type as each item of getPatternThemeList.
     */
    @POST("/abroad-dataline/mobile/patterns/themes/detail")
    fun getPatternThemeDetail(@Body requestBody: RequestBody): Flowable<BaseResponse<PatternThemeListBean>>

    /**
     * The Kotlin parameter unionId is sent under the key imageGroupEntityId. The result is a list
     * even though a single detail is requested.
     */
    @GET("/abroad-dataline/mobile/patterns/detail")
    fun getPatternDetail(
        @Query("imageGroupEntityId") unionId: String,
        @Query("sourceType") sourceType: String,
    ): Flowable<BaseListResponse<PatternAbroadBean>>

    /**
     * type is passed through unchanged as a free string; the result is a list of PatternColorBean.
     */
    @GET("/abroad-dataline/mobile/fashion/option/pantone-color")
    fun getPatternColorList(@Query("type") type: String): Flowable<BaseListResponse<PatternColorBean>>

    /**
     * Pattern types are decoded as AreaBean, the same bean get1688ShopArea returns.
     */
    @GET("/abroad-dataline/mobile/fashion/option/pattern")
    fun getPatternTypeList(@Query("type") type: String): Flowable<BaseListResponse<AreaBean>>

    //关注、已监控 博主
    @POST("/abroad-dataline/mobile/fashion/ins/account/get-follow-bloggers")
    fun getInsFollowBloggerList(@Body body: RequestBody): Flowable<BaseResponse<BasePageResponse<InsFollowBloggerBean>>>

    /**
     * 获取站点关联博文数量
     */
    @GET("/abroad-dataline/mobile/marketing/platform-blog-count-summary")
    fun getSiteRelatedBlogNum(@Query("platformType") platformType: String): Flowable<BaseResponse<SiteRelatedBlogBean>>

    /**
     * 上报站点社媒需求
     */
    @POST("/abroad-dataline/mobile/platform/tab-config/require-event")
    fun recordSiteSocialMedia(@Body body: RequestBody): Flowable<BaseResponse<Any>>

    // 获取团队分享设置
    @GET("/app-dataline/mobile/data-line/team/team-sharing-setting")
    fun getTeamSharingSetting(): Flowable<BaseResponse<TeamSharingSettingBean>>

    /**
     * 获取站点类目
     */
    @GET("/abroad-dataline/mobile/platform/selection/category")
    fun getSiteCategory(): Flowable<BaseListResponse<BaseLabelSelectionDto>>

    /**
     * 获取站点行业数据
     */
    @GET("/abroad-dataline/mobile/platform/selection/industry")
    fun getSiteIndustry(): Flowable<BaseListResponse<BaseLabelSelectionDto>>

    /**
     * 获取站点特色数据
     */
    @GET("/abroad-dataline/mobile/platform/selection/feature")
    fun getSiteFeature(): Flowable<BaseListResponse<BaseLabelSelectionDto>>

    /**
     * 获取站点款式数据
     */
    @GET("/abroad-dataline/mobile/platform/selection/style")
    fun getSiteGoodsStyle(): Flowable<BaseListResponse<BaseLabelSelectionDto>>

    /**
     * 获取站点销量范围
     */
    @GET("/abroad-dataline/mobile/platform/selection/sale-volume-range")
    fun getSiteSaleVolumeRange(): Flowable<BaseListResponse<BaseRangeSelectionDto>>

    /**
     * 获取站点月上新数范围
     */
    @GET("/abroad-dataline/mobile/platform/selection/new-in-month-count")
    fun getSiteNewInMonthCount(): Flowable<BaseListResponse<BaseRangeSelectionDto>>

    /**
     * 获取站点排序选项
     */
    @GET("/abroad-dataline/mobile/platform/selection/search-sort")
    fun getSiteRankList(): Flowable<BaseResponse<List<BaseLabelSelectionDto>>>

    /**
     * 获取商品数据
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/goods-center/goods-zone-list")
    fun getSelectionGoodsList(@Body body: RequestBody): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>>

    /**
     * 获取推荐专区商品数据
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/goods-center/recommend-zone")
    fun getSelectionRecommendList(@Body body: RequestBody): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>>

    /**
     * 获取shein-zone商品数据
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/goods-center/shein-zone")
    fun getSelectionSheInGoodsList(@Body body: RequestBody): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>>

    /**
     * 获取站点关联社媒发布者
     */
    @POST("/abroad-dataline/mobile/marketing/platform_mapping_blogger")
    fun getSocialMediaPublishList(@Body body: RequestBody): Flowable<BaseListResponse<PublisherBean>>

    /**
     * 获取站点关联pinterest用户
     */
    @POST("/abroad-dataline/mobile/marketing/platform_mapping_blogger")
    fun getSitePinterestUserList(@Body body: RequestBody): Flowable<BaseListResponse<SiteRelatedBean>>

    /**
     * 获取关联站点地区
     */
    @GET("/abroad-dataline/mobile/platform/related-platform-region")
    fun getSiteRelatedRegionList(): Flowable<BaseListResponse<SiteRelatedRegionBean>>

    /**
     * 获取站点关联博主列表
     */
    @POST("/abroad-dataline/mobile/fashion/ins/blogger/list-for-platform-refer")
    fun getSiteRelatedBloggerList(@Body body: RequestBody): Flowable<BaseResponse<BasePageResponse<MonitorBloggerBean>>>

    /**
     * pinterest 获取风格列表数据
     */
    @GET("/abroad-dataline/mobile/pinterest/selection/user/style")
    fun getPinterestStyleList(): Flowable<BaseResponse<List<BaseLabelSelectionDto>>>

    /**
     * 获取关联站点关联链接
     */
    @GET("/abroad-dataline/mobile/platform/related-entrance-link")
    fun getSiteRelateUrlBean(@Query("platformType") platformType: String): Flowable<BaseResponse<SiteRelateLinkBean>>

    /**
     * 筛选-保存筛选历史
     */
    @POST("/abroad-dataline/mobile/select/record/write")
    fun saveFilterRecord(@Body requestBody: RequestBody): Flowable<BaseResponse<FilterRecord>>

    /**
     * 筛选-查询筛选历史
     */
    @POST("/abroad-dataline/mobile/select/record/list")
    fun getFilterRecord(@Body requestBody: RequestBody): Flowable<BaseListResponse<FilterRecord>>


    /**
     * 搜索博主列表数据（监控列表）
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/fashion/ins/blogger/basic-monitor-list")
    fun getUpdateMonitorInsBloggerList(@Body requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<MonitorBloggerBean>>>

    /**
     * 搜索博主列表数据-pinterest（监控列表）-博主
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/pinterest/user/monitor-list")
    fun getUpdateMonitorPinterestBloggerList(@Body requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<PinterestBloggerBean>>>

    /**
     * 获取商品监控站点筛选
     */
    @GET("/abroad-dataline/mobile/platform/monitor-product-selector")
    @Headers("Content-Type: application/json", "Accept: */*")
    fun getUpdateMonitorSheInGoodsSiteList(@QueryMap queryMap: Map<String, String>): Flowable<BaseListResponse<MonitorSheInSiteRegionBean>>

    /**
     * 获取店铺监控站点筛选
     */
    @GET("/abroad-dataline/mobile/platform/monitor-shop-selector")
    @Headers("Content-Type: application/json", "Accept: */*")
    fun getUpdateMonitorSheInShopSiteList(@QueryMap queryMap: Map<String, String>): Flowable<BaseListResponse<MonitorSheInSiteRegionBean>>

    /**
     * 获取监控列表站点筛选
     */
    @GET("/abroad-dataline/mobile/platform/monitor-list-selector")
    @Headers("Content-Type: application/json", "Accept: */*")
    fun getUpdateMonitorSheInSiteRegionList(@QueryMap queryMap: Map<String, String>): Flowable<BaseListResponse<MonitorSheInSiteRegionBean>>

    /**
     * 搜索博主列表数据（监控列表）
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/tiktok/streamer/monitor-list")
    fun getUpdateMonitorTikTokBloggerList(@Body requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<TikTokHostBean>>>

    /**
     * tiktok博主列表
     */
    @POST("/abroad-dataline/mobile/tiktok/streamer/list")
    fun getTikTokBloggerList(@Body requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<TikTokHostBean>>>

    /*-------首页盯板-------*/
    /**
     * 首页概览数据
     */
    @GET("/abroad-dataline/mobile/workplace/monitor-updates")
    fun getHomeMonitorOverViewInfo(@QueryMap map: Map<String, String>): Flowable<BaseResponse<MonitorOverViewInfoBean>>

    /**
     * 首页监控动态列表
     */
    @POST("/abroad-dataline/mobile/workplace/recommend-list")
    fun getHomeRecommendList(@Body body: RequestBody): Flowable<BaseResponse<HomeRecommendItemBean>>

    /**
     * 首页动态列表切换详情选项
     */
    @GET("/abroad-dataline/mobile/workplace/recommend-selector")
    fun getHomeRecommendFilters(): Flowable<BaseListResponse<HomeRecommendFilterItem>>

    /**
     * positionId and limit are Ints sent as decimal text; the result is a list of HomeBannerBean.
     */
    @GET("/operation/common/position/list-task")
    fun getTestBanner(
        @Query("positionId") positionId: Int,
        @Query("limit") limit: Int
    ): Flowable<BaseListResponse<HomeBannerBean>>

    @POST("/abroad-dataline/mobile/pinterest/account/subscribe-all")
    fun accountPinterestBindSubscribeAll(@Body body: RequestBody): Flowable<BaseResponse<Any>>

    /**
     * Adds TikTok streamers to monitoring; cancelMonitorTikTokBlogger is the matching removal.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/monitor/tiktok/streamer/add")
    fun addMonitorTikTokBlogger(@Body requestBody: RequestBody): Flowable<BaseResponse<Any>>

    /**
     * Records a search keyword. getSearchHistoryList(pageCode) reads the history back and
     * clearSearchHistoryKeyword empties it.
     */
    @POST("/abroad-dataline/mobile/search-history/keyword")
    fun addSearchHistoryKeyword(@Body requestBody: RequestBody): Flowable<BaseResponse<Any>>

    /**
     * Batch include for ins hosts, with the whole list of hosts in one body.
     */
    @POST("/abroad-dataline/mobile/fashion/ins/blogger/include/batch-add")
    fun batchInsHostIncluded(@Body body: RequestBody): Flowable<BaseResponse<Any>>

    /**
     * Batch monitor on a monitor path, as opposed to the batch include path that
     * batchInsHostIncluded posts to.
     */
    @POST("/abroad-dataline/mobile/monitor/fashion/ins-blogger/batch-add")
    fun batchInsHostMonitor(@Body body: RequestBody): Flowable<BaseResponse<Any>>

    /**
     * Pinterest counterpart of batchInsHostIncluded.
     */
    @POST("/abroad-dataline/mobile/pinterest/user/include/batch-add")
    fun batchPinterestHostIncluded(@Body body: RequestBody): Flowable<BaseResponse<Any>>

    /**
     * Pinterest counterpart of batchInsHostMonitor.
     */
    @POST("/abroad-dataline/mobile/monitor/pinterest/user/batch-add")
    fun batchPinterestHostMonitor(@Body body: RequestBody): Flowable<BaseResponse<Any>>

    /**
     * A GET that changes server state. The Kotlin shopId goes out as id, and every resubscription
     * sends the request again.
     */
    @GET("/abroad-dataline/mobile/ali1688/shop/include/cancel")
    fun cancelInclude1688Shop(@Query("id") shopId: String): Flowable<BaseResponse<Any>>

    /**
     * Removal counterpart of monitorAmazonCategory: delete-category against add-category under the
     * same monitor/category prefix.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/monitor/category/delete-category")
    fun cancelMonitorAmazonCategory(@Body requestBody: RequestBody): Flowable<BaseResponse<Any>>

    /**
     * Removal counterpart of monitorGoods: monitor/product/delete against monitor/product/add.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/monitor/product/delete")
    fun cancelMonitorGoods(@Body requestBody: RequestBody): Flowable<BaseResponse<Any>>

    /**
     * Removal counterpart of monitorInsBlogger: follow-cancel against follow.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/monitor/fashion/ins-blogger/follow-cancel")
    fun cancelMonitorInsBlogger(@Body requestBody: RequestBody): Flowable<BaseResponse<Any>>

    /**
     * Removal counterpart of monitorPalette on the pinterest board path.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/monitor/pinterest/board/delete")
    fun cancelMonitorPalette(@Body requestBody: RequestBody): Flowable<BaseResponse<Any>>

    /**
     * Removal counterpart of monitorPinterestBlogger on the pinterest user path.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/monitor/pinterest/user/delete")
    fun cancelMonitorPinterestBlogger(@Body requestBody: RequestBody): Flowable<BaseResponse<Any>>

    /**
     * Removal counterpart of monitorShop: delete-shop against add-shop.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/monitor/shop/delete-shop")
    fun cancelMonitorShop(@Body requestBody: RequestBody): Flowable<BaseResponse<Any>>

    /**
     * Removal counterpart of monitorSite: delete-platform against add-platform.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/monitor/platform/delete-platform")
    fun cancelMonitorSite(@Body requestBody: RequestBody): Flowable<BaseResponse<Any>>

    /**
     * Removal counterpart of addMonitorTikTokBlogger.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/monitor/tiktok/streamer/delete")
    fun cancelMonitorTikTokBlogger(@Body requestBody: RequestBody): Flowable<BaseResponse<Any>>

    /**
     * Returns the new binding as PinterestAccountBean, the same bean requestBindPinterestAccount
     * and getPinterestAccountInfo return.
     */
    @POST("/abroad-dataline/mobile/pinterest/account/change-bind-account")
    fun changePinterestBindAccount(@Body body: RequestBody): Flowable<BaseResponse<PinterestAccountBean>>

    /**
     * Boolean result for the SKU search check. searchAmazonSkuGoods is the related search-goods
     * call, which returns a SearchSkuGoodsBean.
     */
    @POST("/abroad-dataline/mobile/amazon/goods/check-sku-search")
    fun checkAmazonSkuGoods(@Body requestBody: RequestBody): Flowable<BaseResponse<Boolean>>

    /**
     * The only DELETE in the interface. pageCode is the same key that
     * getSearchHistoryList(pageCode) reads with, and it goes in the query because Retrofit's
     * DELETE here has no body.
     */
    @DELETE("/abroad-dataline/mobile/search-history/keyword/clear")
    fun clearSearchHistoryKeyword(@Query("pageCode") pageCode: String): Flowable<BaseResponse<Any>>

    /**
     * Creates a monitor group for products. It shares the write-suffix path scheme, JSON headers
     * and Any result with the other group create calls.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/monitor/group/product/write")
    fun createGoodsGroupInfo(@Body requestBody: RequestBody): Flowable<BaseResponse<Any>>

    /**
     * Group create for pinterest boards; the matching update is updatePaletteInGroup.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/monitor/group/pinterest/board/write")
    fun createPaletteGroupInfo(@Body requestBody: RequestBody): Flowable<BaseResponse<Any>>

    /**
     * Group create for shops; the matching update is updateShopInGroup.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/monitor/group/shop/write")
    fun createShopGroupInfo(@Body requestBody: RequestBody): Flowable<BaseResponse<Any>>

    /**
     * Group create for platforms. The matching update path, platform/update, is reached by both
     * updateSiteInGroup and editBloggerGroup.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/monitor/group/platform/write")
    fun createSiteGroupInfo(@Body requestBody: RequestBody): Flowable<BaseResponse<Any>>

    /**
     * Despite its name this posts to platform/update, the same endpoint as updateSiteInGroup.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/monitor/group/platform/update")
    fun editBloggerGroup(@Body requestBody: RequestBody): Flowable<BaseResponse<Any>>

    /**
     * Posts a JSON body to sso-auth. quitTeam, by contrast, posts to app-dataline with no body at
     * all.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/sso-auth/team/quit-team")
    fun exitTeam(@Body requestBody: RequestBody): Flowable<BaseResponse<Any>>

    /**
     * 1688 goods detail keyed by platformType and productId, decoded into the same GoodsDetailBean
     * as getGoodsDetail and getTikTokGoodsDetail.
     */
    @GET("/abroad-dataline/mobile/ali1688/goods/detail")
    fun get1688GoodsDetail(
        @Query("platformType") platformType: String,
        @Query("productId") productId: String
    ): Flowable<BaseResponse<GoodsDetailBean>>

    /**
     * Trend data for 1688 goods, decoded into the same GoodsTrendBean as getGoodsMetricTrend.
     */
    @POST("/abroad-dataline/mobile/ali1688/goods/metric-trend")
    fun get1688GoodsMetricTrend(@Body requestBody: RequestBody): Flowable<BaseResponse<GoodsTrendBean>>

    /**
     * type is passed through as written, and the options come back as a list of
     * BaseLabelSelectionDto.
     */
    @GET("/abroad-dataline/mobile/shop/industry")
    fun get1688MainIndustry(@Query("type") type: String): Flowable<BaseListResponse<BaseLabelSelectionDto>>

    /**
     * Same shop/sale-area path as getMainSaleArea, with the same result type; the two are
     * interchangeable.
     */
    @GET("/abroad-dataline/mobile/shop/sale-area")
    fun get1688MainSaleArea(): Flowable<BaseListResponse<BaseLabelSelectionDto>>

    /**
     * No parameters; shop style options as BaseLabelSelectionDto.
     */
    @GET("/abroad-dataline/mobile/shop/style")
    fun get1688MainShopStyle(): Flowable<BaseListResponse<BaseLabelSelectionDto>>

    @POST("/abroad-dataline/mobile/ali1688/goods/activate-preview")
    fun get1688PreviewGoods(@Body requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>>

    /**
     * Shop addresses decoded as AreaBean, the same bean getPatternTypeList returns.
     */
    @GET("/abroad-dataline/mobile/shop/shop-address")
    fun get1688ShopArea(): Flowable<BaseListResponse<AreaBean>>

    /**
     * Shop detail keyed by shopId and platformType. The same ShopDetailBean is returned by the
     * AliExpress, Amazon, SHEIN, Temu and TikTok shop detail calls.
     */
    @GET("/abroad-dataline/mobile/ali1688/shop/detail")
    fun get1688ShopDetailInfo(
        @Query("shopId") shopId: String,
        @Query("platformType") platformType: String
    ): Flowable<BaseResponse<ShopDetailBean>>

    /**
     * Paged GoodsItemBean for a 1688 goods search, with JSON headers.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/ali1688/goods/list")
    fun getAli1688GoodsList(@Body body: RequestBody): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>>

    /**
     * 1688 leaderboard goods; the ranking criteria are carried in the body.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/ali1688/rank-list")
    fun getAli1688LeaderBoardGoodsList(@Body requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>>

    /**
     * Same aliexpress/goods/list path, headers and result as searchAliExpressGoods.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/aliexpress/goods/list")
    fun getAliExpressGoodsList(@Body body: RequestBody): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>>

    /**
     * AliExpress leaderboard goods, paged like the 1688 and Amazon rank lists.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/aliexpress/rank-list")
    fun getAliExpressLeaderBoardGoodsList(@Body requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>>

    /**
     * Hot goods of monitored AliExpress shops; the new-goods sibling follows.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/aliexpress/goods/monitor-shop-hot-list")
    fun getAliExpressMonitorShopHotGoodsList(@Body requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>>

    /**
     * New goods of monitored AliExpress shops.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/aliexpress/goods/monitor-shop-new-list")
    fun getAliExpressMonitorShopNewGoodsList(@Body requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>>

    /**
     * All goods of one AliExpress shop; the shop is identified in the body.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/aliexpress/goods/shop-detail-all-list")
    fun getAliExpressShopGoodsList(@Body requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>>

    /**
     * AliExpress shop detail, decoded into the shared ShopDetailBean.
     */
    @GET("/abroad-dataline/mobile/aliexpress/shop/detail")
    fun getAliexpressShopDetailInfo(
        @Query("shopId") shopId: String,
        @Query("platformType") platformType: String
    ): Flowable<BaseResponse<ShopDetailBean>>

    /**
     * No parameters; the site configuration comes back as SiteConfig items, the type
     * getPicSearchSiteConfigList also returns.
     */
    @GET("/abroad-dataline/mobile/front-end-config/platform")
    fun getAllSiteList(): Flowable<BaseListResponse<SiteConfig>>

    /**
     * Decoded into BrokenSizeSkcBean. The path sits under mobile/goods, not under amazon.
     */
    @POST("/abroad-dataline/mobile/goods/stock-sku")
    fun getAmazonBrokenSizeSkc(@Body requestBody: RequestBody): Flowable<BaseResponse<BrokenSizeSkcBean>>

    @POST("/abroad-dataline/mobile/amazon/goods/list")
    fun getAmazonGoodsList(@Body requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>>

    /**
     * Amazon leaderboard goods with JSON headers.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/amazon/rank-list")
    fun getAmazonLeaderBoardGoods(@Body requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>>

    /**
     * Amazon hot-shop ranking, decoded as AmazonLeaderBoardShopBean instead of ShopListBean.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/amazon/rank-list/hot-shop-rank")
    fun getAmazonLeaderBoardShopList(@Body requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<AmazonLeaderBoardShopBean>>>

    /**
     * Category-monitor list on category-seller-list. It and the three calls after it share the
     * body-in, paged GoodsItemBean-out shape.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/amazon/goods/monitor/category-seller-list")
    fun getAmazonMonitorCategoryBiggybackSellingGoodsList(@Body requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>>

    /**
     * Category-monitor list of new goods.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/amazon/goods/monitor/category-new-list")
    fun getAmazonMonitorCategoryNewGoodsList(@Body requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>>

    /**
     * Category-monitor list of price changes.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/amazon/goods/monitor/category-price-list")
    fun getAmazonMonitorCategoryPriceChangeGoodsList(@Body requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>>

    /**
     * Category-monitor list of rank changes.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/amazon/goods/monitor/category-rank-change-list")
    fun getAmazonMonitorCategoryRankChangeGoodsList(@Body requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>>

    /**
     * SKU-monitor page of hot SKUs.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/amazon/goods/sku/monitor/page/hot-sku")
    fun getAmazonMonitorHotGoodsList(@Body requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>>

    /**
     * SKU-monitor page on first-on-sale.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/amazon/goods/sku/monitor/page/first-on-sale")
    fun getAmazonMonitorNewGoodsList(@Body requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>>

    /**
     * Shop-monitor list on monitor-shop-follow-buy-list.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/amazon/goods/monitor-shop-follow-buy-list")
    fun getAmazonMonitorShopBiggybackSellingGoodsList(@Body requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>>

    /**
     * Shop-monitor list of hot goods.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/amazon/goods/monitor-shop-hot-list")
    fun getAmazonMonitorShopHotGoodsList(@Body requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>>

    /**
     * Shop-monitor list of new goods.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/amazon/goods/monitor-shop-new-list")
    fun getAmazonMonitorShopNewGoodsList(@Body requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>>

    /**
     * Shop-monitor list of price changes.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/amazon/goods/monitor-shop-price-change-list")
    fun getAmazonMonitorShopPriceChangeGoodsList(@Body requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>>

    @POST("/abroad-dataline/mobile/amazon/goods/activate-preview")
    fun getAmazonPreViewGoods(@Body requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>>

    /**
     * Amazon shop detail, decoded into the shared ShopDetailBean.
     */
    @GET("/abroad-dataline/mobile/amazon/shop/detail")
    fun getAmazonShopDetailInfo(
        @Query("shopId") shopId: String,
        @Query("platformType") platformType: String
    ): Flowable<BaseResponse<ShopDetailBean>>

    /**
     * All goods of one Amazon shop, paged.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/amazon/goods/shop-detail-all-list")
    fun getAmazonShopGoodsList(@Body requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>>

    /**
     * Hot goods of one Amazon shop, paged.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/amazon/goods/shop-detail-hot-list")
    fun getAmazonShopHotGoodsList(@Body requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>>

    /**
     * Paged Amazon shop list decoded as ShopListBean, the type every shop listing here uses.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/amazon/shop/page")
    fun getAmazonShopList(@Body body: RequestBody): Flowable<BaseResponse<BasePageResponse<ShopListBean>>>

    /**
     * The Kotlin bloggerId is sent under the key id.
     */
    @GET("/abroad-dataline/mobile/fashion/ins/blogger/detail")
    fun getBloggerInfo(@Query("id") bloggerId: String): Flowable<BaseResponse<BloggerInfoBean>>

    /**
     * The Kotlin enterType is sent as entityType. The path is the same as getSiteBagIndustry's, so
     * the entityType value alone distinguishes blogger packs from site bags.
     */
    @GET("/abroad-dataline/mobile/library/bag/option/industry")
    fun getBloggerPackIndustry(@Query("entityType") enterType: String): Flowable<BaseListResponse<BaseLabelSelectionDto>>

    /**
     * Returns a flat list of BloggerPackBean with no paging wrapper.
     */
    @POST("/abroad-dataline/mobile/fashion/ins/blogger/bag/list")
    fun getBloggerPackList(@Body requestBody: RequestBody): Flowable<BaseListResponse<BloggerPackBean>>

    /**
     * Same bag/option/tag path as getSiteBagOtherOptionParams; here too entityType selects the
     * entity.
     */
    @GET("/abroad-dataline/mobile/library/bag/option/tag")
    fun getBloggerPackOptionTag(@Query("entityType") enterType: String): Flowable<BaseListResponse<BaseTreeSelectorBean>>

    /**
     * Festival configuration read from a select/record path. The result is a list of
     * FestivalChannelBean.
     */
    @POST("/abroad-dataline/mobile/select/record/festival-zone-list")
    fun getFestivalConfig(@Body body: RequestBody): Flowable<BaseListResponse<FestivalChannelBean>>

    /**
     * No parameters; body-type options as BaseLabelSelectionDto.
     */
    @GET("/abroad-dataline/mobile/goods/selection/body-type")
    fun getGoodsBodyType(): Flowable<BaseListResponse<BaseLabelSelectionDto>>

    /**
     * Keyed by the image mainUrl plus platformType. It returns one ImageBoxBean, whereas
     * getImgBoxInfo on zhikuan returns a list of ImgBoxBean.
     */
    @GET("/abroad-dataline/mobile/goods/get-box")
    fun getGoodsBox(
        @Query("mainUrl") mainUrl: String,
        @Query("platformType") platformType: String
    ): Flowable<BaseResponse<ImageBoxBean>>

    /**
     * Paged BrandBean, while getAmazonBrandList returns an unpaged list of AmazonBrandBean.
     */
    @POST("/abroad-dataline/mobile/brand-details/search-brand")
    fun getGoodsBrandList(@Body requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<BrandBean>>>

    /**
     * No parameters; the colour list comes back as GoodsColorBean.
     */
    @GET("/abroad-dataline/mobile/goods-color/list")
    fun getGoodsColorList(): Flowable<BaseListResponse<GoodsColorBean>>

    /**
     * Both type and industry are required strings and both always appear in the query.
     */
    @GET("/abroad-dataline/mobile/goods-design-menu/list")
    fun getGoodsDesignElement(
        @Query("type") type: String,
        @Query("industry") industry: String
    ): Flowable<BaseListResponse<DesignElement>>

    /**
     * Goods detail keyed by platformType and productId; getGoodsSkcDetail takes the same two keys
     * and returns the same bean.
     */
    @GET("/abroad-dataline/mobile/goods/detail")
    fun getGoodsDetail(
        @Query("platformType") platformType: String,
        @Query("productId") productId: String
    ): Flowable<BaseResponse<GoodsDetailBean>>

    /**
     * Comment-based SKU analysis decoded as SkuAnalyzeBean.
     */
    @POST("/abroad-dataline/mobile/sku-analyze/comment-sku")
    fun getGoodsDetailSkuCommentAnalyze(@Body requestBody: RequestBody): Flowable<BaseResponse<SkuAnalyzeBean>>

    /**
     * Shelves-status analysis, the only sku-analyze call that returns GoodSkuShelvesAnalyzeBean.
     */
    @POST("/abroad-dataline/mobile/sku-analyze/sku-shelves-status")
    fun getGoodsDetailSkuShelvesAnalyze(@Body requestBody: RequestBody): Flowable<BaseResponse<GoodSkuShelvesAnalyzeBean>>

    /**
     * Hot-SKU analysis decoded as SkuAnalyzeBean, like the comment analysis above.
     */
    @POST("/abroad-dataline/mobile/sku-analyze/hot-sku")
    fun getGoodsDetailSkuVolumeAnalyze(@Body requestBody: RequestBody): Flowable<BaseResponse<SkuAnalyzeBean>>

    /**
     * JSON headers force application/json on the body; the result is a list of
     * GoodsKidStageListBean.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/goods-kid-stage/list")
    fun getGoodsKidStageList(@Body body: RequestBody): Flowable<BaseListResponse<GoodsKidStageListBean>>

    /**
     * No parameters; goods tag options as BaseLabelSelectionDto.
     */
    @GET("/abroad-dataline/mobile/goods/selection/goods-tags")
    fun getGoodsLabel(): Flowable<BaseListResponse<BaseLabelSelectionDto>>

    /**
     * Goods trend decoded as GoodsTrendBean, the same type as the 1688 trend.
     */
    @POST("/abroad-dataline/mobile/goods/metric-trend")
    fun getGoodsMetricTrend(@Body requestBody: RequestBody): Flowable<BaseResponse<GoodsTrendBean>>

    /**
     * The only selection call here whose items are TipLabelSelectionVo.
     */
    @GET("/abroad-dataline/mobile/goods/selection/multi-color")
    fun getGoodsMultiColor(): Flowable<BaseListResponse<TipLabelSelectionVo>>

    /**
     * Range options decoded as BaseListResponse of BaseRangeSelectionDto. Some range calls wrap a
     * List in BaseResponse instead, so callers must unwrap each one by its declared type.
     */
    @GET("/abroad-dataline/mobile/goods/selection/comment-num-30day-range")
    fun getGoodsRecentMonthCommentRange(): Flowable<BaseListResponse<BaseRangeSelectionDto>>

    /**
     * Thirty-day sales-volume ranges in the BaseListResponse form.
     */
    @GET("/abroad-dataline/mobile/goods/selection/sale-volume-30day-range")
    fun getGoodsRecentMonthSaleVolumeRange(): Flowable<BaseListResponse<BaseRangeSelectionDto>>

    /**
     * Thirty-day stock-change ranges in the BaseListResponse form.
     */
    @GET("/abroad-dataline/mobile/goods/selection/stock-change-30day-range")
    fun getGoodsRecentMonthStockRange(): Flowable<BaseListResponse<BaseRangeSelectionDto>>

    /**
     * Seven-day new-in sales-volume ranges in the BaseListResponse form.
     */
    @GET("/abroad-dataline/mobile/goods/selection/new-in-sale-volume-7day-range")
    fun getGoodsRecentWeekSaleVolumeRange(): Flowable<BaseListResponse<BaseRangeSelectionDto>>

    /**
     * Same inputs and GoodsDetailBean result as getGoodsDetail, on skc-detail.
     */
    @GET("/abroad-dataline/mobile/goods/skc-detail")
    fun getGoodsSkcDetail(
        @Query("platformType") platformType: String,
        @Query("productId") productId: String
    ): Flowable<BaseResponse<GoodsDetailBean>>

    /**
     * Total comment-count ranges in the BaseListResponse form.
     */
    @GET("/abroad-dataline/mobile/goods/selection/comment-num-total-range")
    fun getGoodsTotalCommentRange(): Flowable<BaseListResponse<BaseRangeSelectionDto>>

    /**
     * Total sales-volume ranges in the BaseListResponse form.
     */
    @GET("/abroad-dataline/mobile/goods/selection/sale-volume-total-range")
    fun getGoodsTotalSaleVolumeRange(): Flowable<BaseListResponse<BaseRangeSelectionDto>>

    /**
     * Unlike the goods range calls above, this wraps a List in BaseResponse, so the list is the
     * envelope's single payload.
     */
    @GET("/abroad-dataline/mobile/fashion/option/hot-ratio/ins")
    fun getHotRatioRange(): Flowable<BaseResponse<List<BaseRangeSelectionDto>>>

    /**
     * No parameters; the list of 1688 shops currently being included comes back as
     * Including1688ShopBean.
     */
    @GET("/abroad-dataline/mobile/ali1688/shop/include/list")
    fun getIncluding1688ShopList(): Flowable<BaseListResponse<Including1688ShopBean>>

    /**
     * Average-like ranges as BaseResponse around a List.
     */
    @GET("/abroad-dataline/mobile/fashion/option/avg-like/ins")
    fun getInsAvgLike(): Flowable<BaseResponse<List<BaseRangeSelectionDto>>>

    /**
     * The Kotlin id is sent as id; one InsBlogDetailBean comes back.
     */
    @GET("/abroad-dataline/mobile/fashion/ins/blog/detail")
    fun getInsBlogDetail(@Query("id") id: String): Flowable<BaseResponse<InsBlogDetailBean>>

    /**
     * Paged InsBlogBean for the blog ranking list.
     */
    @POST("/abroad-dataline/mobile/fashion/ins/blog/blog/ranking-list")
    fun getInsBlogLeaderBoard(@Body requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<InsBlogBean>>>

    /**
     * type is passed through, and the items decode as SocialMediaCategoryBean, like the other
     * fashion/option lookups that take type.
     */
    @GET("/abroad-dataline/mobile/fashion/option/shape")
    fun getInsBloggerBodyShape(@Query("type") type: String): Flowable<BaseListResponse<SocialMediaCategoryBean>>

    /**
     * Fan-count ranges as BaseResponse around a List.
     */
    @GET("/abroad-dataline/mobile/fashion/option/fans-range/ins")
    fun getInsBloggerFansRange(): Flowable<BaseResponse<List<BaseRangeSelectionDto>>>

    /**
     * Fans-trend options keyed by type and decoded as SocialMediaCategoryBean.
     */
    @GET("/abroad-dataline/mobile/fashion/option/fans-trend")
    fun getInsBloggerFansTrend(@Query("type") type: String): Flowable<BaseListResponse<SocialMediaCategoryBean>>

    /**
     * Identity options keyed by type, unlike getInsBloggerIdentityList, which takes no parameter
     * and returns BaseLabelSelectionDto.
     */
    @GET("/abroad-dataline/mobile/fashion/option/identity")
    fun getInsBloggerIdentity(@Query("type") type: String): Flowable<BaseListResponse<SocialMediaCategoryBean>>

    /**
     * Parameterless identity list on a separate ins/blogger/identity path.
     */
    @GET("/abroad-dataline/mobile/fashion/option/ins/blogger/identity")
    fun getInsBloggerIdentityList(): Flowable<BaseListResponse<BaseLabelSelectionDto>>

    /**
     * Same ins/blogger/list path as searchInsBlogger. This one has no JSON headers, so the body's
     * own media type is sent.
     */
    @POST("/abroad-dataline/mobile/fashion/ins/blogger/list")
    fun getInsBloggerList(@Body requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<MonitorBloggerBean>>>

    /**
     * Skin-colour options keyed by type.
     */
    @GET("/abroad-dataline/mobile/fashion/option/skin_color")
    fun getInsBloggerSkinColor(@Query("type") type: String): Flowable<BaseListResponse<SocialMediaCategoryBean>>

    /**
     * Same ins/blog/list path as getInsPicLibList and getMonitorInsBlogList; the body alone
     * separates the three uses.
     */
    @POST("/abroad-dataline/mobile/fashion/ins/blog/list")
    fun getInsFeaturedList(@Body requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<InsBlogBean>>>

    /**
     * Bloggers referred to by another blogger, paged as MonitorBloggerBean.
     */
    @POST("/abroad-dataline/mobile/fashion/ins/blogger/list-for-blogger-refer")
    fun getInsInteractBloggerList(@Body body: RequestBody): Flowable<BaseResponse<BasePageResponse<MonitorBloggerBean>>>

    /**
     * Same endpoint and result as getInsFeaturedList.
     */
    @POST("/abroad-dataline/mobile/fashion/ins/blog/list")
    fun getInsPicLibList(@Body requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<InsBlogBean>>>

    /**
     * Recommended ins blogs, paged InsBlogBean.
     */
    @POST("/abroad-dataline/mobile/fashion/ins/blog/recommend-list")
    fun getInsRecommendBlogList(@Body requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<InsBlogBean>>>

    /**
     * Region options keyed by type.
     */
    @GET("/abroad-dataline/mobile/fashion/option/region")
    fun getInsReginList(@Query("type") type: String): Flowable<BaseListResponse<SocialMediaCategoryBean>>

    /**
     * One-key overload; the two-key version below adds industry to the same style path.
     */
    @GET("/abroad-dataline/mobile/fashion/option/style")
    fun getInsStyleList(@Query("type") type: String): Flowable<BaseListResponse<SocialMediaCategoryBean>>

    /**
     * Overload that also sends industry. Retrofit tells it apart from the one-key version by its
     * Java signature.
     */
    @GET("/abroad-dataline/mobile/fashion/option/style")
    fun getInsStyleList(
        @Query("type") type: String,
        @Query("industry") industry: String
    ): Flowable<BaseListResponse<SocialMediaCategoryBean>>

    /**
     * Involvement ranges as BaseResponse around a List.
     */
    @GET("/abroad-dataline/mobile/tiktok/video/selection/involvement-range")
    fun getInvolvementRange(): Flowable<BaseResponse<List<BaseRangeSelectionDto>>>

    /**
     * Same shop/sale-area path and type as get1688MainSaleArea.
     */
    @GET("/abroad-dataline/mobile/shop/sale-area")
    fun getMainSaleArea(): Flowable<BaseListResponse<BaseLabelSelectionDto>>

    /**
     * Hot goods of monitored 1688 shops.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/ali1688/goods/monitor-shop-hot-list")
    fun getMonitor1688ShopHotGoodsList(@Body requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>>

    /**
     * New goods of monitored 1688 shops.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/ali1688/goods/monitor-shop-new-list")
    fun getMonitor1688ShopNewGoodsList(@Body requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>>

    /**
     * Monitored Amazon categories as a flat list of MonitorAmazonCategoryBean.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/category/monitor-list")
    fun getMonitorAmazonCategoryList(@Body requestBody: RequestBody): Flowable<BaseListResponse<MonitorAmazonCategoryBean>>

    /**
     * Same ins/blog/list path as getInsFeaturedList, but with JSON headers.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/fashion/ins/blog/list")
    fun getMonitorInsBlogList(@Body requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<InsBlogBean>>>

    /**
     * Monitored ins bloggers, paged MonitorBloggerBean.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/fashion/ins/blogger/monitor-list")
    fun getMonitorInsBloggerList(@Body requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<MonitorBloggerBean>>>

    /**
     * Monitored pinterest boards, paged PaletteBean.
     */
    @POST("/abroad-dataline/mobile/pinterest/board/monitor-list")
    fun getMonitorPinBloggerPaletteList(@Body body: RequestBody): Flowable<BaseResponse<BasePageResponse<PaletteBean>>>

    /**
     * Blogs of monitored boards, paged PinterBlogBean.
     */
    @POST("/abroad-dataline/mobile/pinterest/blog/monitor-board-blog-list")
    fun getMonitorPinPaletteBlogList(@Body body: RequestBody): Flowable<BaseResponse<BasePageResponse<PinterBlogBean>>>

    /**
     * Monitored pinterest blogs with JSON headers.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/pinterest/blog/monitor-list")
    fun getMonitorPinterestBlogList(@Body requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<PinterBlogBean>>>

    /**
     * Same pinterest/user/monitor-list endpoint, headers and result as
     * getUpdateMonitorPinterestBloggerList.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/pinterest/user/monitor-list")
    fun getMonitorPinterestBloggerList(@Body requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<PinterestBloggerBean>>>

    /**
     * Each map entry becomes a query parameter; the result is an unpaged list of CommonSiteBean.
     */
    @GET("/abroad-dataline/mobile/platform/monitor-list")
    fun getMonitorPlatformList(@QueryMap map: Map<String, String>): Flowable<BaseListResponse<CommonSiteBean>>

    /**
     * Monitored SHEIN goods, paged GoodsItemBean.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/shein/goods/monitor-list")
    fun getMonitorSheInGoodsList(@Body requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>>

    /**
     * Hot goods of monitored SHEIN shops.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/shein/goods/monitor-shop-hot-list")
    fun getMonitorSheInShopHotGoodsList(@Body requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>>

    /**
     * Monitored SHEIN shops, paged ShopListBean.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/shein/shop/monitor-list")
    fun getMonitorSheInShopList(@Body body: RequestBody): Flowable<BaseResponse<BasePageResponse<ShopListBean>>>

    /**
     * New goods of monitored SHEIN shops.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/shein/goods/monitor-shop-new-list")
    fun getMonitorSheInShopNewGoodsList(@Body requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>>

    /**
     * Hot goods of monitored sites, on the generic goods-list prefix.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/goods-list/monitor-site-hot-list")
    fun getMonitorSiteHotGoodsList(@Body requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>>

    /**
     * New goods of monitored sites.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/goods-list/monitor-site-new-list")
    fun getMonitorSiteNewGoodsList(@Body requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>>

    /**
     * Same tiktok/streamer/monitor-list endpoint, headers and result as
     * getUpdateMonitorTikTokBloggerList.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/tiktok/streamer/monitor-list")
    fun getMonitorTikTokBloggerList(@Body requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<TikTokHostBean>>>

    /**
     * Monitored TikTok videos, paged TikTokVideoBean.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/tiktok/video/monitor-list")
    fun getMonitorTikTokVideoList(@Body requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<TikTokVideoBean>>>

    /**
     * My monitored 1688 shops; this and the shop-monitor calls below share the ShopListBean
     * paging.
     */
    @POST("/abroad-dataline/mobile/ali1688/shop/monitor-list")
    fun getMyMonitor1688ShopList(@Body body: RequestBody): Flowable<BaseResponse<BasePageResponse<ShopListBean>>>

    /**
     * My monitored AliExpress shops.
     */
    @POST("/abroad-dataline/mobile/aliexpress/shop/monitor-list")
    fun getMyMonitorAliExpressShopList(@Body body: RequestBody): Flowable<BaseResponse<BasePageResponse<ShopListBean>>>

    /**
     * My monitored Amazon goods, paged GoodsItemBean rather than shops.
     */
    @POST("/abroad-dataline/mobile/amazon/goods/monitor-list")
    fun getMyMonitorAmazonGoodsList(@Body body: RequestBody): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>>

    /**
     * My monitored Amazon shops.
     */
    @POST("/abroad-dataline/mobile/amazon/shop/monitor-list")
    fun getMyMonitorAmazonShopList(@Body body: RequestBody): Flowable<BaseResponse<BasePageResponse<ShopListBean>>>

    /**
     * The query map is sent as parameters. Unlike getMonitorPlatformList it returns a paged
     * CommonSiteBean result.
     */
    @GET("/abroad-dataline/mobile/platform/monitor-platform-list")
    fun getMyMonitorPlatformList(@QueryMap map: Map<String, String>): Flowable<BaseResponse<BasePageResponse<CommonSiteBean>>>

    /**
     * My monitored Temu shops.
     */
    @POST("/abroad-dataline/mobile/temu/shop/monitor-list")
    fun getMyMonitorTemuExpressShopList(@Body body: RequestBody): Flowable<BaseResponse<BasePageResponse<ShopListBean>>>

    /**
     * My monitored TikTok shops.
     */
    @POST("/abroad-dataline/mobile/tiktok/shop/monitor-list")
    fun getMyMonitorTikTokShopList(@Body body: RequestBody): Flowable<BaseResponse<BasePageResponse<ShopListBean>>>

    /**
     * Note-type options as BaseResponse around a List.
     */
    @GET("/abroad-dataline/mobile/pinterest/selection/blog/note-type")
    fun getNoteType(): Flowable<BaseResponse<List<BaseLabelSelectionDto>>>

    /**
     * Looks up an account by accountName before binding; the result is the same BindAccountBean
     * that requestBindInsAccount returns.
     */
    @GET("/abroad-dataline/mobile/fashion/ins/account/account-basic-info")
    fun getPendingBindInsHostInfo(@Query("accountName") accountName: String): Flowable<BaseResponse<BindAccountBean>>

    /**
     * Sites for image search, returned as SiteConfig like getAllSiteList.
     */
    @POST("/abroad-dataline/mobile/image/search/platform")
    fun getPicSearchSiteConfigList(@Body requestBody: RequestBody): Flowable<BaseListResponse<SiteConfig>>

    /**
     * Tags for one entity, keyed by entityId.
     */
    @GET("/zhikuan/v2-0/img-tag/list-img-tag")
    fun getPicTags(@Query("entityId") entityId: String): Flowable<BaseListResponse<PicTagBean>>

    /**
     * Overload on inspiration/blog-detail taking inspirationId. The other getPictureDetail goes to
     * image-bus/blog-detail with an Int platformId, and both decode a list of PictureDetailBean.
     */
    @GET("/zhikuan/v2-0/inspiration/blog-detail")
    fun getPictureDetail(
        @Query("unionId") unionId: String,
        @Query("blogId") blogId: String,
        @Query("inspirationId") inspirationId: String
    ): Flowable<BaseListResponse<PictureDetailBean>>

    /**
     * Pinterest boards, paged PaletteBean.
     */
    @POST("/abroad-dataline/mobile/pinterest/board/list")
    fun getPinBloggerPaletteList(@Body body: RequestBody): Flowable<BaseResponse<BasePageResponse<PaletteBean>>>

    /**
     * Board detail keyed by id.
     */
    @GET("/abroad-dataline/mobile/pinterest/board/detail")
    fun getPinPaletteDetail(@Query("id") id: String): Flowable<BaseResponse<PaletteDetailBean>>

    /**
     * Pinterest follow counts in the same FollowBloggerCountBean as the ins version.
     */
    @GET("/abroad-dataline/mobile/pinterest/account/get-follow-count")
    fun getPinterestAccountFollowCount(): Flowable<BaseResponse<FollowBloggerCountBean>>

    /**
     * Bound pinterest account as PinterestAccountBean.
     */
    @GET("/abroad-dataline/mobile/pinterest/account/get-account-info")
    fun getPinterestAccountInfo(): Flowable<BaseResponse<PinterestAccountBean>>

    /**
     * Blog detail requested by POST, with the blog identified in the body rather than the query.
     */
    @POST("/abroad-dataline/mobile/pinterest/blog/detail")
    fun getPinterestBlogDetail(@Body requestBody: RequestBody): Flowable<BaseResponse<PinterestBlogDetailBean>>

    /**
     * Body-shape options as BaseResponse around a List.
     */
    @GET("/abroad-dataline/mobile/pinterest/selection/user/body-type")
    fun getPinterestBloggerBodyShape(): Flowable<BaseResponse<List<BaseLabelSelectionDto>>>

    /**
     * Boards of one pinterest blogger, paged.
     */
    @POST("/abroad-dataline/mobile/pinterest/board/blogger-list")
    fun getPinterestBloggerDetailPaletteList(@Body requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<PaletteBean>>>

    /**
     * Pictures of one pinterest blogger, paged PinterBlogBean.
     */
    @POST("/abroad-dataline/mobile/pinterest/blog/page-for-blogger")
    fun getPinterestBloggerDetailPicList(@Body requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<PinterBlogBean>>>

    /**
     * Fan-count ranges as BaseResponse around a List.
     */
    @GET("/abroad-dataline/mobile/pinterest/selection/user/fans-num")
    fun getPinterestBloggerFansRange(): Flowable<BaseResponse<List<BaseRangeSelectionDto>>>

    /**
     * Fans-trend options as BaseResponse around a List.
     */
    @GET("/abroad-dataline/mobile/pinterest/selection/user/fans-trend")
    fun getPinterestBloggerFansTrend(): Flowable<BaseResponse<List<BaseLabelSelectionDto>>>

    /**
     * Identity options as BaseResponse around a List.
     */
    @GET("/abroad-dataline/mobile/pinterest/selection/user/identity")
    fun getPinterestBloggerIdentity(): Flowable<BaseResponse<List<BaseLabelSelectionDto>>>

    /**
     * Same user/industry path as getPinterestHostIndustry. This one decodes BaseResponse around a
     * List, the other BaseListResponse.
     */
    @GET("/abroad-dataline/mobile/pinterest/selection/user/industry")
    fun getPinterestBloggerIndustry(): Flowable<BaseResponse<List<BaseLabelSelectionDto>>>

    /**
     * The Kotlin bloggerId is sent as pinterestUserId.
     */
    @GET("/abroad-dataline/mobile/pinterest/user/detail")
    fun getPinterestBloggerInfo(@Query("pinterestUserId") bloggerId: String): Flowable<BaseResponse<BloggerInfoBean>>

    /**
     * Same pinterest/user/list path as searchPinterestBlogger, without the JSON headers.
     */
    @POST("/abroad-dataline/mobile/pinterest/user/list")
    fun getPinterestBloggerList(@Body requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<PinterestBloggerBean>>>

    /**
     * Skin-colour options as BaseResponse around a List.
     */
    @GET("/abroad-dataline/mobile/pinterest/selection/user/skin-color")
    fun getPinterestBloggerSkinColor(): Flowable<BaseResponse<List<BaseLabelSelectionDto>>>

    /**
     * Pictures of one board, paged PinterBlogBean.
     */
    @POST("/abroad-dataline/mobile/pinterest/blog/page-for-board")
    fun getPinterestBoardPicList(@Body requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<PinterBlogBean>>>

    /**
     * Collect-count ranges as BaseResponse around a List.
     */
    @GET("/abroad-dataline/mobile/pinterest/selection/blog/collect-count")
    fun getPinterestCollectCount(): Flowable<BaseResponse<List<BaseRangeSelectionDto>>>

    /**
     * Same pinterest/blog/page endpoint and result as getPinterestLibList.
     */
    @POST("/abroad-dataline/mobile/pinterest/blog/page")
    fun getPinterestFeaturedList(@Body requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<PinterBlogBean>>>

    /**
     * Followed pinterest bloggers, paged PinterestFollowBloggerBean.
     */
    @POST("/abroad-dataline/mobile/pinterest/account/get-follow-bloggers")
    fun getPinterestFollowBloggerList(@Body body: RequestBody): Flowable<BaseResponse<BasePageResponse<PinterestFollowBloggerBean>>>

    /**
     * Same path as getPinterestBloggerIndustry, but unwrapped as BaseListResponse.
     */
    @GET("/abroad-dataline/mobile/pinterest/selection/user/industry")
    fun getPinterestHostIndustry(): Flowable<BaseListResponse<BaseLabelSelectionDto>>

    /**
     * Same endpoint as getPinterestFeaturedList.
     */
    @POST("/abroad-dataline/mobile/pinterest/blog/page")
    fun getPinterestLibList(@Body requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<PinterBlogBean>>>

    /**
     * Recommended pinterest blogs, paged.
     */
    @POST("/abroad-dataline/mobile/pinterest/blog/page-for-recommend")
    fun getPinterestRecommendBlogList(@Body requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<PinterBlogBean>>>

    /**
     * Related pinterest users, paged PinterestBloggerBean.
     */
    @POST("/abroad-dataline/mobile/pinterest/user/relation-list")
    fun getPinterestRelationUsers(@Body body: RequestBody): Flowable<BaseResponse<BasePageResponse<PinterestBloggerBean>>>

    /**
     * Recently viewed platforms, paged HomeRecentViewSiteBean.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/recent-visit/platform-list")
    fun getRecentViewPlatform(@Body requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<HomeRecentViewSiteBean>>>

    /**
     * No parameters; recommended keywords as plain strings.
     */
    @GET("/abroad-dataline/mobile/search-interface/recommend-keywords")
    fun getRecommendWords(): Flowable<BaseListResponse<String>>

    /**
     * keyword and limit are both required, and limit is sent as decimal text.
     */
    @GET("/abroad-dataline/mobile/search-interface/associate-user-keyword")
    fun getRelatedKeyWords(
        @Query("keyword") keyword: String,
        @Query("limit") limit: Int
    ): Flowable<BaseListResponse<RelateSearchKeyWordsBean>>

    /**
     * Report image gallery as a flat list of ReportImageBean.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/operation/industry/image/image-gallery")
    fun getReportImageList(@Body requestBody: RequestBody): Flowable<BaseListResponse<ReportImageBean>>

    /**
     * Published report view keyed by reportKey.
     */
    @GET("/operation/industry/report/v1/get-report-published")
    fun getReportPublishedList(@Query("reportKey") reportKey: String): Flowable<BaseResponse<ReportPicViewBean>>

    /**
     * Paged InspirationTreeNodeBean, the same node type that getRecentSampleInspiration lists
     * unpaged.
     */
    @POST("/zhikuan/v2-0/inspiration/list-collect-inspiration-tree")
    fun getSampleInspirationTree(@Body requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<InspirationTreeNodeBean>>>

    /**
     * Overload on abroad-dataline keyed by pageCode that returns strings. The other
     * getSearchHistoryList hits zhikuan with start and pageSize and returns ImgHistoryBean.
     */
    @GET("/abroad-dataline/mobile/search-history/keyword")
    fun getSearchHistoryList(@Query("pageCode") pageCode: String): Flowable<BaseListResponse<String>>

    /**
     * Search suggestions for all entity kinds in one RelateSearchBodyBean.
     */
    @POST("/abroad-dataline/mobile/search-interface/guess/search-all-entity")
    fun getSearchRelateBodyList(@Body requestBody: RequestBody): Flowable<BaseResponse<RelateSearchBodyBean>>

    /**
     * Recommended search words as SearchWordsFilterBean items.
     */
    @GET("/abroad-dataline/mobile/search-interface/v2/recommend-keywords")
    fun getSearchWordsRecommendList(): Flowable<BaseListResponse<SearchWordsFilterBean>>

    /**
     * Query map entries become parameters; seller names come back as strings.
     */
    @GET("/abroad-dataline/mobile/amazon/seller/top-list")
    fun getSellerNames(@QueryMap paramsMap: Map<String, String>): Flowable<BaseListResponse<String>>

    /**
     * SKU overview decoded as SheInSkuOverViewBean, shared with getAmazonSkuOverView.
     */
    @POST("/abroad-dataline/mobile/sku-analyze/sku-overview")
    fun getSheInSkuOverView(@Body requestBody: RequestBody): Flowable<BaseResponse<SheInSkuOverViewBean>>

    /**
     * Goods properties decoded as SocialDesignLabelBean, the same type getSocialDesignLabelList
     * returns.
     */
    @POST("/abroad-dataline/mobile/goods-property/list")
    fun getSheinGoodsPropertyList(@Body body: RequestBody): Flowable<BaseListResponse<SocialDesignLabelBean>>

    /**
     * Size guide as a list of ColorSizeChartBean, with JSON headers.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/goods/size-guide")
    fun getSheinGoodsSizeChart(@Body requestBody: RequestBody): Flowable<BaseListResponse<ColorSizeChartBean>>

    /**
     * Shop-detail hot list on the generic goods-list prefix.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/goods-list/shop-detail-hot-list")
    fun getShop1688HotGoodsList(@Body body: RequestBody): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>>

    /**
     * SHEIN shop detail in the shared ShopDetailBean.
     */
    @GET("/abroad-dataline/mobile/shein/shop/detail")
    fun getShopDetailInfo(
        @Query("shopId") shopId: String,
        @Query("platformType") platformType: String
    ): Flowable<BaseResponse<ShopDetailBean>>

    /**
     * Overview summary for a date range. Dates are free strings, and the ali1688 counterpart
     * getSiteShopDetailSummary returns the same ShopDataSummaryBean.
     */
    @GET("/abroad-dataline/mobile/shein/shop/overview/summary")
    fun getShopDetailSummary(
        @Query("shopId") shopId: String,
        @Query("platformType") platformType: String,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String
    ): Flowable<BaseResponse<ShopDataSummaryBean>>

    /**
     * Histogram for a date range, one ShopDetailTrendBean per point, mirrored by
     * getSiteShopDetailTrendList.
     */
    @GET("/abroad-dataline/mobile/shein/shop/overview/date-histogram")
    fun getShopDetailTrendList(
        @Query("shopId") shopId: String,
        @Query("platformType") platformType: String,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String
    ): Flowable<BaseListResponse<ShopDetailTrendBean>>

    /**
     * No parameters; downstream platform options as BaseLabelSelectionDto.
     */
    @GET("/abroad-dataline/mobile/shop/downstream-platform")
    fun getShopDownStreamPlatform(): Flowable<BaseListResponse<BaseLabelSelectionDto>>

    /**
     * All goods of a shop on the generic goods-list prefix.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/goods-list/shop-detail-all-list")
    fun getShopGoodsList(@Body body: RequestBody): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>>

    /**
     * SHEIN shop search, paged ShopListBean.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/shein/shop/search")
    fun getShopList(@Body body: RequestBody): Flowable<BaseResponse<BasePageResponse<ShopListBean>>>

    /**
     * Site sale-area options; note the path differs from shop/sale-area.
     */
    @GET("/abroad-dataline/mobile/platform/selection/sale-area")
    fun getSiteArea(): Flowable<BaseListResponse<BaseLabelSelectionDto>>

    /**
     * Same path as getBloggerPackIndustry; entityType selects the entity.
     */
    @GET("/abroad-dataline/mobile/library/bag/option/industry")
    fun getSiteBagIndustry(@Query("entityType") enterType: String): Flowable<BaseListResponse<BaseLabelSelectionDto>>

    /**
     * Flat list of SiteBagBean.
     */
    @POST("/abroad-dataline/mobile/library/bag/list")
    fun getSiteBagList(@Body requestBody: RequestBody): Flowable<BaseListResponse<SiteBagBean>>

    /**
     * Same bag/option/tag path as getBloggerPackOptionTag.
     */
    @GET("/abroad-dataline/mobile/library/bag/option/tag")
    fun getSiteBagOtherOptionParams(@Query("entityType") enterType: String): Flowable<BaseListResponse<BaseTreeSelectorBean>>

    /**
     * Unpaged CommonSiteBean list for the filters in the body.
     */
    @POST("/abroad-dataline/mobile/platform/select-list")
    fun getSiteFilterList(@Body requestBody: RequestBody): Flowable<BaseListResponse<CommonSiteBean>>

    /**
     * Site goods list, paged GoodsItemBean.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/goods-list/site-goods-list")
    fun getSiteGoodsList(@Body body: RequestBody): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>>

    /**
     * Leaderboard goods for a site; the ranking key goes in the body.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/rank-list/get")
    fun getSiteLeaderBorderGoodsList(@Body body: RequestBody): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>>

    /**
     * Same search-platform endpoint, headers and result as searchSite and totalSearchPlatform.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/platform/search-platform")
    fun getSiteList(@Body body: RequestBody): Flowable<BaseResponse<BasePageResponse<CommonSiteBean>>>

    /**
     * Pinterest pictures linked to a platform, paged.
     */
    @POST("/abroad-dataline/mobile/pinterest/blog/page-for-platform")
    fun getSitePinterestPicList(@Body body: RequestBody): Flowable<BaseResponse<BasePageResponse<PinterBlogBean>>>

    /**
     * ali1688 counterpart of getShopDetailSummary, with the same four string inputs and bean.
     */
    @GET("/abroad-dataline/mobile/ali1688/shop/overview/summary")
    fun getSiteShopDetailSummary(
        @Query("shopId") shopId: String,
        @Query("platformType") platformType: String,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String
    ): Flowable<BaseResponse<ShopDataSummaryBean>>

    /**
     * ali1688 counterpart of getShopDetailTrendList.
     */
    @GET("/abroad-dataline/mobile/ali1688/shop/overview/date-histogram")
    fun getSiteShopDetailTrendList(
        @Query("shopId") shopId: String,
        @Query("platformType") platformType: String,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String
    ): Flowable<BaseListResponse<ShopDetailTrendBean>>

    /**
     * Despite the name, the path is goods/selection/race-type; options come back as
     * BaseLabelSelectionDto.
     */
    @GET("/abroad-dataline/mobile/goods/selection/race-type")
    fun getSkinColor(): Flowable<BaseListResponse<BaseLabelSelectionDto>>

    /**
     * Smart-sort categories as a flat list of WorkTabSmartSortBean.ItemBean.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/zhikuan/v2-0/intellect-classify/category-list")
    fun getSmartSortCategoryList(@Body requestBody: RequestBody): Flowable<BaseListResponse<WorkTabSmartSortBean.ItemBean>>

    /**
     * Smart-sort colours, same item type.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/zhikuan/v2-0/intellect-classify/color-list")
    fun getSmartSortColorList(@Body requestBody: RequestBody): Flowable<BaseListResponse<WorkTabSmartSortBean.ItemBean>>

    /**
     * Unlike its siblings, each list element is itself an ArrayList of ItemBean, so callers unwrap
     * two levels.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/zhikuan/v2-0/intellect-classify/design-element-list")
    fun getSmartSortDesignElementList(@Body requestBody: RequestBody): Flowable<BaseListResponse<ArrayList<WorkTabSmartSortBean.ItemBean>>>

    /**
     * Smart-sort sources as a flat ItemBean list.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/zhikuan/v2-0/intellect-classify/source-list")
    fun getSmartSortSourceList(@Body requestBody: RequestBody): Flowable<BaseListResponse<WorkTabSmartSortBean.ItemBean>>

    /**
     * Smart-sort time buckets as a flat ItemBean list.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/zhikuan/v2-0/intellect-classify/time-list")
    fun getSmartSortTimeList(@Body requestBody: RequestBody): Flowable<BaseListResponse<WorkTabSmartSortBean.ItemBean>>

    /**
     * Colour options keyed by type.
     */
    @GET("/abroad-dataline/mobile/fashion/option/color")
    fun getSocialColorList(@Query("type") type: String): Flowable<BaseListResponse<SocialMediaCategoryBean>>

    /**
     * writeValueById is a Boolean and is sent as the text true or false.
     */
    @GET("/abroad-dataline/mobile/fashion/option/design-label")
    fun getSocialDesignLabelList(
        @Query("industry") industry: String,
        @Query("writeValueById") writeValueById: Boolean
    ): Flowable<BaseListResponse<SocialDesignLabelBean>>

    /**
     * Each map entry becomes a query parameter in the map's iteration order.
     */
    @GET("/abroad-dataline/mobile/fashion/option/category")
    fun getSocialMediaCategory(@QueryMap map: Map<String, String>): Flowable<BaseListResponse<SocialMediaCategoryBean>>

    /**
     * Kid-stage options keyed by industry.
     */
    @GET("/abroad-dataline/mobile/fashion/option/kid-stage")
    fun getSocialMediaKidStageList(@Query("industry") industry: String): Flowable<BaseListResponse<SocialMediaKidStageListBean>>

    /**
     * Stock-range options as labels, not BaseRangeSelectionDto ranges.
     */
    @GET("/abroad-dataline/mobile/goods/selection/stock-range")
    fun getStockRange(): Flowable<BaseListResponse<BaseLabelSelectionDto>>

    /**
     * One GoodsStyleBean for the criteria in the body.
     */
    @POST("/abroad-dataline/mobile/goods-config-style/list")
    fun getStyleList(@Body requestBody: RequestBody): Flowable<BaseResponse<GoodsStyleBean>>

    /**
     * Four required strings; the Kotlin platformId is sent as platformType.
     */
    @GET("/abroad-dataline/mobile/monitor/group/list")
    fun getTeamGroupList(
        @Query("entity") entity: String,
        @Query("entityId") entityId: String,
        @Query("platformType") platformId: String,
        @Query("bizType") bizType: String
    ): Flowable<BaseResponse<TeamGroupBean>>

    /**
     * Team info from app-dataline as TeamInfoBean.
     */
    @GET("/app-dataline/mobile/data-line/team/get-team-info")
    fun getTeamInfo(): Flowable<BaseResponse<TeamInfoBean>>

    /**
     * Same temu/goods/list endpoint as searchTemuGoods.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/temu/goods/list")
    fun getTemuGoodsList(@Body body: RequestBody): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>>

    /**
     * Temu leaderboard goods.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/temu/rank-list")
    fun getTemuLeaderBoardGoodsList(@Body requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>>

    /**
     * Temu shop ranking, paged ShopListBean.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/temu/shop-rank/rank-list")
    fun getTemuLeaderBoardShopList(@Body requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<ShopListBean>>>

    /**
     * Hot goods of monitored Temu shops.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/temu/goods/monitor-shop-hot-list")
    fun getTemuMonitorShopHotGoodsList(@Body requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>>

    /**
     * New goods of monitored Temu shops.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/temu/goods/monitor-shop-new-list")
    fun getTemuMonitorShopNewGoodsList(@Body requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>>

    /**
     * Online Temu regions as CommonSiteBean, mirrored by getTikTokOnlineRegion.
     */
    @GET("/abroad-dataline/mobile/online-platform/temu")
    fun getTemuOnlineRegion(): Flowable<BaseListResponse<CommonSiteBean>>

    /**
     * Temu preview goods with JSON headers, unlike the Amazon and TikTok preview calls.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/temu/goods/activate-preview")
    fun getTemuPreviewGoodsList(@Body body: RequestBody): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>>

    /**
     * Temu shop detail in the shared ShopDetailBean.
     */
    @GET("/abroad-dataline/mobile/temu/shop/detail")
    fun getTemuShopDetailInfo(
        @Query("shopId") shopId: String,
        @Query("platformType") platformType: String
    ): Flowable<BaseResponse<ShopDetailBean>>

    /**
     * All goods of one Temu shop.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/temu/goods/shop-detail-all-list")
    fun getTemuShopGoodsList(@Body requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>>

    /**
     * Temu shop search.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/temu/shop/search")
    fun getTemuShopList(@Body body: RequestBody): Flowable<BaseResponse<BasePageResponse<ShopListBean>>>

    /**
     * Shop style options keyed by platformType.
     */
    @GET("/abroad-dataline/mobile/temu/shop/selection/style")
    fun getTemuShopStyleList(@Query("platformType") platformType: String): Flowable<BaseListResponse<BaseLabelSelectionDto>>

    /**
     * The Kotlin bloggerId is sent as streamerUserId.
     */
    @GET("/abroad-dataline/mobile/tiktok/streamer/detail")
    fun getTikTokBloggerInfo(@Query("streamerUserId") bloggerId: String): Flowable<BaseResponse<BloggerInfoBean>>

    /**
     * Videos of one TikTok blogger, on list-es.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/tiktok/video/list-es")
    fun getTikTokBloggerVideoList(@Body requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<TikTokVideoBean>>>

    /**
     * Collect-count ranges in the BaseListResponse form.
     */
    @GET("/abroad-dataline/mobile/tiktok/video/selection/collect-count-range")
    fun getTikTokCollectRange(): Flowable<BaseListResponse<BaseRangeSelectionDto>>

    /**
     * TikTok goods detail in the shared GoodsDetailBean.
     */
    @GET("/abroad-dataline/mobile/tiktok/goods/detail")
    fun getTikTokGoodsDetail(
        @Query("platformType") platformType: String,
        @Query("productId") productId: String
    ): Flowable<BaseResponse<GoodsDetailBean>>

    /**
     * Query map parameters; the summary is decoded as GoodsTrendBean.
     */
    @GET("/abroad-dataline/mobile/tiktok/goods/summary")
    fun getTikTokGoodsDetailOverViewInfo(@QueryMap params: Map<String, String>): Flowable<BaseResponse<GoodsTrendBean>>

    /**
     * Query map parameters; trend points as TikTokGoodsDetailTrendBean.
     */
    @GET("/abroad-dataline/mobile/tiktok/goods/metric-trend")
    fun getTikTokGoodsDetailOverViewTrendInfo(@QueryMap params: Map<String, String>): Flowable<BaseListResponse<TikTokGoodsDetailTrendBean>>

    /**
     * Hosts selling a product, paged TikTokHostBean.
     */
    @POST("/abroad-dataline/mobile/tiktok/streamer/list-product-related")
    fun getTikTokGoodsDetailSaleHost(@Body body: RequestBody): Flowable<BaseResponse<BasePageResponse<TikTokHostBean>>>

    /**
     * Videos linked to a product, paged TikTokVideoBean.
     */
    @POST("/abroad-dataline/mobile/tiktok/video/list-product-related")
    fun getTikTokGoodsDetailSaleVideo(@Body body: RequestBody): Flowable<BaseResponse<BasePageResponse<TikTokVideoBean>>>

    /**
     * TikTok goods list with JSON headers.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/tiktok/goods/list")
    fun getTikTokGoodsList(@Body body: RequestBody): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>>

    /**
     * Host body-type options.
     */
    @GET("/abroad-dataline/mobile/tiktok/streamer/selection/body-type")
    fun getTikTokHostBodyType(): Flowable<BaseListResponse<BaseLabelSelectionDto>>

    /**
     * Shops a host cooperates with, paged TikTokShopBean.
     */
    @POST("/abroad-dataline/mobile/tiktok/shop/streamer-related-shop/list")
    fun getTikTokHostDetailCoopShop(@Body body: RequestBody): Flowable<BaseResponse<BasePageResponse<TikTokShopBean>>>

    /**
     * Industry options for those cooperating shops.
     */
    @GET("/abroad-dataline/mobile/tiktok/shop/selection/industry")
    fun getTikTokHostDetailCoopShopMainIndustry(): Flowable<BaseListResponse<BaseLabelSelectionDto>>

    /**
     * Goods a host sells, paged GoodsItemBean.
     */
    @POST("/abroad-dataline/mobile/tiktok/goods/streamer-related-product/list")
    fun getTikTokHostDetailSaleGoods(@Body body: RequestBody): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>>

    /**
     * Query map parameters; one TikTokHostSaleGoodsOverViewBean.
     */
    @GET("/abroad-dataline/mobile/tiktok/goods/streamer-related-product/summary")
    fun getTikTokHostDetailSaleGoodsOverViewInfo(@QueryMap params: Map<String, String>): Flowable<BaseResponse<TikTokHostSaleGoodsOverViewBean>>

    /**
     * Fans-like ratio ranges in the BaseListResponse form.
     */
    @GET("/abroad-dataline/mobile/tiktok/streamer/selection/fans-like-ratio-range")
    fun getTikTokHostDiggerFansRatioRange(): Flowable<BaseListResponse<BaseRangeSelectionDto>>

    /**
     * Fan-count ranges in the BaseListResponse form.
     */
    @GET("/abroad-dataline/mobile/tiktok/streamer/selection/fans-count-range")
    fun getTikTokHostFansCount(): Flowable<BaseListResponse<BaseRangeSelectionDto>>

    /**
     * Host identity options.
     */
    @GET("/abroad-dataline/mobile/tiktok/streamer/selection/identity")
    fun getTikTokHostIdentify(): Flowable<BaseListResponse<BaseLabelSelectionDto>>

    /**
     * Host regions as BaseTreeSelectorBean trees.
     */
    @GET("/abroad-dataline/mobile/tiktok/streamer/selection/region")
    fun getTikTokHostRegion(): Flowable<BaseListResponse<BaseTreeSelectorBean>>

    /**
     * Host skin-colour options.
     */
    @GET("/abroad-dataline/mobile/tiktok/streamer/selection/skin-color")
    fun getTikTokHostSkinColor(): Flowable<BaseListResponse<BaseLabelSelectionDto>>

    /**
     * Host style options.
     */
    @GET("/abroad-dataline/mobile/tiktok/streamer/selection/style")
    fun getTikTokHostStyleList(): Flowable<BaseListResponse<BaseLabelSelectionDto>>

    /**
     * Hot-category options as BaseLabelSelectionDto.
     */
    @GET("/abroad-dataline/mobile/tiktok/streamer/selection//hot-category")
    fun getTikTokHotCategory(): Flowable<BaseListResponse<BaseLabelSelectionDto>>

    /**
     * Hot-video ratio ranges as BaseResponse around a List, unlike the ranges around it.
     */
    @GET("/abroad-dataline/mobile/tiktok/streamer/selection/hot-video-ratio-range")
    fun getTikTokHotRatioRange(): Flowable<BaseResponse<List<BaseRangeSelectionDto>>>

    /**
     * Interacting streamers, paged TikTokHostBean.
     */
    @POST("/abroad-dataline/mobile/tiktok/streamer/mark-streamer")
    fun getTikTokInteractBloggerList(@Body body: RequestBody): Flowable<BaseResponse<BasePageResponse<TikTokHostBean>>>

    /**
     * Same streamer/list path as getTikTokBloggerList and getTiktokBloggerList.
     */
    @POST("/abroad-dataline/mobile/tiktok/streamer/list")
    fun getTikTokLibHostList(@Body requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<TikTokHostBean>>>

    /**
     * Thirty-day like-count ranges.
     */
    @GET("/abroad-dataline/mobile/tiktok/streamer/selection/digg-count-range-30day")
    fun getTikTokMonthlyDiggerCount(): Flowable<BaseListResponse<BaseRangeSelectionDto>>

    /**
     * Thirty-day follower-growth ranges.
     */
    @GET("/abroad-dataline/mobile/tiktok/streamer/selection/fans-count-range-30day")
    fun getTikTokMonthlyFollowersGrowth(): Flowable<BaseListResponse<BaseRangeSelectionDto>>

    /**
     * Online TikTok regions as CommonSiteBean.
     */
    @GET("/abroad-dataline/mobile/online-platform/tiktok")
    fun getTikTokOnlineRegion(): Flowable<BaseListResponse<CommonSiteBean>>

    /**
     * Play-count ranges.
     */
    @GET("/abroad-dataline/mobile/tiktok/video/selection/play-count-range")
    fun getTikTokPlayCount(): Flowable<BaseListResponse<BaseRangeSelectionDto>>

    /**
     * TikTok preview goods without JSON headers.
     */
    @POST("/abroad-dataline/mobile/tiktok/goods/activate-preview")
    fun getTikTokPreViewGoods(@Body requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>>

    /**
     * Ranked goods.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/tiktok/rank/goods-list")
    fun getTikTokRankGoodsList(@Body body: RequestBody): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>>

    /**
     * Ranked hosts.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/tiktok/streamer/rank-list")
    fun getTikTokRankHostList(@Body body: RequestBody): Flowable<BaseResponse<BasePageResponse<TikTokHostBean>>>

    /**
     * Ranked shops as TikTokShopBean.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/tiktok/rank/shop-list")
    fun getTikTokRankShopList(@Body body: RequestBody): Flowable<BaseResponse<BasePageResponse<TikTokShopBean>>>

    /**
     * Ranked videos.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/tiktok/video/rank-list")
    fun getTikTokRankVideoList(@Body body: RequestBody): Flowable<BaseResponse<BasePageResponse<TikTokVideoBean>>>

    /**
     * Share-count ranges.
     */
    @GET("/abroad-dataline/mobile/tiktok/video/selection/share-count-range")
    fun getTikTokShareRange(): Flowable<BaseListResponse<BaseRangeSelectionDto>>

    /**
     * Hosts linked to a shop.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/tiktok/streamer/list-shop-related")
    fun getTikTokShopDetailBloggerList(@Body requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<TikTokHostBean>>>

    /**
     * Histogram for a date range, decoded as TikTokShopDetailTrendBean rather than
     * ShopDetailTrendBean.
     */
    @GET("/abroad-dataline/mobile/tiktok/shop/overview/date-histogram")
    fun getTikTokShopDetailDataTrend(
        @Query("shopId") shopId: String,
        @Query("platformType") platformType: String,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String
    ): Flowable<BaseListResponse<TikTokShopDetailTrendBean>>

    /**
     * All goods of one TikTok shop.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/tiktok/goods/shop-detail-all-list")
    fun getTikTokShopDetailGoodsList(@Body body: RequestBody): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>>

    /**
     * TikTok shop detail in the shared ShopDetailBean.
     */
    @GET("/abroad-dataline/mobile/tiktok/shop/detail")
    fun getTikTokShopDetailInfo(
        @Query("shopId") shopId: String,
        @Query("platformType") platformType: String
    ): Flowable<BaseResponse<ShopDetailBean>>

    /**
     * Summary for a date range, as TikTokShopDataSummaryBean rather than ShopDataSummaryBean.
     */
    @GET("/abroad-dataline/mobile/tiktok/shop/overview/summary")
    fun getTikTokShopDetailSummary(
        @Query("shopId") shopId: String,
        @Query("platformType") platformType: String,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String
    ): Flowable<BaseResponse<TikTokShopDataSummaryBean>>

    /**
     * Videos linked to a shop.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/tiktok/video/list-shop-related")
    fun getTikTokShopDetailVideoList(@Body requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<TikTokVideoBean>>>

    /**
     * Shop style options.
     */
    @GET("/abroad-dataline/mobile/tiktok/shop/selection/style")
    fun getTikTokShopStyleList(): Flowable<BaseListResponse<BaseLabelSelectionDto>>

    /**
     * Video duration ranges.
     */
    @GET("/abroad-dataline/mobile/tiktok/video/selection/video-duration-range")
    fun getTikTokVideoDuration(): Flowable<BaseListResponse<BaseRangeSelectionDto>>

    /**
     * Streamer category options.
     */
    @GET("/abroad-dataline/mobile/tiktok/streamer/selection/category")
    fun getTiktokBloggerCategory(): Flowable<BaseListResponse<BaseLabelSelectionDto>>

    /**
     * Third method on streamer/list, the only one with JSON headers.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/tiktok/streamer/list")
    fun getTiktokBloggerList(@Body body: RequestBody): Flowable<BaseResponse<BasePageResponse<TikTokHostBean>>>

    /**
     * Comment-count ranges as BaseResponse around a List.
     */
    @GET("/abroad-dataline/mobile/tiktok/video/selection/comment-count-range")
    fun getTiktokCommentRange(): Flowable<BaseResponse<List<BaseRangeSelectionDto>>>

    /**
     * Like-count ranges as BaseResponse around a List.
     */
    @GET("/abroad-dataline/mobile/tiktok/video/selection/digg-count-range")
    fun getTiktokLikeRange(): Flowable<BaseResponse<List<BaseRangeSelectionDto>>>

    /**
     * Like-fans ratio ranges as BaseResponse around a List.
     */
    @GET("/abroad-dataline/mobile/tiktok/video/selection/like-fans-ratio-range")
    fun getTiktokLikeRatioRange(): Flowable<BaseResponse<List<BaseRangeSelectionDto>>>

    /**
     * Hot goods of monitored TikTok shops.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/tiktok/goods/monitor-shop-hot-list")
    fun getTiktokMonitorShopHotGoodsList(@Body requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>>

    /**
     * New goods of monitored TikTok shops.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/tiktok/goods/monitor-shop-new-list")
    fun getTiktokMonitorShopNewGoodsList(@Body requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>>

    /**
     * TikTok shop search.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/tiktok/shop/search")
    fun getTiktokShopList(@Body body: RequestBody): Flowable<BaseResponse<BasePageResponse<ShopListBean>>>

    /**
     * Video categories decoded as PinterestCategoryBean.
     */
    @GET("/abroad-dataline/mobile/tiktok/video/selection/category")
    fun getTiktokVideoCategory(): Flowable<BaseListResponse<PinterestCategoryBean>>

    /**
     * Trend reports, paged ReportModel.
     */
    @POST("/operation/industry/report/list-report-page")
    fun getTrendReport(@Body requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<ReportModel>>>

    /**
     * Platform configuration for the zhikuan side.
     */
    @GET("/zhikuan/v2-0/platform/list-all-platform")
    fun getZkSitePlatformConfig(): Flowable<BaseListResponse<ZkSitePlatformBean>>

    /**
     * A GET that transfers an inspiration to userId; resubscribing repeats it.
     */
    @GET("/zhikuan/v2-0/inspiration/transfer-inspiration")
    fun giveInspirationToMember(
        @Query("inspirationId") inspirationId: String,
        @Query("userId") userId: String
    ): Flowable<BaseResponse<Any>>

    /**
     * Submits a shop URL by GET. The result is Include1688ShopBean, and reInclude1688Shop and
     * cancelInclude1688Shop act on the returned id.
     */
    @GET("/abroad-dataline/mobile/ali1688/shop/include/submit")
    fun include1688Shop(
        @Query("platformType") platformType: String,
        @Query("shopUrl") shopUrl: String
    ): Flowable<BaseResponse<Include1688ShopBean>>

    /**
     * Include request in the body; the result is IncludeAmazonGoodsBean.
     */
    @POST("/abroad-dataline/mobile/amazon/goods/include/add")
    fun includeAmazonGoods(@Body requestBody: RequestBody): Flowable<BaseResponse<IncludeAmazonGoodsBean>>

    /**
     * Include by nickName via GET, returning IncludeParseResultBean.
     */
    @GET("/abroad-dataline/mobile/fashion/ins/blogger/include/add")
    fun includeInsBlogger(@Query("nickName") nickName: String): Flowable<BaseResponse<IncludeParseResultBean>>

    /**
     * The Kotlin nickName is sent as pinterestUsername.
     */
    @GET("/abroad-dataline/mobile/pinterest/user/include/add")
    fun includePinterestBlogger(@Query("pinterestUsername") nickName: String): Flowable<BaseResponse<IncludeParseResultBean>>

    /**
     * Include a board by boardUrl.
     */
    @GET("/abroad-dataline/mobile/pinterest/board/include/add")
    fun includePinterestBoard(@Query("boardUrl") boardUrl: String): Flowable<BaseResponse<IncludeParseResultBean>>

    /**
     * The Kotlin nickName is sent as tiktokUsername.
     */
    @GET("/abroad-dataline/mobile/tiktok/streamer/include/add")
    fun includeTikTokBlogger(@Query("tiktokUsername") nickName: String): Flowable<BaseResponse<IncludeParseResultBean>>

    /**
     * Adds an Amazon category to monitoring.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/monitor/category/add-category")
    fun monitorAmazonCategory(@Body requestBody: RequestBody): Flowable<BaseResponse<Any>>

    /**
     * Adds goods to monitoring.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/monitor/product/add")
    fun monitorGoods(@Body requestBody: RequestBody): Flowable<BaseResponse<Any>>

    /**
     * Follows an ins blogger for monitoring.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/monitor/fashion/ins-blogger/follow")
    fun monitorInsBlogger(@Body requestBody: RequestBody): Flowable<BaseResponse<Any>>

    /**
     * Adds a pinterest board to monitoring.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/monitor/pinterest/board/add")
    fun monitorPalette(@Body requestBody: RequestBody): Flowable<BaseResponse<Any>>

    /**
     * Adds a pinterest user to monitoring.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/monitor/pinterest/user/add")
    fun monitorPinterestBlogger(@Body requestBody: RequestBody): Flowable<BaseResponse<Any>>

    /**
     * Adds a shop to monitoring.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/monitor/shop/add-shop")
    fun monitorShop(@Body requestBody: RequestBody): Flowable<BaseResponse<Any>>

    /**
     * Adds a site to monitoring.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/monitor/platform/add-platform")
    fun monitorSite(@Body requestBody: RequestBody): Flowable<BaseResponse<Any>>

    /**
     * Image search over 1688 goods; the image is described in the body.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/image/search/1688-list")
    fun picSearch1688SiteGoods(@Body requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>>

    /**
     * Image search over Amazon products.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/image/search/amazon-product-list")
    fun picSearchAmazonGoods(@Body requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>>

    /**
     * Image search over ins blogs.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/image/search/ins-list")
    fun picSearchIns(@Body requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<InsBlogBean>>>

    /**
     * Image search over pinterest blogs.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/image/search/pinterest-list")
    fun picSearchPinterest(@Body requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<PinterBlogBean>>>

    /**
     * Image search across the more-zone list.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/image/search/more-zone-list")
    fun picSearchPrefectureGoods(@Body requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>>

    /**
     * Image search over platform goods.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/image/search/platform-list")
    fun picSearchSiteGoods(@Body requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>>

    /**
     * Image search over SHEIN goods.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/image/search/shein-list")
    fun picSearchSiteSHEIN(@Body requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>>

    /**
     * Image search over TikTok videos.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/image/search/tiktok-list")
    fun picSearchTiktok(@Body requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<TikTokVideoBean>>>

    /**
     * Resubmits by id via GET; the Kotlin shopId is sent as id.
     */
    @GET("/abroad-dataline/mobile/ali1688/shop/include/resubmit")
    fun reInclude1688Shop(@Query("id") shopId: String): Flowable<BaseResponse<Any>>

    /**
     * Writes a recent-visit record that getRecentViewPlatform lists back.
     */
    @POST("/abroad-dataline/mobile/recent-visit/write-record")
    fun recordView(@Body requestBody: RequestBody): Flowable<BaseResponse<Any>>

    /**
     * Sends the token as query parameter token and returns RefreshTokenBean.
     */
    @GET("/sso-auth/auth/refresh-token")
    fun refreshToken(@Query("token") token: String): Flowable<BaseResponse<RefreshTokenBean>>

    /**
     * Binds a pinterest account and returns PinterestAccountBean.
     */
    @POST("/abroad-dataline/mobile/pinterest/account/bind-account")
    fun requestBindPinterestAccount(@Body body: RequestBody): Flowable<BaseResponse<PinterestAccountBean>>

    /**
     * 1688 shop search.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/ali1688/shop/search")
    fun searchAli1688ShopList(@Body body: RequestBody): Flowable<BaseResponse<BasePageResponse<ShopListBean>>>

    /**
     * Same endpoint as getAliExpressGoodsList.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/aliexpress/goods/list")
    fun searchAliExpressGoods(@Body requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>>

    /**
     * Amazon shop search.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/amazon/shop/search")
    fun searchAmazonShopList(@Body body: RequestBody): Flowable<BaseResponse<BasePageResponse<ShopListBean>>>

    /**
     * Returns SearchSkuGoodsBean, not a page.
     */
    @POST("/abroad-dataline/mobile/amazon/goods/search-goods")
    fun searchAmazonSkuGoods(@Body requestBody: RequestBody): Flowable<BaseResponse<SearchSkuGoodsBean>>

    /**
     * Text search across goods lists.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/goods-list/text-search-list")
    fun searchGoods(@Body requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>>

    /**
     * Same ins/blogger/list path as getInsBloggerList, here with JSON headers.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/fashion/ins/blogger/list")
    fun searchInsBlogger(@Body requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<MonitorBloggerBean>>>

    /**
     * Ins blog text search.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/fashion/ins/blog/search-list")
    fun searchInsPic(@Body requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<InsBlogBean>>>

    /**
     * Six required inputs; whereUsed is an Int sent as text.
     */
    @GET("/zhikuan/v2-0/inspiration/search-inspiration")
    fun searchInspiration(
        @Query("queryType") queryType: String,
        @Query("rankStatus") rankStatus: String,
        @Query("likeName") likeName: String,
        @Query("start") start: Int,
        @Query("pageSize") pageSize: Int,
        @Query("whereUsed") whereUsed: Int
    ): Flowable<BaseResponse<BasePageResponse<InspirationBean>>>

    /**
     * Same path as getPinterestBloggerList, with JSON headers.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/pinterest/user/list")
    fun searchPinterestBlogger(@Body requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<PinterestBloggerBean>>>

    /**
     * Pinterest blog text search.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/pinterest/blog/search-list")
    fun searchPinterestPic(@Body requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<PinterBlogBean>>>

    /**
     * TikTok video search-list, not the es variant.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/tiktok/video/search-list")
    fun searchPrefectureTikTokVideoList(@Body body: RequestBody): Flowable<BaseResponse<BasePageResponse<TikTokVideoBean>>>

    /**
     * Generic shop search.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/shop/search")
    fun searchShopList(@Body body: RequestBody): Flowable<BaseResponse<BasePageResponse<ShopListBean>>>

    /**
     * Same search-platform path as getSiteList.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/platform/search-platform")
    fun searchSite(@Body requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<CommonSiteBean>>>

    /**
     * Team users as TeamManageMemberBean.
     */
    @GET("/abroad-dataline/mobile/account/team-users")
    fun searchTeamMember(): Flowable<BaseListResponse<TeamManageMemberBean>>

    /**
     * Same endpoint as getTemuGoodsList.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/temu/goods/list")
    fun searchTemuGoods(@Body requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>>

    /**
     * TikTok video search on search-list-es.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/tiktok/video/search-list-es")
    fun searchTikTokVideo(@Body requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<TikTokVideoBean>>>

    /**
     * Sends the quit-team code to phone within region.
     */
    @GET("/sso-auth/sms/send-quit-code")
    fun sendQuitCode(
        @Query("phone") phone: String,
        @Query("region") region: String
    ): Flowable<BaseResponse<Any>>

    /**
     * Third method on search-platform, identical in shape.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/platform/search-platform")
    fun totalSearchPlatform(@Body requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<CommonSiteBean>>>

    /**
     * Association words as plain strings.
     */
    @GET("/abroad-dataline/mobile/search-interface/association-word")
    fun totalSearchWords(@Query("keyword") keyword: String): Flowable<BaseListResponse<String>>

    /**
     * Updates goods in a monitor group.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/monitor/group/product/update")
    fun updateGoodsInGroup(@Body requestBody: RequestBody): Flowable<BaseResponse<Any>>

    /**
     * Updates boards in a monitor group.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/monitor/group/pinterest/board/update")
    fun updatePaletteInGroup(@Body requestBody: RequestBody): Flowable<BaseResponse<Any>>

    /**
     * GET that reloads the pinterest binding.
     */
    @GET("/abroad-dataline/mobile/pinterest/account/reload-account")
    fun updatePinterestAccountBindState(): Flowable<BaseResponse<Any>>

    /**
     * Updates shops in a monitor group.
     */
    @Headers("Content-Type: application/json", "Accept: */*")
    @POST("/abroad-dataline/mobile/monitor/group/shop/update")
    fun updateShopInGroup(@Body requestBody: RequestBody): Flowable<BaseResponse<Any>>

}
