/*
 * Supplies sort options as an ordered map from a group title to its RankChildItem list, where each
 * item carries a display label, its group title and a code string. generateRankList picks a
 * builder by entry type. updateRankList stores a caller-supplied result in the inherited mSortMap
 * under a Key for that type.
 */
package com.talravel.crossborder.mvp.prefecture.goods_lib.model.rank

import com.talravel.crossborder.mvp.social_media.model.rank.BaseRankModel
import com.talravel.crossborder.widget.popup_manager.model.RankChildItem

object AliExpressRankModel : BaseRankModel() {
    const val TYPE_GOODS_LIB = "type_goods_lib"

    /**
     * Only TYPE_GOODS_LIB has options; any other entry type gets an empty map.
     */
    override fun generateRankList(enterType: String): Map<String, List<RankChildItem>> {
        return when (enterType) {
            TYPE_GOODS_LIB -> buildTemuGoodsLibRankList()
            else -> mapOf()
        }
    }

    fun updateRankList(
        enterType: String,
        transform: (enterType: String) -> Map<String, List<RankChildItem>>
    ) {
        val key = Key(enterType)
        val map = transform(enterType)
        // An empty result leaves whatever is already stored under this key untouched, so a
        // transform returning nothing cannot clear it.
        if (map.isNotEmpty()) {
            mSortMap[key] = map
        }
    }

    /**
     * Builds four groups of two items: listing time, sales, reviews and price, kept in insertion
     * order by mutableMapOf.
     */
    private fun buildTemuGoodsLibRankList(): Map<String, List<RankChildItem>> {
        val rankMap = mutableMapOf<String, List<RankChildItem>>()

        var childList = mutableListOf<RankChildItem>()
        childList.apply {
            add(RankChildItem("最新上架", "上架时间", "1"))
            add(RankChildItem("最早上架", "上架时间", "6"))
        }
        rankMap["上架时间"] = childList

        childList = mutableListOf<RankChildItem>()
        childList.apply {
            add(RankChildItem("近30天热销", "销量排序", "8"))
            add(RankChildItem("总销量最高", "销量排序", "17"))
        }
        rankMap["销量排序"] = childList

        childList = mutableListOf<RankChildItem>()
        childList.apply {
            add(RankChildItem("近30天热评", "评价排序", "14"))
            add(RankChildItem("总评价最多", "评价排序", "3"))
        }
        rankMap["评价排序"] = childList

        childList = mutableListOf<RankChildItem>()
        childList.apply {
            add(RankChildItem("价格最高", "价格排序", "4"))
            add(RankChildItem("价格最低", "价格排序", "5"))
        }
        rankMap["价格排序"] = childList

        return rankMap
    }
}
