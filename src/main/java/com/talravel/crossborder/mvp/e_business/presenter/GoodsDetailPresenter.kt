/*
 * Loads a product's detail and its site's detail through two separate requests and turns the goods
 * response into one main GoodsCommonDataInfo plus one per SKC. Once both loads have reported
 * finished, it picks the goods view state from the site's monitor flags and whether goods info was
 * built. mPlatformType and mProductId must be set before any request, since the goods, site and
 * fabric calls all read them. A successful goods load also fills the list of related platforms
 * used for site switching. Related fabrics are fetched into a cache, and reportRecommendFabrics
 * later reads that cache to send a single exposure report.
 */
package com.talravel.crossborder.mvp.e_business.presenter

import com.talravel.aidata.common.ext.getStringValue
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.base.exception.ViewLimitException
import com.talravel.crossborder.mvp.e_business.impl.GoodsDetailContract
import com.talravel.crossborder.mvp.e_business.model.GoodsCommonDataInfo
import com.talravel.crossborder.mvp.e_business.model.GoodsDetailBean
import com.talravel.crossborder.mvp.e_business.model.SiteDetailBean
import com.talravel.crossborder.mvp.e_business.model.SwitchSiteBean
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.mvp.fabric.model.bean.FabricBean
import com.talravel.crossborder.mvp.fabric.model.bean.PromotionFabricBean
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.rxSchedulerHelper
import com.talravel.crossborder.utils.ToastUtils
import io.reactivex.Flowable
import javax.inject.Inject

/**
 * Every subscription is registered with addSubscribe on the RxPresenter base. Subclasses can
 * change the goods endpoint through getGoodsDetailApi and add more mapping through
 * convertOtherInfo.
 */
open class GoodsDetailPresenter @Inject constructor(val retrofit: RetrofitHelper) :
    RxPresenter<GoodsDetailContract.View>(), GoodsDetailContract.Presenter<GoodsDetailContract.View> {

    /**
     * This flag and isGoodsDetailLoadFinish must both be true before
     * onLoadSiteAndGoodsDetailFinish pushes any state to the view. This one is set only by a
     * successful site detail response.
     */
    var isSiteDetailLoadFinish = false

    /**
     * These two ids feed the goods and site requests and the fabric entity id, so they must be
     * assigned before getGoodsDetails, getSiteDetails or getRelativeFabric.
     */
    var mPlatformType = ""
    var mProductId = ""
    var mGoodsMainImageUrl = ""
    var startDate = ""
    var endDate = ""

    /**
     * The same list instance is cleared and refilled on each goods load, and getGoodsAreaList
     * hands out this mutable instance rather than a copy.
     */
    private val mGoodsAreaList = mutableListOf<SwitchSiteBean>()
    private var mSiteDetailBean: SiteDetailBean? = null
    /**
     * Holds the raw response as received, kept apart from the converted main info.
     */
    private var mOriginGoodsDetailBean: GoodsDetailBean? = null
    protected var mMainGoodsInfoBean: GoodsCommonDataInfo? = null
    protected var mSkcInfoList: List<GoodsCommonDataInfo>? = null

    private var isGoodsDetailLoadFinish = false
    /**
     * Set before the exposure request is sent and reset only when that request errors, so at most
     * one report succeeds per presenter.
     */
    private var isReportExpose = false

    /**
     * By default the request is keyed by platform type and product id.
     */
    open fun getGoodsDetailApi(): Flowable<BaseResponse<GoodsDetailBean>> {
        return retrofit.getGoodsDetail(mPlatformType, mProductId)
    }

    /**
     * The map step writes presenter fields (main info, SKC list) before onSuccess runs, so
     * onSuccess can rely on them when the result is non-null.
     */
    override fun getGoodsDetails() {

        getGoodsDetailApi()
            .compose(rxSchedulerHelper())
            .map {

                // When result is null nothing is rebuilt, and mMainGoodsInfoBean keeps whatever it
                // held before (null on a first load).
                it.result?.let { goodsDetailBean ->

                    val ali1688ExtraData =
                        goodsDetailBean.ali1688ExtraData ?: GoodsDetailBean.Ali1688ExtraData()

                    //amazon去除空值sellerInfoList
                    goodsDetailBean.amazonExtraData?.sellerInfoList =
                        goodsDetailBean.amazonExtraData?.sellerInfoList?.filter { it?.sellerName.isNullOrBlank().not() }


                    val brand = goodsDetailBean.brand

                    // filterNotNull drops null entries from each path list; a null list stays null
                    // and categoryPath is passed as is.
                    val categoryInfo = GoodsCommonDataInfo.CategoryInfo(
                        goodsDetailBean.categoryPath,
                        goodsDetailBean.categoryIdPath?.filterNotNull(),
                        goodsDetailBean.originCategoryPath?.filterNotNull(),
                        goodsDetailBean.originCategoryPathEn?.filterNotNull(),
                        goodsDetailBean.originCategoryIdPath?.filterNotNull()
                    )

                    val productId = goodsDetailBean.productId

                    // The platform type comes from the presenter, not from the response.
                    val platFormType = mPlatformType

                    val productName = goodsDetailBean.productName
                    val sprice = goodsDetailBean.sprice
                    val maxSkcSprice = goodsDetailBean.maxSkcSprice
                    val maxSprice = goodsDetailBean.maxSprice
                    val oprice = goodsDetailBean.oprice
                    val saleStatus = goodsDetailBean.saleStatus

                    // Blank pictures are dropped. If none are left, a non-blank picUrl becomes a
                    // one-item list: ["", " "] with picUrl "a.jpg" gives ["a.jpg"]. If picUrl is
                    // also blank, the empty or null list is kept.
                    var goodsPic = goodsDetailBean.goodsPicList?.filter { it.isNotBlank() }
                    if (goodsPic.isNullOrEmpty()) {
                        goodsDetailBean.picUrl?.let { url ->
                            if (url.isNotBlank()) {
                                goodsPic = arrayListOf(url)
                            }
                        }
                    }

                    val picUrl = goodsDetailBean.picUrl
                    val parentId = goodsDetailBean.parentId

                    val onSaleDate = goodsDetailBean.onSaleDate

                    val firstCrawlTime = goodsDetailBean.firstCrawlTime

                    val mainGoodsSkcInfoList = goodsDetailBean.skcInfoList
                    val mainCurrency = goodsDetailBean.currency
                    val mainMinPrice = goodsDetailBean.minPrice
                    val mainMinPriceDate = goodsDetailBean.minPriceDate
                    val mainProductUrl = goodsDetailBean.productUrl
                    val isGoodsMonitor = goodsDetailBean.userMonitored
                    val mainShopName = goodsDetailBean.shopName
                    val mainShopCode = goodsDetailBean.shopId
                    // The shop counts as recorded when shopRecordDate is non-blank. A missing
                    // monitor flag becomes false and a missing fan total becomes "".
                    val shopInfo = GoodsCommonDataInfo.ShopInfo(
                        goodsDetailBean.shopId,
                        goodsDetailBean.shopName,
                        goodsDetailBean.shopLogo,
                        goodsDetailBean.shopMainIndustry?.filterNotNull(),
                        goodsDetailBean.shopMainSaleArea?.filterNotNull(),
                        goodsDetailBean.shopMainStyle?.filterNotNull(),
                        goodsDetailBean.shopAddress?.filterNotNull(),
                        goodsDetailBean.shopRecordDate.isNullOrBlank().not(),
                        goodsDetailBean.shopUserMonitored ?: false,
                        goodsDetailBean.shopHostType,
                        goodsDetailBean.shopFansNumTotal ?: "",
                        goodsDetailBean.shopScore

                    )
                    val score = goodsDetailBean.score
                    val deliverPrice = goodsDetailBean.deliverPrice
                    // Built before the SKC mapping below, because each SKC copies its category and
                    // shop info from this object.
                    mMainGoodsInfoBean = GoodsCommonDataInfo(
                        ali1688ExtraData = ali1688ExtraData,
                        amazonExtraData = goodsDetailBean.amazonExtraData,
                        brand = brand,
                        localCategoryInfo = categoryInfo,
                        productId = productId,
                        platformType = platFormType,
                        productName = productName,
                        sprice = sprice,
                        maxSprice = maxSprice,
                        maxSkcSprice = maxSkcSprice,
                        oprice = oprice,
                        saleStatus = saleStatus,
                        picList = goodsPic,
                        picUrl = picUrl,
                        onSaleDate = onSaleDate,
                        firstCrawlTime = firstCrawlTime,
                        parentId = parentId,
                        currency = mainCurrency,
                        minPrice = mainMinPrice,
                        minPriceDate = mainMinPriceDate,
                        skcInfoList = mainGoodsSkcInfoList,
                        productUrl = mainProductUrl,
                        userMonitored = isGoodsMonitor,
                        shopName = mainShopName,
                        shopId = mainShopCode,
                        shopLocalInfo = shopInfo,
                        score = score,
                        deliverPrice = deliverPrice
                    )

                    // Each SKC becomes its own info with isSkc true. SKC values win, falling back
                    // to the product for oprice, minPrice, minPriceDate and score. picUrl prefers
                    // searchImg over colorImg. A null skcInfoList leaves mSkcInfoList null.
                    mSkcInfoList = goodsDetailBean.skcInfoList?.map { goodsSkcInfo ->
                        val ali1688ExtraData = goodsSkcInfo.ali1688ExtraData
                        // The product currency, or "" when absent, is written into each SKC price
                        // tier in place.
                        ali1688ExtraData?.priceList?.forEach { priceBean ->
                            priceBean.currency = goodsDetailBean.currency ?: ""
                        }


                        // The tiers are sorted ascending by beginNum so the first element is the
                        // lowest starting quantity. Only that first tier gets isStartItem set.
                        ali1688ExtraData?.priceList = ali1688ExtraData?.priceList?.sortedBy { it.beginNum }

                        // On an empty or missing tier list nothing gets flagged.
                        val priceBean = ali1688ExtraData?.priceList?.firstOrNull()?.apply {
                            isStartItem = true
                        }

                        GoodsCommonDataInfo(
                            ali1688ExtraData = ali1688ExtraData,
                            amazonExtraData = goodsDetailBean.amazonExtraData,
                            brand = goodsDetailBean.brand,
                            colorId = goodsSkcInfo.colorId,
                            localCategoryInfo = mMainGoodsInfoBean?.localCategoryInfo,
                            productId = goodsDetailBean.productId,
                            platformType = platFormType,
                            productName = goodsDetailBean.productName,
                            sprice = goodsSkcInfo.sprice,
                            maxSprice = goodsDetailBean.maxSprice,
                            oprice = goodsSkcInfo.oprice ?: goodsDetailBean.oprice,
                            saleStatus = goodsSkcInfo.isOnSale,
                            picUrl = goodsSkcInfo.searchImg ?: goodsSkcInfo.colorImg,
                            picList = goodsSkcInfo.skcPicList?.filter { it.isNotBlank() },
                            onSaleDate = goodsSkcInfo.onSaleDate,
                            firstCrawlTime = goodsDetailBean.firstCrawlTime,
                            parentId = goodsDetailBean.parentId,
                            currency = goodsDetailBean.currency,
                            minPrice = goodsSkcInfo.minPrice ?: goodsDetailBean.minPrice,
                            minPriceDate = goodsSkcInfo.minPriceDate
                                ?: goodsDetailBean.minPriceDate,
                            isSkc = true,
                            shopName = goodsDetailBean.shopName,
                            shopId = goodsDetailBean.shopId,
                            shopLocalInfo = mMainGoodsInfoBean?.shopLocalInfo,
                            score = goodsSkcInfo.score ?: goodsDetailBean.score,
                            deliverPrice = goodsDetailBean.deliverPrice,
                            goodsSn = goodsSkcInfo.sheinExtraData?.goodsSn
                        )
                    }

                    //1688价格列表取第一个SKC的
                    mMainGoodsInfoBean?.ali1688ExtraData?.priceList =
                        mSkcInfoList?.firstOrNull()?.ali1688ExtraData?.priceList

                    // Called last, so an override sees the main info and the SKC list already
                    // built, including the copied 1688 price list.
                    convertOtherInfo(goodsDetailBean)

                }
                // The response itself passes through unchanged; this map works only by side
                // effects on the presenter.
                it
            }.subscribeWith(object :
                BaseSubscriber<BaseResponse<GoodsDetailBean>>(mView, isShowLoading = true) {
                // The flag is set on both branches, so when no main info was built the finish
                // check can resolve to ERROR.
                override fun onSuccess(mData: BaseResponse<GoodsDetailBean>) {
                    if (mData.result != null) {
                        // The raw bean is stored first so getOriginGoodsDetailInfo and
                        // mnPlatformId read this response by the time the view is refreshed.
                        mOriginGoodsDetailBean = mData.result
                        mMainGoodsInfoBean?.let {
                            mView?.onRefreshGoodsOrSkcDetailSuccess(it)
                        }
                        onGetGoodsAreaList(mData.result!!)
                    } else {
                        //商品信息不存在
                        if (mData.errorDesc?.contains("商品信息不存在") == true) {
                            // A toast is shown only when errorDesc contains this exact message;
                            // any other null result stays silent.
                            ToastUtils.showToast("商品信息不存在")
                        }
                    }
                    isGoodsDetailLoadFinish = true
                    onLoadSiteAndGoodsDetailFinish()
                }

                // Base error handling runs first. Only a ViewLimitException also switches the view
                // to the no-permission page, with "" when it has no message.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    if (e is ViewLimitException) {//商品无权查看
                        mView?.showNoAuthView(e.message ?: "")
                    }
                }
            }).also {
                addSubscribe(it)
            }
    }

    /**
     * Turns the related platforms into switch-site entries, replacing null text fields with "".
     * The view is notified every time, even with an empty list, and a null relatedPlatformGoods
     * leaves the list empty.
     */
    private fun onGetGoodsAreaList(goodsDetailBean: GoodsDetailBean) {

        mGoodsAreaList.clear()

        val list = goodsDetailBean.relatedPlatformGoods?.map {
            val platformName = it.platformName ?: ""
            val platformType = it.platformType ?: ""
            val skcNum = it.skcNum ?: ""
            val saleVolume = it.saleVolume30Day ?: ""
            val onsaleDate = it.onsaleDate ?: ""
            val goodsInfo = SwitchSiteBean.GoodsInfoBean(
                skcNum, saleVolume, onsaleDate,
                it.isOnSale
            )
            SwitchSiteBean(platformName, platformType, goodsInfo)
        }


        //聚合只显示一个，直接不显示了
        list?.let {
            // Entries show when there are two or more, or a single one for another platform.
            // [current] gives an empty list, [other] gives [other], and [current, other] keeps
            // both.
            if (it.size > 1 || (it.size == 1 && it.first().platformType != mPlatformType)) {
                mGoodsAreaList.addAll(it)
            }
        }


        mView?.onGetSiteAreaList(mGoodsAreaList)

    }

    /**
     * The view is notified only for a non-null result. The cached site bean is overwritten with
     * that result even when it is null, and the finish flag is still set.
     */
    override fun getSiteDetails() {

        retrofit.getPlatformDetail(mPlatformType)
            .compose(rxSchedulerHelper())
            .subscribeWith(object :
                BaseSubscriber<BaseResponse<SiteDetailBean>>(mView, isShowLoading = true) {
                // With a null result mSiteDetailBean is null, both monitor flags read as false,
                // and the state becomes NO_MONITOR.
                override fun onSuccess(mData: BaseResponse<SiteDetailBean>) {
                    mData.result?.let { mView?.onGetSiteDetailInfoSuccess(it) }
                    mSiteDetailBean = mData.result
                    isSiteDetailLoadFinish = true
                    onLoadSiteAndGoodsDetailFinish()
                }
            }).also {
                addSubscribe(it)
            }

    }

    /**
     * Writes the new flags into the cached site bean and recomputes the state. With no cached bean
     * nothing changes, and nothing reaches the view until both loads have finished.
     */
    override fun requestChangeGoodsInfoShowState(isSiteTeamMonitor: Boolean, isSiteMonitor: Boolean) {
        mSiteDetailBean?.teamMonitored = isSiteTeamMonitor
        mSiteDetailBean?.userMonitored = isSiteMonitor
        onLoadSiteAndGoodsDetailFinish()
    }

    override fun getGoodsAreaList() = mGoodsAreaList

    override fun getOriginGoodsDetailInfo() = mOriginGoodsDetailBean

    /**
     * Recomputes the view state from the current flags and cached data.
     */
    override fun checkFunctionEnableState() {
        onLoadSiteAndGoodsDetailFinish()
    }

    /**
     * Empty by default. It runs inside the goods map step, before onSuccess.
     */
    protected open fun convertOtherInfo(goodsDetailBean: GoodsDetailBean) {
    }

    /**
     * Does nothing until both loads have finished.
     */
    private fun onLoadSiteAndGoodsDetailFinish() {
        if (isGoodsDetailLoadFinish && isSiteDetailLoadFinish) {
            val isStationOrGoodsMonitor =
                (mSiteDetailBean?.userMonitored ?: false) || mSiteDetailBean?.teamMonitored ?: false

            val isLoadGoodsDetailSuccess = mMainGoodsInfoBean != null

            val isBLevelSite = mSiteDetailBean?.level == "B"

            // The monitor check comes first, so an unmonitored site shows NO_MONITOR even when the
            // goods load built nothing.
            val state = when {
                isStationOrGoodsMonitor.not() -> GoodsViewState.NO_MONITOR
                isLoadGoodsDetailSuccess.not() -> GoodsViewState.ERROR
                else -> GoodsViewState.NORMAL_SHOW
            }

            // The B-level flag is sent on its own, whatever the state, and is true only when level
            // is exactly "B".
            mView?.onChangeGoodsView(state, isBLevelSite)
        }
    }

    enum class GoodsViewState {
        NORMAL_SHOW,
        NO_MONITOR,
        ERROR
    }

    /**
     * A blank skcId shows the main info again. Otherwise the first SKC with that colorId is shown.
     * With no match or no SKC list the method returns with no view call, and colorId keeps its old
     * value.
     */
    override fun getSkcInfo(skcId: String, size: String, navigateImageUrl: String) {
        if (skcId.isBlank()) {
            mMainGoodsInfoBean?.let { mView?.onRefreshGoodsOrSkcDetailSuccess(it, navigateImageUrl) }
        } else {
            mSkcInfoList?.run {
                val newSkcGoodsInfo = firstOrNull { it.colorId == skcId } ?: return
                // This assigns the presenter's colorId, since the List receiver has no such
                // property, and it does so only when a match was found.
                colorId = skcId
                mView?.onRefreshGoodsOrSkcDetailSuccess(newSkcGoodsInfo, navigateImageUrl) ?: return
            }
        }
    }

    /**
     * Returns "" when there is no main info or it has no product URL.
     */
    override fun getGoodsOriginLink(): String {
        return mMainGoodsInfoBean?.productUrl ?: ""
    }

    override fun getMainGoodsCommonDataInfo(): GoodsCommonDataInfo? {
        return mMainGoodsInfoBean
    }

    /**
     * Holds the last SKC selected through getSkcInfo.
     */
    var colorId = ""
    var productSize = ""

    /**
     * Filled only by a successful fabric response and left unchanged by errors.
     * reportRecommendFabrics reads it.
     */
    private var mRecommendFabricsCache: List<FabricBean>? = null
    /**
     * For the AliExpress, TikTok and 1688 platform lists, the view gets an empty list with no
     * request sent. Otherwise the request carries the entity id and source channel built below.
     */
    override fun getRelativeFabric() {

        //速卖通、TikTok和1688站点不需要调用这个接口
        if (SiteConfigDataSource.getAliexpressPlatformIdList().contains(mPlatformType)
            || SiteConfigDataSource.getTikTokPlatformIdList().contains(mPlatformType)
            || SiteConfigDataSource.get1688PlatformIdList().contains(mPlatformType)
        ) {
            mView?.onGetRelativeFabric(emptyList())
            return
        }

        val queryMap = LinkedHashMap<String, String>()

        queryMap["entityId"] = generateFabricEntityId()
        queryMap["sourceChannel"] = getFabricSourceChannel()

        retrofit.getGoodsAssociatedFabric(queryMap)
            .map {
                // Each fabric is stamped with the query values so a later report can reuse them.
                // localMainUrl takes the first comma-separated picture: "a.jpg,b.jpg" gives
                // "a.jpg", and a null picUrl gives "".
                it.result?.promotionFabrics?.forEach { fabric ->
                    fabric.localEntityId = queryMap.getStringValue("entityId")

                    fabric.localSourceChannel = queryMap.getStringValue("sourceChannel")
                    fabric.localMainUrl = fabric.picUrl?.split(",")?.firstOrNull() ?: ""
                    fabric.isPromotion = "1"
                }
                it
            }
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseResponse<PromotionFabricBean>>(mView, true) {

                // super.onError is not called, so the base error handling is skipped and the view
                // only gets an empty list.
                override fun onError(e: Throwable) {
                    mView?.onGetRelativeFabric(emptyList())
                }

                override fun onSuccess(mData: BaseResponse<PromotionFabricBean>) {
                    mRecommendFabricsCache = mData.result?.promotionFabrics
                    mView?.onGetRelativeFabric(mRecommendFabricsCache ?: emptyList())
                }
            }).also {
                addSubscribe(it)
            }
    }

    private fun generateFabricEntityId(): String {
        // Joins platform type and product id with an underscore: platform "3" and product "99"
        // give "3_99".
        return "${mPlatformType}_${mProductId}"
    }

    private fun getFabricSourceChannel(): String {
        // The first matching branch wins: SheIn is checked before Temu and Amazon, then any
        // platform with a site config, and anything else gives "0".
        return when {
            SiteConfigDataSource.isSheIn(mPlatformType) -> "7"
            SiteConfigDataSource.getTemuPlatformIdList().contains(mPlatformType) -> "9"
            SiteConfigDataSource.getAmazonPlatformIdList().contains(mPlatformType) -> "10"
            SiteConfigDataSource.getSiteConfig(mPlatformType) != null -> "11"
            else -> "0"
        }
    }

    /**
     * Gives 0 when there is no goods detail yet, when mnPlatformType is null, or when it does not
     * parse as an integer.
     */
    val mnPlatformId: Int
        get() = mOriginGoodsDetailBean?.mnPlatformType?.toIntOrNull() ?: 0

    /**
     * Sends one exposure report for the cached fabric, and only when the cache holds exactly one
     * fabric. A null or empty cache and a cache of two or more send nothing.
     */
    fun reportRecommendFabrics() {
        if (mRecommendFabricsCache == null || mRecommendFabricsCache.isNullOrEmpty()) return

        //只有一个推荐面料时才上报
        if ((mRecommendFabricsCache?.size ?: 0) <= 1) {
            // The guard is set before the request goes out, so repeated calls while it is in
            // flight or after it succeeds send nothing more.
            if (isReportExpose) return
            isReportExpose = true
            mRecommendFabricsCache?.firstOrNull()?.let { fabric ->
                val queryMap = LinkedHashMap<String, Any>()
                queryMap["entityId"] = fabric.localEntityId ?: ""
                queryMap["sourceChannel"] = fabric.localSourceChannel ?: ""
                queryMap["isPromotion"] = fabric.isPromotion ?: ""

                queryMap["promotionFabrics"] = listOf(fabric)
                // The body is JSON of entityId, sourceChannel, isPromotion and a one-item
                // promotionFabrics list. The LinkedHashMap keeps that key order in the serialized
                // output.
                val queryJson = GsonUtil.mGson.toJson(queryMap)
                val queryBody = NetworkUtils.buildJsonMediaType(queryJson)
                retrofit.reportRecommendFabrics(queryBody)
                    .compose(rxSchedulerHelper())
                    .subscribeWith(object :
                        BaseSubscriber<BaseResponse<Boolean>>(mView) {
                        override fun onSuccess(t: BaseResponse<Boolean>) {
                        }

                        // Clearing the guard lets a later call send the report again.
                        override fun onError(e: Throwable) {
                            super.onError(e)
                            isReportExpose = false
                        }
                    }).also {
                        addSubscribe(it)
                    }
            }
        }
    }

}
