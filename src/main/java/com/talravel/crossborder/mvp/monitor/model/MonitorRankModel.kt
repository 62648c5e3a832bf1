/*
 * Turns an entry-type string into the sort options for a monitor list. The result is an ordered
 * map from a group label to that group's RankChildItem options. generateRankList is the only
 * function not marked private: it matches enterType against the TYPE_ constants and calls one
 * private builder. Each builder allocates a fresh LinkedHashMap, fills one mutable list per group
 * and stores it under the group label, so iteration follows insertion order. In every item built
 * here, parent equals the map key the item is stored under; goods builders put numeric codes in
 * type as strings, while shop and blogger builders use symbolic names. Nothing is cached between
 * calls, so each call returns a new map, and an unrecognised enterType yields an empty one.
 */
package com.talravel.crossborder.mvp.monitor.model

import com.talravel.crossborder.mvp.social_media.model.rank.BaseRankModel
import com.talravel.crossborder.widget.popup_manager.model.RankChildItem

/**
 * A Kotlin object holds a single shared instance, and this one keeps no mutable fields: only
 * constants and builders that create their results locally. Every caller therefore sees the same
 * options for the same enterType, and no call can leak changes into another caller's result.
 */
object MonitorRankModel : BaseRankModel() {

    /**
     * Dispatches by exact, case-sensitive string equality against the constant values, not the
     * constant names. Passing "TYPE_SITE_GOODS_NEW", or "Type_site_goods_new" with different case,
     * falls to the else branch and returns an empty map rather than throwing. Example:
     * "type_site_shein_goods_new" selects buildSiteSheInGoodsNewRankList, which returns six groups
     * holding 17 options.
     */
    override fun generateRankList(enterType: String): Map<String, List<RankChildItem>> {
        return when (enterType) {
            // The shop entry type is the only goods-side case whose options use symbolic type
            // names instead of numeric codes.
            TYPE_SHEIN_SITE_SHOP -> {
                buildSiteSheinShopRankList()
            }
            TYPE_SITE_GOODS_NEW -> buildSiteGoodsNewRankList()
            TYPE_SITE_GOODS_HOT -> buildSiteGoodsHotRankList()
            // TYPE_BLOGGER_PINTEREST and TYPE_PALETTE_PINTEREST both reach the same builder, so
            // they return identical two-option maps. To give one of them different options, change
            // its branch here, because editing the shared builder changes both.
            TYPE_BLOGGER_PINTEREST -> buildBloggerPinterestRankList()
            TYPE_PALETTE_PINTEREST -> buildBloggerPinterestRankList()
            // The plain, _HOT and _NEW goods types each have their own builder. The two _EMEA
            // types map to builders that match their non-EMEA counterparts except for the
            // recent-regional-sales group.
            TYPE_SHEIN_SITE_GOODS -> buildSiteSheInGoodsRankList()
            TYPE_SHEIN_SITE_GOODS_HOT -> buildSiteSheInGoodsHotRankList()
            TYPE_SHEIN_SITE_GOODS_HOT_EMEA -> buildSiteSheInGoodsHotEMEARankList()
            TYPE_SHEIN_SITE_GOODS_NEW -> buildSiteSheInGoodsNewRankList()
            TYPE_SHEIN_SITE_GOODS_NEW_EMEA -> buildSiteSheInGoodsNewEMEARankList()
            // The two blogger types use different type names for the same metric: likes are
            // LIKE_NUM_DESC for TYPE_BLOGGER_INS and DIGG_COUNT_DESC for TYPE_BLOGGER_TIKTOK.
            // Reusing one builder for both would change the values callers receive.
            TYPE_BLOGGER_INS -> buildBloggerInsRankList()
            TYPE_BLOGGER_TIKTOK -> buildBloggerTikTokRankList()
            else -> emptyMap()
        }
    }

    /**
     * generateRankList compares enterType with these values. All twelve are distinct, so
     * reordering the when branches does not change any result. Changing a value changes the exact
     * string callers must pass, and any stored or transmitted old value would then reach the
     * empty-map branch.
     */
    const val TYPE_SHEIN_SITE_SHOP = "type_site_shein_shop"
    const val TYPE_SITE_GOODS_NEW = "type_site_goods_new"
    const val TYPE_SITE_GOODS_HOT = "type_site_goods_hot"
    const val TYPE_BLOGGER_TIKTOK = "type_blogger_tiktok"
    const val TYPE_BLOGGER_INS = "type_blogger_ins"
    const val TYPE_BLOGGER_PINTEREST = "type_blogger_pinterest"
    const val TYPE_PALETTE_PINTEREST = "type_palette_pinterest"
    const val TYPE_SHEIN_SITE_GOODS = "type_site_shein_goods"
    const val TYPE_SHEIN_SITE_GOODS_HOT = "type_site_shein_goods_hot"

    /**
     * 站点Shein海外EMEA-热销
     */
    const val TYPE_SHEIN_SITE_GOODS_HOT_EMEA = "type_site_shein_goods_hot_emea"
    /**
     * TYPE_SHEIN_SITE_GOODS_NEW and TYPE_SHEIN_SITE_GOODS_NEW_EMEA lead to builders whose options
     * differ by one group. Its presence or absence is the only thing that tells their results
     * apart.
     */
    const val TYPE_SHEIN_SITE_GOODS_NEW = "type_site_shein_goods_new"
    const val TYPE_SHEIN_SITE_GOODS_NEW_EMEA = "type_site_shein_goods_new_emea"

    /**
     * Returns a single group, "排序" (sort), with five descending options: period sales volume,
     * total goods count, fans count, score and monitor date. The list order is the map's iteration
     * order, so PERIOD_SALE_VOLUME_DESC comes first.
     */
    private fun buildSiteSheinShopRankList(): Map<String, List<RankChildItem>> {
        val rankList = LinkedHashMap<String, List<RankChildItem>>()
        val sortChildList: MutableList<RankChildItem> = ArrayList()
        sortChildList.add(
            RankChildItem(
                name = "本期销量降序",
                parent = "排序",
                type = "PERIOD_SALE_VOLUME_DESC"
            )
        )
        sortChildList.add(
            RankChildItem(
                name = "商品数降序",
                parent = "排序",
                type = "TOTAL_GOODS_COUNT_DESC"
            )
        )
        sortChildList.add(
            RankChildItem(
                name = "粉丝数降序",
                parent = "排序",
                type = "FANS_NUM_DESC"
            )
        )
        sortChildList.add(
            RankChildItem(
                name = "评分降序",
                parent = "排序",
                type = "SCORE_DESC"
            )
        )
        sortChildList.add(
            RankChildItem(
                name = "监控时间降序",
                parent = "排序",
                type = "MONITOR_DATE_DESC"
            )
        )
        // The key is stored only after all five adds and matches the parent set on each item.
        // Result: one key, five options.
        rankList["排序"] = sortChildList
        return rankList
    }

    /**
     * Builds the largest goods option set: six groups and 17 options. These are listing time,
     * sales, sales surge, reviews, recent regional sales and price, in that iteration order.
     */
    private fun buildSiteSheInGoodsNewRankList(): Map<String, List<RankChildItem>> {
        val rankList = LinkedHashMap<String, List<RankChildItem>>()
        val uploadTimeChildList: MutableList<RankChildItem> = ArrayList()
        // Newest-listed (code "1") and earliest-listed (code "6") form the listing-time pair.
        // Every goods builder in this object uses this same pair, in this order.
        uploadTimeChildList.add(
            RankChildItem(
                name = "最新上架",
                parent = "上架时间",
                type = "1"
            )
        )
        uploadTimeChildList.add(
            RankChildItem(
                name = "最早上架",
                parent = "上架时间",
                type = "6"
            )
        )
        // Insertion order decides position, so listing time is always the first key in this
        // result.
        rankList["上架时间"] = uploadTimeChildList

        // Seven sales options in this order: last-7-day and last-30-day hot sellers ("12", "8"),
        // hot within 7 days of listing ("7"), and highest total sales ("17"). Then come the
        // SPU-level 7-day, 30-day and total options ("175", "176", "174"). The codes are not
        // ascending, and position comes from the add order, not the code value.
        val salesRankChildList: MutableList<RankChildItem> = ArrayList()
        salesRankChildList.add(
            RankChildItem(
                name = "近7天热销",
                parent = "销量排序",
                type = "12"
            )
        )
        salesRankChildList.add(
            RankChildItem(
                name = "近30天热销",
                parent = "销量排序",
                type = "8"
            )
        )
        salesRankChildList.add(
            RankChildItem(
                name = "上架7天热销",
                parent = "销量排序",
                type = "7"
            )
        )
        salesRankChildList.add(
            RankChildItem(
                name = "总销量最高",
                parent = "销量排序",
                type = "17"
            )
        )
        // The three SPU options appear only in this builder and its EMEA counterpart. The SPU
        // total ("174") is added last even though its code is the smallest of the three.
        salesRankChildList.add(
            RankChildItem(
                name = "近7天SPU热销",
                parent = "销量排序",
                type = "175"
            )
        )
        salesRankChildList.add(
            RankChildItem(
                name = "近30天SPU热销",
                parent = "销量排序",
                type = "176"
            )
        )
        salesRankChildList.add(
            RankChildItem(
                name = "总SPU销量最高",
                parent = "销量排序",
                type = "174"
            )
        )
        // The sales group is stored second, after listing time, with 7 items.
        rankList["销量排序"] = salesRankChildList

        // The sales-surge group has 7-day ("177") and 30-day ("178") options. Both hot builders
        // use the same two codes.
        val salesSurgeRankChildList: MutableList<RankChildItem> = ArrayList()
        salesSurgeRankChildList.add(
            RankChildItem(
                name = "近7天销量飙升",
                parent = "销量飙升",
                type = "177"
            )
        )
        salesSurgeRankChildList.add(
            RankChildItem(
                name = "近30天销量飙升",
                parent = "销量飙升",
                type = "178"
            )
        )
        rankList["销量飙升"] = salesSurgeRankChildList

        // The review group has last-7-day ("13"), last-30-day ("14") and most-total-reviews ("3").
        // Codes "13" and "14" appear only in the new-arrival builders, while "3" is shared with
        // the plain goods builder.
        val commentRankChildList: MutableList<RankChildItem> = ArrayList()
        commentRankChildList.add(
            RankChildItem(
                name = "近7天热评",
                parent = "评价排序",
                type = "13"
            )
        )
        commentRankChildList.add(
            RankChildItem(
                name = "近30天热评",
                parent = "评价排序",
                type = "14"
            )
        )
        commentRankChildList.add(
            RankChildItem(
                name = "总评价最多",
                parent = "评价排序",
                type = "3"
            )
        )
        rankList["评价排序"] = commentRankChildList

        // A single-option group for highest recent regional sales ("179"). This group exists only
        // in this builder and buildSiteSheInGoodsHotRankList; the EMEA builders leave it out.
        val salesByRegionRankChildList: MutableList<RankChildItem> = ArrayList()
        salesByRegionRankChildList.add(
            RankChildItem(
                name = "近期地区销量最高",
                parent = "近期地区销量",
                type = "179"
            )
        )
        rankList["近期地区销量"] = salesByRegionRankChildList

        // Price highest ("4") and lowest ("5"). Every goods builder ends with this pair, in this
        // order.
        val priceRankChildList: MutableList<RankChildItem> = ArrayList()
        priceRankChildList.add(
            RankChildItem(
                name = "价格最高",
                parent = "价格排序",
                type = "4"
            )
        )
        priceRankChildList.add(
            RankChildItem(
                name = "价格最低",
                parent = "价格排序",
                type = "5"
            )
        )
        rankList["价格排序"] = priceRankChildList
        // Counts for TYPE_SHEIN_SITE_GOODS_NEW: 2 + 7 + 2 + 3 + 1 + 2 = 17 options across six
        // keys.
        return rankList
    }

    /**
     * Builds five groups and 10 options, two per group. It is the only builder with a monitor-time
     * group, and it has no surge or regional groups.
     */
    private fun buildSiteSheInGoodsRankList(): Map<String, List<RankChildItem>> {
        val rankList = LinkedHashMap<String, List<RankChildItem>>()
        val uploadTimeChildList: MutableList<RankChildItem> = ArrayList()
        uploadTimeChildList.add(
            RankChildItem(
                name = "最新上架",
                parent = "上架时间",
                type = "1"
            )
        )
        uploadTimeChildList.add(
            RankChildItem(
                name = "最早上架",
                parent = "上架时间",
                type = "6"
            )
        )
        rankList["上架时间"] = uploadTimeChildList

        // The sales group uses period-highest ("9") and total-highest ("17") instead of the
        // time-window codes used by the new-arrival builders.
        val salesRankChildList: MutableList<RankChildItem> = ArrayList()
        salesRankChildList.add(
            RankChildItem(
                name = "本期销量最高",
                parent = "销量排序",
                type = "9"
            )
        )
        salesRankChildList.add(
            RankChildItem(
                name = "总销量最高",
                parent = "销量排序",
                type = "17"
            )
        )
        rankList["销量排序"] = salesRankChildList

        // Period-most reviews ("10") and total-most reviews ("3"). The total option keeps code
        // "3", the same value the new-arrival builders use for that label.
        val commentRankChildList: MutableList<RankChildItem> = ArrayList()
        commentRankChildList.add(
            RankChildItem(
                name = "本期评价最多",
                parent = "评价排序",
                type = "10"
            )
        )
        commentRankChildList.add(
            RankChildItem(
                name = "总评价最多",
                parent = "评价排序",
                type = "3"
            )
        )
        rankList["评价排序"] = commentRankChildList

        val priceRankChildList: MutableList<RankChildItem> = ArrayList()
        priceRankChildList.add(
            RankChildItem(
                name = "价格最高",
                parent = "价格排序",
                type = "4"
            )
        )
        priceRankChildList.add(
            RankChildItem(
                name = "价格最低",
                parent = "价格排序",
                type = "5"
            )
        )
        rankList["价格排序"] = priceRankChildList

        // Most-recently monitored ("24") and earliest monitored ("40"). This group is stored last,
        // after price, unlike the other goods builders, which end with price.
        val monitorRankChildList: MutableList<RankChildItem> = ArrayList()
        monitorRankChildList.add(
            RankChildItem(
                name = "最近监控",
                parent = "监控时间",
                type = "24"
            )
        )
        monitorRankChildList.add(
            RankChildItem(
                name = "最早监控",
                parent = "监控时间",
                type = "40"
            )
        )
        rankList["监控时间"] = monitorRankChildList
        // Keys in order: listing time, sales, reviews, price, monitor time. That is 5 × 2 = 10
        // options.
        return rankList
    }

    /**
     * Builds seven groups and 11 options. The sales group is the two-option period/total pair, and
     * the surge, sales-amount and regional groups are added on top.
     */
    private fun buildSiteSheInGoodsHotRankList(): Map<String, List<RankChildItem>> {
        val rankList = LinkedHashMap<String, List<RankChildItem>>()
        val uploadTimeChildList: MutableList<RankChildItem> = ArrayList()
        uploadTimeChildList.add(
            RankChildItem(
                name = "最新上架",
                parent = "上架时间",
                type = "1"
            )
        )
        uploadTimeChildList.add(
            RankChildItem(
                name = "最早上架",
                parent = "上架时间",
                type = "6"
            )
        )
        rankList["上架时间"] = uploadTimeChildList

        val salesRankChildList: MutableList<RankChildItem> = ArrayList()
        salesRankChildList.add(
            RankChildItem(
                name = "本期销量最高",
                parent = "销量排序",
                type = "9"
            )
        )
        salesRankChildList.add(
            RankChildItem(
                name = "总销量最高",
                parent = "销量排序",
                type = "17"
            )
        )
        rankList["销量排序"] = salesRankChildList

        // Same surge pair as the new-arrival builder, stored third, right after the sales group.
        val sales7Day30DayRankChildList: MutableList<RankChildItem> = ArrayList()
        sales7Day30DayRankChildList.add(
            RankChildItem(
                name = "近7天销量飙升",
                parent = "销量飙升",
                type = "177"
            )
        )
        sales7Day30DayRankChildList.add(
            RankChildItem(
                name = "近30天销量飙升",
                parent = "销量飙升",
                type = "178"
            )
        )
        rankList["销量飙升"] = sales7Day30DayRankChildList

        // Sales amount gets its own key, "销售额排序", separate from "销量排序". Putting it under the sales
        // key would replace the earlier sales list while keeping that key's original position.
        val salesRankChildList2: MutableList<RankChildItem> = ArrayList()
        salesRankChildList2.add(
            RankChildItem(
                name = "本期销售额最高",
                parent = "销售额排序",
                type = "16"
            )
        )
        rankList["销售额排序"] = salesRankChildList2

        // Only the period-most-reviews option ("10") is offered here; there is no total-reviews
        // option in this builder.
        val commentRankChildList: MutableList<RankChildItem> = ArrayList()
        commentRankChildList.add(
            RankChildItem(
                name = "本期评价最多",
                parent = "评价排序",
                type = "10"
            )
        )
        rankList["评价排序"] = commentRankChildList

        // The regional option ("179") sits between reviews and price. It is the group the EMEA hot
        // builder leaves out.
        val salesByRegionRankChildList: MutableList<RankChildItem> = ArrayList()
        salesByRegionRankChildList.add(
            RankChildItem(
                name = "近期地区销量最高",
                parent = "近期地区销量",
                type = "179"
            )
        )
        rankList["近期地区销量"] = salesByRegionRankChildList

        val priceRankChildList: MutableList<RankChildItem> = ArrayList()
        priceRankChildList.add(
            RankChildItem(
                name = "价格最高",
                parent = "价格排序",
                type = "4"
            )
        )
        priceRankChildList.add(
            RankChildItem(
                name = "价格最低",
                parent = "价格排序",
                type = "5"
            )
        )
        rankList["价格排序"] = priceRankChildList
        // Counts: 2 + 2 + 2 + 1 + 1 + 1 + 2 = 11 options across seven keys.
        return rankList
    }

    /**
     * Repeats buildSiteSheInGoodsNewRankList without the recent-regional-sales group. The result
     * has five groups and 2 + 7 + 2 + 3 + 2 = 16 options, with identical labels, parents and codes
     * in identical order.
     */
    private fun buildSiteSheInGoodsNewEMEARankList(): Map<String, List<RankChildItem>> {
        val rankList = LinkedHashMap<String, List<RankChildItem>>()
        val uploadTimeChildList: MutableList<RankChildItem> = ArrayList()
        uploadTimeChildList.add(
            RankChildItem(
                name = "最新上架",
                parent = "上架时间",
                type = "1"
            )
        )
        uploadTimeChildList.add(
            RankChildItem(
                name = "最早上架",
                parent = "上架时间",
                type = "6"
            )
        )
        rankList["上架时间"] = uploadTimeChildList

        // Uses the same seven sales codes, in the same order, as the non-EMEA builder. An edit
        // there does not carry over here because each builder keeps its own copy.
        val salesRankChildList: MutableList<RankChildItem> = ArrayList()
        salesRankChildList.add(
            RankChildItem(
                name = "近7天热销",
                parent = "销量排序",
                type = "12"
            )
        )
        salesRankChildList.add(
            RankChildItem(
                name = "近30天热销",
                parent = "销量排序",
                type = "8"
            )
        )
        salesRankChildList.add(
            RankChildItem(
                name = "上架7天热销",
                parent = "销量排序",
                type = "7"
            )
        )
        salesRankChildList.add(
            RankChildItem(
                name = "总销量最高",
                parent = "销量排序",
                type = "17"
            )
        )
        salesRankChildList.add(
            RankChildItem(
                name = "近7天SPU热销",
                parent = "销量排序",
                type = "175"
            )
        )
        salesRankChildList.add(
            RankChildItem(
                name = "近30天SPU热销",
                parent = "销量排序",
                type = "176"
            )
        )
        salesRankChildList.add(
            RankChildItem(
                name = "总SPU销量最高",
                parent = "销量排序",
                type = "174"
            )
        )
        rankList["销量排序"] = salesRankChildList

        val salesSurgeRankChildList: MutableList<RankChildItem> = ArrayList()
        salesSurgeRankChildList.add(
            RankChildItem(
                name = "近7天销量飙升",
                parent = "销量飙升",
                type = "177"
            )
        )
        salesSurgeRankChildList.add(
            RankChildItem(
                name = "近30天销量飙升",
                parent = "销量飙升",
                type = "178"
            )
        )
        rankList["销量飙升"] = salesSurgeRankChildList

        val commentRankChildList: MutableList<RankChildItem> = ArrayList()
        commentRankChildList.add(
            RankChildItem(
                name = "近7天热评",
                parent = "评价排序",
                type = "13"
            )
        )
        commentRankChildList.add(
            RankChildItem(
                name = "近30天热评",
                parent = "评价排序",
                type = "14"
            )
        )
        commentRankChildList.add(
            RankChildItem(
                name = "总评价最多",
                parent = "评价排序",
                type = "3"
            )
        )
        // Reviews are followed directly by price because there is no regional group between them.
        rankList["评价排序"] = commentRankChildList

        val priceRankChildList: MutableList<RankChildItem> = ArrayList()
        priceRankChildList.add(
            RankChildItem(
                name = "价格最高",
                parent = "价格排序",
                type = "4"
            )
        )
        priceRankChildList.add(
            RankChildItem(
                name = "价格最低",
                parent = "价格排序",
                type = "5"
            )
        )
        rankList["价格排序"] = priceRankChildList
        return rankList
    }

    /**
     * Repeats buildSiteSheInGoodsHotRankList without the regional group. The result has six groups
     * and 2 + 2 + 2 + 1 + 1 + 2 = 10 options.
     */
    private fun buildSiteSheInGoodsHotEMEARankList(): Map<String, List<RankChildItem>> {
        val rankList = LinkedHashMap<String, List<RankChildItem>>()
        val uploadTimeChildList: MutableList<RankChildItem> = ArrayList()
        uploadTimeChildList.add(
            RankChildItem(
                name = "最新上架",
                parent = "上架时间",
                type = "1"
            )
        )
        uploadTimeChildList.add(
            RankChildItem(
                name = "最早上架",
                parent = "上架时间",
                type = "6"
            )
        )
        rankList["上架时间"] = uploadTimeChildList

        val salesRankChildList: MutableList<RankChildItem> = ArrayList()
        salesRankChildList.add(
            RankChildItem(
                name = "本期销量最高",
                parent = "销量排序",
                type = "9"
            )
        )
        salesRankChildList.add(
            RankChildItem(
                name = "总销量最高",
                parent = "销量排序",
                type = "17"
            )
        )
        rankList["销量排序"] = salesRankChildList

        val sales7Day30DayRankChildList: MutableList<RankChildItem> = ArrayList()
        sales7Day30DayRankChildList.add(
            RankChildItem(
                name = "近7天销量飙升",
                parent = "销量飙升",
                type = "177"
            )
        )
        sales7Day30DayRankChildList.add(
            RankChildItem(
                name = "近30天销量飙升",
                parent = "销量飙升",
                type = "178"
            )
        )
        rankList["销量飙升"] = sales7Day30DayRankChildList

        val salesRankChildList2: MutableList<RankChildItem> = ArrayList()
        salesRankChildList2.add(
            RankChildItem(
                name = "本期销售额最高",
                parent = "销售额排序",
                type = "16"
            )
        )
        // The sales-amount group keeps its separate key here too, so it does not overwrite the
        // sales group.
        rankList["销售额排序"] = salesRankChildList2

        val commentRankChildList: MutableList<RankChildItem> = ArrayList()
        commentRankChildList.add(
            RankChildItem(
                name = "本期评价最多",
                parent = "评价排序",
                type = "10"
            )
        )
        rankList["评价排序"] = commentRankChildList

        val priceRankChildList: MutableList<RankChildItem> = ArrayList()
        priceRankChildList.add(
            RankChildItem(
                name = "价格最高",
                parent = "价格排序",
                type = "4"
            )
        )
        priceRankChildList.add(
            RankChildItem(
                name = "价格最低",
                parent = "价格排序",
                type = "5"
            )
        )
        rankList["价格排序"] = priceRankChildList
        return rankList
    }

    /**
     * Builds four groups and 11 options: listing time, sales, reviews and price. It has no SPU,
     * surge or regional options.
     */
    private fun buildSiteGoodsNewRankList(): Map<String, List<RankChildItem>> {
        val rankList = LinkedHashMap<String, List<RankChildItem>>()
        val uploadTimeChildList: MutableList<RankChildItem> = ArrayList()
        uploadTimeChildList.add(
            RankChildItem(
                name = "最新上架",
                parent = "上架时间",
                type = "1"
            )
        )
        uploadTimeChildList.add(
            RankChildItem(
                name = "最早上架",
                parent = "上架时间",
                type = "6"
            )
        )
        rankList["上架时间"] = uploadTimeChildList

        // The first four options of the extended new-arrival sales list, with the same codes in
        // the same order ("12", "8", "7", "17"). The three SPU options are absent.
        val salesRankChildList: MutableList<RankChildItem> = ArrayList()
        salesRankChildList.add(
            RankChildItem(
                name = "近7天热销",
                parent = "销量排序",
                type = "12"
            )
        )
        salesRankChildList.add(
            RankChildItem(
                name = "近30天热销",
                parent = "销量排序",
                type = "8"
            )
        )
        salesRankChildList.add(
            RankChildItem(
                name = "上架7天热销",
                parent = "销量排序",
                type = "7"
            )
        )
        salesRankChildList.add(
            RankChildItem(
                name = "总销量最高",
                parent = "销量排序",
                type = "17"
            )
        )
        rankList["销量排序"] = salesRankChildList

        val commentRankChildList: MutableList<RankChildItem> = ArrayList()
        commentRankChildList.add(
            RankChildItem(
                name = "近7天热评",
                parent = "评价排序",
                type = "13"
            )
        )
        commentRankChildList.add(
            RankChildItem(
                name = "近30天热评",
                parent = "评价排序",
                type = "14"
            )
        )
        commentRankChildList.add(
            RankChildItem(
                name = "总评价最多",
                parent = "评价排序",
                type = "3"
            )
        )
        rankList["评价排序"] = commentRankChildList

        val priceRankChildList: MutableList<RankChildItem> = ArrayList()
        priceRankChildList.add(
            RankChildItem(
                name = "价格最高",
                parent = "价格排序",
                type = "4"
            )
        )
        priceRankChildList.add(
            RankChildItem(
                name = "价格最低",
                parent = "价格排序",
                type = "5"
            )
        )
        rankList["价格排序"] = priceRankChildList
        // Counts: 2 + 4 + 3 + 2 = 11 options.
        return rankList
    }

    /**
     * Builds five groups and 8 options: listing time, the period/total sales pair, sales amount
     * ("16"), period reviews ("10") and price. It has no surge or regional groups.
     */
    private fun buildSiteGoodsHotRankList(): Map<String, List<RankChildItem>> {
        val rankList = LinkedHashMap<String, List<RankChildItem>>()
        val uploadTimeChildList: MutableList<RankChildItem> = ArrayList()
        uploadTimeChildList.add(
            RankChildItem(
                name = "最新上架",
                parent = "上架时间",
                type = "1"
            )
        )
        uploadTimeChildList.add(
            RankChildItem(
                name = "最早上架",
                parent = "上架时间",
                type = "6"
            )
        )
        rankList["上架时间"] = uploadTimeChildList

        val salesRankChildList: MutableList<RankChildItem> = ArrayList()
        salesRankChildList.add(
            RankChildItem(
                name = "本期销量最高",
                parent = "销量排序",
                type = "9"
            )
        )
        salesRankChildList.add(
            RankChildItem(
                name = "总销量最高",
                parent = "销量排序",
                type = "17"
            )
        )
        rankList["销量排序"] = salesRankChildList

        val salesRankChildList2: MutableList<RankChildItem> = ArrayList()
        salesRankChildList2.add(
            RankChildItem(
                name = "本期销售额最高",
                parent = "销售额排序",
                type = "16"
            )
        )
        rankList["销售额排序"] = salesRankChildList2

        val commentRankChildList: MutableList<RankChildItem> = ArrayList()
        commentRankChildList.add(
            RankChildItem(
                name = "本期评价最多",
                parent = "评价排序",
                type = "10"
            )
        )
        rankList["评价排序"] = commentRankChildList

        val priceRankChildList: MutableList<RankChildItem> = ArrayList()
        priceRankChildList.add(
            RankChildItem(
                name = "价格最高",
                parent = "价格排序",
                type = "4"
            )
        )
        priceRankChildList.add(
            RankChildItem(
                name = "价格最低",
                parent = "价格排序",
                type = "5"
            )
        )
        rankList["价格排序"] = priceRankChildList
        // Counts: 2 + 2 + 1 + 1 + 2 = 8 options.
        return rankList
    }

    /**
     * Builds three groups and 14 options: likes, comments and an "other" group. Each of the first
     * two groups lists the all-time option followed by yesterday, 3, 7, 15 and 30-day windows.
     */
    private fun buildBloggerInsRankList(): Map<String, List<RankChildItem>> {
        val rankList = LinkedHashMap<String, List<RankChildItem>>()
        val likeCountRankChildList: MutableList<RankChildItem> = ArrayList()
        // All six like options carry the same type, LIKE_NUM_DESC. Within this group, the name is
        // the only field that differs between them.
        likeCountRankChildList.add(
            RankChildItem(
                name = "点赞最多",
                parent = "点赞",
                type = "LIKE_NUM_DESC"
            )
        )
        likeCountRankChildList.add(
            RankChildItem(
                name = "昨日点赞最多",
                parent = "点赞",
                type = "LIKE_NUM_DESC"
            )
        )
        likeCountRankChildList.add(
            RankChildItem(
                name = "近3天点赞最多",
                parent = "点赞",
                type = "LIKE_NUM_DESC"
            )
        )
        likeCountRankChildList.add(
            RankChildItem(
                name = "近7天点赞最多",
                parent = "点赞",
                type = "LIKE_NUM_DESC"
            )
        )
        likeCountRankChildList.add(
            RankChildItem(
                name = "近15天点赞最多",
                parent = "点赞",
                type = "LIKE_NUM_DESC"
            )
        )
        likeCountRankChildList.add(
            RankChildItem(
                name = "近30天点赞最多",
                parent = "点赞",
                type = "LIKE_NUM_DESC"
            )
        )
        rankList["点赞"] = likeCountRankChildList

        // The six comment options share COMMENT_NUM_DESC, following the same window pattern as the
        // likes group.
        val commentCountRankChildList: MutableList<RankChildItem> = ArrayList()
        commentCountRankChildList.add(
            RankChildItem(
                name = "评论最多",
                parent = "评论",
                type = "COMMENT_NUM_DESC"
            )
        )
        commentCountRankChildList.add(
            RankChildItem(
                name = "昨日评论最多",
                parent = "评论",
                type = "COMMENT_NUM_DESC"
            )
        )
        commentCountRankChildList.add(
            RankChildItem(
                name = "近3天评论最多",
                parent = "评论",
                type = "COMMENT_NUM_DESC"
            )
        )
        commentCountRankChildList.add(
            RankChildItem(
                name = "近7天评论最多",
                parent = "评论",
                type = "COMMENT_NUM_DESC"
            )
        )
        commentCountRankChildList.add(
            RankChildItem(
                name = "近15天评论最多",
                parent = "评论",
                type = "COMMENT_NUM_DESC"
            )
        )
        commentCountRankChildList.add(
            RankChildItem(
                name = "近30天评论最多",
                parent = "评论",
                type = "COMMENT_NUM_DESC"
            )
        )
        rankList["评论"] = commentCountRankChildList

        // Although the variable name points to the like ratio, this list also holds the
        // newest-published option (SOURCE_TIME_DESC), and it is stored under "其他" (other).
        val likeRatioRankChildList: MutableList<RankChildItem> = ArrayList()
        likeRatioRankChildList.add(
            RankChildItem(
                name = "赞粉比最多",
                parent = "其他",
                type = "LIKE_FANS_RATIO_DESC"
            )
        )
        likeRatioRankChildList.add(
            RankChildItem(
                name = "最新发布",
                parent = "其他",
                type = "SOURCE_TIME_DESC"
            )
        )
        rankList["其他"] = likeRatioRankChildList

        return rankList
    }

    /**
     * Builds seven groups and 37 options. Publish time has one option, and each of play, like,
     * comment, collect, share and like-to-fans ratio has six.
     */
    private fun buildBloggerTikTokRankList(): Map<String, List<RankChildItem>> {
        val rankList = LinkedHashMap<String, List<RankChildItem>>()
        // A one-option publish-time group, PUBLISH_TIME_DESC, stored first so it leads iteration.
        val releaseTimeRankChildList: MutableList<RankChildItem> = ArrayList()
        releaseTimeRankChildList.add(
            RankChildItem(
                name = "最新发布",
                parent = "发布时间",
                type = "PUBLISH_TIME_DESC"
            )
        )
        rankList["发布时间"] = releaseTimeRankChildList
        val playCountRankChildList: MutableList<RankChildItem> = ArrayList()
        // The play group follows the all-time, yesterday, 3, 7, 15 and 30-day pattern. All six
        // options share PLAY_COUNT_DESC, so only the name differs between them.
        playCountRankChildList.add(
            RankChildItem(
                name = "播放最多",
                parent = "播放",
                type = "PLAY_COUNT_DESC"
            )
        )
        playCountRankChildList.add(
            RankChildItem(
                name = "昨日播放最多",
                parent = "播放",
                type = "PLAY_COUNT_DESC"
            )
        )
        playCountRankChildList.add(
            RankChildItem(
                name = "近3天播放最多",
                parent = "播放",
                type = "PLAY_COUNT_DESC"
            )
        )
        playCountRankChildList.add(
            RankChildItem(
                name = "近7天播放最多",
                parent = "播放",
                type = "PLAY_COUNT_DESC"
            )
        )
        playCountRankChildList.add(
            RankChildItem(
                name = "近15天播放最多",
                parent = "播放",
                type = "PLAY_COUNT_DESC"
            )
        )
        playCountRankChildList.add(
            RankChildItem(
                name = "近30天播放最多",
                parent = "播放",
                type = "PLAY_COUNT_DESC"
            )
        )
        rankList["播放"] = playCountRankChildList
        // Likes here use DIGG_COUNT_DESC, and comments below use COMMENT_COUNT_DESC. The Instagram
        // builder uses LIKE_NUM_DESC and COMMENT_NUM_DESC for the same labels.
        val likeRankChildList: MutableList<RankChildItem> = ArrayList()
        likeRankChildList.add(
            RankChildItem(
                name = "点赞最多",
                parent = "点赞",
                type = "DIGG_COUNT_DESC"
            )
        )
        likeRankChildList.add(
            RankChildItem(
                name = "昨日点赞最多",
                parent = "点赞",
                type = "DIGG_COUNT_DESC"
            )
        )
        likeRankChildList.add(
            RankChildItem(
                name = "近3天点赞最多",
                parent = "点赞",
                type = "DIGG_COUNT_DESC"
            )
        )
        likeRankChildList.add(
            RankChildItem(
                name = "近7天点赞最多",
                parent = "点赞",
                type = "DIGG_COUNT_DESC"
            )
        )
        likeRankChildList.add(
            RankChildItem(
                name = "近15天点赞最多",
                parent = "点赞",
                type = "DIGG_COUNT_DESC"
            )
        )
        likeRankChildList.add(
            RankChildItem(
                name = "近30天点赞最多",
                parent = "点赞",
                type = "DIGG_COUNT_DESC"
            )
        )
        rankList["点赞"] = likeRankChildList
        val commentCountRankChildList: MutableList<RankChildItem> = ArrayList()
        commentCountRankChildList.add(
            RankChildItem(
                name = "评论最多",
                parent = "评论",
                type = "COMMENT_COUNT_DESC"
            )
        )
        commentCountRankChildList.add(
            RankChildItem(
                name = "昨日评论最多",
                parent = "评论",
                type = "COMMENT_COUNT_DESC"
            )
        )
        commentCountRankChildList.add(
            RankChildItem(
                name = "近3天评论最多",
                parent = "评论",
                type = "COMMENT_COUNT_DESC"
            )
        )
        commentCountRankChildList.add(
            RankChildItem(
                name = "近7天评论最多",
                parent = "评论",
                type = "COMMENT_COUNT_DESC"
            )
        )
        commentCountRankChildList.add(
            RankChildItem(
                name = "近15天评论最多",
                parent = "评论",
                type = "COMMENT_COUNT_DESC"
            )
        )
        commentCountRankChildList.add(
            RankChildItem(
                name = "近30天评论最多",
                parent = "评论",
                type = "COMMENT_COUNT_DESC"
            )
        )
        rankList["评论"] = commentCountRankChildList
        // Collect and share groups repeat the six-window layout with COLLECT_COUNT_DESC and
        // SHARE_COUNT_DESC. Each group is stored under its own key.
        val collectRankChildList: MutableList<RankChildItem> = ArrayList()
        collectRankChildList.add(
            RankChildItem(
                name = "收藏最多",
                parent = "收藏",
                type = "COLLECT_COUNT_DESC"
            )
        )
        collectRankChildList.add(
            RankChildItem(
                name = "昨日收藏最多",
                parent = "收藏",
                type = "COLLECT_COUNT_DESC"
            )
        )
        collectRankChildList.add(
            RankChildItem(
                name = "近3天收藏最多",
                parent = "收藏",
                type = "COLLECT_COUNT_DESC"
            )
        )
        collectRankChildList.add(
            RankChildItem(
                name = "近7天收藏最多",
                parent = "收藏",
                type = "COLLECT_COUNT_DESC"
            )
        )
        collectRankChildList.add(
            RankChildItem(
                name = "近15天收藏最多",
                parent = "收藏",
                type = "COLLECT_COUNT_DESC"
            )
        )
        collectRankChildList.add(
            RankChildItem(
                name = "近30天收藏最多",
                parent = "收藏",
                type = "COLLECT_COUNT_DESC"
            )
        )
        rankList["收藏"] = collectRankChildList
        val shareCountRankChildList: MutableList<RankChildItem> = ArrayList()
        shareCountRankChildList.add(
            RankChildItem(
                name = "分享最多",
                parent = "分享",
                type = "SHARE_COUNT_DESC"
            )
        )
        shareCountRankChildList.add(
            RankChildItem(
                name = "昨日分享最多",
                parent = "分享",
                type = "SHARE_COUNT_DESC"
            )
        )
        shareCountRankChildList.add(
            RankChildItem(
                name = "近3天分享最多",
                parent = "分享",
                type = "SHARE_COUNT_DESC"
            )
        )
        shareCountRankChildList.add(
            RankChildItem(
                name = "近7天分享最多",
                parent = "分享",
                type = "SHARE_COUNT_DESC"
            )
        )
        shareCountRankChildList.add(
            RankChildItem(
                name = "近15天分享最多",
                parent = "分享",
                type = "SHARE_COUNT_DESC"
            )
        )
        shareCountRankChildList.add(
            RankChildItem(
                name = "近30天分享最多",
                parent = "分享",
                type = "SHARE_COUNT_DESC"
            )
        )
        rankList["分享"] = shareCountRankChildList
        // Here the like-to-fans ratio has its own "赞粉比" group with six windows. In the Instagram
        // builder it is a single option under "其他".
        val likeRatioRankChildList: MutableList<RankChildItem> = ArrayList()
        likeRatioRankChildList.add(
            RankChildItem(
                name = "赞粉比最多",
                parent = "赞粉比",
                type = "LIKE_FANS_RATIO_DESC"
            )
        )
        likeRatioRankChildList.add(
            RankChildItem(
                name = "昨日赞粉比最多",
                parent = "赞粉比",
                type = "LIKE_FANS_RATIO_DESC"
            )
        )
        likeRatioRankChildList.add(
            RankChildItem(
                name = "近3天赞粉比最多",
                parent = "赞粉比",
                type = "LIKE_FANS_RATIO_DESC"
            )
        )
        likeRatioRankChildList.add(
            RankChildItem(
                name = "近7天赞粉比最多",
                parent = "赞粉比",
                type = "LIKE_FANS_RATIO_DESC"
            )
        )
        likeRatioRankChildList.add(
            RankChildItem(
                name = "近15天赞粉比最多",
                parent = "赞粉比",
                type = "LIKE_FANS_RATIO_DESC"
            )
        )
        likeRatioRankChildList.add(
            RankChildItem(
                name = "近30天赞粉比最多",
                parent = "赞粉比",
                type = "LIKE_FANS_RATIO_DESC"
            )
        )
        rankList["赞粉比"] = likeRatioRankChildList
        // Counts: 1 + 6 × 6 = 37 options across seven keys.
        return rankList
    }

    /**
     * Its first three groups match the TikTok builder's in labels, parents, types and order:
     * publish time, plays and likes. A fourth one-option group, "参与度" (involvement), follows with
     * INVOLVEMENT_DEGREE_DESC, giving four groups and 14 options.
     */
    private fun buildBloggerDetailPostRankList(): Map<String, List<RankChildItem>> {
        val rankList = LinkedHashMap<String, List<RankChildItem>>()
        val releaseTimeRankChildList: MutableList<RankChildItem> = ArrayList()
        releaseTimeRankChildList.add(
            RankChildItem(
                name = "最新发布",
                parent = "发布时间",
                type = "PUBLISH_TIME_DESC"
            )
        )
        rankList["发布时间"] = releaseTimeRankChildList
        val playCountRankChildList: MutableList<RankChildItem> = ArrayList()
        playCountRankChildList.add(
            RankChildItem(
                name = "播放最多",
                parent = "播放",
                type = "PLAY_COUNT_DESC"
            )
        )
        playCountRankChildList.add(
            RankChildItem(
                name = "昨日播放最多",
                parent = "播放",
                type = "PLAY_COUNT_DESC"
            )
        )
        playCountRankChildList.add(
            RankChildItem(
                name = "近3天播放最多",
                parent = "播放",
                type = "PLAY_COUNT_DESC"
            )
        )
        playCountRankChildList.add(
            RankChildItem(
                name = "近7天播放最多",
                parent = "播放",
                type = "PLAY_COUNT_DESC"
            )
        )
        playCountRankChildList.add(
            RankChildItem(
                name = "近15天播放最多",
                parent = "播放",
                type = "PLAY_COUNT_DESC"
            )
        )
        playCountRankChildList.add(
            RankChildItem(
                name = "近30天播放最多",
                parent = "播放",
                type = "PLAY_COUNT_DESC"
            )
        )
        rankList["播放"] = playCountRankChildList
        val likeRankChildList: MutableList<RankChildItem> = ArrayList()
        likeRankChildList.add(
            RankChildItem(
                name = "点赞最多",
                parent = "点赞",
                type = "DIGG_COUNT_DESC"
            )
        )
        likeRankChildList.add(
            RankChildItem(
                name = "昨日点赞最多",
                parent = "点赞",
                type = "DIGG_COUNT_DESC"
            )
        )
        likeRankChildList.add(
            RankChildItem(
                name = "近3天点赞最多",
                parent = "点赞",
                type = "DIGG_COUNT_DESC"
            )
        )
        likeRankChildList.add(
            RankChildItem(
                name = "近7天点赞最多",
                parent = "点赞",
                type = "DIGG_COUNT_DESC"
            )
        )
        likeRankChildList.add(
            RankChildItem(
                name = "近15天点赞最多",
                parent = "点赞",
                type = "DIGG_COUNT_DESC"
            )
        )
        likeRankChildList.add(
            RankChildItem(
                name = "近30天点赞最多",
                parent = "点赞",
                type = "DIGG_COUNT_DESC"
            )
        )
        rankList["点赞"] = likeRankChildList

        // The involvement group is stored last. It is the only place in this object where
        // INVOLVEMENT_DEGREE_DESC appears.
        val postRankChildList: MutableList<RankChildItem> = ArrayList()
        postRankChildList.add(
            RankChildItem(
                name = "参与度最高",
                parent = "参与度",
                type = "INVOLVEMENT_DEGREE_DESC"
            )
        )
        rankList["参与度"] = postRankChildList

        return rankList
    }

    /**
     * Returns one "排序" group with two options, newest published (BLOG_PUBLISH_TIME_DESC) and most
     * collected (BLOG_COLLECT_COUNT_DESC). Despite its name, releaseTimeRankChildList holds both.
     * generateRankList uses this builder for both Pinterest entry types.
     */
    private fun buildBloggerPinterestRankList(): Map<String, List<RankChildItem>> {
        val rankList = LinkedHashMap<String, List<RankChildItem>>()
        val releaseTimeRankChildList: MutableList<RankChildItem> = ArrayList()
        releaseTimeRankChildList.add(
            RankChildItem(
                name = "最新发布",
                parent = "排序",
                type = "BLOG_PUBLISH_TIME_DESC"
            )
        )
        releaseTimeRankChildList.add(
            RankChildItem(
                name = "收藏最多",
                parent = "排序",
                type = "BLOG_COLLECT_COUNT_DESC"
            )
        )
        // The key matches the parent on both items, as in the shop builder, which uses the same
        // "排序" label for its single group.
        rankList["排序"] = releaseTimeRankChildList
        return rankList
    }
}
