/*
 * Converts leaderboard entries grouped under server rank keys into item lists grouped under
 * display titles, using the fixed key-to-title table below.
 */
package com.talravel.crossborder.mvp.e_business.model

import com.talravel.crossborder.widget.popup_manager.model.RankChildItem

object SiteDetailLeaderBorderSelectModel {

    // Maps the server-side rank keys to their display titles
    private var mKeyValueMap: HashMap<String, String> = hashMapOf(
        "hotSale" to "热销榜",
        "origin" to "热推榜",
        "hotComment" to "热评榜"
    )

    /**
     * Keys absent from the table are dropped, so an input with keys hotSale and other yields a map
     * holding only the hotSale title.
     */
    fun transListIntoRankMap(map: Map<String, List<SiteDetailLeaderBorderBean>>): Map<String, List<RankChildItem>> {
        val resultMap: HashMap<String, List<RankChildItem>> = hashMapOf()
        for (key in map.keys) {
            if (mKeyValueMap.containsKey(key)) {
                val newKey = mKeyValueMap[key] ?: continue
                // A known key whose list is null still gets an entry, holding an empty list.
                resultMap[newKey] = map[key]?.map {
                    val desc = it.desc ?: ""
                    // A null desc becomes an empty string, while a null rankListType becomes the
                    // text "null" through Kotlin's toString on a nullable Int.
                    RankChildItem(desc, newKey, it.rankListType.toString())
                } ?: listOf()
            }
        }
        return resultMap
    }
}
