/*
 * Supplies the sort-menu entries for image-search results, with one fixed set per source.
 * generateRankList picks a private builder by the enterType key. Each builder creates a new map
 * holding a single list under the key "排序", so every call returns fresh objects and no state is
 * shared between callers. Each entry pairs a display label with a type code string. The list order
 * is the order of the add calls, and every set starts with 综合 at code "0".
 */
package com.talravel.crossborder.mvp.camera.model

import com.talravel.crossborder.mvp.social_media.model.rank.BaseRankModel
import com.talravel.crossborder.widget.popup_manager.model.RankChildItem

object CameraRankModel: BaseRankModel() {

    /**
     * These are the keys accepted by generateRankList; CameraResultInsPicFragment and
     * CameraResultPinterestPicFragment return TYPE_INS and TYPE_PINTEREST from
     * getRankDataSourceType.
     */
    const val TYPE_SHEIN = "type_shein"
    const val TYPE_PINTEREST = "type_pinterest"
    const val TYPE_INS = "type_ins"
    const val TYPE_AMAZON = "type_amazon"
    const val TYPE_1688 = "type_1688"
    const val TYPE_SITE = "type_site"

    /**
     * A key outside the six constants falls to else and yields an empty map rather than an error;
     * for example "type_ins" returns the three-entry ins list.
     */
    override fun generateRankList(enterType: String): Map<String, List<RankChildItem>> {
        return when (enterType) {
            TYPE_SHEIN -> buildSHEINRankList()
            TYPE_PINTEREST -> buildPinterestRankList()
            TYPE_INS -> buildInsRankList()
            TYPE_AMAZON -> buildAmazonRankList()
            TYPE_1688 -> build1688RankList()
            TYPE_SITE -> buildSiteRankList()
            else -> emptyMap()
        }
    }

    /**
     *      商品排序菜单
     * */
    private fun buildInsRankList(): Map<String, List<RankChildItem>> {
        val map = mutableMapOf<String, List<RankChildItem>>()
        val rankList = mutableListOf<RankChildItem>()
        // The same label can carry different codes per source: 最近发布 is "3" here but "2" in the
        // Pinterest list, so codes belong to a source and do not follow the label.
        rankList.add(RankChildItem("综合", parent = "排序", type = "0"))
        rankList.add(RankChildItem("最近发布", parent = "排序", type = "3"))
        rankList.add(RankChildItem("点赞最多", parent = "排序", type = "1"))
        // The map key repeats the parent value given to each item, so the group's key and its
        // items' parent agree.
        map["排序"] = rankList
        return map
    }

    /**
     *        商品排序菜单
     * */
    private fun buildPinterestRankList(): Map<String, List<RankChildItem>> {
        val map = mutableMapOf<String, List<RankChildItem>>()
        val rankList = mutableListOf<RankChildItem>()
        rankList.add(RankChildItem("综合", parent = "排序", type = "0"))
        rankList.add(RankChildItem("最近发布", parent = "排序", type = "2"))
        rankList.add(RankChildItem("收藏最多", parent = "排序", type = "1"))
        map["排序"] = rankList
        return map
    }

    /**
     *     商品排序菜单
      * */
    private fun buildSHEINRankList(): Map<String, List<RankChildItem>> {
        val map = mutableMapOf<String, List<RankChildItem>>()
        val rankList = mutableListOf<RankChildItem>()
        rankList.add(RankChildItem("综合", parent = "排序", type = "0"))
        rankList.add(RankChildItem("最近上架", parent = "排序", type = "1"))
        // Codes need not be consecutive or ascending: here "8" sits between "1" and "3", and the
        // position of the add call, not the code value, sets where the entry appears in the list.
        rankList.add(RankChildItem("近30天销量最多", parent = "排序", type = "8"))
        rankList.add(RankChildItem("评价最多", parent = "排序", type = "3"))
        rankList.add(RankChildItem("价格最高", parent = "排序", type = "4"))
        map["排序"] = rankList
        return map
    }

    /**
     *     商品排序菜单
     * */
    private fun buildSiteRankList(): Map<String, List<RankChildItem>> {
        val map = mutableMapOf<String, List<RankChildItem>>()
        val rankList = mutableListOf<RankChildItem>()
        rankList.add(RankChildItem("综合", parent = "排序", type = "0"))
        rankList.add(RankChildItem("最近上架", parent = "排序", type = "1"))
        // This set is the SHEIN set with a 总销量最多 entry at code "17" inserted third, giving six
        // entries.
        rankList.add(RankChildItem("总销量最多", parent = "排序", type = "17"))
        rankList.add(RankChildItem("近30天销量最多", parent = "排序", type = "8"))
        rankList.add(RankChildItem("评价最多", parent = "排序", type = "3"))
        rankList.add(RankChildItem("价格最高", parent = "排序", type = "4"))
        map["排序"] = rankList
        return map
    }

    /**
     *     商品排序菜单
     * */
    private fun buildAmazonRankList(): Map<String, List<RankChildItem>> {
        val map = mutableMapOf<String, List<RankChildItem>>()
        val rankList = mutableListOf<RankChildItem>()
        rankList.add(RankChildItem("综合", parent = "排序", type = "0"))
        rankList.add(RankChildItem("最新上架", parent = "排序", type = "1"))
        rankList.add(RankChildItem("总销量最多", parent = "排序", type = "17"))
        // Amazon uses the same codes in the same order as the site set (0, 1, 17, 8, 3, 4) but its
        // own labels, such as 月销最多 for code "8" and 价格降序 for code "4".
        rankList.add(RankChildItem("月销最多", parent = "排序", type = "8"))
        rankList.add(RankChildItem("评价最多", parent = "排序", type = "3"))
        rankList.add(RankChildItem("价格降序", parent = "排序", type = "4"))
        map["排序"] = rankList
        return map
    }

    /**
     *     商品排序菜单
     *      */
    private fun build1688RankList(): Map<String, List<RankChildItem>> {
        val map = mutableMapOf<String, List<RankChildItem>>()
        val rankList = mutableListOf<RankChildItem>()
        rankList.add(RankChildItem("综合", parent = "排序", type = "0"))
        rankList.add(RankChildItem("近30天销量最多", parent = "排序", type = "8"))
        // Only the 1688 set uses code "14"; it has three entries and no price option.
        rankList.add(RankChildItem("近30天评价最多", parent = "排序", type = "14"))
        map["排序"] = rankList
        return map
    }
}
