/*
 * Holds fixed sort option groups for four e-business entry types and lets server data replace one
 * type's groups at run time. generateRankList picks a builder by type. Each builder returns a
 * LinkedHashMap, so insertion order is the order of the groups. The map is keyed by group name,
 * and every RankChildItem in a group repeats that name as its second argument. updateRankList
 * stores a transformed map in the inherited mSortMap, as SiteRankDisposeSubscriber does for
 * TYPE_SITE.
 */
package com.talravel.crossborder.mvp.e_business.model.rank

import com.talravel.crossborder.mvp.social_media.model.rank.BaseRankModel
import com.talravel.crossborder.widget.popup_manager.model.RankChildItem

object EBusinessRankModel :BaseRankModel() {
    const val TYPE_SITE = "type_site"
    const val TYPE_SELECTION = "type_selection"
    const val TYPE_FABRIC_SUPPLY = "type_fabric_supply"
    const val TYPE_SHEIN_SELECTION = "type_shein_selection"

    /**
     * Any type other than the four constants yields an empty map.
     */
    override fun generateRankList(enterType: String): Map<String, List<RankChildItem>> {
        return when (enterType) {
            TYPE_SITE -> buildSiteRankList()
            TYPE_FABRIC_SUPPLY -> buildFabricSupplyRankList()
            TYPE_SHEIN_SELECTION -> buildSheInSelectionRankList()
            TYPE_SELECTION -> buildSelectionRankList()
            else -> emptyMap()
        }
    }

    // An empty result leaves the existing entry for this type untouched
    fun updateRankList(enterType:String,transform:(String)-> Map<String, List<RankChildItem>> ){
        // The transform receives enterType and may ignore it; for example, a site response with
        // zero items makes SiteRankDisposeSubscriber return an empty map here.
        val sortMap = transform(enterType)
        if (sortMap.isNotEmpty()) {
            // Replaces the whole map stored for this type rather than merging single groups.
            mSortMap[Key(enterType)] = sortMap
        }
    }

    /**
     * Builds one "排序" group of four items, the same group name that the server-built site list
     * uses.
     */
    private fun buildSiteRankList(): Map<String, List<RankChildItem>> {
        val sortMap = linkedMapOf<String, List<RankChildItem>>()
        val orderList = mutableListOf(
                RankChildItem("推荐", "排序", "MONITOR_COUNT_DESC"),
                RankChildItem("最新收录", "排序", "RECORD_DATE_DESC"),
                RankChildItem("月上新最多", "排序", "PUT_ON_SALE_DESC"),
                RankChildItem("月销量最多", "排序", "SALE_VOLUME_30DAY_DESC")
        )
        sortMap["排序"] = orderList
        return sortMap
    }

    /**
     * Builds five groups in this order: 上架时间, 销量排序, 评价排序, 价格排序, then a one-item 其他 group that the
     * other builders lack.
     */
    private fun buildSelectionRankList(): Map<String, List<RankChildItem>> {
        val sortMap = linkedMapOf<String, List<RankChildItem>>()
        val timeSort = mutableListOf(
                RankChildItem("最新上架", "上架时间", "1"),
                RankChildItem("最早上架", "上架时间", "6")
        )
        val salesVolumeSort = mutableListOf(
                RankChildItem("近7天热销", "销量排序", "12"),
                RankChildItem("近30天热销", "销量排序", "8"),
                RankChildItem("上架7天热销", "销量排序", "7"),
                RankChildItem("总销量最高", "销量排序", "17")
        )
        val commentSort = mutableListOf(
                RankChildItem("近7天热评", "评价排序", "13"),
                RankChildItem("近30天热评", "评价排序", "14"),
                RankChildItem("总评价数最多", "评价排序", "3")
        )
        val priceSort = mutableListOf(
                RankChildItem("价格最高", "价格排序", "25"),
                RankChildItem("价格最低", "价格排序", "26")
        )

        // The single 其他 item holds the value "196", which differs from every sort value in the
        // other groups.
        val psList = mutableListOf(
                RankChildItem("精选", "其他", "196")
        )

        sortMap["上架时间"] = timeSort
        sortMap["销量排序"] = salesVolumeSort
        sortMap["评价排序"] = commentSort
        sortMap["价格排序"] = priceSort
        sortMap["其他"] = psList
        return sortMap
    }

    /**
     * Uses the same groups and values as buildSelectionRankList, except that the price items use
     * "4" and "5" instead of "25" and "26", and there is no 其他 group.
     */
    private fun buildSheInSelectionRankList(): Map<String, List<RankChildItem>> {
        val sortMap = linkedMapOf<String, List<RankChildItem>>()
        val timeSort = mutableListOf(
                RankChildItem("最新上架", "上架时间", "1"),
                RankChildItem("最早上架", "上架时间", "6")
        )
        val salesVolumeSort = mutableListOf(
                RankChildItem("近7天热销", "销量排序", "12"),
                RankChildItem("近30天热销", "销量排序", "8"),
                RankChildItem("上架7天热销", "销量排序", "7"),
                RankChildItem("总销量最高", "销量排序", "17")
        )
        val commentSort = mutableListOf(
                RankChildItem("近7天热评", "评价排序", "13"),
                RankChildItem("近30天热评", "评价排序", "14"),
                RankChildItem("总评价数最多", "评价排序", "3")
        )
        val priceSort = mutableListOf(
                RankChildItem("价格最高", "价格排序", "4"),
                RankChildItem("价格最低", "价格排序", "5")
        )

        sortMap["上架时间"] = timeSort
        sortMap["销量排序"] = salesVolumeSort
        sortMap["评价排序"] = commentSort
        sortMap["价格排序"] = priceSort
        return sortMap
    }


    /**
     * Identical in content to buildSelectionRankList minus its 其他 group, so a change to shared
     * items has to be made in each builder separately.
     */
    private fun buildFabricSupplyRankList(): Map<String, List<RankChildItem>> {
        val sortMap = linkedMapOf<String, List<RankChildItem>>()
        val timeSort = mutableListOf(
                RankChildItem("最新上架", "上架时间", "1"),
                RankChildItem("最早上架", "上架时间", "6")
        )
        val salesVolumeSort = mutableListOf(
                RankChildItem("近7天热销", "销量排序", "12"),
                RankChildItem("近30天热销", "销量排序", "8"),
                RankChildItem("上架7天热销", "销量排序", "7"),
                RankChildItem("总销量最高", "销量排序", "17")
        )
        val commentSort = mutableListOf(
                RankChildItem("近7天热评", "评价排序", "13"),
                RankChildItem("近30天热评", "评价排序", "14"),
                RankChildItem("总评价数最多", "评价排序", "3")
        )
        val priceSort = mutableListOf(
                RankChildItem("价格最高", "价格排序", "25"),
                RankChildItem("价格最低", "价格排序", "26")
        )

        sortMap["上架时间"] = timeSort
        sortMap["销量排序"] = salesVolumeSort
        sortMap["评价排序"] = commentSort
        sortMap["价格排序"] = priceSort
        return sortMap
    }
}
