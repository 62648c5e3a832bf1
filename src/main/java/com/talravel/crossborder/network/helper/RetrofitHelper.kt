/*
 * Gives the app one object through which it reaches the remote API. Each method takes plain
 * arguments or a caller-built okhttp3 RequestBody, hands them to the injected ApiService and
 * returns what the service returns, mostly an RxJava Flowable of BaseResponse, BaseListResponse or
 * BaseResponse<BasePageResponse>. The only state is that service reference, so the methods need no
 * set order and keep nothing between calls. A few methods add a fixed argument, fill a default,
 * turn a null into a default or reorder arguments before forwarding. One returns a Retrofit Call
 * for blocking use instead of a Flowable.
 */
package com.talravel.crossborder.network.helper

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
import com.talravel.crossborder.mvp.e_business.model.SiteConfig
import com.talravel.crossborder.mvp.e_business.model.SiteDetailBean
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
import com.talravel.crossborder.mvp.mine.model.CommonSiteBean
import com.talravel.crossborder.mvp.mine.model.HomeBannerBean
import com.talravel.crossborder.mvp.mine.model.MonitorAmazonCategoryBean
import com.talravel.crossborder.mvp.mine.model.MonitorBloggerBean
import com.talravel.crossborder.mvp.monitor.model.MonitorStatusBean
import com.talravel.crossborder.mvp.picture_detail.model.InsBlogDetailBean
import com.talravel.crossborder.mvp.picture_detail.model.PatternAbroadBean
import com.talravel.crossborder.mvp.picture_detail.model.PictureDetailBean
import com.talravel.crossborder.mvp.picture_detail.model.PinterestBlogDetailBean
import com.talravel.crossborder.mvp.picture_detail.model.ZkPictureBean
import com.talravel.crossborder.mvp.prefecture.goods_detail.model.TikTokGoodsDetailTrendBean
import com.talravel.crossborder.mvp.prefecture.monitor.model.Include1688ShopBean
import com.talravel.crossborder.mvp.prefecture.monitor.model.Including1688ShopBean
import com.talravel.crossborder.mvp.prefecture.shop.model.TikTokShopBean
import com.talravel.crossborder.mvp.report.model.ReportContentEntityBean
import com.talravel.crossborder.mvp.report.model.ReportImageBean
import com.talravel.crossborder.mvp.report.model.ReportModel
import com.talravel.crossborder.mvp.report.model.ReportPicViewBean
import com.talravel.crossborder.mvp.search.model.SearchWordsFilterBean
import com.talravel.crossborder.mvp.search.model.TotalSearchBloggerBean
import com.talravel.crossborder.mvp.social_media.PictureBean
import com.talravel.crossborder.mvp.social_media.model.BloggerGroupListBean
import com.talravel.crossborder.mvp.social_media.model.BloggerInfoBean
import com.talravel.crossborder.mvp.social_media.model.BloggerPackBean
import com.talravel.crossborder.mvp.social_media.model.CommonBloggerBean
import com.talravel.crossborder.mvp.social_media.model.InsBlogBean
import com.talravel.crossborder.mvp.social_media.model.PaletteBean
import com.talravel.crossborder.mvp.social_media.model.PatternColorBean
import com.talravel.crossborder.mvp.social_media.model.PatternThemeListBean
import com.talravel.crossborder.mvp.social_media.model.PinterBlogBean
import com.talravel.crossborder.mvp.social_media.model.PinterestBloggerBean
import com.talravel.crossborder.mvp.social_media.model.PinterestCategoryBean
import com.talravel.crossborder.mvp.social_media.model.SocialMediaCategoryBean
import com.talravel.crossborder.mvp.social_media.model.TeamManageMemberBean
import com.talravel.crossborder.mvp.social_media.model.TikTokHostBean
import com.talravel.crossborder.mvp.social_media.model.TikTokHostSaleGoodsOverViewBean
import com.talravel.crossborder.mvp.splash.model.RefreshTokenBean
import com.talravel.crossborder.mvp.splash.model.TeamInfoBean
import com.talravel.crossborder.mvp.splash.model.TrialCheckStateBean
import com.talravel.crossborder.mvp.splash.model.UserInfoBean
import com.talravel.crossborder.mvp.team.model.MemberInfoBean
import com.talravel.crossborder.mvp.worktab.model.WorkTabSmartSortBean
import com.talravel.crossborder.mvp.worktab.model.ZkSitePlatformBean
import com.talravel.crossborder.network.api.ApiService
import com.talravel.crossborder.utils.aliyun_upload.model.entity.InspirationDto
import com.talravel.crossborder.utils.aliyun_upload.model.opt.model.OssTokenBean
import io.reactivex.Flowable
import java.util.ArrayList
import java.util.HashMap
import okhttp3.RequestBody
import retrofit2.Call

/**
 * Forwards login, phone binding, account and team calls, blogger and site monitoring,
 * and goods and site selection requests to the API service.
 */
class RetrofitHelper(private val mApiService: ApiService) {
    /**
     * Phone, code and region go to the service in the order they arrive. Nothing is trimmed or
     * validated here, so a blank or malformed value reaches the server as given, and any rejection
     * comes back to the subscriber.
     */
    fun login(
        phone: String,
        code: String,
        region: String
    ): Flowable<BaseResponse<LoginResultBean>> =
        mApiService.login(phone, code, region)

    /**
     * Requests a code for the given phone and region, with a String payload. This,
     * getUnbindPhoneCode and getBindPhoneCode share the same (phone, region) shape and differ only
     * in the service method they call, so swapping one for another compiles silently.
     */
    fun getMessageCode(
        phone: String,
        region: String
    ): Flowable<BaseResponse<String>> =
        mApiService.getMessageCode(phone, region)

    /**
     * Takes the same argument pair as getMessageCode but calls the unbind endpoint. The matching
     * unbindOldPhone below takes the phone and a code, with no region.
     */
    fun getUnbindPhoneCode(
        phone: String,
        region: String
    ): Flowable<BaseResponse<String>> =
        mApiService.getUnbindPhoneCode(phone, region)

    /**
     * The body is built by the caller and passed on without being read, so its content type and
     * JSON shape are fixed wherever the caller builds it.
     */
    fun requestOpenTrial(
        requestBody: RequestBody
    ): Flowable<BaseResponse<String>> =
        mApiService.requestOpenTrial(requestBody)

    /**
     * The bind-side counterpart of getUnbindPhoneCode. The matching bindNewPhone takes phone, code
     * and region together.
     */
    fun getBindPhoneCode(
        phone: String,
        region: String
    ): Flowable<BaseResponse<String>> =
        mApiService.getBindPhoneCode(phone, region)

    /**
     * Takes only two arguments, unlike bindNewPhone's three, so no region is sent with this call.
     */
    fun unbindOldPhone(
        phone: String,
        code: String
    ): Flowable<BaseResponse<String>> =
        mApiService.unbindOldPhone(phone, code)

    /**
     * Unlike most wrappers here, the target URL comes from the caller together with the body. The
     * result is typed Any rather than a BaseResponse, so callers get no typed code or payload back
     * and can only observe success or error.
     */
    fun reportBuriedPoint(
            url: String,
            requestBody: RequestBody
    ): Flowable<Any> =
        mApiService.reportBuriedPoint(url, requestBody)

    /**
     * Phone, code and region are forwarded positionally. All three are Strings, so a caller that
     * swaps code and phone still compiles.
     */
    fun bindNewPhone(
        phone: String,
        code: String,
        region: String
    ):Flowable<BaseResponse<String>> =
        mApiService.bindNewPhone(phone, code, region)

    fun getUserInfo(
    ):Flowable<BaseResponse<UserInfoBean>> =
        mApiService.getUserInfo()

    /**
     * Yields the team data as UserTeamInfo through a Flowable. getUserTeamInfoSync further down
     * returns the same payload type as a blocking Retrofit Call from a different service method.
     */
    fun getDataService(
    ):Flowable<BaseResponse<UserTeamInfo>> =
        mApiService.getDataService()

    /**
     * The flag arrives as a Boolean payload. An HTTP or network failure reaches the subscriber as
     * an error from the Flowable rather than as a false value, so callers need an error path as
     * well as a false branch.
     */
    fun getTrialFunctionEnableState(
    ):Flowable<BaseResponse<Boolean>> =
        mApiService.getTrialFunctionEnableState()

    fun getOssToken(
    ):Flowable<BaseResponse<OssTokenBean>> =
        mApiService.getOssToken()

    /**
     * Boolean payload. This call and getTeamInfo below are separate requests, and this helper does
     * not chain them, so any check-then-load order belongs to the caller.
     */
    fun existTeam():Flowable<BaseResponse<Boolean>> =
        mApiService.existTeam()

    fun getTeamInfo():Flowable<BaseResponse<TeamInfoBean>> = mApiService.getTeamInfo()

    /**
     * Takes no argument; the TeamSharingSettingBean comes back in a plain BaseResponse.
     */
    fun getTeamSharingSetting(
    ):Flowable<BaseResponse<TeamSharingSettingBean>> =
        mApiService.getTeamSharingSetting()

    /**
     * The token to refresh is passed in explicitly. This class stores none, so the caller must
     * supply the current value and save the RefreshTokenBean it gets back.
     */
    fun refreshToken(token: String): Flowable<BaseResponse<RefreshTokenBean>> =
        mApiService.refreshToken(token)

    /**
     * Trial state is spread over three calls: getTrialFunctionEnableState, this one and
     * getTrialSuccessReadState. Nothing here combines them or orders them, so any sequence between
     * them is the caller's choice.
     */
    fun checkTrialState(): Flowable<BaseResponse<TrialCheckStateBean>> =
        mApiService.checkTrialState()

    fun getTrialSuccessReadState(): Flowable<BaseResponse<Boolean>> =
        mApiService.getTrialSuccessReadState()

    /**
     * Looked up by id. getPinterestBloggerInfo below returns the same BloggerInfoBean type from
     * another endpoint, and getXhsBloggerInfo further down does so keyed by name, so one detail
     * screen model can take any of the three.
     */
    fun getBloggerInfo(id: String): Flowable<BaseResponse<BloggerInfoBean>> = mApiService.getBloggerInfo(id)

    fun getPinterestBloggerInfo(id: String): Flowable<BaseResponse<BloggerInfoBean>> = mApiService.getPinterestBloggerInfo(id)

    /**
     * sourceType is an Int here, while deleteBloggerGroup takes its sourceType as a String. The
     * two cannot be passed to each other without conversion.
     */
    fun subscribeBlogger(bloggerId: String, sourceType: Int): Flowable<BaseResponse<String>> =
        mApiService.subscribeBlogger(bloggerId, sourceType)

    /**
     * Mirrors subscribeBlogger with the same (bloggerId, sourceType) pair, so the values used to
     * subscribe can be reused to unsubscribe.
     */
    fun unSubscribeBlogger(bloggerId: String, sourceType: Int): Flowable<BaseResponse<String>> =
        mApiService.unSubscribeBlogger(bloggerId, sourceType)

    fun editBloggerGroup(requestBody: RequestBody): Flowable<BaseResponse<Any>> =
        mApiService.editBloggerGroup(requestBody)

    /**
     * Both arguments are Strings and are forwarded positionally. A caller that swaps groupId and
     * sourceType still compiles.
     */
    fun deleteBloggerGroup(groupId: String, sourceType: String): Flowable<BaseResponse<Any>> =
        mApiService.deleteBloggerGroup(groupId, sourceType)

    /**
     * The payload is the nested BloggerGroupListBean.Self type, not the outer list bean, so one
     * group's data is read directly from it.
     */
    fun getBloggerGroupInfo(groupId: String): Flowable<BaseResponse<BloggerGroupListBean.Self>> = mApiService.getBloggerGroupInfo(groupId)

    /**
     * Group creation is split by entity: Ins bloggers here, then Pinterest bloggers, sites and
     * palettes, with shops, TikTok bloggers and goods further down. The four here take a
     * caller-built body and return an untyped BaseResponse<Any>.
     */
    fun createInsBloggerGroupInfo(requestBody: RequestBody): Flowable<BaseResponse<Any>> =
        mApiService.createInsBloggerGroupInfo(requestBody)

    fun createPinterestBloggerGroupInfo(requestBody: RequestBody): Flowable<BaseResponse<Any>> =
        mApiService.createPinterestBloggerGroupInfo(requestBody)

    fun createSiteGroupInfo(requestBody: RequestBody): Flowable<BaseResponse<Any>> =
        mApiService.createSiteGroupInfo(requestBody)

    fun createPaletteGroupInfo(requestBody: RequestBody): Flowable<BaseResponse<Any>> =
        mApiService.createPaletteGroupInfo(requestBody)

    /**
     * Takes no filter or page and returns the members as one BaseListResponse rather than a page.
     */
    fun searchTeamMember(): Flowable<BaseListResponse<TeamManageMemberBean>> =
        mApiService.searchTeamMember()

    /**
     * Takes a body. quitTeam further down takes no argument and calls a different service method,
     * so the two are not interchangeable.
     */
    fun exitTeam(requestBody: RequestBody): Flowable<BaseResponse<Any>> =
        mApiService.exitTeam(requestBody)

    /**
     * positionId and limit are forwarded as Ints in that order. Both are Ints, so a caller that
     * swaps them still compiles.
     */
    fun getTestBanner(positionId:Int,limit:Int): Flowable<BaseListResponse<HomeBannerBean>> =
        mApiService.getTestBanner(positionId, limit)

    /**
     * Returns BaseResponse<Any>, while the other code requests above return a String payload.
     */
    fun sendQuitCode(phone: String, region: String): Flowable<BaseResponse<Any>> =
        mApiService.sendQuitCode(phone, region)


    /**
     * start comes before pageSize. headers defaults to an empty immutable map, so
     * searchPicture(body, 0, 20) sends no extra headers. A caller needing extra headers passes
     * them on each call, since nothing is kept.
     */
    fun searchPicture(requestBody: RequestBody,start:Int,pageSize:Int, headers:Map<String,String> = mapOf()): Flowable<BaseResponse<BasePageResponse<PictureBean>>> =
        mApiService.searchPicture(requestBody, start, pageSize, headers)

    /**
     * Uses the same paging and header arguments as searchPicture but yields CommonBloggerBean
     * pages.
     */
    fun searchBlogger(requestBody: RequestBody,start:Int,pageSize:Int, headers:Map<String,String> = mapOf()): Flowable<BaseResponse<BasePageResponse<CommonBloggerBean>>> =
        mApiService.searchBlogger(requestBody, start, pageSize, headers)

    /**
     * Takes no argument. getPrefectureSiteConfigList further down returns the same SiteConfig list
     * type, but from a different endpoint and driven by a body.
     */
    fun getAllSiteList(): Flowable<BaseListResponse<SiteConfig>> = mApiService.getAllSiteList()

    /**
     * Both this and getSelectionRecommendList take a body and yield GoodsItemBean pages. Paging
     * lives inside the body, not in separate arguments.
     */
    fun getSelectionGoodsList(body: RequestBody): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>> =
        mApiService.getSelectionGoodsList(body)

    fun getSelectionRecommendList(body: RequestBody): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>> =
        mApiService.getSelectionRecommendList(body)

    /**
     * Overloaded: this version pages by start and pageSize and yields ImgHistoryBean items.
     * getSearchHistoryList(pageCode) further down takes a String and yields the service's own
     * inferred type. Kotlin picks the overload from the argument types.
     */
    fun getSearchHistoryList(start: Int, pageSize: Int): Flowable<BaseListResponse<ImgHistoryBean>> =
        mApiService.getSearchHistoryList(start, pageSize)

    fun deleteSearchHistory(): Flowable<BaseResponse<Boolean>> =
        mApiService.deleteSearchHistory()

    /**
     * Returns a list of ImgBoxBean for one main URL. getGoodsBox below takes a URL and a
     * platformType and returns a single ImageBoxBean instead.
     */
    fun getImgBoxInfo(mainUrl: String): Flowable<BaseListResponse<ImgBoxBean>> =
        mApiService.getImgBoxInfo(mainUrl)


    fun addSearchHistory(url: String): Flowable<BaseResponse<Boolean>> =
        mApiService.addSearchHistory(url)


    /**
     * Takes a URL string rather than image bytes, and the payload is a String.
     */
    fun uploadTmpImg(url: String): Flowable<BaseResponse<String>> =
        mApiService.uploadTmpImg(url)


    /**
     * url comes before platformType. Both are Strings, so the order matters to callers.
     */
    fun getGoodsBox(url: String, platformType: String): Flowable<BaseResponse<ImageBoxBean>> =
        mApiService.getGoodsBox(url, platformType)

    /**
     * Only entity is required. The three defaults are empty strings and are passed on as empty
     * strings rather than left out, so getTeamGroupList(x) forwards (x, "", "", "").
     */
    fun getTeamGroupList(
        entity: String,
        entityId: String = "",
        platformType: String = "",
        bizType: String = ""
    ): Flowable<BaseResponse<TeamGroupBean>> =
        mApiService.getTeamGroupList(
            entity,
            entityId,
            platformType,
            bizType
        )

    /**
     * This and getMonitorPinterestBloggerList below take the filter and paging inside the body.
     * They differ in item type: MonitorBloggerBean here, PinterestBloggerBean there.
     */
    fun getMonitorInsBloggerList(requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<MonitorBloggerBean>>> =
        mApiService.getMonitorInsBloggerList(requestBody)

    fun getMonitorPinterestBloggerList(requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<PinterestBloggerBean>>> =
        mApiService.getMonitorPinterestBloggerList(requestBody)

    /**
     * The map is handed to the service as is. Its keys and values are decided entirely by the
     * caller, and this call yields a plain list rather than a page.
     */
    fun getMonitorPlatformList(map: Map<String, String>): Flowable<BaseListResponse<CommonSiteBean>> =
        mApiService.getMonitorPlatformList(map)

    fun getMyMonitorPlatformList(map: Map<String, String>, groupIds: List<String>): Flowable<BaseResponse<BasePageResponse<CommonSiteBean>>> =
        mApiService.getMyMonitorPlatformList(map)

    /**
     * Paged through the body and yields CommonSiteBean, the same item type as
     * getMonitorPlatformList, so site rows can share one adapter model.
     */
    fun getSiteList(body: RequestBody): Flowable<BaseResponse<BasePageResponse<CommonSiteBean>>> =
        mApiService.getSiteList(body)

    /**
     * The site filter options that follow come in two shapes. Industry, feature, goods style, area
     * and category return BaseLabelSelectionDto labels, while new-in-month count and sale volume
     * return BaseRangeSelectionDto ranges.
     */
    fun getSiteIndustry(): Flowable<BaseListResponse<BaseLabelSelectionDto>> =
        mApiService.getSiteIndustry()


    fun getSiteFeature(): Flowable<BaseListResponse<BaseLabelSelectionDto>> =
        mApiService.getSiteFeature()

    fun getSiteGoodsStyle(): Flowable<BaseListResponse<BaseLabelSelectionDto>> =
        mApiService.getSiteGoodsStyle()

    fun getSiteNewInMonthCount(): Flowable<BaseListResponse<BaseRangeSelectionDto>> =
        mApiService.getSiteNewInMonthCount()

    fun getSiteSaleVolumeRange(): Flowable<BaseListResponse<BaseRangeSelectionDto>> =
        mApiService.getSiteSaleVolumeRange()

    fun getSiteArea(): Flowable<BaseListResponse<BaseLabelSelectionDto>> =
        mApiService.getSiteArea()

    /**
     * Region and country options use their own RegionCountryBean type rather than the shared label
     * DTO.
     */
    fun getSiteRegionCountry(): Flowable<BaseListResponse<RegionCountryBean>> =
        mApiService.getSiteRegionCountry()

    fun getSiteCategory(): Flowable<BaseListResponse<BaseLabelSelectionDto>> =
        mApiService.getSiteCategory()

    /**
     * The first service argument is fixed to "RECOGNITION", so only industry is caller-controlled.
     * The same constant is passed by getInsBloggerBodyShape, getPatternTypeList and
     * getPatternColorList, and is the default of getSocialColorList.
     */
    fun getGoodsDesignElement(industry: String): Flowable<BaseListResponse<DesignElement>> =
        mApiService.getGoodsDesignElement("RECOGNITION", industry)

    fun getGoodsBodyType(): Flowable<BaseListResponse<BaseLabelSelectionDto>> =
        mApiService.getGoodsBodyType()

    fun getSkinColor(): Flowable<BaseListResponse<BaseLabelSelectionDto>> =
        mApiService.getSkinColor()

    /**
     * Colors come back as GoodsColorBean, while getGoodsMultiColor below uses TipLabelSelectionVo,
     * so the two color lists cannot share one model.
     */
    fun getGoodsColorList(): Flowable<BaseListResponse<GoodsColorBean>> =
        mApiService.getGoodsColorList()

    fun getGoodsMultiColor(): Flowable<BaseListResponse<TipLabelSelectionVo>> =
        mApiService.getGoodsMultiColor()

    /**
     * The goods range options (recent-month sales and comments, total sales and comments, stock,
     * recent-week sales) take no argument and all yield BaseListResponse<BaseRangeSelectionDto>.
     */
    fun getGoodsRecentMonthSaleVolumeRange(): Flowable<BaseListResponse<BaseRangeSelectionDto>> =
        mApiService.getGoodsRecentMonthSaleVolumeRange()
    fun getGoodsRecentMonthCommentRange(): Flowable<BaseListResponse<BaseRangeSelectionDto>> =
        mApiService.getGoodsRecentMonthCommentRange()
    fun getGoodsTotalSaleVolumeRange(): Flowable<BaseListResponse<BaseRangeSelectionDto>> =
        mApiService.getGoodsTotalSaleVolumeRange()
    fun getGoodsTotalCommentRange(): Flowable<BaseListResponse<BaseRangeSelectionDto>> =
        mApiService.getGoodsTotalCommentRange()

    fun getGoodsRecentMonthStockRange(): Flowable<BaseListResponse<BaseRangeSelectionDto>> =
        mApiService.getGoodsRecentMonthStockRange()

    fun getGoodsRecentWeekSaleVolumeRange(): Flowable<BaseListResponse<BaseRangeSelectionDto>> =
        mApiService.getGoodsRecentWeekSaleVolumeRange()

    /**
     * Paged through the body, unlike the parameterless filter-option calls above.
     */
    fun getGoodsBrandList(requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<BrandBean>>> =
        mApiService.getGoodsBrandList(requestBody)

    /**
     * Takes a body but returns a single GoodsStyleBean rather than a page.
     */
    fun getStyleList(requestBody: RequestBody): Flowable<BaseResponse<GoodsStyleBean>> =
        mApiService.getStyleList(requestBody)

    /**
     * This and getPinterestRecommendBlogList below share the body-driven paging. They differ in
     * item type: InsBlogBean here, PinterBlogBean there.
     */
    fun getInsRecommendBlogList(requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<InsBlogBean>>> =
        mApiService.getInsRecommendBlogList(requestBody)
    fun getPinterestRecommendBlogList(requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<PinterBlogBean>>> =
        mApiService.getPinterestRecommendBlogList(requestBody)

    /**
     * Monitoring comes in add/cancel pairs per entity: Ins and Pinterest bloggers, sites and
     * palettes here, then shops, categories, goods and TikTok bloggers further on. The pairs shown
     * here take a caller-built body and return BaseResponse<Any>. Nothing here checks that a
     * cancel follows an add.
     */
    fun monitorInsBlogger(requestBody: RequestBody): Flowable<BaseResponse<Any>> =
        mApiService.monitorInsBlogger(requestBody)

    fun cancelMonitorInsBlogger(requestBody: RequestBody): Flowable<BaseResponse<Any>> =
        mApiService.cancelMonitorInsBlogger(requestBody)

    fun monitorPinterestBlogger(requestBody: RequestBody): Flowable<BaseResponse<Any>> =
        mApiService.monitorPinterestBlogger(requestBody)

    fun cancelMonitorPinterestBlogger(requestBody: RequestBody): Flowable<BaseResponse<Any>> =
        mApiService.cancelMonitorPinterestBlogger(requestBody)

    fun monitorSite(requestBody: RequestBody): Flowable<BaseResponse<Any>> =
        mApiService.monitorSite(requestBody)
    fun monitorPalette(requestBody: RequestBody): Flowable<BaseResponse<Any>> =
        mApiService.monitorPalette(requestBody)

    fun cancelMonitorSite(requestBody: RequestBody): Flowable<BaseResponse<Any>> =
        mApiService.cancelMonitorSite(requestBody)
    fun cancelMonitorPalette(requestBody: RequestBody): Flowable<BaseResponse<Any>> =
        mApiService.cancelMonitorPalette(requestBody)
    /**
     * Searches sites by the body and yields CommonSiteBean pages, the same type as searchSite
     * further down.
     */
    fun totalSearchPlatform(requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<CommonSiteBean>>> =
        mApiService.totalSearchPlatform(requestBody)


    // Wraps the ApiService calls for search, monitoring, labels, filters, goods details and
    // blogger attributes, forwarding each request to the service.
    fun totalSearchBlogger(keyword: String, size: Int): Flowable<BaseResponse<TotalSearchBloggerBean>> {
        // Takes a keyword and a size but no start offset, so it yields one TotalSearchBloggerBean
        // result rather than a page that can be walked.
        return mApiService.totalSearchBlogger(keyword, size)
    }
    fun totalSearchWords(keyword: String): Flowable<BaseListResponse<String>> {
        // Suggestions come back as a plain list of Strings.
        return mApiService.totalSearchWords(keyword)
    }
    /**
     * The search methods that follow take one body each. They differ only in the item type of the
     * page: MonitorBloggerBean, PinterestBloggerBean, InsBlogBean, PinterBlogBean, GoodsItemBean
     * or CommonSiteBean.
     */
    fun searchInsBlogger(requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<MonitorBloggerBean>>> {
        return mApiService.searchInsBlogger(requestBody)
    }
    fun searchPinterestBlogger(requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<PinterestBloggerBean>>> {
        return mApiService.searchPinterestBlogger(requestBody)
    }
    fun searchInsPic(requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<InsBlogBean>>> {
        return mApiService.searchInsPic(requestBody)
    }
    fun searchPinterestPic(requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<PinterBlogBean>>> {
        return mApiService.searchPinterestPic(requestBody)
    }
    fun searchGoods(requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>> {
        return mApiService.searchGoods(requestBody)
    }
    fun searchSite(requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<CommonSiteBean>>> {
        return mApiService.searchSite(requestBody)
    }
    /**
     * Moving an entity between groups is split by kind: sites here, then palettes, Ins bloggers
     * and Pinterest bloggers. Each takes a body and returns BaseResponse<Any>.
     */
    fun updateSiteInGroup(requestBody: RequestBody): Flowable<BaseResponse<Any>> {
        return mApiService.updateSiteInGroup(requestBody)
    }
    fun updatePaletteInGroup(requestBody: RequestBody): Flowable<BaseResponse<Any>> {
        return mApiService.updatePaletteInGroup(requestBody)
    }
    fun updateInsBloggerInGroup(requestBody: RequestBody): Flowable<BaseResponse<Any>> {
        return mApiService.updateInsBloggerInGroup(requestBody)
    }
    fun updatePinterestBloggerInGroup(requestBody: RequestBody): Flowable<BaseResponse<Any>> {
        return mApiService.updatePinterestBloggerInGroup(requestBody)
    }
    /**
     * Returns the same MonitorBloggerBean page type as getMonitorInsBloggerList, but from a
     * different endpoint.
     */
    fun getUpdateMonitorInsBloggerList(requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<MonitorBloggerBean>>> {
        return mApiService.getUpdateMonitorInsBloggerList(requestBody)
    }
    fun getUpdateMonitorPinterestBloggerList(requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<PinterestBloggerBean>>> {
        return mApiService.getUpdateMonitorPinterestBloggerList(requestBody)
    }
    /**
     * The new-goods and hot-goods lists for monitored sites share the body shape and the
     * GoodsItemBean page type.
     */
    fun getMonitorSiteNewGoodsList(requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>> {
        return mApiService.getMonitorSiteNewGoodsList(requestBody)
    }
    fun getMonitorSiteHotGoodsList(requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>> {
        return mApiService.getMonitorSiteHotGoodsList(requestBody)
    }
    fun getMonitorInsBlogList(requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<InsBlogBean>>> {
        return mApiService.getMonitorInsBlogList(requestBody)
    }
    fun getMonitorPinterestBlogList(requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<PinterBlogBean>>> {
        return mApiService.getMonitorPinterestBlogList(requestBody)
    }
    /**
     * type defaults to "RECOGNITION", so getSocialColorList() and
     * getSocialColorList("RECOGNITION") send the same request.
     */
    fun getSocialColorList(type: String = "RECOGNITION"): Flowable<BaseListResponse<SocialMediaCategoryBean>> {
        return mApiService.getSocialColorList(type)
    }
    fun getInsStyleList(type: String, industry: String): Flowable<BaseListResponse<SocialMediaCategoryBean>> {
        // Overloaded: this version sends type and industry. The single-argument getInsStyleList
        // below calls a one-argument service method instead.
        return mApiService.getInsStyleList(type, industry)
    }

    fun getInsStyleList(type: String): Flowable<BaseListResponse<SocialMediaCategoryBean>> {
        // One-argument overload, resolved by argument count. It leaves out industry entirely
        // rather than sending an empty value.
        return mApiService.getInsStyleList(type)
    }

    fun getPinterestStyleList(): Flowable<BaseResponse<List<BaseLabelSelectionDto>>> {
        // The wrapper here is BaseResponse<List<...>>, not the BaseListResponse used by the Ins
        // style list, so callers unwrap the two differently.
        return mApiService.getPinterestStyleList()
    }

    fun getSiteRankList(): Flowable<BaseResponse<List<BaseLabelSelectionDto>>> {
        return mApiService.getSiteRankList()
    }

    fun getSocialDesignLabelList(industry: String, writeValueById : Boolean): Flowable<BaseListResponse<SocialDesignLabelBean>> {
        // writeValueById is passed through as a Boolean. Its effect on the returned
        // SocialDesignLabelBean list is decided by the service.
        return mApiService.getSocialDesignLabelList(industry, writeValueById)
    }
    fun getInsReginList(type: String = "INS_V1"): Flowable<BaseListResponse<SocialMediaCategoryBean>> {
        // type defaults to "INS_V1". A caller passing another value replaces it rather than adding
        // to it.
        return mApiService.getInsReginList(type)
    }
    fun getEBusinessCategory(requestBody: RequestBody): Flowable<BaseResponse<GoodsCategoryBean>> {
        // Takes a body and returns one GoodsCategoryBean rather than a list.
        return mApiService.getEBusinessCategory(requestBody)
    }
    fun getSocialMediaCategory(map: Map<String, String>): Flowable<BaseListResponse<SocialMediaCategoryBean>> {
        // The map is forwarded unchanged as the request's parameters.
        return mApiService.getSocialMediaCategory(map)
    }
    fun getPinterestPicCategory(): Flowable<BaseListResponse<PinterestCategoryBean>> {
        return mApiService.getPinterestPicCategory()
    }
    fun getPinterestHostIndustry(): Flowable<BaseListResponse<BaseLabelSelectionDto>> {
        return mApiService.getPinterestHostIndustry()
    }
    fun getInsPicLibList(requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<InsBlogBean>>> {
        return mApiService.getInsPicLibList(requestBody)
    }
    fun getPinterestLibList(requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<PinterBlogBean>>> {
        return mApiService.getPinterestLibList(requestBody)
    }
    fun getPinterestBoardPicList(requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<PinterBlogBean>>> {
        return mApiService.getPinterestBoardPicList(requestBody)
    }
    fun getPinterestBloggerDetailPicList(requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<PinterBlogBean>>> {
        return mApiService.getPinterestBloggerDetailPicList(requestBody)
    }
    fun getPinterestBloggerDetailPaletteList(requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<PaletteBean>>> {
        // Same body-driven paging as the picture lists above, but the items are PaletteBean.
        return mApiService.getPinterestBloggerDetailPaletteList(requestBody)
    }
    fun getInsBlogDetail(id: String): Flowable<BaseResponse<InsBlogDetailBean>> {
        // Looked up by an id string. getPinterestBlogDetail below takes a body instead, so the two
        // detail screens build their requests differently.
        return mApiService.getInsBlogDetail(id)
    }
    fun getPinterestBlogDetail(requestBody: RequestBody): Flowable<BaseResponse<PinterestBlogDetailBean>> {
        return mApiService.getPinterestBlogDetail(requestBody)
    }
    fun getAlikePicPage(
        requestBody: RequestBody,
        start: Int,
        pageSize: Int,
    ): Flowable<BaseResponse<BasePageResponse<ZkPictureBean>>> {
        // start and pageSize travel beside the body rather than inside it, in the same order as
        // searchPicture. The trailing comma after pageSize is legal Kotlin.
        return mApiService.getAlikePicPage(requestBody, start, pageSize)
    }
    fun getPinterestFeaturedList(requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<PinterBlogBean>>> {
        return mApiService.getPinterestFeaturedList(requestBody)
    }
    fun getInsFeaturedList(requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<InsBlogBean>>> {
        return mApiService.getInsFeaturedList(requestBody)
    }
    fun getInsBloggerList(requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<MonitorBloggerBean>>> {
        // Same MonitorBloggerBean page type as the monitored-blogger list, so both lists can share
        // row models.
        return mApiService.getInsBloggerList(requestBody)
    }
    fun getBloggerPackList(requestBody: RequestBody): Flowable<BaseListResponse<BloggerPackBean>> {
        // Returns a plain list, not a page, so the whole set comes in one response.
        return mApiService.getBloggerPackList(requestBody)
    }
    fun getPinterestBloggerList(requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<PinterestBloggerBean>>> {
        return mApiService.getPinterestBloggerList(requestBody)
    }
    fun getInsBlogLeaderBoard(requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<InsBlogBean>>> {
        return mApiService.getInsBlogLeaderBoard(requestBody)
    }
    fun saveFilterRecord(requestBody: RequestBody): Flowable<BaseResponse<FilterRecord>> {
        // Saving returns the stored FilterRecord, and getFilterRecord below returns a list of
        // them. Both take a body.
        return mApiService.saveFilterRecord(requestBody)
    }
    fun getFilterRecord(requestBody: RequestBody): Flowable<BaseListResponse<FilterRecord>> {
        return mApiService.getFilterRecord(requestBody)
    }
    fun getSiteFilterList(requestBody: RequestBody): Flowable<BaseListResponse<CommonSiteBean>> {
        // Takes a body but returns an unpaged CommonSiteBean list.
        return mApiService.getSiteFilterList(requestBody)
    }
    fun getGoodsDetail(platformType: String, productId: String): Flowable<BaseResponse<GoodsDetailBean>> {
        // Takes platformType before productId. getGoodsSkcDetail below uses the same argument
        // order and returns the same GoodsDetailBean type from a different endpoint.
        return mApiService.getGoodsDetail(platformType, productId)
    }
    fun getGoodsSkcDetail(
        platformType: String,
        productId: String,
    ): Flowable<BaseResponse<GoodsDetailBean>> {
        return mApiService.getGoodsSkcDetail(platformType, productId)
    }
    fun getGoodsDetailSkuVolumeAnalyze(body: RequestBody): Flowable<BaseResponse<SkuAnalyzeBean>> {
        // The comment analysis below returns the same SkuAnalyzeBean type. The shelves analysis
        // returns its own GoodSkuShelvesAnalyzeBean.
        return mApiService.getGoodsDetailSkuVolumeAnalyze(body)
    }
    fun getGoodsDetailSkuCommentAnalyze(body: RequestBody): Flowable<BaseResponse<SkuAnalyzeBean>> {
        return mApiService.getGoodsDetailSkuCommentAnalyze(body)
    }
    fun getGoodsDetailSkuShelvesAnalyze(body: RequestBody): Flowable<BaseResponse<GoodSkuShelvesAnalyzeBean>> {
        return mApiService.getGoodsDetailSkuShelvesAnalyze(body)
    }
    fun getPlatformDetail(platformType: String): Flowable<BaseResponse<SiteDetailBean>> {
        // Keyed by platformType alone and yields a SiteDetailBean.
        return mApiService.getPlatformDetail(platformType)
    }
    fun getGoodsSimilarList(requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>> {
        return mApiService.getGoodsSimilarList(requestBody)
    }
    fun getGoodsMetricTrend(requestBody: RequestBody): Flowable<BaseResponse<GoodsTrendBean>> {
        // Yields a GoodsTrendBean. The TikTok goods overview further down returns the same type
        // from a params map.
        return mApiService.getGoodsMetricTrend(requestBody)
    }
    fun picSearchIns(requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<InsBlogBean>>> {
        // The search-by-picture calls that follow take a body each. They differ in item type:
        // InsBlogBean, PinterBlogBean or GoodsItemBean.
        return mApiService.picSearchIns(requestBody)
    }
    fun picSearchPinterest(requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<PinterBlogBean>>> {
        return mApiService.picSearchPinterest(requestBody)
    }
    fun picSearchSiteGoods(requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>> {
        return mApiService.picSearchSiteGoods(requestBody)
    }
    fun picSearchSiteSHEIN(requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>> {
        return mApiService.picSearchSiteSHEIN(requestBody)
    }
    fun includeInsBlogger(name: String): Flowable<BaseResponse<IncludeParseResultBean>> {
        // Takes only a name. This call and the three similar ones below all yield
        // IncludeParseResultBean.
        return mApiService.includeInsBlogger(name)
    }
    fun includeTikTokBlogger(name: String): Flowable<BaseResponse<IncludeParseResultBean>> {
        return mApiService.includeTikTokBlogger(name)
    }
    fun includePinterestBlogger(name: String): Flowable<BaseResponse<IncludeParseResultBean>> {
        return mApiService.includePinterestBlogger(name)
    }
    fun includePinterestBoard(name: String): Flowable<BaseResponse<IncludeParseResultBean>> {
        return mApiService.includePinterestBoard(name)
    }

    fun getInsBloggerIdentity(type: String): Flowable<BaseListResponse<SocialMediaCategoryBean>> {
        // The Ins attribute filters here return BaseListResponse<SocialMediaCategoryBean>. The
        // Pinterest counterparts return BaseResponse<List<BaseLabelSelectionDto>>, so the two
        // families need separate parsing.
        return mApiService.getInsBloggerIdentity(type)
    }

    fun getPinterestBloggerIdentity(): Flowable<BaseResponse<List<BaseLabelSelectionDto>>> {
        return mApiService.getPinterestBloggerIdentity()
    }

    fun getInsBloggerSkinColor(): Flowable<BaseListResponse<SocialMediaCategoryBean>> {
        // Takes no argument: the service receives the fixed type "SKIN_COLOR".
        return mApiService.getInsBloggerSkinColor("SKIN_COLOR")
    }

    fun getPinterestBloggerSkinColor(): Flowable<BaseResponse<List<BaseLabelSelectionDto>>> {
        return mApiService.getPinterestBloggerSkinColor()
    }

    fun getPinterestBloggerIndustry(): Flowable<BaseResponse<List<BaseLabelSelectionDto>>> {
        return mApiService.getPinterestBloggerIndustry()
    }

    fun getInsBloggerBodyShape(): Flowable<BaseListResponse<SocialMediaCategoryBean>> {
        // Sends the fixed "RECOGNITION", like getGoodsDesignElement.
        return mApiService.getInsBloggerBodyShape("RECOGNITION")
    }

    fun getPinterestBloggerBodyShape(): Flowable<BaseResponse<List<BaseLabelSelectionDto>>> {
        return mApiService.getPinterestBloggerBodyShape()
    }

    fun getInsBloggerFansTrend(): Flowable<BaseListResponse<SocialMediaCategoryBean>> {
        // Sends the fixed "INS".
        return mApiService.getInsBloggerFansTrend("INS")
    }

    fun getPinterestBloggerFansTrend(): Flowable<BaseResponse<List<BaseLabelSelectionDto>>> {
        return mApiService.getPinterestBloggerFansTrend()
    }

    fun getInsBloggerFansRange(): Flowable<BaseResponse<List<BaseRangeSelectionDto>>> {
        // Ins and Pinterest range filters here are wrapped as
        // BaseResponse<List<BaseRangeSelectionDto>>. The TikTok ranges below use BaseListResponse
        // instead.
        return mApiService.getInsBloggerFansRange()
    }

    fun getPinterestBloggerFansRange(): Flowable<BaseResponse<List<BaseRangeSelectionDto>>> {
        return mApiService.getPinterestBloggerFansRange()
    }

    fun getInsAvgLike(): Flowable<BaseResponse<List<BaseRangeSelectionDto>>> {
        return mApiService.getInsAvgLike()
    }

    fun getPinterestCollectCount(): Flowable<BaseResponse<List<BaseRangeSelectionDto>>> {
        return mApiService.getPinterestCollectCount()
    }

    fun getInvolvementRange(): Flowable<BaseResponse<List<BaseRangeSelectionDto>>> {
        return mApiService.getInvolvementRange()
    }

    fun getTikTokCollectRange(): Flowable<BaseListResponse<BaseRangeSelectionDto>> {
        // The TikTok range options that follow take no argument and yield
        // BaseListResponse<BaseRangeSelectionDto>.
        return mApiService.getTikTokCollectRange()
    }

    fun getTikTokShareRange(): Flowable<BaseListResponse<BaseRangeSelectionDto>> {
        return mApiService.getTikTokShareRange()
    }

    fun getTikTokMonthlyFollowersGrowth(): Flowable<BaseListResponse<BaseRangeSelectionDto>> {
        return mApiService.getTikTokMonthlyFollowersGrowth()
    }

    fun getTikTokMonthlyDiggerCount(): Flowable<BaseListResponse<BaseRangeSelectionDto>> {
        return mApiService.getTikTokMonthlyDiggerCount()
    }

    fun getTikTokHostDiggerFansRatioRange(): Flowable<BaseListResponse<BaseRangeSelectionDto>> {
        return mApiService.getTikTokHostDiggerFansRatioRange()
    }

    fun getPinterestLikeRange(): Flowable<BaseResponse<List<BaseRangeSelectionDto>>> {
        // Like getTiktokLikeRange below, this wraps the ranges in BaseResponse<List<...>> rather
        // than BaseListResponse.
        return mApiService.getPinterestLikeRange()
    }

    fun getTiktokLikeRange(): Flowable<BaseResponse<List<BaseRangeSelectionDto>>> {
        return mApiService.getTiktokLikeRange()
    }

    // Thin wrapper functions that forward requests from the app to the API service,
    // covering site, shop, social media, requirement and inspiration data.
    fun getTiktokLikeRatioRange()= mApiService.getTiktokLikeRatioRange()

    /**
     * From here many wrappers are expression bodies with no declared return type. Each type is
     * therefore inferred from the ApiService method it calls, and a change to that method's
     * signature changes this one without any edit here.
     */
    fun getNoteType()=mApiService.getNoteType()

    fun getHotRatioRange()=mApiService.getHotRatioRange()

    fun getTikTokHotRatioRange()=mApiService.getTikTokHotRatioRange()

    fun getTiktokCommentRange()=mApiService.getTiktokCommentRange()

    /**
     * Takes a body and returns whatever the service declares, so paging rules come from the body.
     */
    fun getSiteGoodsList(requestBody: RequestBody)=mApiService.getSiteGoodsList(requestBody)

    /**
     * Keyed by platformType. The goods list below takes a body, so a caller can feed an entry from
     * this list into the next request.
     */
    fun getSiteDetailLeaderBorderList(platformType: String) =
        mApiService.getSiteDetailLeaderBorderList(platformType)

    fun getSiteLeaderBorderGoodsList(requestBody: RequestBody) =
        mApiService.getSiteLeaderBorderGoodsList(requestBody)

    fun getMonitorSiteStatus() = mApiService.getMonitorSiteStatus()

    /**
     * Both Strings are forwarded positionally, platformType first and granularity second.
     */
    fun getSiteSkuSupportState(platformType: String, granularity: String) =
        mApiService.getSiteSkuSupportState(platformType, granularity)

    /**
     * Takes no argument. It calls a different service method from exitTeam(requestBody) above.
     */
    fun quitTeam()= mApiService.quitTeam()
    /**
     * Returns a Retrofit Call instead of a Flowable. execute() blocks the calling thread, so on
     * Android it must not run on the main thread. A Call can be executed once; clone() gives a
     * fresh one for another attempt.
     */
    fun getUserTeamInfoSync(): Call<BaseResponse<UserTeamInfo>> = mApiService.getUserTeamInfoSync()

    fun getSiteRelateUrlBean(platformType: String) = mApiService.getSiteRelateUrlBean(platformType)

    /**
     * getCheckState and getPendingBindInsHostInfo each take one key string and pass it on
     * unchanged.
     */
    fun getCheckState(key: String) = mApiService.getCheckState(key)

    fun getPendingBindInsHostInfo(key: String) = mApiService.getPendingBindInsHostInfo(key)

    /**
     * The Ins account calls here (request bind, info, bind-state update, unbind, change, follow
     * count, follow list, subscribe all) each map to one service method. No state is kept between
     * them, so sequencing them is up to the caller.
     */
    fun requestBindInsAccount(requestBody: RequestBody) = mApiService.requestBindInsAccount(requestBody)

    fun getInsAccountInfo() = mApiService.getInsAccountInfo()

    fun updateInsAccountBindState() = mApiService.updateInsAccountBindState()

    fun unbindInsAccount() = mApiService.unbindInsAccount()

    fun changeInsBindAccount(requestBody: RequestBody) = mApiService.changeInsBindAccount(requestBody)

    fun getInsAccountFollowCount() = mApiService.getInsAccountFollowCount()

    fun getInsFollowBloggerList(requestBody: RequestBody) = mApiService.getInsFollowBloggerList(requestBody)

    fun accountInsBindSubscribeAll(requestBody: RequestBody) = mApiService.accountInsBindSubscribeAll(requestBody)

    /**
     * Batch include and batch monitor are separate calls for Ins and for Pinterest hosts. Each
     * takes one caller-built body.
     */
    fun batchInsHostIncluded(requestBody: RequestBody) = mApiService.batchInsHostIncluded(requestBody)

    fun batchInsHostMonitor(requestBody: RequestBody) = mApiService.batchInsHostMonitor(requestBody)

    fun batchPinterestHostIncluded(requestBody: RequestBody) = mApiService.batchPinterestHostIncluded(requestBody)

    fun batchPinterestHostMonitor(requestBody: RequestBody) = mApiService.batchPinterestHostMonitor(requestBody)

    /**
     * The Pinterest account calls mirror the Ins set above, with the same no-state pass-through.
     */
    fun requestBindPinterestAccount(requestBody: RequestBody) = mApiService.requestBindPinterestAccount(requestBody)
    fun changePinterestBindAccount(requestBody: RequestBody) = mApiService.changePinterestBindAccount(requestBody)
    fun getPinterestAccountInfo() = mApiService.getPinterestAccountInfo()
    fun getPinterestAccountFollowCount() = mApiService.getPinterestAccountFollowCount()
    fun unbindPinterestAccount() = mApiService.unbindPinterestAccount()
    fun updatePinterestAccountBindState() = mApiService.updatePinterestAccountBindState()
    /**
     * operation is sent as given. This and the Pinterest check below take the same single String.
     */
    fun checkInsBindPermission(operation: String) = mApiService.checkInsBindPermission(operation)
    fun checkPinterestBindPermission(operation: String) = mApiService.checkPinterestBindPermission(operation)
    fun accountPinterestBindSubscribeAll(body: RequestBody) = mApiService.accountPinterestBindSubscribeAll(body)
    fun getPinterestFollowBloggerList(body: RequestBody) = mApiService.getPinterestFollowBloggerList(body)

    fun getSocialMediaPublishList(body: RequestBody) = mApiService.getSocialMediaPublishList(body)

    fun getSitePinterestPicList(body: RequestBody) = mApiService.getSitePinterestPicList(body)

    fun getSitePinterestUserList(body: RequestBody) = mApiService.getSitePinterestUserList(body)

    fun getSiteRelatedBloggerList(body: RequestBody) = mApiService.getSiteRelatedBloggerList(body)

    /**
     * Takes no argument, unlike the body-driven related-content lists around it.
     */
    fun getSiteRelatedRegionList() = mApiService.getSiteRelatedRegionList()

    fun getInsInteractBloggerList(body: RequestBody) = mApiService.getInsInteractBloggerList(body)

    fun getInsInteractBlogList(body: RequestBody) = mApiService.getInsInteractBlogList(body)

    /**
     * Reorders arguments: the service takes (keyword, pageSize, pageNo, bloggerId). So
     * getInsCoopSiteList("k", "b1", 2, 20) calls the service with ("k", 20, 2, "b1"). Changing
     * either parameter list without the other swaps page number and size silently, since both are
     * Ints.
     */
    fun getInsCoopSiteList(
        keyword: String,
        bloggerId: String,
        pageNo: Int,
        pageSize: Int
    ) = mApiService.getInsCoopSiteList(keyword, pageSize, pageNo, bloggerId)

    fun getInsCoopBlogList(body: RequestBody) = mApiService.getInsCoopBlogList(body)

    /**
     * Unlike getInsCoopSiteList, the arguments go through in the order received. Here pageNo
     * precedes pageSize.
     */
    fun getAlikeInsBloggerList(
        bloggerId: String,
        sourceType: Int, pageNo: Int, pageSize: Int
    ) = mApiService.getAlikeInsBloggerList(bloggerId, sourceType, pageNo, pageSize)

    fun getInsBloggerIdentityList() = mApiService.getInsBloggerIdentityList()

    /**
     * Pinterest博主图鉴列表
     */
    fun getPinBloggerPaletteList(body: RequestBody) = mApiService.getPinBloggerPaletteList(body)
    /**
     * The monitored variant of the palette list. It takes the same body shape as
     * getPinBloggerPaletteList.
     */
    fun getMonitorPinBloggerPaletteList(body: RequestBody) = mApiService.getMonitorPinBloggerPaletteList(body)
    /**
     * Palette, site-tab and related-count lookups each take one id string and pass it unchanged.
     */
    fun getPinPaletteDetail(id: String) = mApiService.getPinPaletteDetail(id)

    fun getSiteDetailTab(id: String) = mApiService.getSiteDetailTab(id)

    fun getSiteRelatedBlogNum(id: String) = mApiService.getSiteRelatedBlogNum(id)

    fun recordSiteSocialMedia(body: RequestBody)=mApiService.recordSiteSocialMedia(body)


    /**
     * Overload of getSearchHistoryList keyed by a page code. It differs from the (start, pageSize)
     * version in parameters and endpoint.
     */
    fun getSearchHistoryList(pageCode: String) =
        mApiService.getSearchHistoryList(pageCode)

    /**
     * Adding takes a body, while clearing below takes the same pageCode used for reading. Read and
     * clear should therefore be called with matching codes.
     */
    fun addSearchHistoryKeyword(body: RequestBody) =
        mApiService.addSearchHistoryKeyword(body)

    fun clearSearchHistoryKeyword(pageCode: String) =
        mApiService.clearSearchHistoryKeyword(pageCode)

    /**
     * The requirement calls (list, status change, country list, duplicate check, create) are
     * independent. Any check-before-create order is left to the caller.
     */
    fun getSiteRequirementList(body: RequestBody)=mApiService.getSiteRequirementList(body)

    fun changeRequirementStatus(body: RequestBody)=mApiService.changeRequirementStatus(body)

    fun getSiteCountryList()=mApiService.getSiteCountryList()

    fun checkDuplicateRequirement(body: RequestBody)=mApiService.checkDuplicateRequirement(body)

    fun createRequirement(body: RequestBody)=mApiService.createRequirement(body)

    /**
     * Takes shopId then platformType. Both are Strings, so a swap compiles.
     */
    fun getShopDetailInfo(shopId:String,platformType:String)= mApiService.getShopDetailInfo(shopId,platformType)
    /**
     * Dates are passed as Strings without any format check here. The service decides what format
     * it accepts, and the trend list below takes the same four arguments in the same order.
     */
    fun getShopDetailSummary(
        shopId:String,
        platformType:String,
        startDate:String,
        endDate:String
    )= mApiService.getShopDetailSummary(shopId,platformType,startDate,endDate)

    fun getShopDetailTrendList(
        shopId: String,
        platformType: String,
        startDate:String,
        endDate:String
    )= mApiService.getShopDetailTrendList(shopId,platformType,startDate,endDate)

    fun getShopList(body: RequestBody) = mApiService.getShopList(body)

    /**
     * 根据分页获取列表
     */
    fun getDuplicateStyleList(requestBody: RequestBody, start: Int, pageSize: Int) =
        mApiService.getDuplicateStyleList(requestBody, start, pageSize)

    /**
     * Takes no argument and returns the service's inferred type.
     */
    fun getUserWeekCollectMessage() = mApiService.getUserWeekCollectMessage()

    fun getCollectorList()=mApiService.getCollectorList()

    fun updateSampleStatus(requestBody: RequestBody)=mApiService.updateSampleStatus(requestBody)

    fun moveBlogToInspiration(requestBody: RequestBody)=mApiService.moveBlogToInspiration(requestBody)

    fun getRecentSampleInspiration(requestBody: RequestBody)=mApiService.getRecentSampleInspiration(requestBody)

    fun getSampleInspirationTree(requestBody: RequestBody)=mApiService.getSampleInspirationTree(requestBody)

    fun getTeamNeedMarkTimes()=mApiService.getTeamNeedMarkTimes()


    /**
     * 获取相似图片
     */
    fun getDuplicateImageList(collectId: String)=mApiService.getDuplicateImageList(collectId)

    /**
     * 根据灵感获取推荐素材
     */
    fun getRecommendBlogByInspiration(body: RequestBody)=mApiService.getRecommendBlogByInspiration(body)


    /**
     * 获取更多收藏记录
     */
    fun searchChildInspirationList(queryType: String,
                                   rankStatus: String,
                                   topFirstStatus: String,
                                   start: Int,
                                   pageSize: Int,
                                   shareUrl: String,
                                   parentId: String)=mApiService.searchChildInspirationList(queryType,
        rankStatus,topFirstStatus, start, pageSize, shareUrl, parentId)


    /**
     * 获取灵感素材列表
     */
    fun getInspirationDetailList(requestBody: RequestBody)=mApiService.getInspirationDetailList(requestBody)


    /**
     * 通过分享链接获取素材详情
     */
    fun getInspirationDetailListByUrl(requestBody: RequestBody)=mApiService.getInspirationDetailListByUrl(requestBody)

    // API-call wrappers for inspiration, sample, picture and blogger endpoints,
    // plus the smart-sort and member lookups. Each wrapper forwards its arguments
    // to the shared API service and returns the resulting Flowable.
    fun getAllInspiration(queryType: String): Flowable<BaseResponse<AllInspirationBean>> {
        // Only queryType is sent, and the whole AllInspirationBean comes back in one response.
        return mApiService.getAllInspiration(queryType)
    }

    fun searchInspiration(queryType: String, rankStatus: String, keyWords: String, start: Int, pageSize: Int? = 20, whereUsed: Int? = 1): Flowable<BaseResponse<BasePageResponse<InspirationBean>>> {
        // pageSize and whereUsed are nullable with defaults of 20 and 1. The elvis operator also
        // turns an explicit null into those defaults, so searchInspiration(q, r, k, 0, null, null)
        // sends 20 and 1.
        return mApiService.searchInspiration(queryType, rankStatus, keyWords, start, pageSize ?: 20, whereUsed ?: 1)
    }

    fun getSubInspiration(sortType: String, inspirationId: String, keyWord: String, shareUrl: String): Flowable<BaseResponse<ArrayList<SubInspirationBean>>> {
        // Four Strings are forwarded positionally, and the payload is an ArrayList rather than a
        // page.
        return mApiService.getSubInspiration(sortType, inspirationId, keyWord, shareUrl)
    }

    fun getInspirationDetail(inspirationId: String): Flowable<BaseResponse<InspirationDetailBean>> {
        // Looked up by id. getInspirationDetailByUrl below returns the same InspirationDetailBean
        // from a URL.
        return mApiService.getInspirationDetail(inspirationId)
    }

    fun getInspirationDetailByUrl(url: String): Flowable<BaseResponse<InspirationDetailBean>> {
        return mApiService.getInspirationDetailByUrl(url)
    }

    fun createSubInspiration(jsonData: RequestBody): Flowable<BaseResponse<String>> {
        return mApiService.createSubInspiration(jsonData)
    }

    fun getRecentlyUsed(): Flowable<BaseResponse<ArrayList<InspirationBean>>> {
        // The limit is fixed at 20 through a named argument, so callers cannot ask for more or
        // fewer.
        return mApiService.getRecentlyUsed(limit = 20)
    }

    fun getInspirationList(requestBody: RequestBody, pageNo: Int, pageSize: Int): Flowable<BaseResponse<BasePageResponse<InspirationBean>>> {
        // First getInspirationList overload: the filter sits in the body, and pageNo and pageSize
        // travel beside it.
        return mApiService.getInspirationList(requestBody, pageNo, pageSize)
    }

    fun getInspirationList(queryType: String, rankStatus: String, blogId: String, start: Int, pageSize: Int? = 20): Flowable<BaseResponse<BasePageResponse<InspirationBean>>> {
        // Second overload: pageSize is nullable and a null becomes 20. getInspirationList(q, r, b,
        // 0, 20) resolves here, since the third overload also needs a status.
        return mApiService.getInspirationList(queryType, rankStatus, blogId, start, pageSize ?: 20)
    }

    fun getInspirationList(queryType: String, rankStatus: String, blogId: String, start: Int, pageSize: Int, status: Int, shareStatus: String? = "", topFirstStatus: String? = ""): Flowable<BaseResponse<BasePageResponse<InspirationBean>>> {
        // Third overload: status is required. shareStatus and topFirstStatus default to "" and a
        // null for either is also sent as "". Six or more arguments select this version.
        return mApiService.getInspirationList(queryType, rankStatus, blogId, start, pageSize, status, shareStatus ?: "", topFirstStatus ?: "")
    }

    fun uploadIntoInspiration(requestBody: RequestBody): Flowable<BaseResponse<Boolean>> {
        // Returns a Boolean payload. uploadIntoInspirationNew below returns a list of Strings
        // instead.
        return mApiService.uploadIntoInspiration(requestBody)
    }

    fun uploadIntoInspirationNew(requestBody: RequestBody): Flowable<BaseListResponse<String>> {
        return mApiService.uploadIntoInspirationNew(requestBody)
    }

    fun showStatus(): Flowable<BaseResponse<String>> {
        return mApiService.showStatus()
    }

    fun getQuickInspiration(blogId: String = "", platformId: String, colorId: String = ""): Flowable<BaseResponse<InspirationDetailBean>> {
        // platformId is required between two defaulted Strings. To skip blogId, call with a named
        // argument: getQuickInspiration(platformId = p) sends ("", p, "").
        return mApiService.getQuickInspiration(blogId, platformId, colorId)
    }

    fun addIntoInspiration(requestBody: RequestBody): Flowable<BaseResponse<Any>> {
        // Returns an untyped payload. addIntoInspirationV2 below returns an InspirationDetailBean,
        // so callers that need the result use V2.
        return mApiService.addIntoInspiration(requestBody)
    }

    fun addIntoInspirationV2(requestBody: RequestBody): Flowable<BaseResponse<InspirationDetailBean>> {
        return mApiService.addIntoInspirationV2(requestBody)
    }

    fun chooseHelperAddIntoInspiration(requestBody: RequestBody): Flowable<BaseResponse<Any>> {
        return mApiService.chooseHelperAddIntoInspiration(requestBody)
    }

    fun getItemSku(itemId: String): Flowable<BaseResponse<BaseSkuBean>> {
        return mApiService.getItemSku(itemId)
    }

    fun getWhaleCategory(): Flowable<BaseListResponse<WhaleCategoryBean>> {
        return mApiService.getWhaleCategory()
    }

    fun operateImg(requestBody: RequestBody): Flowable<BaseResponse<Any>> {
        return mApiService.operateImg(requestBody)
    }

    fun getSamePicInfo(itemId: String): Flowable<BaseListResponse<InspirationCollectUserBean>> {
        return mApiService.getSamePicInfo(itemId)
    }

    fun getJudgeShelves(blogId: String): Flowable<BaseResponse<Boolean>> {
        return mApiService.getJudgeShelves(blogId)
    }

    fun getPropertyList(targetType: String, gender: String): Flowable<BaseListResponse<TeamPropertyBean>> {
        // targetType and gender are forwarded as Strings, in that order.
        return mApiService.getPropertyList(targetType, gender)
    }

    fun addMaterials(requestBody: RequestBody): Flowable<BaseResponse<String>> {
        return mApiService.addMaterials(requestBody)
    }

    fun getItemSkuInfoV2(entityId: String, inspirationId: String): Flowable<BaseResponse<InspirationPicStyleBean>> {
        // entityId precedes inspirationId. Both are Strings.
        return mApiService.getItemSkuInfoV2(entityId, inspirationId)
    }

    fun getPictureDetail(unionId: String, blogId: String, platformId: Int): Flowable<BaseListResponse<PictureDetailBean>> {
        // Overloaded on the third argument: an Int platformId selects this version, and a String
        // inspirationId selects the next. getPictureDetailV2 further down adds a shareUrl.
        return mApiService.getPictureDetail(unionId, blogId, platformId)
    }

    fun getPictureDetail(unionId: String, blogId: String, inspirationId: String): Flowable<BaseListResponse<PictureDetailBean>> {
        return mApiService.getPictureDetail(unionId, blogId, inspirationId)
    }

    fun getPicTags(entityId: String): Flowable<BaseListResponse<PicTagBean>> {
        return mApiService.getPicTags(entityId)
    }

    fun addStyleInfo(requestBody: RequestBody): Flowable<BaseResponse<Any>> {
        return mApiService.addStyleInfo(requestBody)
    }

    fun querySampleInfo(start: Int, pageSize: Int, requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<SamplePicInfoBean>>> {
        // Unlike the body-first list calls, start and pageSize come before the body here.
        return mApiService.querySampleInfo(start, pageSize, requestBody)
    }

    fun querySampleDetailInfo(id: String): Flowable<BaseResponse<SamplePicInfoBean>> {
        return mApiService.querySampleDetailInfo(id)
    }

    fun deleteSampleInfo(sampleId: String): Flowable<BaseResponse<Any>> {
        return mApiService.deleteSampleInfo(sampleId)
    }

    fun checkBlogCollectInfo(targetId: String, targetType: String): Flowable<BaseListResponse<CheckBlogCollectInfoBean>> {
        // targetId then targetType. The list of CheckBlogCollectInfoBean is returned unpaged.
        return mApiService.checkBlogCollectInfo(targetId, targetType)
    }

    fun getSampleLabelList(): Flowable<BaseResponse<SampleLabelBean>> {
        return mApiService.getSampleLabelList()
    }

    fun getSampleProcessList(params: HashMap<String, String>): Flowable<BaseListResponse<SampleProcessBean>> {
        // Takes a HashMap, not a Map, so callers holding a read-only Map must copy it first.
        return mApiService.getSampleProcessList(params)
    }

    fun uploadSampleInfo(requestBody: RequestBody): Flowable<BaseResponse<SampleCreateResultBean>> {
        // Both sample upload paths yield SampleCreateResultBean. They differ only in the endpoint
        // called.
        return mApiService.uploadSampleInfo(requestBody)
    }

    fun uploadSampleInfofromPic(requestBody: RequestBody): Flowable<BaseResponse<SampleCreateResultBean>> {
        return mApiService.uploadSampleInfofromPic(requestBody)
    }

    fun editSampleInfo(requestBody: RequestBody): Flowable<BaseResponse<Boolean>> {
        return mApiService.editSampleInfo(requestBody)
    }

    fun searchImgTags(requestBody: RequestBody): Flowable<BaseListResponse<ImgTagsBean>> {
        return mApiService.searchImgTags(requestBody)
    }

    fun movePicIntoInspiration(requestBody: RequestBody): Flowable<BaseResponse<Any>> {
        return mApiService.movePicIntoInspiration(requestBody)
    }

    fun removeBlogfromInspiration(requestBody: RequestBody): Flowable<BaseResponse<Int>> {
        // The payload is an Int rather than Any, so callers can read a number back from the
        // removal.
        return mApiService.removeBlogfromInspiration(requestBody)
    }

    fun searchInspirationList(queryType: String, keyword: String, pageSize: Int, start: Int): Flowable<BaseResponse<BasePageResponse<InspirationDetailBean>>> {
        // pageSize comes before start here, the opposite of searchInspiration. Both are Ints, so a
        // positional call in the wrong order compiles.
        return mApiService.searchInspirationList(queryType, keyword, pageSize, start)
    }

    fun getInspirationCooperationMemberList(params: HashMap<String, String>): Flowable<BaseListResponse<CooperationMemberBean>> {
        // Takes a HashMap of parameters, like getSampleProcessList.
        return mApiService.getInspirationCooperationMemberList(params)
    }

    fun editInspirationUserAuth(requestBody: RequestBody): Flowable<BaseResponse<Any>> {
        return mApiService.editInspirationUserAuth(requestBody)
    }

    fun getPictureDetailV2(unionId: String, blogId: String, inspirationId: String, shareUrl: String): Flowable<BaseListResponse<PictureDetailBean>> {
        // Like getPictureDetail, with shareUrl as a fourth String after inspirationId.
        return mApiService.getPictureDetailV2(unionId, blogId, inspirationId, shareUrl)
    }

    fun getBlogInspirationList(blogId: String): Flowable<BaseListResponse<BlogInspirationBean>> {
        return mApiService.getBlogInspirationList(blogId)
    }

    fun checkUrl(url: String): Flowable<BaseResponse<CheckUrlBean>> {
        return mApiService.checkUrl(url)
    }

    fun markPic(requestBody: RequestBody): Flowable<BaseResponse<Any>> {
        return mApiService.markPic(requestBody)
    }

    fun getXhsBloggerInfo(name: String): Flowable<BaseResponse<BloggerInfoBean>> {
        // Looked up by name, not id. Yields the same BloggerInfoBean as getBloggerInfo.
        return mApiService.getXhsBloggerInfo(name)
    }

    fun getBlogAnnotationList(body:RequestBody):Flowable<BaseResponse<PicAnnotationBean>>{
        // Annotation read, save, edit and delete take a body each. Save and edit return a String
        // payload, and delete returns Any.
        return mApiService.getBlogAnnotationList(body)
    }

    fun saveBlogAnnotation(body: RequestBody):Flowable<BaseResponse<String>>{
        return mApiService.saveBlogAnnotation(body)
    }

    fun editBlogAnnotation(body: RequestBody):Flowable<BaseResponse<String>>{
        return mApiService.editBlogAnnotation(body)
    }

    fun deleteBlogAnnotation(body: RequestBody):Flowable<BaseResponse<Any>>{
        return mApiService.deleteBlogAnnotation(body)
    }

    fun addNewHistory(requestBody: RequestBody): Flowable<BaseResponse<AddHistoryBean>> {
        return mApiService.addNewHistory(requestBody)
    }

    fun giveInspirationToMember(inspirationId: String, userId: String): Flowable<BaseResponse<Any>> {
        // inspirationId precedes userId. Both are Strings.
        return mApiService.giveInspirationToMember(inspirationId, userId)
    }

    fun getShareLink(id: String): Flowable<BaseResponse<String>> {
        return mApiService.getShareLink(id)
    }

    fun setInspirationTop(inspirationId: String): Flowable<BaseResponse<Any>> {
        return mApiService.setInspirationTop(inspirationId)
    }

    fun exitInspiration(inspirationId: String): Flowable<BaseResponse<Any>> {
        return mApiService.exitInspiration(inspirationId)
    }

    fun getFliterData(): Flowable<BaseResponse<ArrayList<FliterDataBean>>> {
        // The payload is an ArrayList of FliterDataBean. The spelling of the name is as it stands.
        return mApiService.getFliterData()
    }

    fun getGenderCategoryList(gender: String): Flowable<BaseResponse<ItemTreeValueBean>> {
        return mApiService.getGenderCategoryList(gender)
    }


    fun getSmartSortCategoryList(body: RequestBody): Flowable<BaseListResponse<WorkTabSmartSortBean.ItemBean>> {
        // The smart-sort category, color, source and time lists yield
        // WorkTabSmartSortBean.ItemBean items.
        return mApiService.getSmartSortCategoryList(body)
    }

    fun getSmartSortColorList(body: RequestBody): Flowable<BaseListResponse<WorkTabSmartSortBean.ItemBean>> {
        return mApiService.getSmartSortColorList(body)

    }

    fun getSmartSortSourceList(body: RequestBody): Flowable<BaseListResponse<WorkTabSmartSortBean.ItemBean>> {
        return mApiService.getSmartSortSourceList((body))

    }

    fun getSmartSortDesignElementList(body: RequestBody): Flowable<BaseListResponse<ArrayList<WorkTabSmartSortBean.ItemBean>>> {
        // Unlike its siblings, the list elements here are themselves ArrayLists of ItemBean, so
        // callers unwrap one more level.
        return mApiService.getSmartSortDesignElementList((body))

    }

    fun getSmartSortTimeList(body: RequestBody): Flowable<BaseListResponse<WorkTabSmartSortBean.ItemBean>> {
        return mApiService.getSmartSortTimeList((body))

    }

    fun getMemberList(map: HashMap<String, String>): Flowable<BaseResponse<BasePageResponse<MemberInfoBean>>> {
        // Takes a HashMap and yields a MemberInfoBean page.
        return mApiService.getMemberList(map)
    }

    /**
     * Thin pass-through over ApiService. Each method forwards its arguments unchanged and returns the
     * service's Flowable, with no caching, retry, threading or error mapping added here. Callers own
     * subscription, schedulers and disposal.
     */
    //首页-灵感-取消灵感置顶
    fun cancelInspirationTop(inspirationId: String): Flowable<BaseResponse<Any>> {
        return mApiService.cancelInspirationTop(inspirationId)
    }

    //首页-灵感-修改灵感可见性
    fun editShareStatus(inspirationId: String, shareStatus: Int): Flowable<BaseResponse<Any>> {
        // shareStatus is an Int here, but the third getInspirationList overload takes shareStatus
        // as a String, so values must be converted between the two.
        return mApiService.editShareStatus(inspirationId, shareStatus)
    }

    //首页-灵感-删除灵感
    fun deleteInspiration(inspirationId: String): Flowable<BaseResponse<Int>> {
        // The payload is an Int, like removeBlogfromInspiration.
        return mApiService.deleteInspiration(inspirationId)
    }

    //首页-灵感-子灵感移动到主灵感
    fun moveChildInspiration(requestBody: RequestBody, inspirationId: String): Flowable<BaseResponse<Any>> {
        // The body comes first and the target inspirationId second.
        return mApiService.moveChildInspiration(requestBody, inspirationId)
    }

    //灵感-获取浏览记录各平台对应的图标、站点
    fun getZkSitePlatformConfig(): Flowable<BaseListResponse<ZkSitePlatformBean>> {
        return mApiService.getZkSitePlatformConfig()
    }

    //灵感-制造灵感-上传多张图片
    fun uploadStyleWithMultiImage(body: RequestBody): Flowable<BaseResponse<InspirationDto>> {
        return mApiService.uploadStyleWithMultiImage(body)
    }

    //首页-灵感-创建
    fun createInspiration(requestBody: RequestBody): Flowable<BaseResponse<String>> {
        // Create and modify below both take a body and return a String payload.
        return mApiService.createInspiration(requestBody)
    }

    //首页-灵感-修改
    fun modifyInspiration(requestBody: RequestBody): Flowable<BaseResponse<String>> {
        return mApiService.modifyInspiration(requestBody)
    }

    //修改图文图片
    fun editBlogImage(body: RequestBody): Flowable<BaseResponse<Any>> {
        return mApiService.editBlogImage(body)
    }

    //首页-我的监控
    fun getHomeMonitorOverViewInfo(map: Map<String, String> = emptyMap()): Flowable<BaseResponse<MonitorOverViewInfoBean>> {
        // The map defaults to empty, so getHomeMonitorOverViewInfo() sends no extra parameters.
        return mApiService.getHomeMonitorOverViewInfo(map)
    }

    //首页-我的监控-全托管店铺列表
    fun getMyMonitorAliExpressShopList(body: RequestBody): Flowable<BaseResponse<BasePageResponse<ShopListBean>>> {
        // The monitored shop lists here and the next three differ only in endpoint. They share the
        // body shape and the ShopListBean page type.
        return mApiService.getMyMonitorAliExpressShopList(body)
    }

    //首页-我的监控--1688店铺列表
    fun getMyMonitor1688ShopList(body: RequestBody): Flowable<BaseResponse<BasePageResponse<ShopListBean>>> {
        return mApiService.getMyMonitor1688ShopList(body)
    }

    //我的监控--亚马逊店铺列表
    fun getMyMonitorAmazonShopList(body: RequestBody): Flowable<BaseResponse<BasePageResponse<ShopListBean>>> {
        return mApiService.getMyMonitorAmazonShopList(body)
    }

    //首页-我的监控-半托管店铺列表
    fun getMyMonitorTemuExpressShopList(body: RequestBody): Flowable<BaseResponse<BasePageResponse<ShopListBean>>> {
        return mApiService.getMyMonitorTemuExpressShopList(body)
    }

    //搜索结果-TEMU-店铺列表--文本搜索
    fun searchShopList(body: RequestBody): Flowable<BaseResponse<BasePageResponse<ShopListBean>>> {
        return mApiService.searchShopList(body)
    }

    //分类结果-亚马逊-搜索店铺
    fun searchAmazonShopList(body: RequestBody): Flowable<BaseResponse<BasePageResponse<ShopListBean>>> {
        return mApiService.searchAmazonShopList(body)
    }

    //搜索结果-TEMU-商品列表
    fun searchTemuGoods(requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>> {
        return mApiService.searchTemuGoods(requestBody)
    }

    //首页-监控1688店铺-新品榜商品列表
    fun getMonitor1688ShopNewGoodsList(requestBody: RequestBody) = mApiService.getMonitor1688ShopNewGoodsList(requestBody)

    //首页-监控1688店铺-热销榜商品列表
    fun getMonitor1688ShopHotGoodsList(requestBody: RequestBody) = mApiService.getMonitor1688ShopHotGoodsList(requestBody)

    //主营销售地区
    fun getMainSaleArea() = mApiService.getMainSaleArea()

    //搜索结果-全托管-商品列表
    fun searchAliExpressGoods(requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>> {
        return mApiService.searchAliExpressGoods(requestBody)
    }

    //灵感-获取地区站点配置
    fun getPrefectureSiteList(): Flowable<BaseResponse<Map<String, List<String>>>> {
        // The payload is a Map from String to List<String>, not a bean.
        return mApiService.getPrefectureSiteList()
    }

    //以图搜同款-1688
    fun picSearch1688SiteGoods(requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>> {
        return mApiService.picSearch1688SiteGoods(requestBody)
    }

    //首页-最近浏览站点及内容
    fun getRecentViewPlatform(requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<HomeRecentViewSiteBean>>> {
        return mApiService.getRecentViewPlatform(requestBody)
    }

    //首页-TEMU半托管商品列表
    fun getTemuGoodsList(requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>> {
        return mApiService.getTemuGoodsList(requestBody)
    }

    //首页-全托管商品列表
    fun getAliExpressGoodsList(requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>> {
        return mApiService.getAliExpressGoodsList(requestBody)
    }

    //首页-发现页筛选条件
    fun getHomeRecommendFilters(): Flowable<BaseListResponse<HomeRecommendFilterItem>> {
        return mApiService.getHomeRecommendFilters()
    }

    //首页-发现页推荐列表
    fun getHomeRecommendList(requestBody: RequestBody): Flowable<BaseResponse<HomeRecommendItemBean>> {
        return mApiService.getHomeRecommendList(requestBody)
    }

    //1688-主营行业
    fun get1688MainIndustry(type: String = ""): Flowable<BaseListResponse<BaseLabelSelectionDto>> {
        // type defaults to "", which is still passed on as an argument.
        return mApiService.get1688MainIndustry(type)
    }

    //1688-主营销售地区
    fun get1688MainSaleArea(): Flowable<BaseListResponse<BaseLabelSelectionDto>> {
        return mApiService.get1688MainSaleArea()
    }

    //1688-店铺风格
    fun get1688MainShopStyle(): Flowable<BaseListResponse<BaseLabelSelectionDto>> {
        return mApiService.get1688MainShopStyle()
    }

    //店铺下游销售平台
    fun getShopDownStreamPlatform(): Flowable<BaseListResponse<BaseLabelSelectionDto>> {
        return mApiService.getShopDownStreamPlatform()
    }

    //取消监控店铺
    fun cancelMonitorShop(requestBody: RequestBody): Flowable<BaseResponse<Any>> {
        return mApiService.cancelMonitorShop(requestBody)
    }

    //监控店铺
    fun monitorShop(requestBody: RequestBody): Flowable<BaseResponse<Any>> {
        return mApiService.monitorShop(requestBody)
    }

    /**更改店铺所在分组*/
    fun updateShopInGroup(requestBody: RequestBody): Flowable<BaseResponse<Any>> {
        // Moving a shop between groups and creating a shop group each take one body, like the
        // other group calls.
        return mApiService.updateShopInGroup(requestBody)
    }

    /**新增分组*/
    fun createShopGroupInfo(requestBody: RequestBody): Flowable<BaseResponse<Any>> {
        return mApiService.createShopGroupInfo(requestBody)
    }

    /**搜索结果-TEMU-商品列表--店铺新品榜*/
    fun getTemuMonitorShopNewGoodsList(requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>> {
        // The monitored-shop new and hot goods lists for each platform share the GoodsItemBean
        // page type and body-driven paging.
        return mApiService.getTemuMonitorShopNewGoodsList(requestBody)

    }

    /**搜索结果-TEMU-商品列表--店铺热销榜*/
    fun getTemuMonitorShopHotGoodsList(requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>> {
        return mApiService.getTemuMonitorShopHotGoodsList(requestBody)
    }

    /**搜索结果-AliExpress-商品列表--店铺新品榜*/
    fun getAliExpressMonitorShopNewGoodsList(requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>> {
        return mApiService.getAliExpressMonitorShopNewGoodsList(requestBody)
    }

    /**搜索结果-AliExpress-商品列表--店铺热销榜*/
    fun getAliExpressMonitorShopHotGoodsList(requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>> {
        return mApiService.getAliExpressMonitorShopHotGoodsList(requestBody)
    }

    /**搜索结果-TEMU-商品列表--文本搜索--热销榜*/
    fun getTemuLeaderBoardGoodsList(requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>> {
        return mApiService.getTemuLeaderBoardGoodsList(requestBody)
    }

    /**搜索结果-TEMU-店铺列表--文本搜索--热销榜*/
    fun getTemuLeaderBoardShopList(requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<ShopListBean>>> {
        return mApiService.getTemuLeaderBoardShopList(requestBody)
    }

    /**搜索结果-AliExpress-商品列表--文本搜索--热销榜*/
    fun getAliExpressLeaderBoardGoodsList(requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>> {
        return mApiService.getAliExpressLeaderBoardGoodsList(requestBody)
    }

    /**原始类目转跨境类目*/
    fun mapOriginCategoryToCrossCategory(key: String): Flowable<BaseResponse<String>> {
        // Takes a String key and returns the mapped value as a String payload.
        return mApiService.mapOriginCategoryToCrossCategory(key)
    }

    /**
     * Returns BaseResponse<Any>, so only success or failure is meaningful to callers.
     */
    fun recordView(requestBody: RequestBody): Flowable<BaseResponse<Any>> {
        return mApiService.recordView(requestBody)
    }

    //搜索结果-TEMU-店铺列表
    fun getTemuShopList(requestBody: RequestBody) = mApiService.getTemuShopList(requestBody)

    //搜索结果-TEMU-店铺列表-店铺风格
    fun getTemuShopStyleList(platformType: String) = mApiService.getTemuShopStyleList(platformType)

    //店铺详情-店铺汇总信息
    fun getSiteShopDetailSummary(
        shopId: String,
        platformType: String,
        startDate: String,
        endDate: String
    ): Flowable<BaseResponse<ShopDataSummaryBean>> {
        // Dates are Strings forwarded without checks. The trend call below takes the same four
        // arguments in the same order but returns a list of ShopDetailTrendBean.
        return mApiService.getSiteShopDetailSummary(shopId, platformType, startDate, endDate)
    }

    //店铺详情-店铺趋势
    fun getSiteShopDetailTrendList(
        shopId: String,
        platformType: String,
        startDate: String,
        endDate: String
    ): Flowable<BaseListResponse<ShopDetailTrendBean>> {
        return mApiService.getSiteShopDetailTrendList(shopId, platformType, startDate, endDate)
    }

    //监控1688店铺-热销榜商品列表
    fun getShop1688HotGoodsList(requestBody: RequestBody) = mApiService.getShop1688HotGoodsList(requestBody)

    //我的监控店铺-店铺监控状态
    fun getMonitorShopStatus(requestBody: RequestBody) = mApiService.getMonitorShopStatus(requestBody)

    //店铺详情-SHEIN店铺商品属性列表
    fun getSheinGoodsPropertyList(requestBody: RequestBody) = mApiService.getSheinGoodsPropertyList(requestBody)

    //店铺详情-店铺下属商品列表
    fun getShopGoodsList(requestBody: RequestBody) = mApiService.getShopGoodsList(requestBody)

    //监控全托管店铺-店铺详情
    fun getAliexpressShopDetailInfo(shopId: String, platformType: String) =
        mApiService.getAliexpressShopDetailInfo(shopId, platformType)

    //监控TEMU店铺-店铺详情
    fun getTemuShopDetailInfo(shopId: String, platformType: String) = mApiService.getTemuShopDetailInfo(shopId, platformType)

    //1688店铺地区
    fun get1688ShopArea(): Flowable<BaseListResponse<AreaBean>> {
        // Returns AreaBean items. getPatternTypeList further down returns the same type.
        return mApiService.get1688ShopArea()
    }

    fun picSearchPrefectureGoods(requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>> {
        return mApiService.picSearchPrefectureGoods(requestBody)
    }

    //以图搜同款-站点配置列表
    fun getPrefectureSiteConfigList(requestBody: RequestBody): Flowable<BaseListResponse<SiteConfig>> {
        // The service method called here, getPicSearchSiteConfigList, has a different name from
        // this wrapper, so a search for one name does not find the other.
        return mApiService.getPicSearchSiteConfigList(requestBody)
    }

    //监控TEMU店铺-商品列表
    fun getTemuShopGoodsList(requestBody: RequestBody) = mApiService.getTemuShopGoodsList(requestBody)

    //监控全托管店铺商品列表
    fun getAliExpressShopGoodsList(requestBody: RequestBody) = mApiService.getAliExpressShopGoodsList(requestBody)

    //二维码登录-扫码读取
    fun qrCodeRead(map: HashMap<String, String>): Flowable<BaseResponse<Any>> {
        // The two QR login steps are separate calls: this one takes a HashMap, and the confirm
        // call below takes a body. Nothing here enforces their order.
        return mApiService.qrCodeRead(map)
    }

    //二维码登录-确认登录
    fun qrCodeConfirmLogin(body: RequestBody): Flowable<BaseResponse<Any>> {
        return mApiService.qrCodeConfirmLogin(body)
    }

    //亚马逊-我的类目-榜单骤变
    fun getAmazonMonitorCategoryRankChangeGoodsList(body: RequestBody): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>> =
        mApiService.getAmazonMonitorCategoryRankChangeGoodsList(body)

    //亚马逊-我的类目-价格骤变
    fun getAmazonMonitorCategoryPriceChangeGoodsList(body: RequestBody): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>> =
        mApiService.getAmazonMonitorCategoryPriceChangeGoodsList(body)

    //亚马逊-我的类目-新品追踪
    fun getAmazonMonitorCategoryNewGoodsList(body: RequestBody): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>> =
        mApiService.getAmazonMonitorCategoryNewGoodsList(body)

    //亚马逊-我的类目-跟卖商品记录列表
    fun getAmazonMonitorCategoryBiggybackSellingGoodsList(body: RequestBody): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>> =
        mApiService.getAmazonMonitorCategoryBiggybackSellingGoodsList(body)

    //亚马逊-我的店铺-跟卖商品记录列表
    fun getAmazonMonitorShopBiggybackSellingGoodsList(body: RequestBody): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>> =
        mApiService.getAmazonMonitorShopBiggybackSellingGoodsList(body)

    //亚马逊-我的店铺-新品追踪
    fun getAmazonMonitorShopNewGoodsList(body: RequestBody): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>> =
        mApiService.getAmazonMonitorShopNewGoodsList(body)

    //亚马逊-我的店铺-价格骤变
    fun getAmazonMonitorShopPriceChangeGoodsList(body: RequestBody): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>> =
        mApiService.getAmazonMonitorShopPriceChangeGoodsList(body)

    //亚马逊-我的店铺-热销榜 商品列表
    fun getAmazonMonitorShopHotGoodsList(body: RequestBody): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>> =
        mApiService.getAmazonMonitorShopHotGoodsList(body)

    //亚马逊-我的监控-热销榜
    fun getAmazonMonitorHotGoodsList(body: RequestBody): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>> =
        mApiService.getAmazonMonitorHotGoodsList(body)

    //亚马逊-我的监控-新品榜
    fun getAmazonMonitorNewGoodsList(body: RequestBody): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>> =
        mApiService.getAmazonMonitorNewGoodsList(body)

    //以图搜同款-亚马逊
    fun picSearchAmazonGoods(body: RequestBody): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>> {
        return mApiService.picSearchAmazonGoods(body)
    }

    //首页-查询亚马逊类目
    fun getMonitorAmazonCategoryList(body: RequestBody): Flowable<BaseListResponse<MonitorAmazonCategoryBean>> {
        // Querying, monitoring and cancelling categories each take a body. The query yields a list
        // of MonitorAmazonCategoryBean.
        return mApiService.getMonitorAmazonCategoryList(body)
    }

    //首页-监控亚马逊类目
    fun monitorAmazonCategory(body: RequestBody): Flowable<BaseResponse<Any>> {
        return mApiService.monitorAmazonCategory(body)
    }

    //首页-取消监控亚马逊类目
    fun cancelMonitorAmazonCategory(body: RequestBody): Flowable<BaseResponse<Any>> {
        return mApiService.cancelMonitorAmazonCategory(body)
    }

    // Wrapper functions that forward requests to the API service for Amazon, TikTok, SheIn,
    // Temu and search data, each returning its Flowable response.
    fun getAmazonShopList(body: RequestBody) = mApiService.getAmazonShopList(body)

    /**
     * shopId comes before platformType, the same order as the other shop detail calls.
     */
    fun getAmazonShopDetailInfo(shopId: String, platformType: String) = mApiService.getAmazonShopDetailInfo(shopId,platformType)

    fun getAmazonShopGoodsList(body: RequestBody) = mApiService.getAmazonShopGoodsList(body)

    fun getAmazonShopHotGoodsList(body: RequestBody) = mApiService.getAmazonShopHotGoodsList(body)

    fun getStockRange() = mApiService.getStockRange()

    fun getRankRange() = mApiService.getRankRange()

    fun getGoodsLabel() = mApiService.getGoodsLabel()

    /**
     * The params map is forwarded as is.
     */
    fun getSellerNames(params: Map<String, String>) = mApiService.getSellerNames(params)

    fun getSellerRegion() = mApiService.getSellerRegion()

    fun getAmazonProperty(requestBody: RequestBody) = mApiService.getAmazonProperty(requestBody)

    fun getAmazonGoodsList(requestBody: RequestBody) = mApiService.getAmazonGoodsList(requestBody)

    fun getAmazonBrandList(requestBody: RequestBody) = mApiService.getAmazonBrandList(requestBody)

    fun searchAmazonSkuGoods(requestBody: RequestBody) = mApiService.searchAmazonSkuGoods(requestBody)

    fun checkAmazonSkuGoods(requestBody: RequestBody) = mApiService.checkAmazonSkuGoods(requestBody)

    fun getMyMonitorAmazonGoodsList(requestBody: RequestBody) = mApiService.getMyMonitorAmazonGoodsList(requestBody)

    /**
     * monitorGoods and cancelMonitorGoods below take the same body shape and have inferred return
     * types.
     */
    fun monitorGoods(requestBody: RequestBody) =
        mApiService.monitorGoods(requestBody)

    fun cancelMonitorGoods(requestBody: RequestBody) =
        mApiService.cancelMonitorGoods(requestBody)

    fun getAmazonSkuAnalyze(requestBody: RequestBody) = mApiService.getAmazonSkuAnalyze(requestBody)

    fun getAmazonBrokenSizeSkc(requestBody: RequestBody) = mApiService.getAmazonBrokenSizeSkc(requestBody)

    fun getAmazonLeaderBoardShopList(requestBody: RequestBody) = mApiService.getAmazonLeaderBoardShopList(requestBody)

    fun getAmazonLeaderBoardGoods(requestBody: RequestBody) = mApiService.getAmazonLeaderBoardGoods(requestBody)

    fun getAmazonMonitorCategories(requestBody: RequestBody) = mApiService.getAmazonMonitorCategories(requestBody)

    fun includeAmazonGoods(requestBody: RequestBody) = mApiService.includeAmazonGoods(requestBody)

    fun getAmazonGoodsLibCategories(requestBody: RequestBody) = mApiService.getAmazonGoodsLibCategories(requestBody)

    fun getAmazonPreViewGoods(requestBody: RequestBody) = mApiService.getAmazonPreViewGoods(requestBody)

    fun picSearchTiktok(requestBody: RequestBody) = mApiService.picSearchTiktok(requestBody)

    fun searchTikTokVideo(requestBody: RequestBody) = mApiService.searchTikTokVideo(requestBody)

    fun getTiktokVideoCategory() = mApiService.getTiktokVideoCategory()

    fun getTiktokBloggerCategory() = mApiService.getTiktokBloggerCategory()

    fun getTikTokBloggerList(requestBody: RequestBody) = mApiService.getTikTokBloggerList(requestBody)

    //取消监控博主列表
    fun cancelMonitorTikTokBlogger(requestBody: RequestBody) = mApiService.cancelMonitorTikTokBlogger(requestBody)

    //添加监控博主列表
    fun addMonitorTikTokBlogger(requestBody: RequestBody) = mApiService.addMonitorTikTokBlogger(requestBody)


    /**
     * Group create and update for TikTok bloggers take one body each, with types inferred from the
     * service.
     */
    fun createTikTokBloggerGroupInfo(requestBody: RequestBody) = mApiService.createTikTokBloggerGroupInfo(requestBody)


    fun updateTiktokBloggerInGroup(requestBody: RequestBody) = mApiService.updateTiktokBloggerInGroup(requestBody)

    //主播视频列表
    fun getTikTokBloggerVideoList(requestBody: RequestBody) = mApiService.getTikTokBloggerVideoList(requestBody)


    fun getTikTokInteractBloggerList(requestBody: RequestBody) = mApiService.getTikTokInteractBloggerList(requestBody)


    fun getTikTokInteractVideoList(requestBody: RequestBody) = mApiService.getTikTokInteractVideoList(requestBody)


    fun getTikTokCoopSiteList(requestBody: RequestBody) = mApiService.getTikTokCoopSiteList(requestBody)


    fun getTikTokCoopSiteInteractVideoList(requestBody: RequestBody) = mApiService.getTikTokCoopSiteInteractVideoList(requestBody)


    fun getTikTokLibHostList(requestBody: RequestBody) = mApiService.getTikTokLibHostList(requestBody)


    fun getBloggerPackIndustry(entityType: String) = mApiService.getBloggerPackIndustry(entityType)

    fun getBloggerPackOptionTag(entityType: String) = mApiService.getBloggerPackOptionTag(entityType)


    fun getTikTokBloggerInfo(id: String) = mApiService.getTikTokBloggerInfo(id)


    fun getMonitorTikTokBloggerList(requestBody: RequestBody) = mApiService.getMonitorTikTokBloggerList(requestBody)


    fun getVideoInfo(id: String) = mApiService.getVideoInfo(id)


    fun getVideoDetailSummaryInfo(id: String) =
        mApiService.getVideoDetailSummaryInfo(id)


    /**
     * Takes id, granularity, startDate and endDate in that order. All four are Strings, so the
     * order is not checked by the compiler.
     */
    fun getVideoDetailTrendData(
        id: String,
        granularity: String,
        startDate: String,
        endDate: String
    ) =
        mApiService.getVideoDetailTrendData(id, granularity, startDate, endDate)


    fun getTikTokPlayCount() = mApiService.getTikTokPlayCount()


    fun getTikTokHostFansCount() = mApiService.getTikTokHostFansCount()


    fun getTikTokVideoDuration() = mApiService.getTikTokVideoDuration()


    fun getTikTokHostRegion() = mApiService.getTikTokHostRegion()


    fun getTikTokHostIdentify() = mApiService.getTikTokHostIdentify()

    //主播基本信息属性-肤色筛选项
    fun getTikTokHostSkinColor() = mApiService.getTikTokHostSkinColor()

    fun getTikTokHotCategory() = mApiService.getTikTokHotCategory()

    fun getTikTokHostBodyType() = mApiService.getTikTokHostBodyType()
    //主播风格
    fun getTikTokHostStyle() = mApiService.getTikTokHostStyleList()

    fun getUpdateMonitorTikTokBloggerList(requestBody: RequestBody) =
        mApiService.getUpdateMonitorTikTokBloggerList(requestBody)

    fun getMonitorTikTokVideoList(requestBody: RequestBody) =
        mApiService.getMonitorTikTokVideoList(requestBody)

    fun getSheinGoodsSizeChart(requestBody: RequestBody) = mApiService.getSheinGoodsSizeChart(requestBody)

    /**
     * Sends the fixed "PLATFORM". getSiteBagOtherOptionParams below sends the same constant.
     */
    fun getSiteBagIndustry() = mApiService.getSiteBagIndustry("PLATFORM")

    fun getSiteBagOtherOptionParams() = mApiService.getSiteBagOtherOptionParams("PLATFORM")

    fun getSiteBagList(requestBody: RequestBody) = mApiService.getSiteBagList(requestBody)

    //获取Temu线上区域
    fun getTemuOnlineRegion() = mApiService.getTemuOnlineRegion()

    //获取推荐关键词
    fun getRecommendWords() = mApiService.getRecommendWords()

    //获取相关搜索内容
    fun getSearchRelateBodyList(requestBody: RequestBody)=mApiService.getSearchRelateBodyList(requestBody)

    //根据模糊查询获取相关关键词
    fun getRelatedKeyWords(keyword: String) = mApiService.getRelatedKeyWords(keyword,10)

    fun getTemuPreviewGoodsList(requestBody: RequestBody) = mApiService.getTemuPreviewGoodsList(requestBody)

    fun createGoodsGroupInfo(requestBody: RequestBody) = mApiService.createGoodsGroupInfo(requestBody)

    fun updateGoodsInGroup(requestBody: RequestBody) = mApiService.updateGoodsInGroup(requestBody)

    fun getTikTokGoodsList(requestBody: RequestBody) = mApiService.getTikTokGoodsList(requestBody)

    /**
     * These three SheIn update-monitor lists take a Map and return the service's inferred types.
     */
    fun getUpdateMonitorSheInSiteRegionList(map: Map<String, String>) = mApiService.getUpdateMonitorSheInSiteRegionList(map)

    fun getUpdateMonitorSheInGoodsSiteList(map: Map<String, String>) = mApiService.getUpdateMonitorSheInGoodsSiteList(map)

    fun getUpdateMonitorSheInShopSiteList(map: Map<String, String>) = mApiService.getUpdateMonitorSheInShopSiteList(map)

    fun getTikTokRankGoodsList(requestBody: RequestBody) = mApiService.getTikTokRankGoodsList(requestBody)

    fun getTikTokRankShopList(requestBody: RequestBody) = mApiService.getTikTokRankShopList(requestBody)

    fun getTikTokRankHostList(requestBody: RequestBody) = mApiService.getTikTokRankHostList(requestBody)

    fun getTikTokRankVideoList(requestBody: RequestBody) = mApiService.getTikTokRankVideoList(requestBody)


    fun getTiktokShopList(requestBody: RequestBody) = mApiService.getTiktokShopList(requestBody)


    fun getTiktokBloggerList(requestBody: RequestBody) = mApiService.getTiktokBloggerList(requestBody)

    fun getTikTokShopStyleList() = mApiService.getTikTokShopStyleList()

    // Wrappers that forward TikTok, 1688, SheIn, fabric, pattern and report
    // requests to the API service.
    fun getTikTokHostDetailSaleGoodsOverViewInfo(params:Map<String,String>): Flowable<BaseResponse<TikTokHostSaleGoodsOverViewBean>> {
        // params is a Map and is forwarded unchanged. The overview comes as a single
        // TikTokHostSaleGoodsOverViewBean.
        return mApiService.getTikTokHostDetailSaleGoodsOverViewInfo(params)
    }

    fun getTikTokHostDetailSaleGoods(requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>> {
        return mApiService.getTikTokHostDetailSaleGoods(requestBody)
    }

    fun getTikTokHostDetailCoopShopMainIndustry(): Flowable<BaseListResponse<BaseLabelSelectionDto>> {
        return mApiService.getTikTokHostDetailCoopShopMainIndustry()
    }

    fun getTikTokHostDetailCoopShop(requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<TikTokShopBean>>> {
        return mApiService.getTikTokHostDetailCoopShop(requestBody)
    }

    /**
     * Same four-String argument order as the other shop summary and trend calls. The trend call
     * below returns a list of TikTokShopDetailTrendBean.
     */
    fun getTikTokShopDetailSummary(shopId:String, platformType: String, startDate:String, endDate:String): Flowable<BaseResponse<TikTokShopDataSummaryBean>> {
        return mApiService.getTikTokShopDetailSummary(shopId, platformType, startDate, endDate)
    }

    fun getTikTokShopDetailDataTrend(shopId:String, platformType: String, startDate:String, endDate:String): Flowable<BaseListResponse<TikTokShopDetailTrendBean>> {
        return mApiService.getTikTokShopDetailDataTrend(shopId, platformType, startDate, endDate)
    }

    fun getTikTokShopDetailVideoList(requestBody: RequestBody):Flowable<BaseResponse<BasePageResponse<TikTokVideoBean>>>{
        return mApiService.getTikTokShopDetailVideoList(requestBody)
    }

    fun getTikTokShopDetailBloggerList(requestBody: RequestBody):Flowable<BaseResponse<BasePageResponse<TikTokHostBean>>>{
        return mApiService.getTikTokShopDetailBloggerList(requestBody)
    }

    fun getTikTokShopDetailGoodsList(requestBody: RequestBody):Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>>{
        return mApiService.getTikTokShopDetailGoodsList(requestBody)
    }

    /**
     * Yields the same GoodsTrendBean type as getGoodsMetricTrend, but from a params map rather
     * than a body.
     */
    fun getTikTokGoodsDetailOverViewInfo(params:Map<String,String>):Flowable<BaseResponse<GoodsTrendBean>>{
        return mApiService.getTikTokGoodsDetailOverViewInfo(params)
    }

    fun getTikTokGoodsDetailOverViewTrendInfo(params:Map<String,String>):Flowable<BaseListResponse<TikTokGoodsDetailTrendBean>>{
        return mApiService.getTikTokGoodsDetailOverViewTrendInfo(params)
    }

    fun getTikTokGoodsDetailSaleVideo(requestBody: RequestBody)
            : Flowable<BaseResponse<BasePageResponse<TikTokVideoBean>>> {
        return mApiService.getTikTokGoodsDetailSaleVideo(requestBody)
    }

    /**
     * An expression body with a declared type, so unlike the undeclared wrappers above, its type
     * does not follow the service silently.
     */
    fun getTikTokGoodsDetailSaleHost(requestBody: RequestBody)
            : Flowable<BaseResponse<BasePageResponse<TikTokHostBean>>> =
            mApiService.getTikTokGoodsDetailSaleHost(requestBody)

    fun getTikTokPreViewGoods(requestBody: RequestBody):Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>>{
        return mApiService.getTikTokPreViewGoods(requestBody)
    }

    /**
     * Returns CommonSiteBean items rather than label DTOs.
     */
    fun getTikTokOnlineRegion():Flowable<BaseListResponse<CommonSiteBean>>{
        return mApiService.getTikTokOnlineRegion()
    }

    fun getTikTokShopDetailInfo(shopId:String, platformType: String): Flowable<BaseResponse<ShopDetailBean>>{
        return mApiService.getTikTokShopDetailInfo(shopId,platformType)
    }

    /**
     * Returns the same GoodsDetailBean as getGoodsDetail and get1688GoodsDetail, with the same
     * argument order.
     */
    fun getTikTokGoodsDetail(platformType: String, productId: String): Flowable<BaseResponse<GoodsDetailBean>> {
        return mApiService.getTikTokGoodsDetail(platformType, productId)
    }

    fun searchPrefectureTikTokVideoList(requestBody: RequestBody):Flowable<BaseResponse<BasePageResponse<TikTokVideoBean>>>{
        return mApiService.searchPrefectureTikTokVideoList(requestBody)
    }

    fun getMonitorSheInShopList(requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<ShopListBean>>> {
        return mApiService.getMonitorSheInShopList(requestBody)
    }

    fun getMonitorSheInShopNewGoodsList(requestBody: RequestBody)
            : Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>> {
        return mApiService.getMonitorSheInShopNewGoodsList(requestBody)
    }

    fun getMonitorSheInShopHotGoodsList(requestBody: RequestBody)
            : Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>> {
        return mApiService.getMonitorSheInShopHotGoodsList(requestBody)
    }

    fun getMonitorSheInGoodsList(requestBody: RequestBody)
            : Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>> {
        return mApiService.getMonitorSheInGoodsList(requestBody)
    }

    fun getVideoRelateGoodsList(requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>> {
        return mApiService.getVideoRelateGoodsList(requestBody)
    }

    /**
     * Keyed by teamId and yields one FabricShopInfoBean.
     */
    fun getFabricShopInfo(teamId: String): Flowable<BaseResponse<FabricShopInfoBean>> = mApiService.getFabricShopInfo(teamId)

    fun getFabricShopFilterList(): Flowable<BaseListResponse<FabricFilterBean>> = mApiService.getFabricShopFilterList()

    /**
     * Forwards to a service method with a different name from this wrapper's.
     */
    fun getGoodsAssociatedFabric(params: Map<String, String>): Flowable<BaseResponse<PromotionFabricBean>> =
        mApiService.getTaoBaoGoodsAssociatedFabric(params)

    /**
     * 获取面料详情
     */
    fun getFabricDetail(body: RequestBody): Flowable<BaseResponse<FabricDetailBean>> = mApiService.getFabricDetail(body)

    /**
     * 获取查询选择字段集合
     */
    fun getFabricSelectionDicts(): Flowable<BaseListResponse<FabricDictBean>> = mApiService.getFabricSelectionDicts()

    /**
     * 获取面料推荐spu列表
     */
    fun getFabricRecommendGoods(body: RequestBody): Flowable<BaseListResponse<FabricRecommendGoodsBean>> = mApiService.getFabricRecommendGoods(body)

    /**
     * 获取面料支持的货源
     */
    fun getFabricSupportGoodsSources(body: RequestBody): Flowable<BaseResponse<FabricSupportGoodsSourceBean>> = mApiService.getFabricSupportGoodsSources(body)

    /**
     * 获取面料店铺详情的面料列表
     */
    fun getFabricShopDetailFabricList(body: RequestBody): Flowable<BaseResponse<BasePageResponse<ShopFabricBean>>> = mApiService.getFabricShopDetailFabricList(body)


    /**
     * 店铺联系方式
     */
    fun getFabricShopContactInfo(id: String): Flowable<BaseResponse<FabricShopContactInfoBean>> = mApiService.getFabricShopContactInfo(id)

    /**
     * 提交面料推荐记录
     * @param body RequestBody
     * @return Flowable<BaseResponse<Boolean>>
     */
    fun reportRecommendFabrics(body: RequestBody): Flowable<BaseResponse<Boolean>> = mApiService.reportRecommendFabrics(body)

    /**
     * 提交面料单品详情咨询
     * @param body RequestBody
     * @return Flowable<BaseResponse<Any>>
     */
    fun reportFabricConsultation(body: RequestBody): Flowable<BaseResponse<Any>> = mApiService.reportFabricConsultation(body)

    /**
     * 提交公司详情咨询
     * @param body RequestBody
     * @return Flowable<BaseResponse<Any>>
     */
    fun reportFabricShopConsultation(body: RequestBody): Flowable<BaseResponse<Any>> = mApiService.reportFabricShopConsultation(body)

    //聚选货源
    fun getAli1688GoodsList(body: RequestBody)
            : Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>> {
        // The 1688 goods and leaderboard lists take a body each and share the GoodsItemBean page
        // type.
        return mApiService.getAli1688GoodsList(body)
    }

    //童装查询字段
    fun getGoodsKidStageList(body: RequestBody):Flowable<BaseListResponse<GoodsKidStageListBean>> {
        return mApiService.getGoodsKidStageList(body)
    }

    //爆品榜单
    fun getAli1688LeaderBoardGoodsList(body: RequestBody)
            : Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>> {
        return mApiService.getAli1688LeaderBoardGoodsList(body)
    }

    //童装查询字段
    fun getSocialMediaKidStageList(industry: String): Flowable<BaseListResponse<SocialMediaKidStageListBean>> {
        return mApiService.getSocialMediaKidStageList(industry)
    }

    //收录监控1688店铺
    fun include1688Shop(shopUrl:String):Flowable<BaseResponse<Include1688ShopBean>>{
        // The first service argument is fixed to "9", so callers supply only the shop URL.
        return mApiService.include1688Shop("9", shopUrl)
    }

    //收录中的1688列表
    fun getIncluding1688ShopList():Flowable<BaseListResponse<Including1688ShopBean>>{
        return mApiService.getIncluding1688ShopList()
    }

    //取消收录的1688店铺
    fun cancelInclude1688Shop(id:String):Flowable<BaseResponse<Any>>{
        // Cancel and re-include below both take the id of an existing entry and return
        // BaseResponse<Any>.
        return mApiService.cancelInclude1688Shop(id)
    }

    //重新激活收录的1688店铺
    fun reInclude1688Shop(id:String):Flowable<BaseResponse<Any>>{
        return mApiService.reInclude1688Shop(id)
    }

    //智选榜二维码
    fun getZxbQrCode():Flowable<BaseResponse<String>>{
        // Takes no argument and returns the code as a String payload.
        return mApiService.getZxbQrCode()
    }

    /**
     * 热搜词推荐
     * @return Flowable<BaseListResponse<SearchWordsFilterBean>>
     */
    fun getSearchWordsRecommendList(): Flowable<BaseListResponse<SearchWordsFilterBean>> {
        return mApiService.getSearchWordsRecommendList()
    }

    fun get1688PreviewGoods(body: RequestBody):Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>>{
        return mApiService.get1688PreviewGoods(body)
    }

    fun getSheInSkuOverView(body: RequestBody):Flowable<BaseResponse<SheInSkuOverViewBean>>{
        return mApiService.getSheInSkuOverView(body)
    }

    /**
     * Returns the same SheInSkuOverViewBean type as getSheInSkuOverView, so both overviews can
     * feed one model.
     */
    fun getAmazonSkuOverView(body: RequestBody):Flowable<BaseResponse<SheInSkuOverViewBean>>{
        return mApiService.getAmazonSkuOverView(body)
    }

    fun getSelectionSheInGoodsList(body: RequestBody):
                Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>>{
        return mApiService.getSelectionSheInGoodsList(body)
    }

    fun getFestivalConfig(body: RequestBody): Flowable<BaseListResponse<FestivalChannelBean>> {
        return mApiService.getFestivalConfig(body)
    }

    fun get1688GoodsMetricTrend(body: RequestBody):Flowable<BaseResponse<GoodsTrendBean>>{
        return mApiService.get1688GoodsMetricTrend(body)
    }

    fun searchAli1688ShopList(body: RequestBody):Flowable<BaseResponse<BasePageResponse<ShopListBean>>>{
        return mApiService.searchAli1688ShopList(body)
    }

    /**
     * platformType precedes productId, the same order as getGoodsDetail.
     */
    fun get1688GoodsDetail(platformType: String, productId: String): Flowable<BaseResponse<GoodsDetailBean>> {
        return mApiService.get1688GoodsDetail(platformType, productId)
    }

    fun get1688ShopDetailInfo(shopId: String, platformType: String): Flowable<BaseResponse<ShopDetailBean>> {
        return mApiService.get1688ShopDetailInfo(shopId, platformType)
    }

    //监控TikTok店铺新品列表
    fun getTiktokMonitorShopNewGoodsList(requestBody: RequestBody)
            : Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>> {
        return mApiService.getTiktokMonitorShopNewGoodsList(requestBody)
    }

    //监控TikTok店铺爆品列表
    fun getTiktokMonitorShopHotGoodsList(requestBody: RequestBody)
            : Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>> {
        // The TikTok new and hot monitored-goods lists share the body shape and the page type.
        return mApiService.getTiktokMonitorShopHotGoodsList(requestBody)
    }
    //获取监控的TikTok店铺
    fun getMyMonitorTikTokShopList(requestBody: RequestBody)
            : Flowable<BaseResponse<BasePageResponse<ShopListBean>>> {
        return mApiService.getMyMonitorTikTokShopList(requestBody)
    }

    /*
    * 智感 > 款式设计 > 人 > 智感同款图片推荐
    * */
    fun getMonitorPinPaletteBlogList(requestBody: RequestBody):
            Flowable<BaseResponse<BasePageResponse<PinterBlogBean>>> {
        return mApiService.getMonitorPinPaletteBlogList(requestBody)
    }




    /*
    * 获取智感图案类别列表
    * */
    fun getPatternTypeList(): Flowable<BaseListResponse<AreaBean>> {
        // Sends the fixed "RECOGNITION" and returns AreaBean items. getPatternColorList below
        // sends the same constant.
        return mApiService.getPatternTypeList("RECOGNITION")
    }
    /*
    * 获取智感图案颜色列表
    * */
    fun getPatternColorList(): Flowable<BaseListResponse<PatternColorBean>> {
        return mApiService.getPatternColorList("RECOGNITION")
    }

    /*
    * 获取智感图案列表
    * */
    fun getPatternList(requestBody: RequestBody):
            Flowable<BaseResponse<BasePageResponse<PatternAbroadBean>>> {
        // Pattern and theme lists are paged through the body. The theme detail returns a single
        // PatternThemeListBean.
        return mApiService.getPatternList(requestBody)
    }

    /*
   * 获取系列图案列表
   * */
    fun getPatternThemeList(requestBody: RequestBody):
            Flowable<BaseResponse<BasePageResponse<PatternThemeListBean>>> {
        return mApiService.getPatternThemeList(requestBody)
    }

    /*
* 获取系列图案详情
* */
    fun getPatternThemeDetail(requestBody: RequestBody):
            Flowable<BaseResponse<PatternThemeListBean>> {
        return mApiService.getPatternThemeDetail(requestBody)
    }

    /*
   * 获取图像组图案
   * */
    fun getPatternDetail(imageGroupEntityId: String,sourceType:String): Flowable<BaseListResponse<PatternAbroadBean>> {
        // imageGroupEntityId then sourceType, both Strings. The list is returned unpaged.
        return mApiService.getPatternDetail(imageGroupEntityId, sourceType)
    }


    /**
     * Pinterest-博主详情-作品列表-合作博主
     */
    fun getPinterestRelationUsers(requestBody: RequestBody):Flowable<BaseResponse<BasePageResponse<PinterestBloggerBean>>> {
        return mApiService.getPinterestRelationUsers(requestBody)
    }
    fun addSearchRecord(reportId:String): Flowable<BaseResponse<Any>>{
        // Takes a reportId String and returns BaseResponse<Any>.
        return mApiService.addSearchRecord(reportId)
    }

    //获取最新报告完整阅读人数浏览量
    fun getReportPublishedList(reportKey:String):Flowable<BaseResponse<ReportPicViewBean>>{
        // Keyed by reportKey and yields a single ReportPicViewBean.
        return mApiService.getReportPublishedList(reportKey)
    }

    fun getReportContentEntityByUrl(body: RequestBody): Flowable<BaseResponse<ReportContentEntityBean>> {
        return mApiService.getReportContentEntityByUrl(body)
    }

    fun getReportImageList(requestBody: RequestBody): Flowable<BaseListResponse<ReportImageBean>> {
        // Returns an unpaged list of ReportImageBean, while getTrendReport below pages ReportModel
        // items.
        return mApiService.getReportImageList(requestBody)
    }
    //获取趋势报告列表
    fun getTrendReport(requestBody: RequestBody):Flowable<BaseResponse<BasePageResponse<ReportModel>>>{
        return mApiService.getTrendReport(requestBody)
    }
}
