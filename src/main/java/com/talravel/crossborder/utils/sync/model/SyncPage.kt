/*
 * Tracks, for each filter id of a page, whether a shared value changed since the last syncFinish.
 * Ids outside syncFilterItemIdList are ignored.
 */
package com.talravel.crossborder.utils.sync.model

data class SyncPage(val pageId: String, val syncFilterItemIdList: List<String>) {

    /**
     * All flags start false, so a new page reports no update until something invalidates it.
     */
    private val mInvalidateValueMap = mutableMapOf<String, Boolean>().apply {
        syncFilterItemIdList.forEach {
            this[it] = false
        }
    }

    fun invalidateAllFilterItemValues() {
        mInvalidateValueMap.forEach {
            mInvalidateValueMap[it.key] = true
        }
    }

    fun invalidateFilterItemValue(filterId: String) {
        if (!hasAuth(filterId)) return
        mInvalidateValueMap[filterId] = true
    }

    fun isDataUpdated(): Boolean {
        return mInvalidateValueMap.values.any { it }
    }

    fun hasAuth(filterId: String) = syncFilterItemIdList.contains(filterId)

    fun syncFinish() {
        mInvalidateValueMap.forEach {
            mInvalidateValueMap[it.key] = false
        }
    }

}
