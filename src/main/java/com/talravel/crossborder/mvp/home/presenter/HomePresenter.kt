/*
 * Loads the home screen's data through RetrofitHelper and hands each result to the attached
 * HomeContract.View: a summary of monitor updates, banners together with recently viewed sites,
 * and goods recommendations for each permitted prefecture. Each subscription is passed to
 * addSubscribe. Banners and recent sites are fetched separately but shown together, gated by two
 * loaded flags that both the success and error paths set. Prefecture recommendations zip one
 * request per permitted source into a single list and cache each source's goods by platform id, so
 * a repeat call for the same region is answered from memory instead of the network.
 */
package com.talravel.crossborder.mvp.home.presenter

import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.e_business.model.GoodsItemBean
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.mvp.home.impl.HomeContract
import com.talravel.crossborder.mvp.home.model.HomeMonitorFunctionType
import com.talravel.crossborder.mvp.home.model.HomePrefectureItem
import com.talravel.crossborder.mvp.home.model.bean.HomeRecentViewSiteBean
import com.talravel.crossborder.mvp.home.model.bean.MonitorOverViewInfoBean
import com.talravel.crossborder.mvp.mine.model.HomeBannerBean
import com.talravel.crossborder.mvp.prefecture.support.Prefecture
import com.talravel.crossborder.mvp.prefecture.support.manager.RegionManager
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.CrossBorderNumberUtils
import com.talravel.crossborder.utils.DateUtils
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.rxSchedulerHelper
import com.talravel.crossborder.utils.ext.generate
import com.talravel.crossborder.utils.ext.toArrayList
import com.talravel.crossborder.utils.permission.DataSourcePermissionManager
import io.reactivex.Flowable
import javax.inject.Inject
import okhttp3.RequestBody

class HomePresenter @Inject constructor(private val mRetrofit: RetrofitHelper) : RxPresenter<HomeContract.View>(),
    HomeContract.Presenter<HomeContract.View> {

    /**
     * Last banner list received; stays null until a banner request succeeds, and an error leaves
     * the previous value in place.
     */
    private var mBannerList: List<HomeBannerBean>? = null
    /**
     * Last recent-site list received; null until a request succeeds, and an error keeps the
     * earlier value.
     */
    private var mRecentViewSites: List<HomeRecentViewSiteBean>? = null
    /**
     * Set on both success and error of the banner request and never reset here; together with
     * isRecentViewSiteLoaded it gates onBannerAndRecentViewSitesLoadFinish.
     */
    private var isBannerDataLoaded: Boolean = false
    private var isRecentViewSiteLoaded: Boolean = false
    /**
     * Goods per prefecture, keyed by the id transPlatformType returns. Filled on every successful
     * recommendation load and never cleared in this class; getPrefectureRecommendList answers a
     * hit with Flowable.just and makes no request.
     */
    private val mPrefectureRecommendCache = mutableMapOf<String, List<GoodsItemBean>>()

    override fun getMonitorOverViewInfo() {
        val params = mutableMapOf<String, String>().apply {
            // Only each source's yesterdayCount is read from the result.
            put("size", "1")
        }
        val mDisposable = mRetrofit.getHomeMonitorOverViewInfo(params)
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseResponse<MonitorOverViewInfoBean>>(mView, true) {
                override fun onSuccess(mData: BaseResponse<MonitorOverViewInfoBean>) {
                    // With no result the map stays empty and the view still receives it; otherwise
                    // all five function types get an entry, even when a count is null, since
                    // formatValue takes a nullable string.
                    val data = mutableMapOf<HomeMonitorFunctionType, String>().apply {
                        val entity = mData.result
                        if (entity != null) {
                            put(HomeMonitorFunctionType.SITE, formatValue(entity.platformMonitorUpdates?.yesterdayCount))
                            put(HomeMonitorFunctionType.AMAZON, formatValue(entity.amazonShopMonitorUpdates?.yesterdayCount))
                            put(HomeMonitorFunctionType.INS_HOST, formatValue(entity.insBloggerMonitorUpdates?.yesterdayCount))
                            put(
                                HomeMonitorFunctionType.SOCIAL_MEDIA_TIKTOK_HOST,
                                formatValue(entity.tiktokStreamMonitorUpdates?.yesterdayCount)
                            )
                            put(HomeMonitorFunctionType.SHOP1688, formatValue(entity.aliShopMonitorUpdates?.yesterdayCount))
                        }
                    }
                    mView?.onShowMonitorOverViewInfo(data)
                }
            })
        addSubscribe(mDisposable)
    }

    /**
     * CrossBorderNumberUtils.getNumber receives null as it is when a source reported no count.
     */
    private fun formatValue(count: String?): String {
        return CrossBorderNumberUtils.getNumber(count)
    }

    override fun getBanner() {
        val mDisposable = mRetrofit.getTestBanner(148, 5)
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseListResponse<HomeBannerBean>>(mView) {
                override fun onSuccess(mData: BaseListResponse<HomeBannerBean>) {
                    mBannerList = mData.result
                    isBannerDataLoaded = true
                    onBannerAndRecentViewSitesLoadFinish()
                }

                // The base subscriber handles the error first; the flag is still set so a failed
                // banner request does not keep recent sites from showing, and the view then gets
                // an empty banner list unless an earlier load stored one.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    isBannerDataLoaded = true
                    onBannerAndRecentViewSitesLoadFinish()
                }
            })
        addSubscribe(mDisposable)
    }

    override fun getRecentViewSites() {
        // LinkedHashMap keeps the keys in insertion order in the JSON body; the request asks for
        // page 1 of six PLATFORM entries between DateUtils.getDate(-29) and today's date.
        val params: MutableMap<String, Any> = LinkedHashMap()
        params["pageNo"] = 1
        params["pageSize"] = 6
        params["startDate"] = DateUtils.getDate(-29)
        params["endDate"] = DateUtils.getTodayDate()
        params["entityTypes"] = listOf("PLATFORM")
        val bodyType: RequestBody = NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(params))
        val mDisposable = mRetrofit.getRecentViewPlatform(bodyType)
            .compose(rxSchedulerHelper())
            .subscribeWith(
                object : BaseSubscriber<BaseResponse<BasePageResponse<HomeRecentViewSiteBean>>>(mView) {
                    override fun onSuccess(mData: BaseResponse<BasePageResponse<HomeRecentViewSiteBean>>) {
                        // A missing page or list stores null, which the finish check turns into an
                        // empty list.
                        mRecentViewSites = mData.result?.resultList
                        isRecentViewSiteLoaded = true
                        onBannerAndRecentViewSitesLoadFinish()
                    }

                    // Marks this side done on failure too, so the banners can still be shown.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        isRecentViewSiteLoaded = true
                        onBannerAndRecentViewSitesLoadFinish()
                    }
                }
            )
        addSubscribe(mDisposable)
    }

    // Shows both sections only once the banner and recent-site requests have each finished
    fun onBannerAndRecentViewSitesLoadFinish() {
        // Both flags stay true after the first pair completes, so any later completion of either
        // request calls the view again with the other side's last stored list; a second getBanner
        // success, for example, shows the new banners with the recent sites from before.
        if (isBannerDataLoaded && isRecentViewSiteLoaded) {
            mView?.onShowBannerAndRecentViewSites(mBannerList ?: emptyList(), mRecentViewSites ?: emptyList())
        }
    }

    override fun gePrefectureRecommendList() {
        // Sources are added in a fixed order (Amazon, Temu, TikTok, AliExpress, 1688). That order
        // decides which request goes to which zip slot and the order of items the view receives.
        // With five checks the list holds at most five entries.
        val prefectureTypeList = mutableListOf<String>()
        if (DataSourcePermissionManager.hasAmazonPermission()) {
            prefectureTypeList.add(SiteConfigDataSource.TYPE_AMAZON)
        }
        if (DataSourcePermissionManager.hasTemuPermission()) {
            prefectureTypeList.add(SiteConfigDataSource.TYPE_TEMU)
        }
        if (DataSourcePermissionManager.hasTikTokPrefecturePermission()) {
            prefectureTypeList.add(SiteConfigDataSource.TYPE_TIKTOK)
        }
        if (DataSourcePermissionManager.hasAliExpressPermission()) {
            prefectureTypeList.add(SiteConfigDataSource.TYPE_ALIEXPRESS_SHOP)
        }
        if (DataSourcePermissionManager.has1688Permission()) {
            prefectureTypeList.add(SiteConfigDataSource.TYPE_1688_SHOP)
        }
        // With no permitted source no request is made and the view gets the failure callback
        // directly.
        if (prefectureTypeList.isEmpty()) {
            mView?.onShowPrefectureRecommendDataFailed()
            return
        }

        // Requests every permitted prefecture and merges the results into one response
        val typedObservable = when (prefectureTypeList.size) {
            // A single source needs no zip; its response is mapped through generate into a
            // one-item list.
            1 -> getPrefectureRecommendList(prefectureTypeList.first()).map {
                it.generate { response ->
                    listOf(
                        HomePrefectureItem(
                            response?.resultList ?: emptyList(),
                            transPlatformType(prefectureTypeList.first())
                        )
                    )
                }
            }
            // Zip emits only once every source has emitted, and an error from any source ends the
            // whole stream, so the view gets all prefectures or none. With Amazon and 1688
            // permitted the list is [TYPE_AMAZON, TYPE_1688_SHOP], giving two items typed with the
            // current Amazon region id and the first 1688 platform id, in that order.
            2 -> Flowable.zip(
                getPrefectureRecommendList(prefectureTypeList.first()),
                getPrefectureRecommendList(prefectureTypeList.last())
            ) { t1, t2 ->
                return@zip t2.generate {
                    listOf(
                        HomePrefectureItem(
                            t1.result?.resultList ?: emptyList(),
                            transPlatformType(prefectureTypeList[0])
                        ),
                        HomePrefectureItem(
                            t2.result?.resultList ?: emptyList(),
                            transPlatformType(prefectureTypeList[1])
                        )
                    )
                }
            }
            // Three and four sources follow the same pattern, each item paired with the type at
            // its index in prefectureTypeList.
            3 -> Flowable.zip(
                getPrefectureRecommendList(prefectureTypeList[0]),
                getPrefectureRecommendList(prefectureTypeList[1]),
                getPrefectureRecommendList(prefectureTypeList[2])
            ) { t1, t2, t3 ->
                return@zip t2.generate {
                    listOf(
                        HomePrefectureItem(
                            t1.result?.resultList ?: emptyList(),
                            transPlatformType(prefectureTypeList[0])
                        ),
                        HomePrefectureItem(
                            t2.result?.resultList ?: emptyList(),
                            transPlatformType(prefectureTypeList[1])
                        ),
                        HomePrefectureItem(
                            t3.result?.resultList ?: emptyList(),
                            transPlatformType(prefectureTypeList[2])
                        )
                    )
                }
            }
            4 -> Flowable.zip(
                getPrefectureRecommendList(prefectureTypeList[0]),
                getPrefectureRecommendList(prefectureTypeList[1]),
                getPrefectureRecommendList(prefectureTypeList[2]),
                getPrefectureRecommendList(prefectureTypeList[3])
            ) { t1, t2, t3, t4 ->
                return@zip t2.generate {
                    listOf(
                        HomePrefectureItem(
                            t1.result?.resultList ?: emptyList(),
                            transPlatformType(prefectureTypeList[0])
                        ),
                        HomePrefectureItem(
                            t2.result?.resultList ?: emptyList(),
                            transPlatformType(prefectureTypeList[1])
                        ),
                        HomePrefectureItem(
                            t3.result?.resultList ?: emptyList(),
                            transPlatformType(prefectureTypeList[2])
                        ),
                        HomePrefectureItem(
                            t4.result?.resultList ?: emptyList(),
                            transPlatformType(prefectureTypeList[3])
                        )
                    )
                }
            }
            else -> Flowable.zip(
                getPrefectureRecommendList(prefectureTypeList[0]),
                getPrefectureRecommendList(prefectureTypeList[1]),
                getPrefectureRecommendList(prefectureTypeList[2]),
                getPrefectureRecommendList(prefectureTypeList[3]),
                getPrefectureRecommendList(prefectureTypeList[4])
            ) { t1, t2, t3, t4, t5 ->
                return@zip t2.generate {
                    // Reached only with exactly five sources, since the list never exceeds five
                    // and smaller sizes match the branches above.
                    listOf(
                        HomePrefectureItem(
                            t1.result?.resultList ?: emptyList(),
                            transPlatformType(prefectureTypeList[0])
                        ),
                        HomePrefectureItem(
                            t2.result?.resultList ?: emptyList(),
                            transPlatformType(prefectureTypeList[1])
                        ),
                        HomePrefectureItem(
                            t3.result?.resultList ?: emptyList(),
                            transPlatformType(prefectureTypeList[2])
                        ),
                        HomePrefectureItem(
                            t4.result?.resultList ?: emptyList(),
                            transPlatformType(prefectureTypeList[3])
                        ),
                        HomePrefectureItem(
                            t5.result?.resultList ?: emptyList(),
                            transPlatformType(prefectureTypeList[4])
                        )
                    )
                }
            }
        }
        // rxSchedulerHelper is applied to the combined stream as well as to each source inside
        // getPrefectureRecommendList.
        val mDisposable = typedObservable.compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseResponse<List<HomePrefectureItem>>>(mView, true) {
                override fun onSuccess(mData: BaseResponse<List<HomePrefectureItem>>) {
                    mData.result?.forEach {
                        // Each item's type is the same id getPrefectureRecommendList looks up, so
                        // the next call for an unchanged region reads these lists from the cache;
                        // after a region change the id differs and a new request is made.
                        mPrefectureRecommendCache[it.type] = it.childItem
                    }
                    mView?.onShowPrefectureRecommendData(mData.result ?: emptyList())
                }
            })
        addSubscribe(mDisposable)
    }

    /**
     * Maps a prefecture type to the id used both as an item's type and as the cache key. Amazon,
     * Temu and TikTok resolve to their prefecture's current region, so the value follows region
     * changes; AliExpress and 1688 take the first id of their platform list, and first() throws if
     * that list is empty. Unknown types fall back to the Amazon region.
     */
    private fun transPlatformType(prefectureType: String): String {
        return when (prefectureType) {
            SiteConfigDataSource.TYPE_AMAZON -> RegionManager.getCurrentRegionId(Prefecture.AMAZON)
            SiteConfigDataSource.TYPE_TEMU -> RegionManager.getCurrentRegionId(Prefecture.TEMU)
            SiteConfigDataSource.TYPE_TIKTOK -> RegionManager.getCurrentRegionId(Prefecture.TIKTOK)
            SiteConfigDataSource.TYPE_ALIEXPRESS_SHOP -> SiteConfigDataSource.getAliexpressPlatformIdList().first()
            SiteConfigDataSource.TYPE_1688_SHOP -> SiteConfigDataSource.get1688PlatformIdList().first()
            else -> RegionManager.getCurrentRegionId(Prefecture.AMAZON)
        }
    }

    /**
     * Returns a Flowable for one prefecture: a cached list wrapped by generateBaseResponse when
     * the cache holds an entry for its platform id, otherwise a request to that source's endpoint
     * with a JSON body. Every source asks for page 1 of 6 with sortType 8, all sent as strings.
     */
    private fun getPrefectureRecommendList(
        prefectureType: String
    ): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>> {
        val params: MutableMap<String, Any> = LinkedHashMap()
        params["pageNo"] = "1"
        params["pageSize"] = "6"

        val currentTypePlatformId = transPlatformType(prefectureType)
        // Temu, TikTok and AliExpress also restrict the request to three origin category id lists
        // each.
        if (prefectureType == SiteConfigDataSource.TYPE_TEMU) {
            params["sortType"] = "8"
            params["categoryIdList"] = listOf(listOf(28), listOf(67), listOf(218))
            params["categoryType"] = "origin"
            params["platformType"] = RegionManager.getCurrentRegionId(Prefecture.TEMU)
            // The cache is checked when the Flowable is built, not when it is subscribed, so
            // entries stored after this call returns are not seen by this stream.
            return (mPrefectureRecommendCache[currentTypePlatformId]?.let {
                Flowable.just(generateBaseResponse(it))
            } ?: mRetrofit.getTemuPreviewGoodsList(NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(params))))
                .compose(rxSchedulerHelper())
        }

        if (prefectureType == SiteConfigDataSource.TYPE_TIKTOK) {
            params["sortType"] = "8"
            params["platformType"] = RegionManager.getCurrentRegionId(Prefecture.TIKTOK)
            params["categoryIdList"] = listOf(listOf(603014), listOf(824328), listOf(601152))
            params["categoryType"] = "origin"
            return (mPrefectureRecommendCache[currentTypePlatformId]?.let {
                Flowable.just(generateBaseResponse(it))
            } ?: mRetrofit.getTikTokPreViewGoods(
                NetworkUtils.buildJsonMediaType(
                    GsonUtil.mGson.toJson(params)
                )
            )).compose(rxSchedulerHelper())
        }

        if (prefectureType == SiteConfigDataSource.TYPE_ALIEXPRESS_SHOP) {
            params["sortType"] = "8"
            params["categoryIdList"] = listOf(listOf(200000345), listOf(200000343), listOf(1501))
            params["categoryType"] = "origin"
            params["platformType"] = SiteConfigDataSource.getAliexpressPlatformIdList().first()
            return (mPrefectureRecommendCache[currentTypePlatformId]?.let {
                Flowable.just(generateBaseResponse(it))
            } ?: mRetrofit.getAliExpressGoodsList(NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(params))))
                .compose(rxSchedulerHelper())
        }

        if (prefectureType == SiteConfigDataSource.TYPE_AMAZON) {
            params["sortType"] = "8"
            // Amazon sends RegionManager.getCurrentRegionId() without a prefecture argument, while
            // its cache key comes from the Prefecture.AMAZON form through transPlatformType.
            params["platformType"] = RegionManager.getCurrentRegionId()

            return (mPrefectureRecommendCache[currentTypePlatformId]?.let {
                Flowable.just(generateBaseResponse(it))
            }
                ?: mRetrofit.getAmazonPreViewGoods(NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(params))))
                    .compose(rxSchedulerHelper())
        }

        if (prefectureType == SiteConfigDataSource.TYPE_1688_SHOP) {
            params["sortType"] = "8"
            // 1688 sends the cache key itself as platformType.
            params["platformType"] = currentTypePlatformId

            return (mPrefectureRecommendCache[currentTypePlatformId]?.let {
                Flowable.just(generateBaseResponse(it))
            }
                ?: mRetrofit.get1688PreviewGoods(NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(params))))
                    .compose(rxSchedulerHelper())
        }
        // Any type outside the five branches throws while the request is being built, before a
        // stream exists, so the exception leaves gePrefectureRecommendList instead of reaching a
        // subscriber's onError.
        throw Exception("不支持的专区类型")
    }

    // Wraps cached goods in a successful response so they can stand in for a network result
    private fun generateBaseResponse(resultList: List<GoodsItemBean>):
            BaseResponse<BasePageResponse<GoodsItemBean>> {
        // Empty strings and nulls fill every other field; callers here read only
        // result?.resultList, so the goods list, turned into an ArrayList by toArrayList, is the
        // part they use.
        return BaseResponse(
            "", "",
            BasePageResponse(null, null, null, null, null, null, resultList.toArrayList(), null, null, null),
            true, null
        )
    }
}
