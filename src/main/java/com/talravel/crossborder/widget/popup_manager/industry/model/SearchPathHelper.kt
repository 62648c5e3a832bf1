/*
 * Builds a three-level category tree from added paths and answers keyword searches over it,
 * marking the results that are already selected under a given first-level item. addPath fills the
 * tree. searchKeyword scans it by substring and caches the results per keyword. getSearchItem
 * wraps the matches as SearchItem objects that share one list of selected paths.
 */
package com.talravel.crossborder.widget.popup_manager.industry.model

import com.talravel.crossborder.utils.ext.checkIsUnLimit
import com.talravel.crossborder.utils.template.getSelectItem
import com.talravel.crossborder.widget.popup_manager.site_bound.FirstItem

class SearchPathHelper {
    /**
     * The tree maps level1 to level2 to a list of level3 names, where an empty level3 stands for a
     * second level with no third.
     */
    private val searchPath = mutableMapOf<String, MutableMap<String, MutableList<String>>>()
    /**
     * This cache is never cleared, so paths added after a keyword was searched do not appear in
     * that keyword's results.
     */
    private val mKeywordCache = mutableMapOf<String, List<List<String>>>()

    companion object {
        fun newInstance(): SearchPathHelper {
            return SearchPathHelper()
        }
    }

    fun addPath(level1: String, level2: String, level3: String = "") {
        searchPath.computeIfAbsent(level1) { mutableMapOf() }
            .computeIfAbsent(level2) { mutableListOf() }.add(level3)
    }

    fun getSearchItem(keyword: String, firstItem: FirstItem?): List<SearchItem> {
        val searchItem = searchKeyword(keyword).map { SearchItem(levelList = it) }
        val selectPath = getSelectItemPath(firstItem).toMutableList()
        searchItem.forEach {
            if (selectPath.contains(it.levelList)) {
                it.isSelected = true
            }
        }
        searchItem.forEach {
            // Every item gets the same list instance, so calling updateSelect on one item changes
            // what all the others see.
            it.originSelectList = selectPath
        }
        return searchItem
    }

    private fun getSelectItemPath(firstItem: FirstItem?): List<List<String>> {
        val selectItemPath = mutableListOf<List<String>>()
        firstItem ?: return emptyList()
        firstItem.children?.forEach {
            // Second levels with no children or no selected children are skipped. When
            // checkIsUnLimit accepts a third-level name, the recorded path stops at two levels.
            val selectItem = it.children?.getSelectItem() ?: return@forEach
            selectItem.forEach { childThirdItem ->
                if (checkIsUnLimit(childThirdItem.displayName)) {
                    selectItemPath.add(listOf(firstItem.displayName, it.displayName))
                } else {
                    selectItemPath.add(
                        listOf(
                            firstItem.displayName,
                            it.displayName,
                            childThirdItem.displayName
                        )
                    )
                }
            }
        }
        return selectItemPath
    }


    private fun searchKeyword(keyword: String): List<List<String>> {
        if (keyword.isBlank()) {
            return emptyList()
        }
        if (mKeywordCache[keyword] != null) {
            return mKeywordCache[keyword]!!
        }
        val results = mutableListOf<List<String>>()
        for ((key1, value1) in searchPath) {
            for ((key2, value2) in value1) {
                // a second level without a real third level is matched as a two-level path
                if ((key1.contains(keyword) || key2.contains(keyword)) && value2.all { it.isBlank() }) {
                    results.add(listOf(key1, key2))
                }
                for (key3 in value2) {
                    // A match at any level adds every non-blank third level beneath it. For
                    // example, a keyword found in key1 yields every three-level path under that
                    // key1.
                    if (key1.contains(keyword) || key2.contains(keyword) || key3.contains(keyword)) {
                        if (key3.isNotBlank()) {
                            results.add(listOf(key1, key2, key3))
                        }
                    }
                }
            }
        }
        mKeywordCache[keyword] = results
        return results
    }


}
