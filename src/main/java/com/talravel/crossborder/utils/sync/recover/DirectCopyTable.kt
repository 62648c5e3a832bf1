/*
 * Holds filter-id-to-parameter-name entries and answers lookups by filter id or by parameter name.
 * Entries are scanned in insertion order, so the first matching entry wins.
 */
package com.talravel.crossborder.utils.sync.recover

class DirectCopyTable {
    private val mDirectCopyTable = mutableListOf<DirectCopyItem>()
    private val mAllParamsList = mutableListOf<String>()
    fun add(item: DirectCopyItem) {
        mDirectCopyTable.add(item)
    }

    fun removeIf(condition: (DirectCopyItem) -> Boolean) {
        mDirectCopyTable.removeIf { condition(it) }
    }

    /**
     * Flattened names of every entry, built on the first query that finds the list empty and
     * reused after that.
     */
    private fun getAllParamsList(): List<String> {
        if (mAllParamsList.isEmpty()) {
            val collection = mutableListOf<String>()
            mDirectCopyTable.forEach {
                collection.addAll(it.paramsNameList)
            }
            mAllParamsList.addAll(collection)
        }
        return mAllParamsList
    }

    fun containParams(name: String): Boolean {
        return getAllParamsList().contains(name)
    }

    fun containsAll(nameList: List<String>): Boolean {
        return getAllParamsList().containsAll(nameList)
    }

    /**
     * When two entries list the same name, the one added first supplies the id.
     */
    fun getFilterIdByParamName(paramsName: String): String? {
        return if (getAllParamsList().contains(paramsName)) {
            mDirectCopyTable.firstOrNull {
                it.paramsNameList.contains(paramsName)
            }?.filterId
        } else null
    }

    fun getParams(filterId: String): List<String> {
        return mDirectCopyTable.firstOrNull {
            it.filterId == filterId
        }?.paramsNameList ?: emptyList()
    }

    /**
     * Returns the internal list itself, so later add or removeIf calls are visible through it.
     */
    fun getCopyList(): List<DirectCopyItem> {
        return mDirectCopyTable
    }

    fun getFilterIdList(): List<String> {
        return mDirectCopyTable.map { it.filterId }
    }
}
