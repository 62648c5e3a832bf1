package com.talravel.crossborder.network.helper

import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.crossborder.mvp.camera.model.TikTokVideoBean
import com.talravel.crossborder.mvp.e_business.model.AreaBean
import com.talravel.crossborder.mvp.e_business.model.BaseLabelSelectionDto
import com.talravel.crossborder.mvp.e_business.model.FestivalChannelBean
import com.talravel.crossborder.mvp.e_business.model.GoodsDetailBean
import com.talravel.crossborder.mvp.e_business.model.GoodsItemBean
import com.talravel.crossborder.mvp.e_business.model.GoodsTrendBean
import com.talravel.crossborder.mvp.e_business.model.SheInSkuOverViewBean
import com.talravel.crossborder.mvp.e_business.model.ShopDetailBean
import com.talravel.crossborder.mvp.e_business.model.ShopListBean
import com.talravel.crossborder.mvp.e_business.model.TikTokShopDataSummaryBean
import com.talravel.crossborder.mvp.e_business.model.TikTokShopDetailTrendBean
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
import com.talravel.crossborder.mvp.home.model.bean.SocialMediaKidStageListBean
import com.talravel.crossborder.mvp.mine.model.CommonSiteBean
import com.talravel.crossborder.mvp.picture_detail.model.PatternAbroadBean
import com.talravel.crossborder.mvp.prefecture.goods_detail.model.TikTokGoodsDetailTrendBean
import com.talravel.crossborder.mvp.prefecture.monitor.model.Include1688ShopBean
import com.talravel.crossborder.mvp.prefecture.monitor.model.Including1688ShopBean
import com.talravel.crossborder.mvp.prefecture.shop.model.TikTokShopBean
import com.talravel.crossborder.mvp.report.model.ReportContentEntityBean
import com.talravel.crossborder.mvp.report.model.ReportImageBean
import com.talravel.crossborder.mvp.report.model.ReportModel
import com.talravel.crossborder.mvp.report.model.ReportPicViewBean
import com.talravel.crossborder.mvp.search.model.SearchWordsFilterBean
import com.talravel.crossborder.mvp.social_media.model.PatternColorBean
import com.talravel.crossborder.mvp.social_media.model.PatternThemeListBean
import com.talravel.crossborder.mvp.social_media.model.PinterBlogBean
import com.talravel.crossborder.mvp.social_media.model.PinterestBloggerBean
import com.talravel.crossborder.mvp.social_media.model.TikTokHostBean
import com.talravel.crossborder.mvp.social_media.model.TikTokHostSaleGoodsOverViewBean
import com.talravel.crossborder.network.api.ApiService
import io.reactivex.Flowable
import okhttp3.RequestBody

// Wrappers that forward TikTok, 1688, SheIn, fabric, pattern and report
// requests to the API service.
class RetrofitHelper(private val mApiService: ApiService) {

    /**
     * Every wrapper returns the service Flowable unchanged, with no thread switching and no error
     * mapping, so callers must choose schedulers and handle failures themselves.
     */
    fun getTikTokHostDetailSaleGoodsOverViewInfo(params:Map<String,String>): Flowable<BaseResponse<TikTokHostSaleGoodsOverViewBean>> {
        return mApiService.getTikTokHostDetailSaleGoodsOverViewInfo(params)
    }

    /**
     * The host and shop detail lists take an already built RequestBody, so paging and filter
     * fields come from the caller; this wrapper adds nothing and checks nothing.
     */
    fun getTikTokHostDetailSaleGoods(requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>> {
        return mApiService.getTikTokHostDetailSaleGoods(requestBody)
    }

    /**
     * Takes no arguments, so the industry label list is the same for every host and can be cached
     * by the caller if needed.
     */
    fun getTikTokHostDetailCoopShopMainIndustry(): Flowable<BaseListResponse<BaseLabelSelectionDto>> {
        return mApiService.getTikTokHostDetailCoopShopMainIndustry()
    }

    fun getTikTokHostDetailCoopShop(requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<TikTokShopBean>>> {
        return mApiService.getTikTokHostDetailCoopShop(requestBody)
    }

    /**
     * The date range strings are passed through unchanged, so their format and their order (start
     * before end) must be arranged by the caller.
     */
    fun getTikTokShopDetailSummary(shopId:String, platformType: String, startDate:String, endDate:String): Flowable<BaseResponse<TikTokShopDataSummaryBean>> {
        return mApiService.getTikTokShopDetailSummary(shopId, platformType, startDate, endDate)
    }

    /**
     * Takes the same four arguments as the summary call, so the trend and the summary can be
     * loaded for one shop and period with matching values.
     */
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
     * The map is forwarded as given; keys and values are not checked here, and an empty map is
     * sent as is.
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

    fun getTikTokGoodsDetailSaleHost(requestBody: RequestBody)
            : Flowable<BaseResponse<BasePageResponse<TikTokHostBean>>> =
            mApiService.getTikTokGoodsDetailSaleHost(requestBody)

    fun getTikTokPreViewGoods(requestBody: RequestBody):Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>>{
        return mApiService.getTikTokPreViewGoods(requestBody)
    }

    fun getTikTokOnlineRegion():Flowable<BaseListResponse<CommonSiteBean>>{
        return mApiService.getTikTokOnlineRegion()
    }

    /**
     * Takes shopId first and platformType second, matching the summary and trend calls.
     */
    fun getTikTokShopDetailInfo(shopId:String, platformType: String): Flowable<BaseResponse<ShopDetailBean>>{
        return mApiService.getTikTokShopDetailInfo(shopId,platformType)
    }

    /**
     * The argument order here is platformType then productId, the reverse of the shop calls, which
     * take shopId first; swapping them compiles but sends the wrong values.
     */
    fun getTikTokGoodsDetail(platformType: String, productId: String): Flowable<BaseResponse<GoodsDetailBean>> {
        return mApiService.getTikTokGoodsDetail(platformType, productId)
    }

    /**
     * Every list wrapper returns a cold Flowable, so no request is sent until a subscriber
     * attaches, and each new subscription sends the request again.
     */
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

    fun getFabricShopInfo(teamId: String): Flowable<BaseResponse<FabricShopInfoBean>> = mApiService.getFabricShopInfo(teamId)

    fun getFabricShopFilterList(): Flowable<BaseListResponse<FabricFilterBean>> = mApiService.getFabricShopFilterList()

    /**
     * The wrapper name is generic, but it always calls the service's TaoBao-specific endpoint, so
     * renaming or reusing it for another platform would still hit that endpoint.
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
        // The platform code "9" is fixed here, so callers pass only the shop URL; every 1688 shop
        // inclusion goes out under that same code, and a caller cannot choose another.
        return mApiService.include1688Shop("9", shopUrl)
    }

    //收录中的1688列表
    fun getIncluding1688ShopList():Flowable<BaseListResponse<Including1688ShopBean>>{
        return mApiService.getIncluding1688ShopList()
    }

    //取消收录的1688店铺
    fun cancelInclude1688Shop(id:String):Flowable<BaseResponse<Any>>{
        return mApiService.cancelInclude1688Shop(id)
    }

    //重新激活收录的1688店铺
    fun reInclude1688Shop(id:String):Flowable<BaseResponse<Any>>{
        return mApiService.reInclude1688Shop(id)
    }

    //智选榜二维码
    fun getZxbQrCode():Flowable<BaseResponse<String>>{
        // The code arrives as a String inside BaseResponse; decoding or drawing it is left to the
        // caller.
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
     * Returns the same SheInSkuOverViewBean type as the SheIn overview, so both overview screens
     * can share one model; any change to that bean affects both endpoints.
     */
    fun getAmazonSkuOverView(body: RequestBody):Flowable<BaseResponse<SheInSkuOverViewBean>>{
        return mApiService.getAmazonSkuOverView(body)
    }

    fun getSelectionSheInGoodsList(body: RequestBody):
                Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>>{
        return mApiService.getSelectionSheInGoodsList(body)
    }

    /**
     * The festival config returns a plain list rather than a page, so callers get every channel in
     * one response.
     */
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
     * Same argument order as the TikTok goods detail call: platformType first, then productId.
     */
    fun get1688GoodsDetail(platformType: String, productId: String): Flowable<BaseResponse<GoodsDetailBean>> {
        return mApiService.get1688GoodsDetail(platformType, productId)
    }

    /**
     * Same argument order as the TikTok shop detail call: shopId first, then platformType.
     */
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
        // The type list is always requested with the fixed "RECOGNITION" argument, so this method
        // cannot fetch any other kind of category list; a different value needs a separate wrapper
        // or a parameter.
        return mApiService.getPatternTypeList("RECOGNITION")
    }
    /*
    * 获取智感图案颜色列表
    * */
    fun getPatternColorList(): Flowable<BaseListResponse<PatternColorBean>> {
        // Uses the same fixed "RECOGNITION" argument as the pattern type list, so the colour list
        // and the type list are always requested for the same value.
        return mApiService.getPatternColorList("RECOGNITION")
    }

    /*
    * 获取智感图案列表
    * */
    fun getPatternList(requestBody: RequestBody):
            Flowable<BaseResponse<BasePageResponse<PatternAbroadBean>>> {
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
        return mApiService.getPatternDetail(imageGroupEntityId, sourceType)
    }


    /**
     * Pinterest-博主详情-作品列表-合作博主
     */
    fun getPinterestRelationUsers(requestBody: RequestBody):Flowable<BaseResponse<BasePageResponse<PinterestBloggerBean>>> {
        return mApiService.getPinterestRelationUsers(requestBody)
    }
    /**
     * Sends only the report id; the response body is typed as Any, so callers should rely on
     * success or failure alone and not read a value from it.
     */
    fun addSearchRecord(reportId:String): Flowable<BaseResponse<Any>>{
        return mApiService.addSearchRecord(reportId)
    }

    //获取最新报告完整阅读人数浏览量
    fun getReportPublishedList(reportKey:String):Flowable<BaseResponse<ReportPicViewBean>>{
        return mApiService.getReportPublishedList(reportKey)
    }

    fun getReportContentEntityByUrl(body: RequestBody): Flowable<BaseResponse<ReportContentEntityBean>> {
        return mApiService.getReportContentEntityByUrl(body)
    }

    fun getReportImageList(requestBody: RequestBody): Flowable<BaseListResponse<ReportImageBean>> {
        return mApiService.getReportImageList(requestBody)
    }
    //获取趋势报告列表
    fun getTrendReport(requestBody: RequestBody):Flowable<BaseResponse<BasePageResponse<ReportModel>>>{
        return mApiService.getTrendReport(requestBody)
    }
}
