package com.talravel.crossborder.network.helper

import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.crossborder.base.model.TeamGroupBean
import com.talravel.crossborder.mvp.camera.model.ImgBoxBean
import com.talravel.crossborder.mvp.e_business.model.BaseLabelSelectionDto
import com.talravel.crossborder.mvp.e_business.model.BaseRangeSelectionDto
import com.talravel.crossborder.mvp.e_business.model.BrandBean
import com.talravel.crossborder.mvp.e_business.model.DesignElement
import com.talravel.crossborder.mvp.e_business.model.GoodsColorBean
import com.talravel.crossborder.mvp.e_business.model.GoodsItemBean
import com.talravel.crossborder.mvp.e_business.model.GoodsStyleBean
import com.talravel.crossborder.mvp.e_business.model.ImageBoxBean
import com.talravel.crossborder.mvp.e_business.model.RegionCountryBean
import com.talravel.crossborder.mvp.e_business.model.SiteConfig
import com.talravel.crossborder.mvp.e_business.model.TipLabelSelectionVo
import com.talravel.crossborder.mvp.login.model.LoginResultBean
import com.talravel.crossborder.mvp.login.model.TeamSharingSettingBean
import com.talravel.crossborder.mvp.login.model.UserTeamInfo
import com.talravel.crossborder.mvp.meinian.goodidea.camera.model.ImgHistoryBean
import com.talravel.crossborder.mvp.mine.model.CommonSiteBean
import com.talravel.crossborder.mvp.mine.model.HomeBannerBean
import com.talravel.crossborder.mvp.mine.model.MonitorBloggerBean
import com.talravel.crossborder.mvp.social_media.PictureBean
import com.talravel.crossborder.mvp.social_media.model.BloggerGroupListBean
import com.talravel.crossborder.mvp.social_media.model.BloggerInfoBean
import com.talravel.crossborder.mvp.social_media.model.CommonBloggerBean
import com.talravel.crossborder.mvp.social_media.model.InsBlogBean
import com.talravel.crossborder.mvp.social_media.model.PinterBlogBean
import com.talravel.crossborder.mvp.social_media.model.PinterestBloggerBean
import com.talravel.crossborder.mvp.social_media.model.TeamManageMemberBean
import com.talravel.crossborder.mvp.splash.model.RefreshTokenBean
import com.talravel.crossborder.mvp.splash.model.TeamInfoBean
import com.talravel.crossborder.mvp.splash.model.TrialCheckStateBean
import com.talravel.crossborder.mvp.splash.model.UserInfoBean
import com.talravel.crossborder.network.api.ApiService
import com.talravel.crossborder.utils.aliyun_upload.model.opt.model.OssTokenBean

import io.reactivex.Flowable

import okhttp3.RequestBody

/**
 * Forwards login, phone binding, account and team calls, blogger and site monitoring,
 * and goods and site selection requests to the API service.
 */
class RetrofitHelper(private val mApiService: ApiService) {
    /**
     * Every method in this class forwards to the matching ApiService call and returns its Flowable
     * untouched: no retry, caching, threading or error mapping happens here, so callers must
     * subscribe and schedule it themselves.
     */
    fun login(
        phone: String,
        code: String,
        region: String
    ): Flowable<BaseResponse<LoginResultBean>> =
        mApiService.login(phone, code, region)

    /**
     * Sends the login verification code; the region is forwarded with the phone so both must be
     * set by the caller.
     */
    fun getMessageCode(
        phone: String,
        region: String
    ): Flowable<BaseResponse<String>> =
        mApiService.getMessageCode(phone, region)

    /**
     * Requests the code used to unbind the current phone, which precedes unbindOldPhone; that call
     * takes no region, unlike this one.
     */
    fun getUnbindPhoneCode(
        phone: String,
        region: String
    ): Flowable<BaseResponse<String>> =
        mApiService.getUnbindPhoneCode(phone, region)

    fun requestOpenTrial(
        requestBody: RequestBody
    ): Flowable<BaseResponse<String>> =
        mApiService.requestOpenTrial(requestBody)

    fun getBindPhoneCode(
        phone: String,
        region: String
    ): Flowable<BaseResponse<String>> =
        mApiService.getBindPhoneCode(phone, region)

    fun unbindOldPhone(
        phone: String,
        code: String
    ): Flowable<BaseResponse<String>> =
        mApiService.unbindOldPhone(phone, code)

    /**
     * Returns Flowable<Any> rather than a BaseResponse, so callers get no common response envelope
     * to check; the target url is supplied by the caller instead of being fixed here.
     */
    fun reportBuriedPoint(
            url: String,
            requestBody: RequestBody
    ): Flowable<Any> =
        mApiService.reportBuriedPoint(url, requestBody)

    /**
     * Binding the new phone needs the region again, unlike unbindOldPhone, which takes only phone
     * and code.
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

    fun getDataService(
    ):Flowable<BaseResponse<UserTeamInfo>> =
        mApiService.getDataService()

    fun getTrialFunctionEnableState(
    ):Flowable<BaseResponse<Boolean>> =
        mApiService.getTrialFunctionEnableState()

    fun getOssToken(
    ):Flowable<BaseResponse<OssTokenBean>> =
        mApiService.getOssToken()

    fun existTeam():Flowable<BaseResponse<Boolean>> =
        mApiService.existTeam()

    fun getTeamInfo():Flowable<BaseResponse<TeamInfoBean>> = mApiService.getTeamInfo()

    fun getTeamSharingSetting(
    ):Flowable<BaseResponse<TeamSharingSettingBean>> =
        mApiService.getTeamSharingSetting()

    /**
     * The token to refresh is passed in by the caller; this helper keeps no token state of its
     * own.
     */
    fun refreshToken(token: String): Flowable<BaseResponse<RefreshTokenBean>> =
        mApiService.refreshToken(token)

    fun checkTrialState(): Flowable<BaseResponse<TrialCheckStateBean>> =
        mApiService.checkTrialState()

    fun getTrialSuccessReadState(): Flowable<BaseResponse<Boolean>> =
        mApiService.getTrialSuccessReadState()

    fun getBloggerInfo(id: String): Flowable<BaseResponse<BloggerInfoBean>> = mApiService.getBloggerInfo(id)

    fun getPinterestBloggerInfo(id: String): Flowable<BaseResponse<BloggerInfoBean>> = mApiService.getPinterestBloggerInfo(id)

    /**
     * sourceType is an Int passed through unchanged; its allowed values are decided by the
     * service, not checked here.
     */
    fun subscribeBlogger(bloggerId: String, sourceType: Int): Flowable<BaseResponse<String>> =
        mApiService.subscribeBlogger(bloggerId, sourceType)

    fun unSubscribeBlogger(bloggerId: String, sourceType: Int): Flowable<BaseResponse<String>> =
        mApiService.unSubscribeBlogger(bloggerId, sourceType)

    fun editBloggerGroup(requestBody: RequestBody): Flowable<BaseResponse<Any>> =
        mApiService.editBloggerGroup(requestBody)

    /**
     * sourceType is a String here, while subscribeBlogger and unSubscribeBlogger take it as an
     * Int, so callers must convert between the two forms.
     */
    fun deleteBloggerGroup(groupId: String, sourceType: String): Flowable<BaseResponse<Any>> =
        mApiService.deleteBloggerGroup(groupId, sourceType)

    fun getBloggerGroupInfo(groupId: String): Flowable<BaseResponse<BloggerGroupListBean.Self>> = mApiService.getBloggerGroupInfo(groupId)

    fun createInsBloggerGroupInfo(requestBody: RequestBody): Flowable<BaseResponse<Any>> =
        mApiService.createInsBloggerGroupInfo(requestBody)

    fun createPinterestBloggerGroupInfo(requestBody: RequestBody): Flowable<BaseResponse<Any>> =
        mApiService.createPinterestBloggerGroupInfo(requestBody)

    fun createSiteGroupInfo(requestBody: RequestBody): Flowable<BaseResponse<Any>> =
        mApiService.createSiteGroupInfo(requestBody)

    fun createPaletteGroupInfo(requestBody: RequestBody): Flowable<BaseResponse<Any>> =
        mApiService.createPaletteGroupInfo(requestBody)

    fun searchTeamMember(): Flowable<BaseListResponse<TeamManageMemberBean>> =
        mApiService.searchTeamMember()

    fun exitTeam(requestBody: RequestBody): Flowable<BaseResponse<Any>> =
        mApiService.exitTeam(requestBody)

    /**
     * positionId and limit are forwarded as given; a limit of zero or below is not guarded here.
     */
    fun getTestBanner(positionId:Int,limit:Int): Flowable<BaseListResponse<HomeBannerBean>> =
        mApiService.getTestBanner(positionId, limit)

    fun sendQuitCode(phone: String, region: String): Flowable<BaseResponse<Any>> =
        mApiService.sendQuitCode(phone, region)


    /**
     * headers defaults to an empty map, so a call without it adds no extra request headers; start
     * and pageSize are passed through unchecked, and the result is wrapped twice, a page inside
     * the common response.
     */
    fun searchPicture(requestBody: RequestBody,start:Int,pageSize:Int, headers:Map<String,String> = mapOf()): Flowable<BaseResponse<BasePageResponse<PictureBean>>> =
        mApiService.searchPicture(requestBody, start, pageSize, headers)

    /**
     * Same paging and header shape as searchPicture: start and pageSize go to the service as
     * given, and an omitted headers argument sends an empty map rather than null.
     */
    fun searchBlogger(requestBody: RequestBody,start:Int,pageSize:Int, headers:Map<String,String> = mapOf()): Flowable<BaseResponse<BasePageResponse<CommonBloggerBean>>> =
        mApiService.searchBlogger(requestBody, start, pageSize, headers)

    fun getAllSiteList(): Flowable<BaseListResponse<SiteConfig>> = mApiService.getAllSiteList()

    fun getSelectionGoodsList(body: RequestBody): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>> =
        mApiService.getSelectionGoodsList(body)

    fun getSelectionRecommendList(body: RequestBody): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>> =
        mApiService.getSelectionRecommendList(body)

    /**
     * Uses a list response rather than a paged one, so callers learn of the last page only from
     * the size of the list returned.
     */
    fun getSearchHistoryList(start: Int, pageSize: Int): Flowable<BaseListResponse<ImgHistoryBean>> =
        mApiService.getSearchHistoryList(start, pageSize)

    fun deleteSearchHistory(): Flowable<BaseResponse<Boolean>> =
        mApiService.deleteSearchHistory()

    fun getImgBoxInfo(mainUrl: String): Flowable<BaseListResponse<ImgBoxBean>> =
        mApiService.getImgBoxInfo(mainUrl)


    fun addSearchHistory(url: String): Flowable<BaseResponse<Boolean>> =
        mApiService.addSearchHistory(url)


    fun uploadTmpImg(url: String): Flowable<BaseResponse<String>> =
        mApiService.uploadTmpImg(url)


    fun getGoodsBox(url: String, platformType: String): Flowable<BaseResponse<ImageBoxBean>> =
        mApiService.getGoodsBox(url, platformType)

    /**
     * Only entity is required; entityId, platformType and bizType default to empty strings, so an
     * omitted value reaches the service as "" and never as null.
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

    fun getMonitorInsBloggerList(requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<MonitorBloggerBean>>> =
        mApiService.getMonitorInsBloggerList(requestBody)

    fun getMonitorPinterestBloggerList(requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<PinterestBloggerBean>>> =
        mApiService.getMonitorPinterestBloggerList(requestBody)

    /**
     * The map is forwarded as the request parameters; an empty map sends none.
     */
    fun getMonitorPlatformList(map: Map<String, String>): Flowable<BaseListResponse<CommonSiteBean>> =
        mApiService.getMonitorPlatformList(map)

    /**
     * groupIds is never forwarded: only map reaches the service, so the group filter has no effect
     * on this request and callers cannot narrow results by passing it.
     */
    fun getMyMonitorPlatformList(map: Map<String, String>, groupIds: List<String>): Flowable<BaseResponse<BasePageResponse<CommonSiteBean>>> =
        mApiService.getMyMonitorPlatformList(map)

    /**
     * Unlike the monitor platform lists, this takes a request body instead of a parameter map.
     */
    fun getSiteList(body: RequestBody): Flowable<BaseResponse<BasePageResponse<CommonSiteBean>>> =
        mApiService.getSiteList(body)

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

    fun getSiteRegionCountry(): Flowable<BaseListResponse<RegionCountryBean>> =
        mApiService.getSiteRegionCountry()

    fun getSiteCategory(): Flowable<BaseListResponse<BaseLabelSelectionDto>> =
        mApiService.getSiteCategory()

    /**
     * The first argument is always the fixed value "RECOGNITION"; callers choose only the industry
     * and cannot request another kind of design element through this method.
     */
    fun getGoodsDesignElement(industry: String): Flowable<BaseListResponse<DesignElement>> =
        mApiService.getGoodsDesignElement("RECOGNITION", industry)

    fun getGoodsBodyType(): Flowable<BaseListResponse<BaseLabelSelectionDto>> =
        mApiService.getGoodsBodyType()

    fun getSkinColor(): Flowable<BaseListResponse<BaseLabelSelectionDto>> =
        mApiService.getSkinColor()

    fun getGoodsColorList(): Flowable<BaseListResponse<GoodsColorBean>> =
        mApiService.getGoodsColorList()

    fun getGoodsMultiColor(): Flowable<BaseListResponse<TipLabelSelectionVo>> =
        mApiService.getGoodsMultiColor()

    /**
     * The range lookups below take no arguments and return the options the service offers for each
     * filter; nothing is cached, so each call makes a fresh request.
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

    fun getGoodsBrandList(requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<BrandBean>>> =
        mApiService.getGoodsBrandList(requestBody)

    /**
     * Returns a single GoodsStyleBean in the common response, not a page, unlike the other list
     * calls that take a request body.
     */
    fun getStyleList(requestBody: RequestBody): Flowable<BaseResponse<GoodsStyleBean>> =
        mApiService.getStyleList(requestBody)

    fun getInsRecommendBlogList(requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<InsBlogBean>>> =
        mApiService.getInsRecommendBlogList(requestBody)
    fun getPinterestRecommendBlogList(requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<PinterBlogBean>>> =
        mApiService.getPinterestRecommendBlogList(requestBody)

    /**
     * The monitor and cancel calls below all take a caller-built request body and return an
     * untyped BaseResponse<Any>, so only the envelope carries meaning to the caller.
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
    fun totalSearchPlatform(requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<CommonSiteBean>>> =
        mApiService.totalSearchPlatform(requestBody)

}
