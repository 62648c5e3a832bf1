/*
 * Builds the sort-option tables for the Temu shop and goods libraries, selected by an entry-type
 * string. generateRankList dispatches to a builder, and updateRankList runs a caller-supplied
 * transform for an entry type and writes any non-empty result into the mSortMap inherited from
 * BaseRankModel. Each builder returns a map from group title to options, and every RankChildItem
 * repeats its group title as its second argument.
 */
package com.talravel.crossborder.mvp.prefecture.goods_lib.model.rank

import com.talravel.crossborder.mvp.social_media.model.rank.BaseRankModel
import com.talravel.crossborder.widget.popup_manager.model.RankChildItem

object TemuRankModel : BaseRankModel() {
    const val TYPE_SHOP_LIB = "type_shop_lib"
    const val TYPE_GOODS_LIB = "type_goods_lib"

    /**
     * Only the two constants above are matched, and any other string, such as TikTok's blogger
     * type, yields an empty map rather than an error.
     */
    override fun generateRankList(enterType: String): Map<String, List<RankChildItem>> {
        return when (enterType) {
            TYPE_SHOP_LIB -> buildTemuShopLibRankList()
            TYPE_GOODS_LIB -> buildTemuGoodsLibRankList()
            else -> emptyMap()
        }
    }

    /**
     * An empty result is dropped, so this call can add or overwrite an entry but never clear one.
     * For example, passing generateRankList for an unknown type writes nothing.
     */
    fun updateRankList(enterType: String, transform: (String) -> Map<String, List<RankChildItem>>) {
        val key = Key(enterType)
        val value = transform(enterType)
        if (value.isNotEmpty()) {
            mSortMap[key] = value
        }
    }

    /**
     * A single group whose seven options carry named sort codes, and the last two differ only by
     * their DESC/ASC suffix.
     */
    private fun buildTemuShopLibRankList(): Map<String, List<RankChildItem>> {
        val map = mutableMapOf<String, List<RankChildItem>>()
        val sortList = mutableListOf<RankChildItem>()
        sortList.add(RankChildItem("最新开店", "排序", "OPEN_DATE_DESC"))
        sortList.add(RankChildItem("最新入库", "排序", "RECORD_DATE_DESC"))
        sortList.add(RankChildItem("总销量最多", "排序", "SALE_VOLUME_TOTAL_DESC"))
        sortList.add(RankChildItem("评价数最多", "排序", "COMMENT_NUM_TOTAL_DESC"))
        sortList.add(RankChildItem("入榜商品数最多", "排序", "BSR_IN_COUNT_NUM_TOTAL_DESC"))
        sortList.add(RankChildItem("平均客单价最高", "排序", "AVG_PRICE_DESC"))
        sortList.add(RankChildItem("平均客单价最低", "排序", "AVG_PRICE_ASC"))
        map["排序"] = sortList
        return map
    }

    /**
     * mutableMapOf keeps insertion order, so the groups iterate as listing time, sales, then
     * price. These options use numeric-string codes, unlike the named codes of the shop list.
     */
    private fun buildTemuGoodsLibRankList(): Map<String, List<RankChildItem>> {
        val map = mutableMapOf<String, List<RankChildItem>>()
        val updateList = mutableListOf<RankChildItem>()
        updateList.add(RankChildItem("最新上架", "上架时间", "180"))
        updateList.add(RankChildItem("最早上架", "上架时间", "6"))
        map["上架时间"] = updateList
        val saleList = mutableListOf<RankChildItem>()
        saleList.add(RankChildItem("近7天热销", "销量排序", "12"))
        saleList.add(RankChildItem("近30天热销", "销量排序", "8"))
        saleList.add(RankChildItem("总销量最高", "销量排序", "17"))
        map["销量排序"] = saleList
        val priceList = mutableListOf<RankChildItem>()
        priceList.add(RankChildItem("价格最高", "价格排序", "4"))
        priceList.add(RankChildItem("价格最低", "价格排序", "5"))
        map["价格排序"] = priceList
        return map
    }
}
