/*
 * Builds the sort options for the report library: only enter type TYPE_REPORT_LIB yields a map,
 * with one "排序" group holding "最新" and "热门"; any other enter type gets an empty map.
 */
package com.talravel.crossborder.mvp.report.model

import com.talravel.crossborder.mvp.social_media.model.rank.BaseRankModel
import com.talravel.crossborder.widget.popup_manager.model.RankChildItem

object ReportRankModel : BaseRankModel() {
    const val TYPE_REPORT_LIB = "type_report_lib"
    override fun generateRankList(enterType: String): Map<String, List<RankChildItem>> {

        return if (enterType == TYPE_REPORT_LIB) {
            buildReportRankList()
        } else {
            emptyMap()
        }

    }

    private fun buildReportRankList(): Map<String, List<RankChildItem>> {
        // LinkedHashMap keeps the groups in the order they are added.
        return LinkedHashMap<String, List<RankChildItem>>().apply {
            //第一个排序集合
            val sortRankList = ArrayList<RankChildItem>().apply {
                add(RankChildItem("最新", "排序", "2"))
                add(RankChildItem("热门", "排序", "6"))
            }
            this["排序"] = sortRankList
        }
    }
}
