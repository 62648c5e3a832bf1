/*
 * Builds the sort-option menus for site, shop and social-media rank screens from an entry-type
 * string. generateRankList dispatches on that string: three prefixed types carry a platform token
 * after a "-", which shapes the menu, and the other types must match exactly. Any string that
 * matches none of them yields an empty map. Each private builder returns a map from a group title
 * to RankChildItem entries, and each entry holds a display label, that same group title and a sort
 * code kept as a string. The two "goods all" builders ask SiteConfigDataSource which groups the
 * platform supports. The maps come from mutableMapOf, which keeps insertion order, so groups come
 * out in the order they are added.
 */
package com.talravel.crossborder.mvp.e_business.model.rank

import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.mvp.social_media.model.rank.BaseRankModel
import com.talravel.crossborder.widget.popup_manager.model.RankChildItem

/**
 * Singleton whose only override is generateRankList. Every builder creates a fresh map on each
 * call, so callers never share a mutable list between two requests.
 */
object SiteDetailRankModel : BaseRankModel() {
    /**
     * Entry-type keys: the first three checked in generateRankList are prefixes that may carry
     * "-platform", and the rest are compared for equality.
     */
    const val TYPE_GOODS_LEADERBORDER = "type_goods_leaderborder"
    const val TYPE_SOCIALMEDIA_INS = "type_socialMedia_ins"
    const val TYPE_SOCIALMEDIA_PINTEREST = "type_socialMedia_pinterest"
    const val TYPE_GOODS_ALL = "type_goods_all"
    const val TYPE_BLOGGER = "type_blogger"
    const val TYPE_SHOP = "type_shop"
    const val TYPE_SHOP_GOODS_ALL = "type_shop_goods_all"
    const val TYPE_SHOP_TIKTOK_GOODS = "type_shop_tiktok_goods"
    const val TYPE_SHOP_TIKTOK_VIDEO = "type_shop_tiktok_video"
    const val TYPE_SHOP_TIKTOK_BLOGGER = "type_shop_tiktok_blogger"
    const val TYPE_SHOP_1688_GOODS_ALL = "type_shop_1688_goods_all"
    const val TYPE_SHOP_1688_GOODS_HOT = "type_shop_1688_goods_hot"
    const val TYPE_SHOP_TEMU_GOODS_ALL = "type_shop_temu_goods_all"
    const val TYPE_SHOP_ALIEXPRESS_GOODS_ALL = "type_shop_aliexpress_goods_all"
    const val TYPE_SHOP_AMAZON_GOODS_HOT = "type_shop_amazon_goods_hot"
    const val TYPE_SHOP_AMAZON_GOODS_ALL = "type_shop_amazon_goods_all"

    /**
     * The prefix branches come first and use startsWith, so "type_goods_all-abc" and a bare
     * "type_goods_all" both reach buildSiteGoodsAllRankList. Exact types are compared with ==, so
     * a suffix on them falls through to the empty map.
     */
    override fun generateRankList(enterType: String): Map<String, List<RankChildItem>> {
        return when {
            // Prefixed types carry the platform after a "-", e.g. "type_goods_all-xxx"
            enterType.startsWith(TYPE_GOODS_LEADERBORDER) -> {
                // split("-") keeps only the second segment: "type_goods_leaderborder-hotSale"
                // gives "hotSale", "a-b-c" gives "b", and a string with no dash gives null, which
                // becomes "".
                val type = enterType.split("-").getOrNull(1) ?: ""
                buildSiteGoodsLeaderBorderRankList(type)
            }
            enterType.startsWith(TYPE_GOODS_ALL) -> {
                // Same parsing as above. An empty platform still reaches the builder, which then
                // only has whatever config lookup returns for "".
                val type = enterType.split("-").getOrNull(1) ?: ""
                buildSiteGoodsAllRankList(type)
            }
            enterType.startsWith(TYPE_SHOP_GOODS_ALL) -> {
                // Shop variant of the same parsing. The key "type_shop_goods_all" never collides
                // with TYPE_SHOP, because that type is matched with == further down.
                val type = enterType.split("-").getOrNull(1) ?: ""
                buildShopGoodsAllRankList(type)
            }
            // From here on each type maps one-to-one to a builder that takes no platform. Anything
            // left over hits the else branch and returns emptyMap(), so callers must handle a menu
            // with no groups.
            enterType == TYPE_SOCIALMEDIA_INS -> buildSiteInsRankList()
            enterType == TYPE_SOCIALMEDIA_PINTEREST -> buildSitePinterestRankList()
            enterType == TYPE_BLOGGER -> buildSiteBloggerRankList()
            enterType == TYPE_SHOP -> buildShopRankList()
            enterType == TYPE_SHOP_TIKTOK_GOODS -> buildTikTokShopGoodsRankList()
            enterType == TYPE_SHOP_TIKTOK_VIDEO -> buildTikTokShopVideoRankList()
            enterType == TYPE_SHOP_TIKTOK_BLOGGER -> buildTikTokShopBloggerRankList()
            enterType == TYPE_SHOP_1688_GOODS_ALL -> build1688ShopGoodsAllRankList()
            enterType == TYPE_SHOP_1688_GOODS_HOT -> build1688ShopGoodsHotRankList()
            enterType == TYPE_SHOP_TEMU_GOODS_ALL -> buildTemuShopGoodsAllRankList()
            enterType == TYPE_SHOP_ALIEXPRESS_GOODS_ALL -> buildAliExpressShopGoodsAllRankList()
            enterType == TYPE_SHOP_AMAZON_GOODS_HOT -> buildAmazonShopGoodsHotRankList()
            enterType == TYPE_SHOP_AMAZON_GOODS_ALL -> buildAmazonShopGoodsAllRankList()
            else -> emptyMap()
        }
    }

    /**
     * A single "默认排序" group with six entries. The entry's second argument repeats the map key, so
     * an item can name its own group.
     */
    private fun buildAmazonShopGoodsHotRankList(): Map<String, List<RankChildItem>> {
        val map = mutableMapOf<String, MutableList<RankChildItem>>()
        map["默认排序"] = mutableListOf<RankChildItem>().apply {
            add(RankChildItem("最新上架", "默认排序", "1"))
            add(RankChildItem("最早上架", "默认排序", "6"))
            add(RankChildItem("本期销量最多", "默认排序", "9"))
            add(RankChildItem("本期销售额最多", "默认排序", "16"))
            add(RankChildItem("价格降序", "默认排序", "4"))
            add(RankChildItem("价格升序", "默认排序", "5"))
        }
        return map
    }

    /**
     * Four fixed groups: time, sales, reviews and price. None depend on site config, unlike the
     * generic goods builders.
     */
    private fun buildAmazonShopGoodsAllRankList(): Map<String, List<RankChildItem>> {
        val map = mutableMapOf<String, MutableList<RankChildItem>>()
        map["上架时间"] = mutableListOf<RankChildItem>().apply {
            add(RankChildItem("最新上架", "上架时间", "1"))
            add(RankChildItem("最早上架", "上架时间", "6"))
        }
        map["销量"] = mutableListOf<RankChildItem>().apply {
            add(RankChildItem("近7天销量最多", "销量", "12"))
            add(RankChildItem("近30天销量最多", "销量", "8"))
            add(RankChildItem("总销量最多", "销量", "17"))
        }
        map["评价"] = mutableListOf<RankChildItem>().apply {
            add(RankChildItem("近7天评价最多", "评价", "13"))
            add(RankChildItem("近30天评价最多", "评价", "14"))
            add(RankChildItem("总评价最多", "评价", "3"))
            add(RankChildItem("差评最多", "评价", "27"))
        }
        map["价格"] = mutableListOf<RankChildItem>().apply {
            add(RankChildItem("价格最高", "价格", "4"))
            add(RankChildItem("价格最低", "价格", "5"))
        }
        return map
    }

    /**
     * One "排序" group whose codes are named constants rather than numeric strings. The code is
     * passed through as given, so its form must match what the consumer expects for shops.
     */
    private fun buildShopRankList(): Map<String, List<RankChildItem>> {
        val map = mutableMapOf<String, MutableList<RankChildItem>>()
        map["排序"] = mutableListOf<RankChildItem>().apply {
            add(RankChildItem("本期销量降序", "排序", "PERIOD_SALE_VOLUME_DESC"))
            add(RankChildItem("本期销售额降序", "排序", "PERIOD_SALE_AMOUNT_DESC"))
            add(RankChildItem("商品数降序", "排序", "TOTAL_GOODS_COUNT_DESC"))
            add(RankChildItem("粉丝数降序", "排序", "FANS_NUM_DESC"))
            add(RankChildItem("评分降序", "排序", "SCORE_DESC"))
            add(RankChildItem("平均客单价降序", "排序", "AVG_PRICE_DESC"))
        }
        return map
    }

    /**
     * A single group of three named-constant codes, all under the "上架时间" key.
     */
    private fun buildSiteInsRankList(): Map<String, List<RankChildItem>> {
        val map = mutableMapOf<String, MutableList<RankChildItem>>()
        map["上架时间"] = mutableListOf<RankChildItem>().apply {
            add(RankChildItem("最新发布", "上架时间", "SOURCE_TIME_DESC"))
            add(RankChildItem("点赞最多", "上架时间", "LIKE_NUM_DESC"))
            add(RankChildItem("评论最多", "上架时间", "COMMENT_NUM_DESC"))
        }
        return map
    }

    /**
     * Blogger menu: one "排序" group with three numeric codes.
     */
    private fun buildSiteBloggerRankList(): Map<String, List<RankChildItem>> {
        val map = mutableMapOf<String, MutableList<RankChildItem>>()
        map["排序"] = mutableListOf<RankChildItem>().apply {
            add(RankChildItem("最新更新", "排序", "1"))
            add(RankChildItem("粉丝最多", "排序", "4"))
            add(RankChildItem("近30天点赞", "排序", "8"))
        }
        return map
    }

    /**
     * Pinterest menu: one group with two named-constant codes.
     */
    private fun buildSitePinterestRankList(): Map<String, List<RankChildItem>> {
        val map = mutableMapOf<String, MutableList<RankChildItem>>()
        map["排序"] = mutableListOf<RankChildItem>().apply {
            add(RankChildItem("最新发布", "排序", "BLOG_PUBLISH_TIME_DESC"))
            add(RankChildItem("收藏最多", "排序", "BLOG_COLLECT_COUNT_DESC"))
        }
        return map
    }

    /**
     * Builds time, optional sales, optional reviews and then price. For example, a config with
     * supportSaleVolume true and supportComment false gives the groups 上架时间, 销量排序, 价格排序, in that
     * order. It matches buildSiteGoodsAllRankList except that the last sales entry here uses code
     * "174" instead of "17".
     */
    private fun buildShopGoodsAllRankList(platform: String): Map<String, List<RankChildItem>> {
        val map = mutableMapOf<String, MutableList<RankChildItem>>()
        map["上架时间"] = mutableListOf<RankChildItem>().apply {
            add(RankChildItem("最新上架", "上架时间", "1"))
            add(RankChildItem("最早上架", "上架时间", "6"))
        }
        // The lookup is treated as nullable. A null config, such as an unknown platform or "",
        // drops both optional groups and leaves only time and price.
        val config = SiteConfigDataSource.getSiteConfig(platform)
        // "== true" turns a null config, a null rule object or a null flag into false, so every
        // missing value hides the group.
        val supportComment = config?.platformRuleVO?.supportComment == true
        // The sales group is added only when the rule's flag is exactly true.
        if (config?.platformRuleVO?.supportSaleVolume == true) {
            map["销量排序"] = mutableListOf<RankChildItem>().apply {
                add(RankChildItem("近7天热销", "销量排序", "12"))
                add(RankChildItem("近30天热销", "销量排序", "8"))
                add(RankChildItem("上架7天热销", "销量排序", "7"))
                add(RankChildItem("总SPU销量最高", "销量排序", "174"))
            }
        }
        // The reviews group is added after sales, so when both are present it sits between sales
        // and price.
        if (supportComment) {
            map["评价排序"] = mutableListOf<RankChildItem>().apply {
                add(RankChildItem("近7天热评", "评价排序", "13"))
                add(RankChildItem("近30天热评", "评价排序", "14"))
                add(RankChildItem("总评价数最多", "评价排序", "3"))
            }
        }
        // Price is always added last, whatever the config says.
        map["价格排序"] = mutableListOf<RankChildItem>().apply {
            add(RankChildItem("价格最高", "价格排序", "4"))
            add(RankChildItem("价格最低", "价格排序", "5"))
        }
        return map
    }

    /**
     * The same config-gated structure as the shop goods version, with "17" as the final sales
     * code. The output is at least two groups (time and price) and at most four.
     */
    private fun buildSiteGoodsAllRankList(platform: String): Map<String, List<RankChildItem>> {
        val map = mutableMapOf<String, MutableList<RankChildItem>>()
        map["上架时间"] = mutableListOf<RankChildItem>().apply {
            add(RankChildItem("最新上架", "上架时间", "1"))
            add(RankChildItem("最早上架", "上架时间", "6"))
        }
        // Looked up with the platform parsed from the entry type. An entry without "-" therefore
        // queries "".
        val config = SiteConfigDataSource.getSiteConfig(platform)
        val supportComment = config?.platformRuleVO?.supportComment == true
        if (config?.platformRuleVO?.supportSaleVolume == true) {
            map["销量排序"] = mutableListOf<RankChildItem>().apply {
                add(RankChildItem("近7天热销", "销量排序", "12"))
                add(RankChildItem("近30天热销", "销量排序", "8"))
                add(RankChildItem("上架7天热销", "销量排序", "7"))
                add(RankChildItem("总销量最高", "销量排序", "17"))
            }
        }
        if (supportComment) {
            map["评价排序"] = mutableListOf<RankChildItem>().apply {
                add(RankChildItem("近7天热评", "评价排序", "13"))
                add(RankChildItem("近30天热评", "评价排序", "14"))
                add(RankChildItem("总评价数最多", "评价排序", "3"))
            }
        }
        map["价格排序"] = mutableListOf<RankChildItem>().apply {
            add(RankChildItem("价格最高", "价格排序", "4"))
            add(RankChildItem("价格最低", "价格排序", "5"))
        }
        return map
    }

    /**
     * A single default group of six entries. No platform token is parsed for this type, so config
     * never applies.
     */
    private fun build1688ShopGoodsAllRankList(): Map<String, List<RankChildItem>> {
        val map = mutableMapOf<String, MutableList<RankChildItem>>()
        map["默认排序"] = mutableListOf<RankChildItem>().apply {
            add(RankChildItem("最新上架", "默认排序", "1"))
            add(RankChildItem("近30天销量最多", "默认排序", "8"))
            add(RankChildItem("评分最高", "默认排序", "2"))
            add(RankChildItem("总评价最多", "默认排序", "3"))
            add(RankChildItem("价格最高", "默认排序", "4"))
            add(RankChildItem("价格最低", "默认排序", "5"))
        }
        return map
    }

    /**
     * Four fixed groups: collection time, sales by period, revenue by period and price. The period
     * groups list yesterday, 7, 15 and 30 days, then total.
     */
    private fun buildTikTokShopGoodsRankList(): Map<String, List<RankChildItem>> {
        val map = mutableMapOf<String, MutableList<RankChildItem>>()
        map["收录时间"] = mutableListOf<RankChildItem>().apply {
            add(RankChildItem("最新收录", "收录时间", "173"))
        }
        map["销量排序"] = mutableListOf<RankChildItem>().apply {
            add(RankChildItem("昨日销量最多", "销量排序", "41"))
            add(RankChildItem("近7天销量最多", "销量排序", "12"))
            add(RankChildItem("近15天销量最多", "销量排序", "11"))
            add(RankChildItem("近30天销量最多", "销量排序", "8"))
            add(RankChildItem("总销量最多", "销量排序", "17"))
        }
        map["销售额排序"] = mutableListOf<RankChildItem>().apply {
            add(RankChildItem("昨日销售额最多", "销售额排序", "42"))
            add(RankChildItem("近7天销售额最多", "销售额排序", "30"))
            add(RankChildItem("近15天销售额最多", "销售额排序", "31"))
            add(RankChildItem("近30天销售额最多", "销售额排序", "32"))
            add(RankChildItem("总销售额最多", "销售额排序", "34"))
        }
        map["价格排序"] = mutableListOf<RankChildItem>().apply {
            add(RankChildItem("价格最高", "价格排序", "4"))
            add(RankChildItem("价格最低", "价格排序", "5"))
        }
        return map
    }

    /**
     * One group of named-constant codes for videos.
     */
    private fun buildTikTokShopVideoRankList(): Map<String, List<RankChildItem>> {
        val map = mutableMapOf<String, MutableList<RankChildItem>>()
        map["默认排序"] = mutableListOf<RankChildItem>().apply {
            add(RankChildItem("最新发布", "默认排序", "PUBLISH_TIME_DESC"))
            add(RankChildItem("播放最多", "默认排序", "PLAY_COUNT_DESC"))
            add(RankChildItem("带货此店商品最多", "默认排序", "PRODUCT_COUNT_FILTERED_DESC"))
            add(RankChildItem("预估带货此店销量最多", "默认排序", "SALE_VOLUME_FILTERED_DESC"))
        }
        return map
    }

    /**
     * One group of named-constant codes for bloggers.
     */
    private fun buildTikTokShopBloggerRankList(): Map<String, List<RankChildItem>> {
        val map = mutableMapOf<String, MutableList<RankChildItem>>()
        map["默认排序"] = mutableListOf<RankChildItem>().apply {
            add(RankChildItem("最新合作", "默认排序", "PRODUCT_TIME_DESC"))
            add(RankChildItem("带货作品最多", "默认排序", "PRODUCT_VIDEO_COUNT_PERIOD_DESC"))
            add(RankChildItem("作品播放量最多", "默认排序", "PRODUCT_VIDEO_PLAY_COUNT_PERIOD_DESC"))
            add(RankChildItem("预估销量最高", "默认排序", "SALE_VOLUME_PERIOD_DESC"))
        }
        return map
    }

    /**
     * A single default group of five entries.
     */
    private fun buildAliExpressShopGoodsAllRankList(): Map<String, List<RankChildItem>> {
        val map = mutableMapOf<String, MutableList<RankChildItem>>()
        map["默认排序"] = mutableListOf<RankChildItem>().apply {
            add(RankChildItem("最新上架", "默认排序", "1"))
            add(RankChildItem("近30天销量最多", "默认排序", "8"))
            add(RankChildItem("近30天评价最多", "默认排序", "14"))
            add(RankChildItem("价格最高", "默认排序", "4"))
            add(RankChildItem("价格最低", "默认排序", "5"))
        }
        return map
    }

    /**
     * A single default group of seven entries mixing listing time, sales and price.
     */
    private fun buildTemuShopGoodsAllRankList(): Map<String, List<RankChildItem>> {
        val map = mutableMapOf<String, MutableList<RankChildItem>>()
        map["默认排序"] = mutableListOf<RankChildItem>().apply {
            add(RankChildItem("最新上架", "默认排序", "1"))
            add(RankChildItem("最早上架", "默认排序", "6"))
            add(RankChildItem("近7天热销", "默认排序", "12"))
            add(RankChildItem("近30天热销", "默认排序", "8"))
            add(RankChildItem("总销量最多", "默认排序", "17"))
            add(RankChildItem("价格最高", "默认排序", "4"))
            add(RankChildItem("价格最低", "默认排序", "5"))
        }
        return map
    }

    /**
     * A single default group of six entries. It differs from build1688ShopGoodsAllRankList in
     * first entry and code, and in order.
     */
    private fun build1688ShopGoodsHotRankList(): Map<String, List<RankChildItem>> {
        val map = mutableMapOf<String, MutableList<RankChildItem>>()
        map["默认排序"] = mutableListOf<RankChildItem>().apply {
            add(RankChildItem("本期销量最高", "默认排序", "9"))
            add(RankChildItem("最新上架", "默认排序", "1"))
            add(RankChildItem("评分最高", "默认排序", "2"))
            add(RankChildItem("总评价最多", "默认排序", "3"))
            add(RankChildItem("价格最高", "默认排序", "4"))
            add(RankChildItem("价格最低", "默认排序", "5"))
        }
        return map
    }

    /**
     * Three shapes chosen by the platform token. "origin" gives one default group of five.
     * "hotSale" gives time, sales and price. Any other value, including "", gives time, reviews
     * and price.
     */
    private fun buildSiteGoodsLeaderBorderRankList(platform: String): Map<String, List<RankChildItem>> {
        val map = mutableMapOf<String, MutableList<RankChildItem>>()
        // The "origin" check runs first, and its menu has no time or price groups of its own.
        if (platform == "origin") {
            map["默认排序"] = mutableListOf<RankChildItem>().apply {
                add(RankChildItem("最新上架", "默认排序", "1"))
                add(RankChildItem("默认", "默认排序", "0"))
                add(RankChildItem("月销量最多", "默认排序", "8"))
                add(RankChildItem("价格最高", "默认排序", "4"))
                add(RankChildItem("价格最低", "默认排序", "5"))
            }
        } else {
            map["上架时间"] = mutableListOf<RankChildItem>().apply {
                add(RankChildItem("最新上架", "上架时间", "1"))
                add(RankChildItem("最早上架", "上架时间", "6"))
            }
            // Only "hotSale" gets the sales group. Every other non-origin platform gets the
            // reviews group in the same position.
            if (platform == "hotSale") {
                map["销量排序"] = mutableListOf<RankChildItem>().apply {
                    add(RankChildItem("本期销量最多", "销量排序", "9"))
                    add(RankChildItem("本期销售额最多", "销量排序", "16"))
                }
            } else {
                map["评价排序"] = mutableListOf<RankChildItem>().apply {
                    add(RankChildItem("本期评价最多", "评价排序", "10"))
                    add(RankChildItem("评价最多", "评价排序", "3"))
                }
            }
            // Price closes both non-origin menus, so they always have exactly three groups.
            map["价格排序"] = mutableListOf<RankChildItem>().apply {
                add(RankChildItem("价格最高", "价格排序", "4"))
                add(RankChildItem("价格最低", "价格排序", "5"))
            }
        }
        return map
    }
}
