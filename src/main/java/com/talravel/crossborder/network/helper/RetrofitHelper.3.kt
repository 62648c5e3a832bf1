package com.talravel.crossborder.network.helper

import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.crossborder.mvp.login.model.UserTeamInfo
import com.talravel.crossborder.network.api.ApiService

import okhttp3.RequestBody

import retrofit2.Call

// Thin wrapper functions that forward requests from the app to the API service,
// covering site, shop, social media, requirement and inspiration data.
class RetrofitHelper private constructor() {

    /**
     * The service proxy is created once per helper instance from the shared
     * ApiManager.retrofitManager. Every method here forwards to it without validation, retry or
     * threading, so any error handling belongs to the caller or to the service definition.
     */
    private val mApiService: ApiService = ApiManager.retrofitManager.create(ApiService::class.java)

    fun getTiktokLikeRatioRange()= mApiService.getTiktokLikeRatioRange()

    fun getNoteType()=mApiService.getNoteType()

    fun getHotRatioRange()=mApiService.getHotRatioRange()

    fun getTikTokHotRatioRange()=mApiService.getTikTokHotRatioRange()

    fun getTiktokCommentRange()=mApiService.getTiktokCommentRange()

    fun getSiteGoodsList(requestBody: RequestBody)=mApiService.getSiteGoodsList(requestBody)

    /**
     * platformType is forwarded as given; an empty or unknown value is not rejected here.
     */
    fun getSiteDetailLeaderBorderList(platformType: String) =
        mApiService.getSiteDetailLeaderBorderList(platformType)

    fun getSiteLeaderBorderGoodsList(requestBody: RequestBody) =
        mApiService.getSiteLeaderBorderGoodsList(requestBody)

    fun getMonitorSiteStatus() = mApiService.getMonitorSiteStatus()

    fun getSiteSkuSupportState(platformType: String, granularity: String) =
        mApiService.getSiteSkuSupportState(platformType, granularity)

    fun quitTeam()= mApiService.quitTeam()
    /**
     * This is the only method with an explicit Call return type, so callers may run it
     * synchronously with execute(). Doing that on the main thread would block it, so it must be
     * called from a background thread.
     */
    fun getUserTeamInfoSync(): Call<BaseResponse<UserTeamInfo>> = mApiService.getUserTeamInfoSync()

    fun getSiteRelateUrlBean(platformType: String) = mApiService.getSiteRelateUrlBean(platformType)

    /**
     * The same key string is the only input for both this call and getPendingBindInsHostInfo, so
     * callers can reuse one key for the check and the host lookup.
     */
    fun getCheckState(key: String) = mApiService.getCheckState(key)

    fun getPendingBindInsHostInfo(key: String) = mApiService.getPendingBindInsHostInfo(key)

    fun requestBindInsAccount(requestBody: RequestBody) = mApiService.requestBindInsAccount(requestBody)

    fun getInsAccountInfo() = mApiService.getInsAccountInfo()

    fun updateInsAccountBindState() = mApiService.updateInsAccountBindState()

    fun unbindInsAccount() = mApiService.unbindInsAccount()

    fun changeInsBindAccount(requestBody: RequestBody) = mApiService.changeInsBindAccount(requestBody)

    fun getInsAccountFollowCount() = mApiService.getInsAccountFollowCount()

    fun getInsFollowBloggerList(requestBody: RequestBody) = mApiService.getInsFollowBloggerList(requestBody)

    fun accountInsBindSubscribeAll(requestBody: RequestBody) = mApiService.accountInsBindSubscribeAll(requestBody)

    fun batchInsHostIncluded(requestBody: RequestBody) = mApiService.batchInsHostIncluded(requestBody)

    fun batchInsHostMonitor(requestBody: RequestBody) = mApiService.batchInsHostMonitor(requestBody)

    fun batchPinterestHostIncluded(requestBody: RequestBody) = mApiService.batchPinterestHostIncluded(requestBody)

    fun batchPinterestHostMonitor(requestBody: RequestBody) = mApiService.batchPinterestHostMonitor(requestBody)

    fun requestBindPinterestAccount(requestBody: RequestBody) = mApiService.requestBindPinterestAccount(requestBody)
    fun changePinterestBindAccount(requestBody: RequestBody) = mApiService.changePinterestBindAccount(requestBody)
    fun getPinterestAccountInfo() = mApiService.getPinterestAccountInfo()
    fun getPinterestAccountFollowCount() = mApiService.getPinterestAccountFollowCount()
    fun unbindPinterestAccount() = mApiService.unbindPinterestAccount()
    fun updatePinterestAccountBindState() = mApiService.updatePinterestAccountBindState()
    fun checkInsBindPermission(operation: String) = mApiService.checkInsBindPermission(operation)
    fun checkPinterestBindPermission(operation: String) = mApiService.checkPinterestBindPermission(operation)
    fun accountPinterestBindSubscribeAll(body: RequestBody) = mApiService.accountPinterestBindSubscribeAll(body)
    fun getPinterestFollowBloggerList(body: RequestBody) = mApiService.getPinterestFollowBloggerList(body)

    fun getSocialMediaPublishList(body: RequestBody) = mApiService.getSocialMediaPublishList(body)

    fun getSitePinterestPicList(body: RequestBody) = mApiService.getSitePinterestPicList(body)

    fun getSitePinterestUserList(body: RequestBody) = mApiService.getSitePinterestUserList(body)

    fun getSiteRelatedBloggerList(body: RequestBody) = mApiService.getSiteRelatedBloggerList(body)

    fun getSiteRelatedRegionList() = mApiService.getSiteRelatedRegionList()

    fun getInsInteractBloggerList(body: RequestBody) = mApiService.getInsInteractBloggerList(body)

    fun getInsInteractBlogList(body: RequestBody) = mApiService.getInsInteractBlogList(body)

    /**
     * Parameters are reordered on the way through: this takes pageNo before pageSize, but the
     * service call receives pageSize, then pageNo, with bloggerId last. Callers must keep the
     * order declared here, and a change to either signature has to keep the two mappings in step,
     * because all three numeric and string pairs share types and a swap would compile silently.
     */
    fun getInsCoopSiteList(
        keyword: String,
        bloggerId: String,
        pageNo: Int,
        pageSize: Int
    ) = mApiService.getInsCoopSiteList(keyword, pageSize, pageNo, bloggerId)

    fun getInsCoopBlogList(body: RequestBody) = mApiService.getInsCoopBlogList(body)

    /**
     * Unlike getInsCoopSiteList, arguments pass through in the same order they are declared, so
     * bloggerId, sourceType, pageNo and pageSize reach the service unchanged.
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
    fun getMonitorPinBloggerPaletteList(body: RequestBody) = mApiService.getMonitorPinBloggerPaletteList(body)
    fun getPinPaletteDetail(id: String) = mApiService.getPinPaletteDetail(id)

    fun getSiteDetailTab(id: String) = mApiService.getSiteDetailTab(id)

    fun getSiteRelatedBlogNum(id: String) = mApiService.getSiteRelatedBlogNum(id)

    fun recordSiteSocialMedia(body: RequestBody)=mApiService.recordSiteSocialMedia(body)


    fun getSearchHistoryList(pageCode: String) =
        mApiService.getSearchHistoryList(pageCode)

    fun addSearchHistoryKeyword(body: RequestBody) =
        mApiService.addSearchHistoryKeyword(body)

    fun clearSearchHistoryKeyword(pageCode: String) =
        mApiService.clearSearchHistoryKeyword(pageCode)

    fun getSiteRequirementList(body: RequestBody)=mApiService.getSiteRequirementList(body)

    fun changeRequirementStatus(body: RequestBody)=mApiService.changeRequirementStatus(body)

    fun getSiteCountryList()=mApiService.getSiteCountryList()

    fun checkDuplicateRequirement(body: RequestBody)=mApiService.checkDuplicateRequirement(body)

    fun createRequirement(body: RequestBody)=mApiService.createRequirement(body)

    fun getShopDetailInfo(shopId:String,platformType:String)= mApiService.getShopDetailInfo(shopId,platformType)
    /**
     * startDate and endDate are passed as plain strings with no format check here, so the caller
     * is responsible for producing whatever date format the service expects.
     */
    fun getShopDetailSummary(
        shopId:String,
        platformType:String,
        startDate:String,
        endDate:String
    )= mApiService.getShopDetailSummary(shopId,platformType,startDate,endDate)

    /**
     * Takes the same argument order as getShopDetailSummary and forwards it unchanged, so the two
     * calls can share one set of values for one shop and date range.
     */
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
}
