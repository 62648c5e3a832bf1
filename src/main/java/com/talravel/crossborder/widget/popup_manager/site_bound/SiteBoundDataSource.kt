/*
 * Fetches site lists from the site filter endpoint, caches them per parameter Key and reports them
 * through OnResultCallback. updateParams stages a pending key, and refreshAllData or loadConfig
 * then send an all-sites request and a hot-sites request. Each success sets a finish flag, and
 * onLoadDataFinish waits for both before it makes the pending key the current one and delivers
 * both lists. The feature, group and keyword filters then work on the cached all-site list for
 * currentKey; only the site-feature branch queries the server again, and its result is not cached.
 * While filterQuickSelectSheInItem is set, requests carry isImgSearch and responses drop SHEIN
 * sites.
 */
package com.talravel.crossborder.widget.popup_manager.site_bound

import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.model.BaseDataSource
import com.talravel.crossborder.mvp.camera.view.fragment.filter.siteconfig.PicSearchSiteConfigDataSource
import com.talravel.crossborder.mvp.e_business.model.BaseLabelSelectionDto
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.mvp.mine.model.CommonSiteBean
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.rxSchedulerHelper
import com.talravel.crossborder.utils.ext.toArrayList
import com.talravel.crossborder.utils.ext.toBaseListResponse
import java.util.LinkedList

/**
 * mIsPicSearchSite picks which config source, PicSearchSiteConfigDataSource or
 * SiteConfigDataSource, answers the SHEIN checks, feature lists and group rules.
 */
class SiteBoundDataSource(private val mIsPicSearchSite: Boolean = false) : BaseDataSource() {

    /**
     * When true, both request builders add isImgSearch=true and strip SHEIN entries from the
     * response; the flag is read when a request is built and again when its response is mapped.
     */
    var filterQuickSelectSheInItem = false
    var mOnResultCallback: OnResultCallback? = null

    internal var isHotSiteLoadFinish = false//是否热门站点数据加载完成
    internal var isAllSiteLoadFinish = false//是否所有站点数据加载完成
    /**
     * Both maps use Key's data-class equality, so keys with equal fields share one entry;
     * loadConfig treats a null value the same as a missing one.
     */
    internal val mHotSiteListMap = mutableMapOf<Key, List<CommonSiteBean>?>()
    internal val mAllSiteListMap = mutableMapOf<Key, List<CommonSiteBean>?>()
    private var currentKey: Key = Key()
    /**
     * pendingProcessKey starts equal to currentKey, so the first refreshAllData loads with empty
     * params; null means there is nothing left to reload.
     */
    private var pendingProcessKey: Key? = currentKey
    private var currentFeature = ""

    /**
     * 更新请求站点数据的参数
     */
    fun updateParams(industry: String = "", regionId: String = "", countryList: List<String> = emptyList()) {
        // Compares against the pending key if there is one, else against currentKey, and stages a
        // new key only when industry, regionId or countryList differ; repeating the same params is
        // a no-op.
        if (pendingProcessKey == null &&
            !(currentKey.industry == industry && currentKey.regionId == regionId && currentKey.countryList == countryList) ||
            pendingProcessKey != null &&
            !(pendingProcessKey!!.industry == industry && pendingProcessKey!!.regionId == regionId && pendingProcessKey!!.countryList == countryList)
        ) {
            pendingProcessKey = Key(industry, regionId, countryList)
            currentFeature = ""
        }
    }

    /**
     * 刷新所有站点数据
     */
    fun refreshAllData(): Boolean {
        // Returns false when nothing is pending, for example after a finished load and no new
        // updateParams call, so the caller knows no request was sent.
        if (pendingProcessKey == null) {
            return false
        }
        loadConfig()
        return true
    }

    override fun loadConfig() {
        val key = pendingProcessKey ?: return
        mOnResultCallback?.onStartLoading()
        //加载所有站点列表，已缓存则直接标记完成
        if (mAllSiteListMap[key] == null) {
            // A cached all-site list only sets its flag, so onLoadDataFinish waits just for the
            // hot request, which is always sent even when mHotSiteListMap already holds that key.
            getSiteFilterListInternal(key, false, isCache = true)
        } else {
            isAllSiteLoadFinish = true
        }
        //加载热门站点列表
        getSiteFilterListInternal(key, true, isCache = true)
    }

    /**
     * 预加载站点数据
     */
    fun preLoadSiteList(
        industry: String = "",
        regionId: String = "",
        countryList: List<String> = emptyList(),
        dataCallback: ((List<CommonSiteBean>) -> Unit)? = null
    ) {
        // Uses neither the pending key nor the finish flags, but it fills mAllSiteListMap, so a
        // later loadConfig with the same params skips the all-site request.
        getAllSiteFilterList(industry, regionId, countryList, dataCallback)
    }

    /**
     * 加载所有站点列表
     */
    private fun getAllSiteFilterList(
        industry: String = "",
        regionId: String = "",
        countryList: List<String>,
        dataCallback: ((List<CommonSiteBean>) -> Unit)? = null
    ) {
        // feature stays "", matching the keys made by updateParams, so both paths share cache
        // entries.
        val key = Key(industry, regionId, countryList)
        val siteList = mAllSiteListMap[key]
        if (siteList != null) {
            dataCallback?.invoke(siteList)
            return
        }

        // Gson turns the map into the JSON body; single values are wrapped in lists, and blank or
        // empty params are left out.
        val params = mutableMapOf<String, Any>()
        params["ruleCode"] = listOf("HAS_PLATFORM_SEARCH")
        if (industry.isNotBlank()) {
            params["industry"] = listOf(industry)
        }
        if (regionId.isNotBlank()) {
            params["regionId"] = listOf(regionId)
        }
        if (key.countryList.isNotEmpty()) {
            params["countryList"] = key.countryList
        }
        if (filterQuickSelectSheInItem) {
            params["isImgSearch"] = true
        }

        mRxManager.add(
            mRetrofitHelper.getSiteFilterList(NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(params)))
                .map {
                    it.toBaseListResponse {
                        // Example: with the flag on, a response of [A, a SHEIN site, B] becomes
                        // [A, B]; a null platformType is checked as "".
                        if (filterQuickSelectSheInItem && it != null) {//过滤SHEIN站点
                            mutableListOf<CommonSiteBean>().apply {
                                for (item in it) {
                                    val siteName = item.platformType ?: ""
                                    val isSheIn = if (mIsPicSearchSite) {//判断当前是否以图搜款模块
                                        PicSearchSiteConfigDataSource.isSheIn(siteName)
                                    } else {
                                        SiteConfigDataSource.isSheIn(siteName)
                                    }
                                    if (!isSheIn) {
                                        this.add(item)
                                    }
                                }
                            }.toArrayList()
                        } else {
                            it
                        }
                    }
                }
                .compose(rxSchedulerHelper())
                .subscribeWith(
                    object : BaseSubscriber<BaseListResponse<CommonSiteBean>>(mHostView, false) {
                        override fun onSuccess(mData: BaseListResponse<CommonSiteBean>) {
                            // Stores an empty list instead of a null result, so the next call with
                            // this key returns from cache.
                            mAllSiteListMap[key] = mData.result ?: emptyList()
                            dataCallback?.invoke(mData.result ?: emptyList())
                        }
                    })
        )
    }

    /**
     * 获取站点列表,并将结果放入内部维护的Map中
     * [onlyRequestHotSite]true-只查询热门站点列表,false-查询所有站点列表
     * [isCache]false-不使用内部Map，直接返回
     */
    private fun getSiteFilterListInternal(key: Key, onlyRequestHotSite: Boolean, feature: String = "", isCache: Boolean = true) {
        // Cached loads are skipped when no key is pending; feature queries with isCache false
        // always go out.
        if (pendingProcessKey == null && isCache) {
            return
        }
        val params = mutableMapOf<String, Any>()
        if (onlyRequestHotSite) {
            // The hot list is sorted by customer hot score and capped at 100 entries.
            params["sortType"] = "CUSTOMER_HOT_SCORE_DESC"
            params["limit"] = 100
        }
        params["ruleCode"] = listOf("HAS_PLATFORM_SEARCH")
        if (key.industry.isNotBlank()) {
            params["industry"] = listOf(key.industry)
        }
        if (key.regionId.isNotBlank()) {
            params["regionId"] = listOf(key.regionId)
        }
        if (key.countryList.isNotEmpty()) {
            params["countryList"] = key.countryList
        }
        if (feature.isNotBlank()) {
            params["feature"] = listOf(feature)
        }
        if (filterQuickSelectSheInItem) {
            params["isImgSearch"] = true
        }

        mRxManager.add(
            mRetrofitHelper.getSiteFilterList(NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(params)))
                .map {
                    it.toBaseListResponse {
                        if (filterQuickSelectSheInItem && it != null) {//过滤SHEIN站点
                            mutableListOf<CommonSiteBean>().apply {
                                for (item in it) {
                                    val siteName = item.platformType ?: ""
                                    val isSheIn = if (mIsPicSearchSite) {//判断当前是否以图搜款模块
                                        PicSearchSiteConfigDataSource.isSheIn(siteName)
                                    } else {
                                        SiteConfigDataSource.isSheIn(siteName)
                                    }
                                    if (!isSheIn) {
                                        this.add(item)
                                    }
                                }
                            }.toArrayList()
                        } else {
                            it
                        }
                    }
                }
                .compose(rxSchedulerHelper())
                .subscribeWith(
                    object : BaseSubscriber<BaseListResponse<CommonSiteBean>>(mHostView, false) {
                        override fun onSuccess(mData: BaseListResponse<CommonSiteBean>) {
                            val result = mData.result
                            // Cached results set their flag and try to finish the round; uncached
                            // feature results go straight to onRefreshQuickSelectGroupSelect and
                            // leave the maps untouched.
                            if (isCache) {
                                if (onlyRequestHotSite) {
                                    mHotSiteListMap[key] = result
                                    isHotSiteLoadFinish = true
                                } else {
                                    // Unlike getAllSiteFilterList, a null result is stored as
                                    // null, so loadConfig requests this key again next time.
                                    mAllSiteListMap[key] = result
                                    isAllSiteLoadFinish = true
                                }
                                onLoadDataFinish()
                            } else {
                                mOnResultCallback?.onRefreshQuickSelectGroupSelect(feature, result ?: emptyList())
                            }
                        }
                    })
        )
    }

    internal fun onLoadDataFinish() {
        // Both flags must be set, so the round finishes on whichever response arrives second.
        if (!isAllSiteLoadFinish || !isHotSiteLoadFinish) {
            return
        }
        // Clearing the pending key makes refreshAllData return false and cached loads skip until
        // updateParams stages new params.
        pendingProcessKey?.let {
            currentKey = it
            pendingProcessKey = null
        }
        // Resets both flags for the next loadConfig round before the lists are delivered.
        isAllSiteLoadFinish = false
        isHotSiteLoadFinish = false
        mOnResultCallback?.onGetAllDataResult(mHotSiteListMap[currentKey] ?: emptyList(), mAllSiteListMap[currentKey] ?: emptyList())
    }

    fun getSiteFeatureList(): List<BaseLabelSelectionDto> {
        return if (mIsPicSearchSite) {
            PicSearchSiteConfigDataSource.getSiteFeatureList()
        } else {
            SiteConfigDataSource.getSiteFeatureList()
        }
    }

    /**
     * Drops the callback, so responses that arrive later report to no one.
     */
    override fun destroy() {
        super.destroy()
        mOnResultCallback = null
    }

    interface OnResultCallback {
        fun onStartLoading()
        fun onGetAllDataResult(hotSiteList: List<CommonSiteBean>, allSiteList: List<CommonSiteBean>)
        fun onRefreshQuickSelectGroupSelect(feature: String, siteList: List<CommonSiteBean>)
        fun onGetSearchResult(resultList: List<CommonSiteBean>, keyword: String)
    }

    /**
     * 按分组获取站点类型列表
     *
     * 分组由 站点配置表定义 [SiteConfigDataSource]
     */
    fun getSiteFilterListByGroup(
        groupName: String, industry: String, regionId: String, countryList: List<String>, resultCallback: (String, List<String>) -> Unit
    ) {
        // Reads only the cached all-site list for the given key and sends no request; an uncached
        // key yields an empty list, and sites with a null platformType are dropped from the names.
        filterSiteListFromSiteConfigSource(groupName, Key(industry, regionId, countryList)) { _, siteList ->
            resultCallback.invoke(groupName, siteList.mapNotNull { it.platformType })
        }
    }

    /**
     * 获取某个特征位的站点列表
     */
    fun getSiteFilterListByFeature(displayName: String, id: String) {
        // onStartLoading fires first, and every branch ends in exactly one
        // onRefreshQuickSelectGroupSelect call.
        currentFeature = displayName
        mOnResultCallback?.onStartLoading()
        if (displayName == "不限") {
            mOnResultCallback?.onRefreshQuickSelectGroupSelect(displayName, emptyList())
        } else if (displayName.contains("站点特色")) {
            // The only branch that goes to the network: id is sent as the feature and isCache is
            // false, so the callback gets id, not displayName, as its feature string.
            getSiteFilterListInternal(currentKey, false, id, false)
        } else if (displayName == "不看已监控") {
            val list = mAllSiteListMap[currentKey] ?: emptyList()
            // Keeps sites whose userMonitored is false or null.
            mOnResultCallback?.onRefreshQuickSelectGroupSelect(displayName, list.filter { it.userMonitored != true })
        } else {
            filterSiteListFromSiteConfigSource(displayName, currentKey) { groupName, siteList ->
                mOnResultCallback?.onRefreshQuickSelectGroupSelect(groupName, siteList)
            }
        }
    }

    private fun filterSiteListFromSiteConfigSource(
        groupName: String, key: Key, resultCallback: (String, List<CommonSiteBean>) -> Unit
    ) {
        val siteList = mAllSiteListMap[key] ?: emptyList()
        // Removes every cached site whose platformType matches any configured SHEIN site.
        if (groupName == "不看SHEIN") {
            val sheInList = if (mIsPicSearchSite) {
                PicSearchSiteConfigDataSource.getSheInSiteList()
            } else {
                SiteConfigDataSource.getSheInSiteList()
            }
            resultCallback.invoke(groupName, siteList.filter { bound ->
                !sheInList.any { it.platformType == bound.platformType }
            })
        } else {
            val filterSiteStringList =
                (if (mIsPicSearchSite) PicSearchSiteConfigDataSource.getSiteConfigListByRule(groupName) else
                    SiteConfigDataSource.getSiteConfigListByRule(groupName))
                        ?: arrayListOf()
            // Output follows config order, not server order: config [X, Y] with cache [Y, X, Z]
            // gives [X, Y]. Config entries missing from the cache are skipped, and the first
            // cached match is used.
            val filterList = LinkedList<CommonSiteBean>()
            filterSiteStringList.forEach { siteConfig ->
                siteList.find { siteBound ->
                    siteConfig.platformType == siteBound.platformType
                }?.let { item ->
                    filterList.add(item)
                }
            }
            resultCallback.invoke(groupName, filterList)
        }
    }

    /**
     * 通过关键字查找站点列表
     */
    fun getSiteFilterListByKeyword(keyword: String) {
        // An empty keyword triggers no callback at all.
        if (keyword.isEmpty()) {
            return
        }
        // Case-insensitive substring match on platformName; null names never match, and an
        // uncached currentKey gives an empty result.
        val list = mAllSiteListMap[currentKey]?.filter {
            it.platformName?.uppercase()?.contains(keyword.uppercase()) == true
        } ?: emptyList()
        mOnResultCallback?.onGetSearchResult(list, keyword)
    }

    /**
     * Every Key built in this class leaves feature at "", so map entries differ only by the other
     * three fields.
     */
    data class Key(var industry: String = "", var regionId: String = "", var countryList: List<String> = emptyList(), var feature: String = "")

    /**
     * Returns null while nothing is cached for currentKey, whereas the filter methods fall back to
     * an empty list.
     */
    fun getAllSiteBounds(): List<CommonSiteBean>? {
        return mAllSiteListMap[currentKey]
    }

}
