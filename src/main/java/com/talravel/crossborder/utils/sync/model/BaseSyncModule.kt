/*
 * Keeps one shared cache of filter values for a module and spreads changes across the pages
 * registered on it. A change made by one page marks that filter as invalidated on every other page
 * that holds it. A page reads through getSyncFilterItemValues, which stays empty until one of its
 * entries is invalidated, and clears its flags with SyncPage.syncFinish.
 */
package com.talravel.crossborder.utils.sync.model

import com.talravel.aidata.common.utils.KhLog

abstract class BaseSyncModule(var moduleId: String) {

    private val TAG = javaClass.simpleName

    private val mCachedSyncFilterItemList = mutableListOf<SyncFilterItem>()

    private val mSyncPageList = mutableListOf<SyncPage>()

    init {
        // This runs from the base constructor, so the abstract table builders are called before
        // any subclass initializer runs.
        buildSyncFilterItemTable(mCachedSyncFilterItemList)
    }

    private fun buildSyncFilterItemTable(filterItemList: MutableList<SyncFilterItem>) {
        // Each single-parameter entry maps a filter id to one request key, giving an item with one
        // empty value.
        val oneFilterOptions = mutableMapOf<String, String>().apply { buildOneParamsSyncFilterItemTable(this) }
        oneFilterOptions.forEach { (filterId, paramKey) ->
            filterItemList.add(SyncFilterItem(filterId, listOf(SyncFilterItemValue(paramKey))))
        }

        mutableMapOf<String, List<String>>().apply {
            buildMultiParamsSyncFilterItemTable(this)
            forEach { (filterId, paramKeys) ->
                filterItemList.add(SyncFilterItem(filterId, paramKeys.map { SyncFilterItemValue(it) }))
            }
        }

        // Alternative ids let a filter be updated under another id; an empty list is skipped, so
        // the item keeps its empty list.
        val alternativeIdsTable = mutableMapOf<String, List<String>>().apply { addAlternativeIds(this) }
        filterItemList.forEach { item ->
            alternativeIdsTable[item.id]?.let {
                if (it.isNotEmpty()) {
                    item.alternativeIds = it
                }
            }
        }
    }

    abstract fun buildOneParamsSyncFilterItemTable(oneFilterOptions: MutableMap<String, String>) // 单个请求参数的筛选项

    abstract fun buildMultiParamsSyncFilterItemTable(multiFilterOptions: MutableMap<String, List<String>>) // 多个请求参数的筛选项

    abstract fun addAlternativeIds(alternativeIdMap: MutableMap<String, List<String>>)

    /************ 元素操作接口 ************/
    fun registerPage(page: SyncPage) {
        // The duplicate check uses SyncPage data-class equality, so another instance with the same
        // pageId and id list counts as already registered.
        if (!mSyncPageList.contains(page)) {
            mSyncPageList.add(page)
            // A page that joins after values exist flags all its filters, so its next read returns
            // what is already cached.
            if (hasSynchronizedData()) {
                page.invalidateAllFilterItemValues()
            }
        }
    }

    fun unRegisterPage(page: SyncPage) {
        mSyncPageList.remove(page)
        // Once no page remains, every cached value is cleared to null.
        if (mSyncPageList.isEmpty()) {
            resetCacheData()
        }
    }

    private fun hasSynchronizedData(): Boolean = mCachedSyncFilterItemList.any { it.hasSynchronizedData() }

    fun resetCacheData() = mCachedSyncFilterItemList.forEach { it.resetValue() }

    fun batchUpdateFilterItemValue(pageId: String,
                                    values: Map<String, List<SyncFilterItemValue>>,
                                    resetDataWhenNoValuesDeclare: Boolean = true) {
        if (resetDataWhenNoValuesDeclare) {
            resetAllNotInputFilterItemValueInPage(pageId, values)
        }

        values.forEach { (id, itemValues) ->
            updateFilterItemValue(pageId, id, itemValues)
        }
    }

    /**
     * 将Page上有权限但未包含在新参数Map中的筛选项置为空，并通知其他Page
     */
    private fun resetAllNotInputFilterItemValueInPage(pageId: String, filterItemValueMap: Map<String, List<SyncFilterItemValue>>) {
        val page = getPage(pageId) ?: return
        val auths = mCachedSyncFilterItemList.filter { page.hasAuth(it.id) }
        // Only the counts are compared: when the map has as many entries as the page has
        // authorized items, nothing is reset. Authorization here checks primary ids only, not
        // alternative ids.
        if (filterItemValueMap.size != auths.size) {
            auths.filter { !filterItemValueMap.keys.contains(it.id) }.forEach {
                if (it.resetValue()) {
                    notifyPageFilterItemValueChanged(pageId, it.id)
                }
            }
        }
    }

    fun updateFilterItemValue(pageId: String,
                               filterId: String,
                               values: List<SyncFilterItemValue>) {
        val page = getPage(pageId) ?: return
        // The page must list filterId itself; the cached item may then match by its id or by one
        // of its alternative ids.
        if (!page.hasAuth(filterId)) {
            KhLog.e("$TAG 当前Page未注册该pageId ${pageId}")
            return
        }
        val filterItem = mCachedSyncFilterItemList.find {
            it.id == filterId || it.alternativeIds.contains(filterId)
        } ?: return
        // Other pages are notified only when updateValue reports a change, and they receive the id
        // the caller passed.
        if (filterItem.updateValue(values)) {
            notifyPageFilterItemValueChanged(pageId, filterId)
        }
    }

    private fun notifyPageFilterItemValueChanged(pageId: String, filterId: String) {
        mSyncPageList.forEach {
            // The page that made the change is skipped, and the other pages ignore ids they do not
            // list.
            if (it.pageId == pageId) {
                return@forEach
            }
            it.invalidateFilterItemValue(filterId)
        }
    }

    /************ 状态查询接口 ************/
    fun getPage(pageId: String) = mSyncPageList.find { it.pageId == pageId }

    fun getSyncFilterItemValues(pageId: String): List<SyncFilterItem> {
        val page = getPage(pageId) ?: return emptyList()
        // Nothing is returned until some entry of the page is invalidated, and this call leaves
        // the flags set.
        if (!page.isDataUpdated()) {
            return emptyList()
        }
        return mCachedSyncFilterItemList.filter {
            page.hasAuth(it.id) || page.syncFilterItemIdList.intersect(it.alternativeIds.toSet()).isNotEmpty()
        }
    }

    fun forceGetSyncFilterItemValues(pageId: String): List<SyncFilterItem> { // 不检查Page数据是否已更新
        val page = getPage(pageId) ?: return emptyList()
        // This matches the same items as getSyncFilterItemValues, because hasAuth is a contains
        // check on the same list.
        return mCachedSyncFilterItemList.filter {
            page.syncFilterItemIdList.contains(it.id)
                    || page.syncFilterItemIdList.intersect(it.alternativeIds.toSet()).isNotEmpty()
        }
    }

}
