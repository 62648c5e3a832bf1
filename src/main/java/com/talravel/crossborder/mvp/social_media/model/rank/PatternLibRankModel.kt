/*
 * Supplies the sort options for the pattern library tabs, and every returned map holds exactly one
 * group, 排序. generateRankList sends three entry types to their own builders. All other values,
 * including TYPE_ALL, TYPE_SELECT and unknown strings, go to buildAllRankList, so this model never
 * returns an empty map.
 */
package com.talravel.crossborder.mvp.social_media.model.rank

import com.talravel.crossborder.widget.popup_manager.model.RankChildItem

/**
 * 款式库，排序tab类型
 * ALL/CROSSBOARD/PIN
 */
object PatternLibRankModel : BaseRankModel() {

    const val TYPE_ALL = "type_all"// 全部
    const val TYPE_CROSS_BOARD = "type_cross_board"// 跨境图库
    const val TYPE_PIN = "type_pin"// 种草图库
    const val TYPE_BRAND = "type_brand"// 种草图库-品牌详情-关联款式
    /**
     * TYPE_SELECT has no branch of its own, so it gets the same two options as TYPE_ALL.
     */
    const val TYPE_SELECT = "type_select"// 选款库

    override fun generateRankList(enterType: String): Map<String, List<RankChildItem>> {
        return when (enterType) {
            TYPE_CROSS_BOARD -> buildCrossRankList()
            TYPE_PIN -> buildPinRankList()
            TYPE_BRAND -> buildBrandRankList()
            else -> buildAllRankList()
        }
    }

    // 款式库，全部
    private fun buildAllRankList(): Map<String, List<RankChildItem>> {
        val rankMap = LinkedHashMap<String, List<RankChildItem>>()
        rankMap["排序"] = arrayListOf<RankChildItem>().apply {
            add(RankChildItem("精选", "排序", "FEATURED"))
            add(RankChildItem("最新发布", "排序", "SOURCE_TIME_DESC"))
        }
        return rankMap
    }

    // 跨境图库
    private fun buildCrossRankList(): Map<String, List<RankChildItem>> {
        val rankMap = LinkedHashMap<String, List<RankChildItem>>()
        rankMap["排序"] = arrayListOf<RankChildItem>().apply {
            // The label 最新发布 carries NEWEST here, SOURCE_TIME_DESC in the all list and
            // PIN_PUBLISH_TIME_DESC in the pin and brand lists, so the same label maps to a
            // different third value on each tab.
            add(RankChildItem("最新发布", "排序", "NEWEST"))
            add(RankChildItem("近30天热销", "排序", "SALE_VOLUME_30DAY_DESC"))
            add(RankChildItem("总销量最高", "排序", "SALE_VOLUME_TOTAL_DESC"))
        }
        return rankMap
    }

    // 种草图库
    private fun buildPinRankList(): Map<String, List<RankChildItem>> {
        val rankMap = LinkedHashMap<String, List<RankChildItem>>()
        rankMap["排序"] = arrayListOf<RankChildItem>().apply {
            // The pin tab's third values all start with PIN_.
            add(RankChildItem("最新收录", "排序", "PIN_INCLUDE_TIME_DESC"))
            add(RankChildItem("最新发布", "排序", "PIN_PUBLISH_TIME_DESC"))
            add(RankChildItem("收藏最多", "排序", "PIN_COLLECT_COUNT_DESC"))
        }
        return rankMap
    }

    // 种草图库-品牌详情-关联款式
    private fun buildBrandRankList(): Map<String, List<RankChildItem>> {
        val rankMap = LinkedHashMap<String, List<RankChildItem>>()
        rankMap["排序"] = arrayListOf<RankChildItem>().apply {
            // The brand list offers this single option, reusing the pin list's publish-time value.
            add(RankChildItem("最新发布", "排序", "PIN_PUBLISH_TIME_DESC"))
        }
        return rankMap
    }

}
