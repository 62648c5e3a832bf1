/*
 * Maps a source-type string to the sort options offered for it, each returned as a map with the
 * single key 排序 holding an ordered list of RankChildItem entries. generateRankList dispatches on
 * the eight TYPE_ constants to a private builder and returns an empty map for any other string.
 * Every list opens with 综合 under code 0. Later entries pair a label with a code string, and the
 * same label can carry different codes for different sources. The object declares no fields
 * besides constants, so calls can happen in any order.
 */
package com.talravel.crossborder.mvp.camera.model.rankmodel

import com.talravel.crossborder.mvp.social_media.model.rank.BaseRankModel
import com.talravel.crossborder.widget.popup_manager.model.RankChildItem

object CameraRankModel : BaseRankModel() {
    /**
     * Keys accepted by generateRankList; the two TikTok types are distinct and yield different
     * lists.
     */
    const val TYPE_SHEIN = "type_shein"
    const val TYPE_TIKTOK = "type_tiktok"
    const val TYPE_PINTEREST = "type_pinterest"
    const val TYPE_INS = "type_ins"
    const val TYPE_1688 = "type_1688"
    const val TYPE_AMAZON = "type_amazon"
    const val TYPE_EBUSSINESS_TIKTOK = "type_ebussiness_tiktok"
    const val TYPE_SITE = "type_site"

    /**
     * Each call builds a new map, so results are not shared between calls; for example, TYPE_1688
     * yields 排序 → codes [0, 8, 14], while an unrecognized string such as "type_x" yields an empty
     * map.
     */
    override fun generateRankList(enterType: String): Map<String, List<RankChildItem>> {
        return when (enterType) {
            TYPE_SHEIN -> buildSHEINRankList()
            TYPE_PINTEREST -> buildPinterestRankList()
            TYPE_INS -> buildInsRankList()
            TYPE_AMAZON -> buildAmazonRankList()
            TYPE_1688 -> build1688RankList()
            TYPE_SITE -> buildSiteRankList()
            TYPE_TIKTOK -> buildTikTokRankList()
            TYPE_EBUSSINESS_TIKTOK -> buildEBussinessTikTokRankList()
            else -> emptyMap()
        }
    }

    /**
     * Ins offers three sorts; its 最近发布 uses code 3, while Pinterest uses 2 for the same label.
     */
    private fun buildInsRankList(): MutableMap<String, List<RankChildItem>> {
        val map = mutableMapOf<String, List<RankChildItem>>()
        val list0 = mutableListOf<RankChildItem>()
        list0.add(RankChildItem("综合", "排序", "0"))
        list0.add(RankChildItem("最近发布", "排序", "3"))
        list0.add(RankChildItem("点赞最多", "排序", "1"))
        // Every builder stores its list under this one key, which also matches each entry's second
        // argument.
        map["排序"] = list0
        return map
    }

    private fun buildPinterestRankList(): MutableMap<String, List<RankChildItem>> {
        val map = mutableMapOf<String, List<RankChildItem>>()
        val list0 = mutableListOf<RankChildItem>()
        list0.add(RankChildItem("综合", "排序", "0"))
        list0.add(RankChildItem("最近发布", "排序", "2"))
        list0.add(RankChildItem("收藏最多", "排序", "1"))
        map["排序"] = list0
        return map
    }


    /**
     * SHEIN lists five sorts with codes 0, 1, 8, 3, 4, kept in insertion order.
     */
    private fun buildSHEINRankList(): MutableMap<String, List<RankChildItem>> {
        val map = mutableMapOf<String, List<RankChildItem>>()
        val list0 = mutableListOf<RankChildItem>()
        list0.add(RankChildItem("综合", "排序", "0"))
        list0.add(RankChildItem("最近上架", "排序", "1"))
        list0.add(RankChildItem("近30天销量最多", "排序", "8"))
        list0.add(RankChildItem("评价最多", "排序", "3"))
        list0.add(RankChildItem("价格最高", "排序", "4"))
        map["排序"] = list0
        return map
    }

    /**
     * Same as the SHEIN list with 总销量最多 (code 17) inserted third, giving six entries.
     */
    private fun buildSiteRankList(): MutableMap<String, List<RankChildItem>> {
        val map = mutableMapOf<String, List<RankChildItem>>()
        val list0 = mutableListOf<RankChildItem>()
        list0.add(RankChildItem("综合", "排序", "0"))
        list0.add(RankChildItem("最近上架", "排序", "1"))
        list0.add(RankChildItem("总销量最多", "排序", "17"))
        list0.add(RankChildItem("近30天销量最多", "排序", "8"))
        list0.add(RankChildItem("评价最多", "排序", "3"))
        list0.add(RankChildItem("价格最高", "排序", "4"))
        map["排序"] = list0
        return map
    }

    /**
     * Uses the same six codes in the same order as the site list, but with different labels, such
     * as 月销最多 for code 8.
     */
    private fun buildAmazonRankList(): MutableMap<String, List<RankChildItem>> {
        val map = mutableMapOf<String, List<RankChildItem>>()
        val list0 = mutableListOf<RankChildItem>()
        list0.add(RankChildItem("综合", "排序", "0"))
        list0.add(RankChildItem("最新上架", "排序", "1"))
        list0.add(RankChildItem("总销量最多", "排序", "17"))
        list0.add(RankChildItem("月销最多", "排序", "8"))
        list0.add(RankChildItem("评价最多", "排序", "3"))
        list0.add(RankChildItem("价格降序", "排序", "4"))
        map["排序"] = list0
        return map
    }

    /**
     * The only list that uses code 14; it has three entries.
     */
    private fun build1688RankList(): MutableMap<String, List<RankChildItem>> {
        val map = mutableMapOf<String, List<RankChildItem>>()
        val list0 = mutableListOf<RankChildItem>()
        list0.add(RankChildItem("综合", "排序", "0"))
        list0.add(RankChildItem("近30天销量最多", "排序", "8"))
        list0.add(RankChildItem("近30天评价最多", "排序", "14"))
        map["排序"] = list0
        return map
    }

    /**
     * Four entries with codes 0, 1, 8, 4, unlike the TYPE_TIKTOK list, which shares only code 0
     * with it.
     */
    private fun buildEBussinessTikTokRankList(): MutableMap<String, List<RankChildItem>> {
        val map = mutableMapOf<String, List<RankChildItem>>()
        val list0 = mutableListOf<RankChildItem>()
        list0.add(RankChildItem("综合", "排序", "0"))
        list0.add(RankChildItem("最新上架", "排序", "1"))
        list0.add(RankChildItem("月销最多", "排序", "8"))
        list0.add(RankChildItem("价格最高", "排序", "4"))
        map["排序"] = list0
        return map
    }

    /**
     * The longest list, with seven entries; codes 0 through 6 each appear once, added in the order
     * 0, 6, 1, 3, 4, 2, 5.
     */
    private fun buildTikTokRankList(): MutableMap<String, List<RankChildItem>> {
        val map = mutableMapOf<String, List<RankChildItem>>()
        val list0 = mutableListOf<RankChildItem>()
        list0.add(RankChildItem("综合", "排序", "0"))
        list0.add(RankChildItem("最新发布", "排序", "6"))
        list0.add(RankChildItem("点赞最多", "排序", "1"))
        list0.add(RankChildItem("收藏最多", "排序", "3"))
        list0.add(RankChildItem("分享最多", "排序", "4"))
        list0.add(RankChildItem("播放最多", "排序", "2"))
        list0.add(RankChildItem("赞粉比最多", "排序", "5"))
        map["排序"] = list0
        return map
    }
}
