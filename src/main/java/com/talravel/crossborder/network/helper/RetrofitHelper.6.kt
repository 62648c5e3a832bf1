package com.talravel.crossborder.network.helper

import com.talravel.crossborder.network.api.ApiService
import javax.inject.Inject
import okhttp3.RequestBody

// Wrapper functions that forward requests to the API service for Amazon, TikTok, SheIn,
// Temu and search data, each returning its Flowable response.
class RetrofitHelper @Inject constructor(private val mApiService: ApiService) {

    /**
     * Every method here only forwards to mApiService and returns its result unchanged; no caching,
     * retry, threading or error mapping happens in this class, so any such behaviour must come
     * from the service or the caller.
     */
    fun getAmazonShopList(body: RequestBody) = mApiService.getAmazonShopList(body)

    /**
     * Arguments go through in the order shopId, platformType; both are Strings, so a swapped call
     * still compiles.
     */
    fun getAmazonShopDetailInfo(shopId: String, platformType: String) = mApiService.getAmazonShopDetailInfo(shopId,platformType)

    fun getAmazonShopGoodsList(body: RequestBody) = mApiService.getAmazonShopGoodsList(body)

    fun getAmazonShopHotGoodsList(body: RequestBody) = mApiService.getAmazonShopHotGoodsList(body)

    fun getStockRange() = mApiService.getStockRange()

    fun getRankRange() = mApiService.getRankRange()

    fun getGoodsLabel() = mApiService.getGoodsLabel()

    /**
     * The map is passed straight through as the request parameters; an empty map sends none.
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
     * monitorGoods and cancelMonitorGoods take a caller-built body, so the payload format for
     * adding and removing a monitor is decided entirely by the caller.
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
     * Creates a blogger group; updateTiktokBloggerInGroup then changes which bloggers the group
     * holds.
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


    /**
     * entityType is passed through as given; getBloggerPackOptionTag takes the same value so that
     * the industry and tag options belong to the same entity type.
     */
    fun getBloggerPackIndustry(entityType: String) = mApiService.getBloggerPackIndustry(entityType)

    fun getBloggerPackOptionTag(entityType: String) = mApiService.getBloggerPackOptionTag(entityType)


    fun getTikTokBloggerInfo(id: String) = mApiService.getTikTokBloggerInfo(id)


    fun getMonitorTikTokBloggerList(requestBody: RequestBody) = mApiService.getMonitorTikTokBloggerList(requestBody)


    fun getVideoInfo(id: String) = mApiService.getVideoInfo(id)


    fun getVideoDetailSummaryInfo(id: String) =
        mApiService.getVideoDetailSummaryInfo(id)


    /**
     * The four arguments are passed through in the same order the service declares them; swapping
     * startDate and endDate here would not be caught by the compiler, since all are Strings.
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
     * The entity type is fixed to "PLATFORM" here, unlike getBloggerPackIndustry, which takes it
     * from the caller; callers cannot ask for any other type through this method.
     */
    fun getSiteBagIndustry() = mApiService.getSiteBagIndustry("PLATFORM")

    /**
     * Uses the same fixed "PLATFORM" entity type as getSiteBagIndustry, so the option parameters
     * match the industry list fetched above.
     */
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

    /**
     * Goods-group counterpart of createTikTokBloggerGroupInfo, paired with updateGoodsInGroup
     * below.
     */
    fun createGoodsGroupInfo(requestBody: RequestBody) = mApiService.createGoodsGroupInfo(requestBody)

    fun updateGoodsInGroup(requestBody: RequestBody) = mApiService.updateGoodsInGroup(requestBody)

    fun getTikTokGoodsList(requestBody: RequestBody) = mApiService.getTikTokGoodsList(requestBody)

    /**
     * The three SheIn monitor lookups below take a plain parameter map rather than a body, so keys
     * and values must already be strings.
     */
    fun getUpdateMonitorSheInSiteRegionList(map: Map<String, String>) = mApiService.getUpdateMonitorSheInSiteRegionList(map)

    fun getUpdateMonitorSheInGoodsSiteList(map: Map<String, String>) = mApiService.getUpdateMonitorSheInGoodsSiteList(map)

    fun getUpdateMonitorSheInShopSiteList(map: Map<String, String>) = mApiService.getUpdateMonitorSheInShopSiteList(map)

    fun getTikTokRankGoodsList(requestBody: RequestBody) = mApiService.getTikTokRankGoodsList(requestBody)

    fun getTikTokRankShopList(requestBody: RequestBody) = mApiService.getTikTokRankShopList(requestBody)

    fun getTikTokRankHostList(requestBody: RequestBody) = mApiService.getTikTokRankHostList(requestBody)

    fun getTikTokRankVideoList(requestBody: RequestBody) = mApiService.getTikTokRankVideoList(requestBody)


    fun getTiktokShopList(requestBody: RequestBody) = mApiService.getTiktokShopList(requestBody)


    /**
     * Separate from getTikTokBloggerList above; each forwards to a different service method.
     */
    fun getTiktokBloggerList(requestBody: RequestBody) = mApiService.getTiktokBloggerList(requestBody)

    fun getTikTokShopStyleList() = mApiService.getTikTokShopStyleList()
}
