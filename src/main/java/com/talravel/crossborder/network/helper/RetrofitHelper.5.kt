package com.talravel.crossborder.network.helper

import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.crossborder.base.model.SocialDesignLabelBean
import com.talravel.crossborder.mvp.e_business.model.AreaBean
import com.talravel.crossborder.mvp.e_business.model.BaseLabelSelectionDto
import com.talravel.crossborder.mvp.e_business.model.GoodsItemBean
import com.talravel.crossborder.mvp.e_business.model.ShopDataSummaryBean
import com.talravel.crossborder.mvp.e_business.model.ShopDetailBean
import com.talravel.crossborder.mvp.e_business.model.ShopDetailTrendBean
import com.talravel.crossborder.mvp.e_business.model.ShopListBean
import com.talravel.crossborder.mvp.e_business.model.SiteConfig
import com.talravel.crossborder.mvp.home.model.bean.HomeRecentViewSiteBean
import com.talravel.crossborder.mvp.home.model.bean.HomeRecommendFilterItem
import com.talravel.crossborder.mvp.home.model.bean.HomeRecommendItemBean
import com.talravel.crossborder.mvp.home.model.bean.MonitorOverViewInfoBean
import com.talravel.crossborder.mvp.mine.model.MonitorAmazonCategoryBean
import com.talravel.crossborder.mvp.monitor.model.MonitorStatusBean
import com.talravel.crossborder.mvp.worktab.model.ZkSitePlatformBean
import com.talravel.crossborder.network.api.ApiService
import com.talravel.crossborder.utils.aliyun_upload.model.entity.InspirationDto
import io.reactivex.Flowable
import java.util.HashMap
import okhttp3.RequestBody

/**
 * Thin pass-through over ApiService. Each method forwards its arguments unchanged and returns the
 * service's Flowable, with no caching, retry, threading or error mapping added here. Callers own
 * subscription, schedulers and disposal.
 */
class RetrofitHelper {

    /**
     * Declared lateinit and never assigned in this class. It must be set before any method below
     * runs; otherwise Kotlin throws UninitializedPropertyAccessException on the first call.
     */
    private lateinit var mApiService: ApiService

    //首页-灵感-取消灵感置顶
    fun cancelInspirationTop(inspirationId: String): Flowable<BaseResponse<Any>> {
        // The id is forwarded as given. An empty or unknown id is not checked here and reaches the
        // service as is.
        return mApiService.cancelInspirationTop(inspirationId)
    }

    //首页-灵感-修改灵感可见性
    fun editShareStatus(inspirationId: String, shareStatus: Int): Flowable<BaseResponse<Any>> {
        // shareStatus is passed through as a raw Int, so valid values are decided by the service
        // and not checked here.
        return mApiService.editShareStatus(inspirationId, shareStatus)
    }

    //首页-灵感-删除灵感
    fun deleteInspiration(inspirationId: String): Flowable<BaseResponse<Int>> {
        // Unlike the other inspiration calls, this one returns BaseResponse<Int> rather than Any.
        // Callers reading the payload depend on that type.
        return mApiService.deleteInspiration(inspirationId)
    }

    //首页-灵感-子灵感移动到主灵感
    fun moveChildInspiration(requestBody: RequestBody, inspirationId: String): Flowable<BaseResponse<Any>> {
        // Argument order is body first, then id, matching ApiService. Swapping them while keeping
        // the types would still compile only if both were the same type, so keep the order aligned
        // with the service.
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
        // The default emptyMap() lets callers omit filters entirely. Whatever map is given is
        // forwarded without copying or validation.
        return mApiService.getHomeMonitorOverViewInfo(map)
    }

    //首页-我的监控-全托管店铺列表
    fun getMyMonitorAliExpressShopList(body: RequestBody): Flowable<BaseResponse<BasePageResponse<ShopListBean>>> {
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
    fun getPrefectureSiteList(): Flowable<BaseResponse<MutableMap<String, List<String>>>> {
        // The payload is a mutable map of key to list of strings. Any mutation a caller makes acts
        // on the object the service produced.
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
        // The default argument means callers may call this with no type. The default value is
        // forwarded as is, so its meaning is decided by the service.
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
        return mApiService.updateShopInGroup(requestBody)
    }

    /**新增分组*/
    fun createShopGroupInfo(requestBody: RequestBody): Flowable<BaseResponse<Any>> {
        return mApiService.createShopGroupInfo(requestBody)
    }

    /**搜索结果-TEMU-商品列表--店铺新品榜*/
    fun getTemuMonitorShopNewGoodsList(requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>> {
        // All list calls here take an opaque RequestBody. Paging and filter fields are built by
        // the caller, and this helper cannot tell one endpoint's body from another's.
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
        // The key is forwarded as a plain String and the mapped category comes back as a String
        // payload.
        return mApiService.mapOriginCategoryToCrossCategory(key)
    }

    /**
     * The result payload is typed Any, so callers can rely only on the response wrapper, not on
     * its content.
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
        // Dates are plain Strings passed in this order: shopId, platformType, startDate, endDate.
        // Their format is not checked here, and swapping start and end would compile silently.
        return mApiService.getSiteShopDetailSummary(shopId, platformType, startDate, endDate)
    }

    //店铺详情-店铺趋势
    fun getSiteShopDetailTrendList(
        shopId: String,
        platformType: String,
        startDate: String,
        endDate: String
    ): Flowable<BaseListResponse<ShopDetailTrendBean>> {
        // Uses the same argument order as the summary call above. It returns BaseListResponse
        // rather than a paged response, so no paging applies.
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
        // Takes no parameters, so the area list cannot be filtered here.
        return mApiService.get1688ShopArea()
    }

    /**
     * Searches by image like the other picSearch calls but takes its body for the prefecture
     * endpoint. Its return type matches the other paged goods searches.
     */
    fun picSearchPrefectureGoods(requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>> {
        // Returns paged GoodsItemBean results like the 1688 and Amazon image searches, so callers
        // can share list handling.
        return mApiService.picSearchPrefectureGoods(requestBody)
    }

    //以图搜同款-站点配置列表
    fun getPrefectureSiteConfigList(requestBody: RequestBody): Flowable<BaseListResponse<SiteConfig>> {
        // The helper name differs from the service method it calls, getPicSearchSiteConfigList.
        // Search for both names when tracing usages.
        return mApiService.getPicSearchSiteConfigList(requestBody)
    }

    //监控TEMU店铺-商品列表
    fun getTemuShopGoodsList(requestBody: RequestBody) = mApiService.getTemuShopGoodsList(requestBody)

    //监控全托管店铺商品列表
    fun getAliExpressShopGoodsList(requestBody: RequestBody) = mApiService.getAliExpressShopGoodsList(requestBody)

    //二维码登录-扫码读取
    fun qrCodeRead(map: HashMap<String, String>): Flowable<BaseResponse<Any>> {
        // Takes a concrete java.util.HashMap rather than Map, so callers must build that type. The
        // map is passed through unchanged.
        return mApiService.qrCodeRead(map)
    }

    //二维码登录-确认登录
    fun qrCodeConfirmLogin(body: RequestBody): Flowable<BaseResponse<Any>> {
        // Confirmation takes a RequestBody, while the read step above takes a map. The two steps
        // of the login therefore carry data in different shapes.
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
        // Image search for Amazon returns the same paged GoodsItemBean shape as the other
        // searches.
        return mApiService.picSearchAmazonGoods(body)
    }

    //首页-查询亚马逊类目
    fun getMonitorAmazonCategoryList(body: RequestBody): Flowable<BaseListResponse<MonitorAmazonCategoryBean>> {
        // Returns BaseListResponse, an unpaged list, unlike the paged goods lists above.
        return mApiService.getMonitorAmazonCategoryList(body)
    }

    //首页-监控亚马逊类目
    fun monitorAmazonCategory(body: RequestBody): Flowable<BaseResponse<Any>> {
        // Monitoring and cancelling a category both take a caller-built RequestBody and return
        // BaseResponse<Any>. Success is read from the wrapper only.
        return mApiService.monitorAmazonCategory(body)
    }

    //首页-取消监控亚马逊类目
    fun cancelMonitorAmazonCategory(body: RequestBody): Flowable<BaseResponse<Any>> {
        return mApiService.cancelMonitorAmazonCategory(body)
    }

}
