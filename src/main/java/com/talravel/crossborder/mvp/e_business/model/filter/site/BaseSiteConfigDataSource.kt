/*
 * Keeps site and platform configuration loaded from the backend and answers lookups against it.
 * loadConfig starts several independent Rx requests for all sites, the prefecture id map, site
 * features and areas. It then attaches this instance to each registered prefecture data source and
 * has that source load its own config. Responses fill shared lists and maps asynchronously, so
 * until they arrive the getters return empty collections or built-in fallback ids. Prefecture ids
 * live in three maps keyed by platform type (all, supported, unsupported), which both
 * registerPrefectureIds and loadPrefectureSiteList write and forward to
 * DataSourcePermissionManager.
 */
package com.talravel.crossborder.mvp.e_business.model.filter.site

import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.model.BaseDataSource
import com.talravel.crossborder.mvp.e_business.model.BaseLabelSelectionDto
import com.talravel.crossborder.mvp.e_business.model.SiteConfig
import com.talravel.crossborder.mvp.prefecture.home.model.TemuSiteConfigDataSource
import com.talravel.crossborder.mvp.prefecture.home.model.TikTokSiteConfigDataSource
import com.talravel.crossborder.mvp.prefecture.support.base.BasePrefectureDataSource
import com.talravel.crossborder.utils.rxSchedulerHelper
import com.talravel.crossborder.utils.permission.DataSourcePermissionManager

abstract class BaseSiteConfigDataSource : BaseDataSource() {

    //站点特性列表
    private val mSiteFeatureList = ArrayList<BaseLabelSelectionDto>()
    /**
     * Filled by the loadConfig subscriber. Entries are appended on each successful load and are
     * never cleared here.
     */
    val mSiteConfigList: MutableList<SiteConfig> = ArrayList()
    private val mAreaList = ArrayList<BaseLabelSelectionDto>()
    /**
     * Filled inside the map step of loadConfig, before the subscriber runs, with the sites whose
     * sheinPlatform is true.
     */
    protected val mSheInSiteList: MutableList<SiteConfig> = ArrayList()

    /**
     * Maps a platform type such as "TEMU" to its platform ids, and linkedMapOf keeps the insertion
     * order. All three maps share this shape.
     */
    private val mAllPrefectureIds = linkedMapOf<String, List<String>>()
    private val mSupportPrefectureIds = linkedMapOf<String, List<String>>()
    private val mUnSupportPrefectureIds = linkedMapOf<String, List<String>>()

    val TYPE_1688_SHOP = "ALI1688"
    val TYPE_TEMU = "TEMU"
    val TYPE_ALIEXPRESS_SHOP = "ALIEXPRESS"
    val TYPE_SHEIN = "SHEIN"
    val TYPE_AMAZON = "AMAZON"
    val TYPE_TIKTOK = "TIKTOK"
    val TYPE_WALMART = "WALMART"
    val TYPE_OZON = "OZON"
    /**
     * Types whose server ids are copied into mSupportPrefectureIds by loadPrefectureSiteList.
     */
    private val mSupportPrefectureList by lazy {
        listOf(TYPE_1688_SHOP, TYPE_ALIEXPRESS_SHOP, TYPE_AMAZON)
    }
    private val mUnSupportPrefectureList by lazy {
        listOf(TYPE_WALMART, TYPE_OZON)
    }

    // 新增数据源需要注册
    private val mSupportPrefectureDataSource: List<BasePrefectureDataSource> = listOf(
        TemuSiteConfigDataSource,
        TikTokSiteConfigDataSource
    )

    private val mAmazonSites by lazy {
        mutableMapOf(
                "Amazon 美国站" to "4",
                "Amazon 英国站" to "5",
                "Amazon 德国站" to "3787",
                "Amazon 日本站" to "3788"
        )
    }

    val mSheinSiteMiddleEastPlatformType = "228"

    /**
     * Replaces the ids for one type, and ids that were dropped become unsupported. For example,
     * old ["1","2"] and new ["2","3"] give unsupported ["1"] and supported ["2","3"]. With no
     * earlier entry, the unsupported map is left unchanged.
     */
    fun registerPrefectureIds(prefectureType: String, prefectureIds: List<String>) {
        val oldPrefectureIds = mAllPrefectureIds[prefectureType]?: emptyList()
        mAllPrefectureIds[prefectureType] = prefectureIds
        //如果之前有提供了对应的平台类型
        if (oldPrefectureIds.isNotEmpty()) {
            //如果新的平台类型不包含之前的平台类型，表示当前平台不再支持该平台
            mUnSupportPrefectureIds[prefectureType] = oldPrefectureIds.subtract(prefectureIds).toList()
        }
        mSupportPrefectureIds[prefectureType] = prefectureIds
        //注册该平台的可用平台
        DataSourcePermissionManager.registerPlatforms(prefectureType, prefectureIds)
    }

    /**
     * retry(1) resubscribes once after an error before the subscriber sees it.
     */
    override fun loadConfig() {
        val dispose = mRetrofitHelper.getAllSiteList()
            .retry(1)
            .map {
                it.result?.filter { it.sheinPlatform == true }?.apply {
                    mSheInSiteList.addAll(this)
                }
                it
            }
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseListResponse<SiteConfig>>(mHostView) {
                override fun onSuccess(mData: BaseListResponse<SiteConfig>) {
                    mData.result?.apply {
                        mSiteConfigList.addAll(this)
                    }
                }
            })
        mRxManager.add(dispose)
        // These requests are not chained, so their responses may arrive in any order.
        loadPrefectureSiteList()
        loadSiteFeature()
        loadSiteArea()
        mSupportPrefectureDataSource.forEach {
            // Attaching comes before loadConfig so the source can already reach this instance
            // while it loads.
            it.attachSiteConfigDataSource(this)
            it.loadConfig()
        }
    }

    protected fun loadPrefectureSiteList() {
        val dispose = mRetrofitHelper.getPrefectureSiteList()
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseResponse<Map<String, List<String>>>>(mHostView, false) {
                override fun onSuccess(mData: BaseResponse<Map<String, List<String>>>) {
                    // Nothing is stored unless the response reports success.
                    if (mData.success == true) {
                        mData.result?.apply {
                            mAllPrefectureIds.putAll(this)
                        }
                        // If the server returns {ALI1688, TEMU, SHEIN, WALMART}, this keeps
                        // ALI1688 here, and the next filter puts WALMART in the unsupported map.
                        // TEMU (a registered source type) and SHEIN stay only in
                        // mAllPrefectureIds. putAll overwrites keys written earlier by
                        // registerPrefectureIds.
                        mSupportPrefectureIds.putAll(mAllPrefectureIds.filter {
                            mSupportPrefectureList.contains(it.key)
                        })
                        val temuPlatformTypeList = mSupportPrefectureDataSource.map {
                            it.getPrefectureType()
                        }
                        mUnSupportPrefectureIds.putAll(mAllPrefectureIds.filter {
                            mSupportPrefectureList.contains(it.key).not() && it.key != TYPE_SHEIN && temuPlatformTypeList.contains(it.key).not()
                        })
                        //策略相关
                        DataSourcePermissionManager.registerPlatforms(TYPE_ALIEXPRESS_SHOP, getAliexpressPlatformIdList())
                            .registerPlatforms(TYPE_AMAZON, getAmazonPlatformIdList())
                    }
                }
            })
        mRxManager.add(dispose)
    }

    protected fun loadSiteFeature() {
        val dispose = mRetrofitHelper.getSiteFeature()
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseListResponse<BaseLabelSelectionDto>>(mHostView, false) {
                override fun onSuccess(mData: BaseListResponse<BaseLabelSelectionDto>) {
                    // Clearing first makes a reload replace the features rather than append to
                    // them.
                    mSiteFeatureList.clear()
                    mData.result?.apply {
                        mSiteFeatureList.addAll(this)
                    }
                }
            })
        mRxManager.add(dispose)
    }

    /**
     * 获取对应id对应的SiteConfig
     */
    fun getSiteConfig(siteId: String): SiteConfig? {
        // Returns the first site whose platformType equals siteId, or null when none matches.
        mSiteConfigList.forEach {
            if (it.platformType == siteId) {
                return it
            }
        }
        return null
    }

    /**
     * 获取TIKTOK中可支持的站点，需要和SiteConfig做一次排除
     */
    fun getTikTokSiteConfig(): List<SiteConfig> {
        // Keeps the order of mSiteConfigList and drops ids that have no loaded SiteConfig.
        return mSiteConfigList.filter {
            getTikTokPlatformIdList().contains(it.platformType)
        }
    }

    fun getSheInSiteList(): List<SiteConfig> {
        return mSheInSiteList
    }

    /**
     * 获取SHEIN中支持的站点列表列表
     */
    fun getSheInPlatformTypes(): List<String> {
        // A null platformType becomes "", so the result has one entry per SHEIN site.
        return mSheInSiteList.map { it.platformType ?: "" }
    }

    fun get1688PlatformIdList(): List<String> {
        // Uses the fallback only when the key is absent; an empty list from the server is returned
        // as is.
        return mAllPrefectureIds[TYPE_1688_SHOP]?: listOf("9")
    }

    fun getTemuPlatformIdList(): List<String> {
        return mAllPrefectureIds[TYPE_TEMU] ?: TemuSiteConfigDataSource.getLocalSupportPlatformTypes()
    }

    fun getTemuPlatformName(platformType: String): String {
        // Ids outside the Temu list give "". Any listed id other than the five named cases gets
        // the else label.
        return if (getTemuPlatformIdList().contains(platformType)) {
            when (platformType) {
                "803" -> "TEMU 美国站"
                "4403" -> "TEMU 马来西亚站"
                "4404" -> "TEMU 菲律宾站"
                "4422" -> "TEMU 泰国站"
                "4423" -> "TEMU 德国站"
                else -> "TEMU 法国站"
            }
        } else {
            ""
        }
    }

    fun getAliexpressPlatformIdList(): List<String> {
        return mAllPrefectureIds[TYPE_ALIEXPRESS_SHOP]?: listOf("67")
    }

    fun getAmazonPlatformIdList(): List<String> {
        // Fixed list matching the values of mAmazonSites.
        return listOf("4", "5", "3787", "3788")
    }

    fun getAmazonPlatformName(platformType: String): String {
        // Ids outside the fixed list give "". "3788", the only id left after the other three
        // cases, takes the else label.
        return if (getAmazonPlatformIdList().contains(platformType)) {
            when (platformType) {
                "4" -> "Amazon 美国站"
                "5" -> "Amazon 英国站"
                "3787" -> "Amazon 德国站"
                else -> "Amazon 日本站"
            }
        } else {
            ""
        }
    }

    /**
     * 获取TikTok中支持的站点列表列表
     */
    fun getTikTokPlatformIdList(): List<String> {
        return mAllPrefectureIds[TYPE_TIKTOK] ?: TikTokSiteConfigDataSource.getLocalSupportPlatformTypes()
    }

    /**
     * 当前的平台编号是否为SHEIN
     */
    fun isSheIn(siteId: String): Boolean {
        return mSheInSiteList.any {
            it.platformType == siteId
        }
    }

    fun getSiteConfigListByRule(ruleName: String): List<SiteConfig> {
        //只看SHEIN需要特殊处理
        return if (ruleName == "只看SHEIN") {
            mSheInSiteList
        } else {
            mSiteConfigList.filter {
                when (ruleName) {
                    "只看有销量" -> it.platformRuleVO?.supportSaleVolume == true
                    "只看有评价数" -> it.platformRuleVO?.supportComment == true
                    "不看SHEIN" -> it.sheinPlatform != true
                    else -> true
                }
            }
        }
    }

    fun getSiteFeatureList(): List<BaseLabelSelectionDto> {
        return mSiteFeatureList
    }

    protected fun loadSiteArea() {
        val dispose = mRetrofitHelper.getSiteArea().compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseListResponse<BaseLabelSelectionDto>>(mHostView, true) {
                override fun onSuccess(mData: BaseListResponse<BaseLabelSelectionDto>) {
                    mAreaList.clear()
                    mData.result?.apply {
                        mAreaList.addAll(this)
                    }
                    // "不限" is put first only when the response has areas, so an empty response
                    // leaves the list empty.
                    if (mAreaList.isNotEmpty()) {
                        mAreaList.add(0, BaseLabelSelectionDto("不限"))
                    }
                }
            })
        mRxManager.add(dispose)
    }

    fun getSiteAreaList(): List<BaseLabelSelectionDto> {
        return mAreaList
    }

    /**
     * 当前的平台编号是否为支持的平台
     */
    fun isSupportPrefecturePlatformType(platformType: String): Boolean {
        // True when the id appears in any type's list. Types are not distinguished.
        return mSupportPrefectureIds.any {
            it.value.contains(platformType)
        }
    }

    /**
     * 当前的平台编号是否为不支持的平台
     */
    fun isUnSupportPrefecturePlatformType(platformType: String): Boolean {
        return mUnSupportPrefectureIds.any {
            it.value.contains(platformType)
        }
    }

    /**
     * 当前的平台编号是否为支持或不支持的平台
     */
    fun isPrefecturePlatformType(platformType: String): Boolean {
        // An id found only in mAllPrefectureIds, such as a TEMU id from loadPrefectureSiteList,
        // counts as neither.
        return isSupportPrefecturePlatformType(platformType) || isUnSupportPrefecturePlatformType(platformType)
    }

    fun getAmazonSiteMap(): Map<String, String> = mAmazonSites

    fun getSheInSiteRegionName(platformName: String): String {
        // Removes every occurrence of the two exact casings, so "SHEIN Mexico" becomes "Mexico".
        // Other casings stay unchanged.
        return platformName.replace("SHEIN ", "").replace("shein ", "")
    }

    fun getSheInUsPlatformType(): String {
        return "66"
    }

    companion object

}
