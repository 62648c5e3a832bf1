/*
 * Supplies fixed sort-option menus for two entry points, each a map from a group title to that
 * group's options. generateRankList picks a builder by the enterType constant, and any other value
 * gets an empty map. Each builder fills a LinkedHashMap, so iteration yields the groups in the
 * order they were inserted. Each RankChildItem repeats its group title as its second argument, so
 * an option carries the key of the group that holds it.
 */
package com.talravel.crossborder.mvp.e_business.model.rank

import com.talravel.crossborder.mvp.social_media.model.rank.BaseRankModel
import com.talravel.crossborder.widget.popup_manager.model.RankChildItem

object Shop1688RankModel: BaseRankModel() {


    /**
     * 店铺库的排序
     * */
    const val TYPE_SHOP_LIB = "type_shop_lib"

    /**
     * 货源库的排序
     * */
    const val TYPE_GOODS_LIB = "type_goods_lib"

    /**
     * Builds new maps and lists on every call, so two calls never share the same collections.
     */
    override fun generateRankList(enterType: String): Map<String,List<RankChildItem>> {
        return when (enterType) {
            TYPE_SHOP_LIB -> buildShop1688RankList()
            TYPE_GOODS_LIB -> buildGoods1688RankList()
            else -> emptyMap()
        }
    }

    private fun buildShop1688RankList(): Map<String,List<RankChildItem>> {
        // Only one group, keyed "排序", is built here, and each option's second argument matches
        // that key.
        val rankList = linkedMapOf<String, List<RankChildItem>>()
        val sortDataList = arrayListOf<RankChildItem>().apply {
            // The third argument is an uppercase sort code. It is handed over exactly as written
            // and nothing here reads it.
            add(RankChildItem("最近上新", "排序", "PUT_ON_SALE_TIME_DESC"))
            add(RankChildItem("近30天销量最多", "排序", "SALE_VOLUME_30DAY_DESC"))
            add(RankChildItem("关注最多", "排序", "FAVED_COUNT_DESC"))
            add(RankChildItem("最新收录", "排序", "RECORD_DATE_DESC"))
            add(RankChildItem("昨日动销率最高", "排序", "MOVING_PIN_RATIO_DESC"))
        }
        rankList["排序"] = sortDataList
        return rankList
    }


    private fun buildGoods1688RankList(): Map<String,List<RankChildItem>> {
        // Five groups are inserted in the order written below, and iteration returns them in that
        // order.
        val rankList = linkedMapOf<String, List<RankChildItem>>()

        //上架时间
        rankList["上架时间"] = arrayListOf<RankChildItem>().apply {
            // Here the third argument is a numeric code kept as a string. It is passed through
            // untouched, and its meaning is not defined in this file.
            add(RankChildItem("最新上架", "上架时间", "1"))
            add(RankChildItem("最早上架", "上架时间", "6"))
        }

        //销量排序
        rankList["销量排序"] = arrayListOf<RankChildItem>().apply {
            add(RankChildItem("本期销量最高", "销量排序", "9"))
            add(RankChildItem("上架7天热销", "销量排序", "7"))
            add(RankChildItem("总销量最高", "销量排序", "17"))
        }

        //评价排序
        rankList["评价排序"] = arrayListOf<RankChildItem>().apply {
            add(RankChildItem("本期评价最多", "评价排序", "10"))
            add(RankChildItem("总评价数最多", "评价排序", "3"))
        }

        //库存排序
        rankList["库存排序"] = arrayListOf<RankChildItem>().apply {
            add(RankChildItem("近7天库存变化", "库存排序", "21"))
            add(RankChildItem("近30天库存变化", "库存排序", "22"))
            add(RankChildItem("上新7天库存变化", "库存排序", "20"))
        }

        //价格排序
        rankList["价格排序"] = arrayListOf<RankChildItem>().apply {
            add(RankChildItem("价格最高", "价格排序", "4"))
            add(RankChildItem("价格最低", "价格排序", "5"))
        }
        return rankList
    }
}
