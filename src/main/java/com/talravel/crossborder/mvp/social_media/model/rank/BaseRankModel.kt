/*
 * Caches ranking option lists per enter type, building each one once through the subclass's
 * generateRankList, and looks up a ranking option by name in those lists.
 */
package com.talravel.crossborder.mvp.social_media.model.rank

import com.talravel.crossborder.widget.popup_manager.model.RankChildItem

abstract class BaseRankModel {

    /**
     * Keyed by the data class Key, so keys with equal enterType strings match the same cached map.
     */
    protected val mSortMap: MutableMap<Key, Map<String, List<RankChildItem>>> = mutableMapOf()

    /**
     * The first call for an enter type builds the list and stores it. Later calls return the same
     * map.
     */
    fun getRankList(enterType: String): Map<String, List<RankChildItem>> {
        val key = Key(enterType)
        mSortMap[key]?.let {
            return it
        }
        return generateRankList(enterType).apply {
            mSortMap[key] = this
        }

    }

    /**
     * Builds or reuses the list for sourceType, scans its groups in map order and returns the
     * first item with that name, or null.
     */
    fun getRankValueByName(name: String, sourceType: String): RankChildItem? {
        getRankList(sourceType).values.forEach {
            it.forEach { item ->
                if (item.name == name) {
                    return item
                }
            }
        }
        return null
    }

    /**
     * 获取排行榜数据
     */
    abstract fun generateRankList(enterType: String): Map<String, List<RankChildItem>>

    data class Key(val enterType: String)

}
