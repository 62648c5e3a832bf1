/*
 * Holds sort options for two entry types, the shop library and the goods library, each as an
 * ordered map from a group title to its RankChildItem list. generateRankList dispatches on the
 * entry type and returns an empty map for any other value. updateRankList lets a caller replace
 * the stored options for one type through the inherited mSortMap, but keeps the old ones when the
 * replacement is empty. Each item pairs a display label with its group title and a code string.
 */
package com.talravel.crossborder.mvp.prefecture.goods_lib.model.rank

import com.talravel.crossborder.mvp.social_media.model.rank.BaseRankModel
import com.talravel.crossborder.widget.popup_manager.model.RankChildItem

object AmazonRankModel : BaseRankModel() {
    const val TYPE_GOODS_LIB = "type_goods_lib"
    const val TYPE_SHOP_LIB = "type_shop_lib"

    /**
     * Adding a new entry type needs a branch here; until it has one, callers get an empty map.
     */
    override fun generateRankList(enterType: String): Map<String, List<RankChildItem>> {
        return when (enterType) {
            TYPE_SHOP_LIB -> buildAmazonShopLibRankList()
            TYPE_GOODS_LIB -> buildAmazonGoodsLibRankList()
            else -> mapOf()
        }
    }

    fun updateRankList(
        enterType: String,
        transform: (enterType: String) -> Map<String, List<RankChildItem>>
    ) {
        val key = Key(enterType)
        val map = transform(enterType)
        // Empty results are ignored, so the options already stored for this type stay in place.
        if (map.isNotEmpty()) {
            mSortMap[key] = map
        }
    }

    /**
     * Shop options form a single group titled 排序 with eight items. Their codes are symbolic names
     * rather than the numeric strings used by the goods list.
     */
    private fun buildAmazonShopLibRankList(): Map<String, List<RankChildItem>> {
        val rankMap = mutableMapOf<String, List<RankChildItem>>()

        var childList = mutableListOf<RankChildItem>()
        childList.apply {
            add(RankChildItem("近30天销量最高", "排序", "SALE_VOLUME_30DAY_DESC"))
            add(RankChildItem("近30天销售额最高", "排序", "SALE_AMOUNT_30DAY_DESC"))
            add(RankChildItem("近30天上新SKU最多", "排序", "NEW_IN_SKU_NUM_30DAY_DESC"))
            add(RankChildItem("近30天上新商品最多", "排序", "NEW_IN_COUNT_30DAY_DESC"))
            add(RankChildItem("近30天平均客单价最高", "排序", "AVG_SPRICE_30DAY_DESC"))
            add(RankChildItem("近30天平均客单价最低", "排序", "AVG_SPRICE_30DAY_ASC"))
            add(RankChildItem("在售商品数最多", "排序", "ON_SALE_30DAY_DESC"))
            add(RankChildItem("在售SKU最多", "排序", "ON_SALE_SKU_NUM_30DAY_DESC"))
        }
        rankMap["排序"] = childList

        return rankMap
    }

    /**
     * Sale, sales amount and review groups each end with an affectByRule item, and "大类排名" ends with
     * one as well; the growth groups have none. Insertion order is kept by mutableMapOf, so groups
     * appear in the order they are added here.
     */
    private fun buildAmazonGoodsLibRankList(): Map<String, List<RankChildItem>> {
        val rankMap = mutableMapOf<String, List<RankChildItem>>()

        var childList = mutableListOf<RankChildItem>()
        childList.apply {
            // Listing-time codes 1 and 6 are the same strings AliExpressRankModel uses for the
            // same two labels.
            add(RankChildItem("最新上架", "上架时间", "1"))
            add(RankChildItem("最早上架", "上架时间", "6"))
        }
        rankMap["上架时间"] = childList

        // In each period group, the 7, 30 and 90 day items come first, then a total item where the
        // group has one, and the affectByRule item comes last.
        childList = mutableListOf<RankChildItem>()
        childList.apply {
            add(RankChildItem("近7天销量最多", "销量", "12"))
            add(RankChildItem("近30天销量最多", "销量", "8"))
            add(RankChildItem("近90天销量最多", "销量", "29"))
            add(RankChildItem("总销量最多", "销量", "17"))
            // affectByRule marks the option tied to the currently selected period, not to a fixed 7,
            // 30 or 90 day window.
            add(RankChildItem("本期销量最多", "销量", "9", affectByRule = true))
        }
        rankMap["销量"] = childList

        // Growth groups cover only the three fixed windows. Their codes form one consecutive
        // block, 125 to 133, across sales, sales amount and review growth.
        childList = mutableListOf<RankChildItem>()
        childList.apply {
            add(RankChildItem("近7天销量增速最快", "销量增速", "125"))
            add(RankChildItem("近30天销量增速最快", "销量增速", "126"))
            add(RankChildItem("近90天销量增速最快", "销量增速", "127"))
        }
        rankMap["销量增速"] = childList

        childList = mutableListOf<RankChildItem>()
        childList.apply {
            add(RankChildItem("近7天销售额最多", "销售额", "30"))
            add(RankChildItem("近30天销售额最多", "销售额", "32"))
            add(RankChildItem("近90天销售额最多", "销售额", "33"))
            add(RankChildItem("总销售额最多", "销售额", "34"))
            add(RankChildItem("本期销售额最多", "销售额", "16", affectByRule = true))
        }
        rankMap["销售额"] = childList

        childList = mutableListOf<RankChildItem>()
        childList.apply {
            add(RankChildItem("近7天销售额增速最快", "销售额增速", "128"))
            add(RankChildItem("近30天销售额增速最快", "销售额增速", "129"))
            add(RankChildItem("近90天销售额增速最快", "销售额增速", "130"))
        }
        rankMap["销售额增速"] = childList

        childList = mutableListOf<RankChildItem>()
        childList.apply {
            add(RankChildItem("近7天评价最多", "评价", "13"))
            add(RankChildItem("近30天评价最多", "评价", "14"))
            add(RankChildItem("近90天评价最多", "评价", "35"))
            add(RankChildItem("总评价最多", "评价", "3"))
            add(RankChildItem("本期评价最多", "评价", "10", affectByRule = true))
        }
        rankMap["评价"] = childList

        childList = mutableListOf<RankChildItem>()
        childList.apply {
            add(RankChildItem("近7天评价增速最快", "评价增速", "131"))
            add(RankChildItem("近30天评价增速最快", "评价增速", "132"))
            add(RankChildItem("近90天评价增速最快", "评价增速", "133"))
        }
        rankMap["评价增速"] = childList

        // Ranking codes sit apart from the growth block, between 83 and 94, and this group has no
        // total item.
        childList = mutableListOf<RankChildItem>()
        childList.apply {
            add(RankChildItem("7天大类排名上升最多", "大类排名", "91"))
            add(RankChildItem("30天大类排名上升最多", "大类排名", "93"))
            add(RankChildItem("90天大类排名上升最多", "大类排名", "94"))
            add(RankChildItem("本期大类排名上升最多", "大类排名", "83", affectByRule = true))
        }
        rankMap["大类排名"] = childList

        childList = mutableListOf<RankChildItem>()
        childList.apply {
            // Codes 4 and 5 match the AliExpress price group, where the same codes are labeled
            // highest and lowest price.
            add(RankChildItem("价格降序", "价格", "4"))
            add(RankChildItem("价格升序", "价格", "5"))
        }
        rankMap["价格"] = childList

        // Mixed group: only the first item names a period, and the rest rank by a count or a rate.
        childList = mutableListOf<RankChildItem>()
        childList.apply {
            add(RankChildItem("近7天新增SKU最多", "其他", "39"))
            add(RankChildItem("SKU数最多", "其他", "37"))
            add(RankChildItem("卖家数最多", "其他", "36"))
            add(RankChildItem("留评率最高", "其他", "38"))
            add(RankChildItem("差评最多", "其他", "27"))
        }
        rankMap["其他"] = childList

        return rankMap
    }
}
