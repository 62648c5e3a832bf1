/*
 * Builds the sort-option tables for the TikTok goods, shop and blogger libraries. The tables are
 * selected by an entry-type string whose goods and shop values equal those in TemuRankModel, but
 * each object dispatches only to its own builders. generateRankList picks a builder, and
 * updateRankList passes an entry type to a caller-supplied transform, storing a non-empty result
 * in the inherited mSortMap under a Key built from that type. Every builder returns a
 * group-title-to-options map in which each RankChildItem's second argument equals the key it is
 * stored under, and its third is the sort code.
 */
package com.talravel.crossborder.mvp.prefecture.goods_lib.model.rank

import com.talravel.crossborder.mvp.social_media.model.rank.BaseRankModel
import com.talravel.crossborder.widget.popup_manager.model.RankChildItem

object TikTokRankModel : BaseRankModel() {
    const val TYPE_GOODS_LIB = "type_goods_lib"
    const val TYPE_SHOP_LIB = "type_shop_lib"
    const val TYPE_BLOGGER_LIB = "type_blogger_lib"

    /**
     * Three entry types are recognised, and any other string returns an empty map.
     */
    override fun generateRankList(enterType: String): Map<String, List<RankChildItem>> {
        return when (enterType) {
            TYPE_GOODS_LIB -> buildGoodsLibRankList()
            TYPE_SHOP_LIB -> buildShopLibRankList()
            TYPE_BLOGGER_LIB -> buildBloggerLibRankList()
            else -> emptyMap()
        }
    }

    /**
     * The transform is called with the same enterType that builds the key. An empty result leaves
     * mSortMap untouched, so an unknown type passed through generateRankList changes nothing.
     */
    fun updateRankList(enterType: String, transform: (String) -> Map<String, List<RankChildItem>>) {
        val key = Key(enterType)
        val value = transform(enterType)
        if (value.isNotEmpty()) {
            mSortMap[key] = value
        }
    }

    /**
     * Eight groups are inserted into an order-preserving map, so callers iterating it see them in
     * this order, and within a group the options run from the shortest time window to the longest.
     * Codes are numeric strings. The sales codes "12", "8" and "17" and the price codes "4" and
     * "5" are the same strings the Temu goods list uses for its matching options.
     */
    private fun buildGoodsLibRankList(): Map<String, List<RankChildItem>> {
        val map = mutableMapOf<String, List<RankChildItem>>()
        val collectList = mutableListOf<RankChildItem>()
        collectList.add(RankChildItem("最新收录", "收录时间", "173"))
        map["收录时间"] = collectList
        val saleVolumeList = mutableListOf<RankChildItem>()
        saleVolumeList.add(RankChildItem("昨日销量最多", "销量排序", "41"))
        saleVolumeList.add(RankChildItem("近7天销量最多", "销量排序", "12"))
        saleVolumeList.add(RankChildItem("近15天销量最多", "销量排序", "11"))
        saleVolumeList.add(RankChildItem("近30天销量最多", "销量排序", "8"))
        saleVolumeList.add(RankChildItem("总销量最多", "销量排序", "17"))
        map["销量排序"] = saleVolumeList
        val saleAmountList = mutableListOf<RankChildItem>()
        saleAmountList.add(RankChildItem("昨日销售额最多", "销售额排序", "42"))
        saleAmountList.add(RankChildItem("近7天销售额最多", "销售额排序", "30"))
        saleAmountList.add(RankChildItem("近15天销售额最多", "销售额排序", "31"))
        saleAmountList.add(RankChildItem("近30天销售额最多", "销售额排序", "32"))
        saleAmountList.add(RankChildItem("总销售额最多", "销售额排序", "34"))
        map["销售额排序"] = saleAmountList
        val videoNumList = mutableListOf<RankChildItem>()
        videoNumList.add(RankChildItem("近7天带货作品数最多", "带货作品", "157"))
        videoNumList.add(RankChildItem("近15天带货作品数最多", "带货作品", "158"))
        videoNumList.add(RankChildItem("近30天带货作品数最多", "带货作品", "159"))
        map["带货作品"] = videoNumList
        val streamerNumList = mutableListOf<RankChildItem>()
        streamerNumList.add(RankChildItem("近7天带货达人数最多", "带货达人", "163"))
        streamerNumList.add(RankChildItem("近15天带货达人数最多", "带货达人", "164"))
        streamerNumList.add(RankChildItem("近30天带货达人数最多", "带货达人", "165"))
        map["带货达人"] = streamerNumList
        val videoPlayNumList = mutableListOf<RankChildItem>()
        videoPlayNumList.add(RankChildItem("近7天带货作品播放数最多", "作品播放量", "169"))
        videoPlayNumList.add(RankChildItem("近15天带货作品播放数最多", "作品播放量", "170"))
        videoPlayNumList.add(RankChildItem("近30天带货作品播放数最多", "作品播放量", "171"))
        map["作品播放量"] = videoPlayNumList
        val commentList = mutableListOf<RankChildItem>()
        commentList.add(RankChildItem("评价数最多", "评价排序", "3"))
        map["评价排序"] = commentList
        val priceList = mutableListOf<RankChildItem>()
        priceList.add(RankChildItem("价格最高", "价格排序", "4"))
        priceList.add(RankChildItem("价格最低", "价格排序", "5"))
        map["价格排序"] = priceList
        return map
    }

    /**
     * Unlike the goods list, the shop list is one group of five options using named sort codes,
     * and four of them cover a 30-day window.
     */
    private fun buildShopLibRankList(): Map<String, List<RankChildItem>> {
        val map = mutableMapOf<String, List<RankChildItem>>()
        val sortList = mutableListOf<RankChildItem>()
        sortList.add(RankChildItem("最新收录", "排序", "RECORD_DATE_DESC"))
        sortList.add(RankChildItem("近30天销量最高", "排序", "SALE_VOLUME_30DAY_DESC"))
        sortList.add(RankChildItem("近30天销售额最高", "排序", "SALE_AMOUNT_30DAY_DESC"))
        sortList.add(RankChildItem("近30天带货达人数最多", "排序", "STREAMER_NUM_30DAY_DESC"))
        sortList.add(RankChildItem("近30天带货作品数最多", "排序", "VIDEO_NUM_30DAY_DESC"))
        map["排序"] = sortList
        return map
    }

    /**
     * There are six 30-day options in one group. The two price options differ only by the DESC/ASC
     * suffix of their code, matching the AVG_PRICE pair in the Temu shop list.
     */
    private fun buildBloggerLibRankList(): Map<String, List<RankChildItem>> {
        val map = mutableMapOf<String, List<RankChildItem>>()
        val sortList = mutableListOf<RankChildItem>()
        sortList.add(RankChildItem("近30天带货作品数最多", "排序", "PRODUCT_VIDEO_COUNT_30DAY_DESC"))
        sortList.add(RankChildItem("近30天带货作品播放最多", "排序", "PRODUCT_VIDEO_PLAY_COUNT_30DAY_DESC"))
        sortList.add(RankChildItem("近30天带货平均销量最高", "排序", "SALE_VOLUME_AVG_30DAY_DESC"))
        sortList.add(RankChildItem("近30天带货价格最高", "排序", "SPRICE_AVG_30DAY_DESC"))
        sortList.add(RankChildItem("近30天带货价格最低", "排序", "SPRICE_AVG_30DAY_ASC"))
        sortList.add(RankChildItem("近30天涨粉数最多", "排序", "FANS_COUNT_30DAY_DESC"))
        map["排序"] = sortList
        return map
    }
}
