package com.talravel.crossborder.network.helper

import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.crossborder.base.FilterRecord
import com.talravel.crossborder.base.model.SocialDesignLabelBean
import com.talravel.crossborder.mvp.e_business.model.BaseLabelSelectionDto
import com.talravel.crossborder.mvp.e_business.model.BaseRangeSelectionDto
import com.talravel.crossborder.mvp.e_business.model.GoodSkuShelvesAnalyzeBean
import com.talravel.crossborder.mvp.e_business.model.GoodsCategoryBean
import com.talravel.crossborder.mvp.e_business.model.GoodsDetailBean
import com.talravel.crossborder.mvp.e_business.model.GoodsItemBean
import com.talravel.crossborder.mvp.e_business.model.GoodsTrendBean
import com.talravel.crossborder.mvp.e_business.model.SiteDetailBean
import com.talravel.crossborder.mvp.e_business.model.SkuAnalyzeBean
import com.talravel.crossborder.mvp.include.model.IncludeParseResultBean
import com.talravel.crossborder.mvp.mine.model.CommonSiteBean
import com.talravel.crossborder.mvp.mine.model.MonitorBloggerBean
import com.talravel.crossborder.mvp.picture_detail.model.InsBlogDetailBean
import com.talravel.crossborder.mvp.picture_detail.model.PinterestBlogDetailBean
import com.talravel.crossborder.mvp.picture_detail.model.ZkPictureBean
import com.talravel.crossborder.mvp.search.model.TotalSearchBloggerBean
import com.talravel.crossborder.mvp.social_media.model.BloggerPackBean
import com.talravel.crossborder.mvp.social_media.model.InsBlogBean
import com.talravel.crossborder.mvp.social_media.model.PaletteBean
import com.talravel.crossborder.mvp.social_media.model.PinterBlogBean
import com.talravel.crossborder.mvp.social_media.model.PinterestBloggerBean
import com.talravel.crossborder.mvp.social_media.model.PinterestCategoryBean
import com.talravel.crossborder.mvp.social_media.model.SocialMediaCategoryBean
import com.talravel.crossborder.network.api.ApiService
import io.reactivex.Flowable
import okhttp3.RequestBody

// Wraps the ApiService calls for search, monitoring, labels, filters, goods details and
// blogger attributes, forwarding each request to the service.
class RetrofitHelper(private val mApiService: ApiService) {

    /**
     * size is passed through without bounds checks, so zero or negative values reach the service
     * unchanged.
     */
    fun totalSearchBlogger(keyword: String, size: Int): Flowable<BaseResponse<TotalSearchBloggerBean>> {
        return mApiService.totalSearchBlogger(keyword, size)
    }
    fun totalSearchWords(keyword: String): Flowable<BaseListResponse<String>> {
        return mApiService.totalSearchWords(keyword)
    }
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
     * The group update calls declare BaseResponse<Any>, so no typed payload is read back. Callers
     * can rely only on the response wrapper.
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
    fun getUpdateMonitorInsBloggerList(requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<MonitorBloggerBean>>> {
        return mApiService.getUpdateMonitorInsBloggerList(requestBody)
    }
    fun getUpdateMonitorPinterestBloggerList(requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<PinterestBloggerBean>>> {
        return mApiService.getUpdateMonitorPinterestBloggerList(requestBody)
    }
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
     * The default type is passed unchanged to the service, so callers that omit it always request
     * the "RECOGNITION" list. Callers that need another list must pass the type explicitly.
     */
    fun getSocialColorList(type: String = "RECOGNITION"): Flowable<BaseListResponse<SocialMediaCategoryBean>> {
        return mApiService.getSocialColorList(type)
    }
    /**
     * This overload also sends the industry. The single-argument overload below calls a separate
     * service overload, so dropping industry means calling that one, not passing an empty string
     * here.
     */
    fun getInsStyleList(type: String, industry: String): Flowable<BaseListResponse<SocialMediaCategoryBean>> {
        return mApiService.getInsStyleList(type, industry)
    }

    /**
     * This overload sends only the type. It exists alongside the two-argument form, so removing
     * either would break callers that pick the other by argument count.
     */
    fun getInsStyleList(type: String): Flowable<BaseListResponse<SocialMediaCategoryBean>> {
        return mApiService.getInsStyleList(type)
    }

    /**
     * Pinterest label lists come back as BaseResponse wrapping a List, while the Ins lists come
     * back as BaseListResponse. Callers must unwrap the two shapes differently.
     */
    fun getPinterestStyleList(): Flowable<BaseResponse<List<BaseLabelSelectionDto>>> {
        return mApiService.getPinterestStyleList()
    }

    fun getSiteRankList(): Flowable<BaseResponse<List<BaseLabelSelectionDto>>> {
        return mApiService.getSiteRankList()
    }

    /**
     * writeValueById is forwarded unchanged. This class never decides its value, so each caller
     * owns that choice.
     */
    fun getSocialDesignLabelList(industry: String, writeValueById : Boolean): Flowable<BaseListResponse<SocialDesignLabelBean>> {
        return mApiService.getSocialDesignLabelList(industry, writeValueById)
    }
    /**
     * The default "INS_V1" is forwarded as is. Passing any other value changes only the type
     * argument, not the service method.
     */
    fun getInsReginList(type: String = "INS_V1"): Flowable<BaseListResponse<SocialMediaCategoryBean>> {
        return mApiService.getInsReginList(type)
    }
    fun getEBusinessCategory(requestBody: RequestBody): Flowable<BaseResponse<GoodsCategoryBean>> {
        return mApiService.getEBusinessCategory(requestBody)
    }
    /**
     * The map is forwarded as given. An empty map sends no extra parameters, and the keys are not
     * checked here.
     */
    fun getSocialMediaCategory(map: Map<String, String>): Flowable<BaseListResponse<SocialMediaCategoryBean>> {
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
        return mApiService.getPinterestBloggerDetailPaletteList(requestBody)
    }
    /**
     * The Ins blog detail is fetched by id alone, while the Pinterest detail below takes a request
     * body. The two detail calls are not built the same way.
     */
    fun getInsBlogDetail(id: String): Flowable<BaseResponse<InsBlogDetailBean>> {
        return mApiService.getInsBlogDetail(id)
    }
    fun getPinterestBlogDetail(requestBody: RequestBody): Flowable<BaseResponse<PinterestBlogDetailBean>> {
        return mApiService.getPinterestBlogDetail(requestBody)
    }
    /**
     * Paging is sent through start and pageSize as separate arguments, next to the body. Paging
     * fields put only inside requestBody are not the ones this call forwards.
     */
    fun getAlikePicPage(
        requestBody: RequestBody,
        start: Int,
        pageSize: Int,
    ): Flowable<BaseResponse<BasePageResponse<ZkPictureBean>>> {
        return mApiService.getAlikePicPage(requestBody, start, pageSize)
    }
    fun getPinterestFeaturedList(requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<PinterBlogBean>>> {
        return mApiService.getPinterestFeaturedList(requestBody)
    }
    fun getInsFeaturedList(requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<InsBlogBean>>> {
        return mApiService.getInsFeaturedList(requestBody)
    }
    fun getInsBloggerList(requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<MonitorBloggerBean>>> {
        return mApiService.getInsBloggerList(requestBody)
    }
    /**
     * Blogger packs come back as a plain list wrapper rather than a page, so there is no paging
     * data in the result.
     */
    fun getBloggerPackList(requestBody: RequestBody): Flowable<BaseListResponse<BloggerPackBean>> {
        return mApiService.getBloggerPackList(requestBody)
    }
    fun getPinterestBloggerList(requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<PinterestBloggerBean>>> {
        return mApiService.getPinterestBloggerList(requestBody)
    }
    fun getInsBlogLeaderBoard(requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<InsBlogBean>>> {
        return mApiService.getInsBlogLeaderBoard(requestBody)
    }
    /**
     * Saving returns a single FilterRecord, while getFilterRecord returns a list of them. Both
     * calls take their parameters only through the request body.
     */
    fun saveFilterRecord(requestBody: RequestBody): Flowable<BaseResponse<FilterRecord>> {
        return mApiService.saveFilterRecord(requestBody)
    }
    fun getFilterRecord(requestBody: RequestBody): Flowable<BaseListResponse<FilterRecord>> {
        return mApiService.getFilterRecord(requestBody)
    }
    fun getSiteFilterList(requestBody: RequestBody): Flowable<BaseListResponse<CommonSiteBean>> {
        return mApiService.getSiteFilterList(requestBody)
    }
    /**
     * getGoodsDetail and getGoodsSkcDetail take the same platformType and productId and return the
     * same GoodsDetailBean type. Only the service method called differs, so swapping them silently
     * changes the request.
     */
    fun getGoodsDetail(platformType: String, productId: String): Flowable<BaseResponse<GoodsDetailBean>> {
        return mApiService.getGoodsDetail(platformType, productId)
    }
    fun getGoodsSkcDetail(
        platformType: String,
        productId: String,
    ): Flowable<BaseResponse<GoodsDetailBean>> {
        return mApiService.getGoodsSkcDetail(platformType, productId)
    }
    /**
     * The volume and comment analyses share SkuAnalyzeBean as their result type. The shelves
     * analysis below returns GoodSkuShelvesAnalyzeBean instead.
     */
    fun getGoodsDetailSkuVolumeAnalyze(body: RequestBody): Flowable<BaseResponse<SkuAnalyzeBean>> {
        return mApiService.getGoodsDetailSkuVolumeAnalyze(body)
    }
    fun getGoodsDetailSkuCommentAnalyze(body: RequestBody): Flowable<BaseResponse<SkuAnalyzeBean>> {
        return mApiService.getGoodsDetailSkuCommentAnalyze(body)
    }
    fun getGoodsDetailSkuShelvesAnalyze(body: RequestBody): Flowable<BaseResponse<GoodSkuShelvesAnalyzeBean>> {
        return mApiService.getGoodsDetailSkuShelvesAnalyze(body)
    }
    fun getPlatformDetail(platformType: String): Flowable<BaseResponse<SiteDetailBean>> {
        return mApiService.getPlatformDetail(platformType)
    }
    fun getGoodsSimilarList(requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>> {
        return mApiService.getGoodsSimilarList(requestBody)
    }
    fun getGoodsMetricTrend(requestBody: RequestBody): Flowable<BaseResponse<GoodsTrendBean>> {
        return mApiService.getGoodsMetricTrend(requestBody)
    }
    fun picSearchIns(requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<InsBlogBean>>> {
        return mApiService.picSearchIns(requestBody)
    }
    fun picSearchPinterest(requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<PinterBlogBean>>> {
        return mApiService.picSearchPinterest(requestBody)
    }
    fun picSearchSiteGoods(requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>> {
        return mApiService.picSearchSiteGoods(requestBody)
    }
    /**
     * This call uses its own service method, separate from picSearchSiteGoods, even though both
     * return pages of GoodsItemBean.
     */
    fun picSearchSiteSHEIN(requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>> {
        return mApiService.picSearchSiteSHEIN(requestBody)
    }
    /**
     * The include calls send only the name string, with no trimming or validation. An empty name
     * is forwarded as is.
     */
    fun includeInsBlogger(name: String): Flowable<BaseResponse<IncludeParseResultBean>> {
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
        return mApiService.getInsBloggerIdentity(type)
    }

    /**
     * Like the other Pinterest blogger attribute calls, this returns
     * BaseResponse<List<BaseLabelSelectionDto>>. The Ins counterpart returns
     * BaseListResponse<SocialMediaCategoryBean>, so the two results are not interchangeable.
     */
    fun getPinterestBloggerIdentity(): Flowable<BaseResponse<List<BaseLabelSelectionDto>>> {
        return mApiService.getPinterestBloggerIdentity()
    }

    fun getInsBloggerSkinColor(): Flowable<BaseListResponse<SocialMediaCategoryBean>> {
        // The type is fixed here, so this method always sends "SKIN_COLOR". Callers cannot request
        // a different type through it and must go to mApiService directly for that.
        return mApiService.getInsBloggerSkinColor("SKIN_COLOR")
    }

    fun getPinterestBloggerSkinColor(): Flowable<BaseResponse<List<BaseLabelSelectionDto>>> {
        return mApiService.getPinterestBloggerSkinColor()
    }

    fun getPinterestBloggerIndustry(): Flowable<BaseResponse<List<BaseLabelSelectionDto>>> {
        return mApiService.getPinterestBloggerIndustry()
    }

    fun getInsBloggerBodyShape(): Flowable<BaseListResponse<SocialMediaCategoryBean>> {
        // Body shape reuses the same fixed "RECOGNITION" type as getSocialColorList's default.
        // Which list comes back depends only on the service method called, not on the type string.
        return mApiService.getInsBloggerBodyShape("RECOGNITION")
    }

    fun getPinterestBloggerBodyShape(): Flowable<BaseResponse<List<BaseLabelSelectionDto>>> {
        return mApiService.getPinterestBloggerBodyShape()
    }

    fun getInsBloggerFansTrend(): Flowable<BaseListResponse<SocialMediaCategoryBean>> {
        // The fans trend request always carries the fixed type "INS". The Pinterest counterpart
        // takes no type argument at all.
        return mApiService.getInsBloggerFansTrend("INS")
    }

    fun getPinterestBloggerFansTrend(): Flowable<BaseResponse<List<BaseLabelSelectionDto>>> {
        return mApiService.getPinterestBloggerFansTrend()
    }

    /**
     * Range filters return BaseRangeSelectionDto items rather than label items. Code that fills
     * range pickers depends on this element type.
     */
    fun getInsBloggerFansRange(): Flowable<BaseResponse<List<BaseRangeSelectionDto>>> {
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

    /**
     * The TikTok range calls return BaseListResponse, but getTiktokLikeRange returns
     * BaseResponse<List>. Callers must handle both wrapper shapes even within TikTok ranges.
     */
    fun getTikTokCollectRange(): Flowable<BaseListResponse<BaseRangeSelectionDto>> {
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
        return mApiService.getPinterestLikeRange()
    }

    /**
     * Unlike the other TikTok range calls above, this one is wrapped as
     * BaseResponse<List<BaseRangeSelectionDto>>.
     */
    fun getTiktokLikeRange(): Flowable<BaseResponse<List<BaseRangeSelectionDto>>> {
        return mApiService.getTiktokLikeRange()
    }
}
