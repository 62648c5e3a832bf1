/*
 * Turns a monitoring entry-type string into the sort options shown for it. The result is an
 * ordered map from group title to the list of RankChildItem choices in that group.
 * generateRankList is the single entry point: a when on the exact string picks one private
 * builder, and any unmatched string gets the Temu hot-item options. Each builder creates a new
 * LinkedHashMap, fills one group per run block and returns it, so nothing is cached or shared
 * between calls and a caller may change a result without affecting the next call. Every
 * RankChildItem is built with a label, the title of its group and a numeric code string.
 */
package com.talravel.crossborder.mvp.prefecture.monitor.model

import com.talravel.crossborder.mvp.social_media.model.rank.BaseRankModel
import com.talravel.crossborder.widget.popup_manager.model.RankChildItem

/**
 * 专区-商品监控排序model
 */
object PrefectureMonitorRankModel : BaseRankModel() {


    /**
     * Each constant is matched by exact string equality in generateRankList, and each of the
     * eighteen constants here has its own branch there. A new constant without a branch silently
     * receives the Temu hot-item options.
     */
    const val TYPE_GOODS_AMAZON_NEW = "type_goods_amazon_new" //亚马逊 新品
    const val TYPE_GOODS_AMAZON_HOT = "type_goods_amazon_hot" //亚马逊 爆款

    /**
     * The four category-level types use builders whose maps hold a single group keyed 排序, so their
     * options form one flat list rather than several titled groups.
     */
    const val TYPE_CATEGORY_AMAZON_RANK_CHANGE = "type_category_amazon_rank_change" //亚马逊 类目排名变化
    const val TYPE_CATEGORY_AMAZON_PRICE_CHANGE = "type_category_amazon_price_change" //亚马逊 类目价格变化
    const val TYPE_CATEGORY_AMAZON_BIGGYBACK_SELLING = "type_category_amazon_biggyback_selling" //亚马逊 类目跟卖
    const val TYPE_CATEGORY_AMAZON_NEW = "type_category_amazon_new" //亚马逊 类目新品


    /**
     * The Amazon shop price and piggyback builders return the same codes in the same order as
     * their category counterparts. They differ only in wording: 评价最多 versus 评价数最多, and for
     * piggyback 新增卖家最多 versus 新增卖家数最多.
     */
    const val TYPE_SHOP_AMAZON_HOT = "type_shop_amazon_hot" //亚马逊 爆款 (店铺维度)
    const val TYPE_SHOP_AMAZON_NEW = "type_shop_amazon_new" //亚马逊 新品 (店铺维度)
    const val TYPE_SHOP_AMAZON_PRICE_CHANGE = "type_shop_amazon_price_change" //亚马逊 价格变化  (店铺维度的价格)
    const val TYPE_SHOP_AMAZON_PIGGYBACK_SELLING = "type_shop_amazon_piggyback_selling" //亚马逊 跟卖  (店铺维度的跟卖)


    /**
     * The 1688 types are served by the two builders with no platform in their name. Only those
     * builders have a 评分排序 group (hot), or 评价排序 and 库存排序 groups (new).
     */
    const val TYPE_SHOP_1688_HOT = "type_shop_1688_hot" //店铺商品  爆款 (1688维度)
    const val TYPE_SHOP_1688_NEW = "type_shop_1688_new" //店铺商品  新品 (1688维度)

    const val TYPE_SHOP_TIKTOK_HOT = "type_shop_tiktok_hot" //店铺商品  爆款 (TikTok维度)
    const val TYPE_SHOP_TIKTOK_NEW = "type_shop_tiktok_new" //店铺商品  新品 (TikTok维度)
    const val TYPE_SHOP_TEMU_HOT = "type_shop_temu_hot" //店铺商品  爆款 (Temu维度)
    const val TYPE_SHOP_TEMU_NEW = "type_shop_temu_new" //店铺商品  新品 (Temu维度)

    const val TYPE_SHOP_ALIEXPRESS_HOT = "type_shop_aliexpress_hot" //速卖通  爆款 (店铺维度)
    const val TYPE_SHOP_ALIEXPRESS_NEW = "type_shop_aliexpress_new" //速卖通  新品 (店铺维度)


    /**
     * Returns a new map on each call, with group titles as keys in display order and each group's
     * options as values. An unknown value falls to the else branch rather than throwing, so a
     * mistyped type shows Temu hot-item options instead of failing. For example,
     * TYPE_SHOP_TIKTOK_NEW yields seven groups starting with 收录时间, while both TYPE_SHOP_TEMU_HOT
     * and an unmatched string yield the same three groups: 上架时间, 销量排序 and 价格排序.
     */
    override fun generateRankList(enterType: String): MutableMap<String, List<RankChildItem>> {
        return when (enterType) {
            TYPE_SHOP_1688_HOT -> {
                buildShopGoodsHotRankList()

            }
            TYPE_SHOP_1688_NEW -> {
                buildShopGoodsNewRankList()
            }

            TYPE_SHOP_AMAZON_HOT -> {
                buildAmazonShopGoodsHotRankList()
            }
            TYPE_SHOP_AMAZON_NEW -> {
                buildAmazonShopGoodsNewRankList()
            }

            TYPE_SHOP_AMAZON_PRICE_CHANGE -> {
                buildAmazonShopGoodsPriceChangeRankList()
            }
            TYPE_CATEGORY_AMAZON_PRICE_CHANGE -> {
                buildAmazonCategoryPriceChangeRankList()
            }
            TYPE_CATEGORY_AMAZON_RANK_CHANGE -> {
                buildAmazonCategoryRankChangeRankList()
            }

            TYPE_SHOP_AMAZON_PIGGYBACK_SELLING -> {
                buildAmazonShopGoodsPiggyBackSellingRankList()
            }
            TYPE_CATEGORY_AMAZON_BIGGYBACK_SELLING -> {
                buildAmazonCategoryBiggyBackSellingRankList()
            }

            TYPE_GOODS_AMAZON_HOT -> {
                buildAmazonGoodsHotRankList()
            }

            TYPE_GOODS_AMAZON_NEW -> {
                buildAmazonGoodsNewRankList()
            }

            TYPE_CATEGORY_AMAZON_NEW -> {
                buildAmazonCategoryNewRankList()
            }

            TYPE_SHOP_TIKTOK_HOT -> {
                buildTikTokShopGoodsHotRankList()
            }
            TYPE_SHOP_TIKTOK_NEW -> {
                buildTikTokShopGoodsNewRankList()
            }
            TYPE_SHOP_TEMU_HOT -> {
                buildTemuShopGoodsHotRankList()
            }
            TYPE_SHOP_TEMU_NEW -> {
                buildTemuShopGoodsNewRankList()
            }

            // The AliExpress builders are the only non-Amazon ones that return a single flat 排序
            // group instead of several titled groups.
            TYPE_SHOP_ALIEXPRESS_HOT -> {
                buildAliExpressShopGoodsHotRankList()
            }
            TYPE_SHOP_ALIEXPRESS_NEW -> {
                buildAliExpressShopGoodsNewRankList()
            }

            else -> buildTemuShopGoodsHotRankList()
        }

    }

    /**
     * 构建店铺商品爆款排序列表
     */
    private fun buildShopGoodsHotRankList(): MutableMap<String, List<RankChildItem>> {
        // LinkedHashMap keeps insertion order, so the groups come out as 上架时间, 销量排序, 评分排序, 价格排序;
        // an unordered map would not guarantee that. Storing a second list under an existing key
        // would replace the first list but keep its original position.
        val rankList = LinkedHashMap<String, List<RankChildItem>>()

        // Each run block scopes its own list, so every group gets a distinct list object. The
        // second argument of each item is the same string as the key its list is stored under.
        run {
            val list = mutableListOf<RankChildItem>()
            list.add(RankChildItem("最新上架", "上架时间", "1"))
            list.add(RankChildItem("最早上架", "上架时间", "6"))
            rankList["上架时间"] = list
        }

        run {
            val list = mutableListOf<RankChildItem>()
            // The hot and new shop lists reuse codes "1", "6", "17", "4" and "5" for the same
            // labels. This hot list adds "9", labelled 本期销量最高.
            list.add(RankChildItem("本期销量最高", "销量排序", "9"))
            list.add(RankChildItem("总销量最高", "销量排序", "17"))
            rankList["销量排序"] = list
        }

        run {
            val list = mutableListOf<RankChildItem>()
            list.add(RankChildItem("评分最高", "评分排序", "2"))
            rankList["评分排序"] = list
        }

        run {
            val list = mutableListOf<RankChildItem>()
            list.add(RankChildItem("价格最高", "价格排序", "4"))
            list.add(RankChildItem("价格最低", "价格排序", "5"))
            rankList["价格排序"] = list
        }

        return rankList
    }

    /**
     * 构建店铺商品新品排序列表
     */
    private fun buildShopGoodsNewRankList(): MutableMap<String, List<RankChildItem>> {
        val rankList = LinkedHashMap<String, List<RankChildItem>>()

        run {
            val list = mutableListOf<RankChildItem>()
            list.add(RankChildItem("最新上架", "上架时间", "1"))
            list.add(RankChildItem("最早上架", "上架时间", "6"))
            rankList["上架时间"] = list
        }

        // The new-item list widens the sales group to four options, with codes "12", "8", "7" and
        // "17", against two options in the hot list.
        run {
            val list = mutableListOf<RankChildItem>()
            list.add(RankChildItem("近7天热销", "销量排序", "12"))
            list.add(RankChildItem("近30天热销", "销量排序", "8"))
            list.add(RankChildItem("上架7天热销", "销量排序", "7"))
            list.add(RankChildItem("总销量最高", "销量排序", "17"))
            rankList["销量排序"] = list
        }

        run {
            val list = mutableListOf<RankChildItem>()
            // Here "3" labels 总评价最多, but the Amazon goods builders use "3" for 最新上架. A code's
            // label is therefore fixed per builder, not across the whole object.
            list.add(RankChildItem("近7天热评", "评价排序", "13"))
            list.add(RankChildItem("近30天热评", "评价排序", "14"))
            list.add(RankChildItem("总评价最多", "评价排序", "3"))
            rankList["评价排序"] = list
        }

        run {
            val list = mutableListOf<RankChildItem>()
            list.add(RankChildItem("近7天库存变化", "库存排序", "21"))
            list.add(RankChildItem("近30天库存变化", "库存排序", "22"))
            list.add(RankChildItem("上新7天库存变化", "库存排序", "20"))
            rankList["库存排序"] = list
        }

        run {
            val list = mutableListOf<RankChildItem>()
            list.add(RankChildItem("价格最高", "价格排序", "4"))
            list.add(RankChildItem("价格最低", "价格排序", "5"))
            rankList["价格排序"] = list
        }

        return rankList
    }


    private fun buildAmazonCategoryRankChangeRankList(): MutableMap<String, List<RankChildItem>> {
        // A single 排序 group with four options, codes "70" to "73", covering the largest rank rises
        // and falls and the current highest and lowest rank.
        val rankList = LinkedHashMap<String, List<RankChildItem>>()
        run {
            val list = mutableListOf<RankChildItem>()
            list.add(RankChildItem("排名上升最多", "排序", "70"))
            list.add(RankChildItem("排名下降最多", "排序", "71"))
            list.add(RankChildItem("本期排名最高", "排序", "72"))
            list.add(RankChildItem("本期排名最低", "排序", "73"))

            rankList["排序"] = list
        }
        return rankList
    }

    private fun buildAmazonCategoryPriceChangeRankList(): MutableMap<String, List<RankChildItem>> {
        // Codes "74" to "77" are shared with buildAmazonShopGoodsPriceChangeRankList. The last two
        // entries reuse "8" and "3", which other builders pair with differently worded labels; for
        // example, "8" labels 近30天热销 in the 1688 new list.
        val rankList = LinkedHashMap<String, List<RankChildItem>>()
        run {
            val list = mutableListOf<RankChildItem>()
            list.add(RankChildItem("降价最多", "排序", "74"))
            list.add(RankChildItem("涨价最多", "排序", "75"))
            list.add(RankChildItem("降折扣最多", "排序", "76"))
            list.add(RankChildItem("涨折扣最多", "排序", "77"))
            list.add(RankChildItem("月销量最多", "排序", "8"))
            list.add(RankChildItem("评价数最多", "排序", "3"))
            rankList["排序"] = list
        }

        return rankList
    }

    private fun buildAmazonCategoryBiggyBackSellingRankList(): MutableMap<String, List<RankChildItem>> {
        // Uses the codes "1", "80", "81", "82", "8", "3" in that order.
        val rankList = LinkedHashMap<String, List<RankChildItem>>()
        run {
            val list = mutableListOf<RankChildItem>()
            list.add(RankChildItem("最新上架", "排序", "1"))
            list.add(RankChildItem("新增卖家数最多", "排序", "80"))
            list.add(RankChildItem("跟卖SKC数最多", "排序", "81"))
            list.add(RankChildItem("跟卖SKU数最多", "排序", "82"))

            list.add(RankChildItem("月销量最多", "排序", "8"))
            list.add(RankChildItem("评价数最多", "排序", "3"))
            rankList["排序"] = list
        }
        return rankList
    }

    private fun buildAmazonCategoryNewRankList(): MutableMap<String, List<RankChildItem>> {
        // Shares "1", "8" and "3" with the piggyback lists and adds "78" and "79" for the SKU and
        // SKC counts.
        val rankList = LinkedHashMap<String, List<RankChildItem>>()
        run {
            val list = mutableListOf<RankChildItem>()
            list.add(RankChildItem("最新上架", "排序", "1"))
            list.add(RankChildItem("上架SKU最多", "排序", "78"))
            list.add(RankChildItem("上架SKC最多", "排序", "79"))
            list.add(RankChildItem("月销量最多", "排序", "8"))
            list.add(RankChildItem("评价数最多", "排序", "3"))

            rankList["排序"] = list
        }
        return rankList
    }

    private fun buildAmazonGoodsNewRankList(): MutableMap<String, List<RankChildItem>> {
        // The Amazon goods lists use their own numbering. Here "3" is 最新上架, and "1" and "2" are
        // price descending and ascending. The shop builders instead use "1" for 最新上架 and "4" and
        // "5" for price.
        val rankList = LinkedHashMap<String, List<RankChildItem>>()


        run {
            val list = mutableListOf<RankChildItem>()
            list.add(RankChildItem("最新上架", "排序", "3"))
            list.add(RankChildItem("销量最多", "排序", "5"))
            list.add(RankChildItem("首日库存最多", "排序", "13"))
            list.add(RankChildItem("价格降序", "排序", "1"))
            list.add(RankChildItem("价格升序", "排序", "2"))
            rankList["排序"] = list
        }

        return rankList
    }

    private fun buildAmazonGoodsHotRankList(): MutableMap<String, List<RankChildItem>> {
        // Shares "3", "1" and "2" with the goods new list and adds "51", "53" and "55" for
        // current-period sales, revenue and reviews.
        val rankList = LinkedHashMap<String, List<RankChildItem>>()

        run {
            val list = mutableListOf<RankChildItem>()
            list.add(RankChildItem("最新上架", "排序", "3"))
            list.add(RankChildItem("本期销量最多", "排序", "51"))
            list.add(RankChildItem("本期销售额最多", "排序", "53"))
            list.add(RankChildItem("本期评价最多", "排序", "55"))
            list.add(RankChildItem("价格降序", "排序", "1"))
            list.add(RankChildItem("价格升序", "排序", "2"))

            rankList["排序"] = list
        }

        return rankList
    }

    private fun buildAmazonShopGoodsNewRankList(): MutableMap<String, List<RankChildItem>> {
        // Builds six groups in the order 上架时间, 销量, 销售额, 大类排名, 价格, 评价. These titles are shorter
        // than the 销量排序 and 价格排序 titles of the 1688, Temu and TikTok builders, so a caller that
        // looks a group up by title sees different keys per type.
        val rankList = LinkedHashMap<String, List<RankChildItem>>()

        run {
            val list = mutableListOf<RankChildItem>()
            list.add(RankChildItem("最新上架", "上架时间", "1"))
            list.add(RankChildItem("最早上架", "上架时间", "6"))
            rankList["上架时间"] = list
        }

        run {
            val list = mutableListOf<RankChildItem>()
            // The sales and revenue groups each run 7, 30 and 90 days, then total. The sales codes
            // "12", "8" and "17" match the 1688 new list, with "29" added for 90 days.
            list.add(RankChildItem("近7天销量最多", "销量", "12"))
            list.add(RankChildItem("近30天销量最多", "销量", "8"))
            list.add(RankChildItem("近90天销量最多", "销量", "29"))
            list.add(RankChildItem("总销量最多", "销量", "17"))
            rankList["销量"] = list
        }
        run {
            val list = mutableListOf<RankChildItem>()
            // Revenue codes "30", "32" and "34" are the same ones the TikTok new list uses for 7
            // days, 30 days and total.
            list.add(RankChildItem("近7天销售额最多", "销售额", "30"))
            list.add(RankChildItem("近30天销售额最多", "销售额", "32"))
            list.add(RankChildItem("近90天销售额最多", "销售额", "33"))

            list.add(RankChildItem("总销售额最多", "销售额", "34"))
            rankList["销售额"] = list
        }
        run {
            val list = mutableListOf<RankChildItem>()
            list.add(RankChildItem("7天大类排名上升最多", "大类排名", "91"))

            list.add(RankChildItem("30天大类排名上升最多", "大类排名", "93"))
            list.add(RankChildItem("90天大类排名上升最多", "大类排名", "94"))
            rankList["大类排名"] = list
        }

        run {
            val list = mutableListOf<RankChildItem>()
            list.add(RankChildItem("价格最高", "价格", "4"))
            list.add(RankChildItem("价格最低", "价格", "5"))
            rankList["价格"] = list
        }

        run {
            val list = mutableListOf<RankChildItem>()
            // Review codes "13", "14" and "3" match the 评价排序 group of the 1688 new list, with "35"
            // added for 90 days.
            list.add(RankChildItem("近7天评价最多", "评价", "13"))
            list.add(RankChildItem("近30天评价最多", "评价", "14"))
            list.add(RankChildItem("近90天评价最多", "评价", "35"))
            list.add(RankChildItem("总评价最多", "评价", "3"))
            rankList["评价"] = list
        }
        return rankList

    }


    private fun buildAmazonShopGoodsHotRankList(): MutableMap<String, List<RankChildItem>> {
        // One flat 排序 group of three options; unlike the Amazon shop new list, it has no time or
        // price groups.
        val rankList = LinkedHashMap<String, List<RankChildItem>>()

        run {
            val list = mutableListOf<RankChildItem>()
            list.add(RankChildItem("本期销量最多", "排序", "9"))
            list.add(RankChildItem("本期销售额最多", "排序", "16"))
            list.add(RankChildItem("本期新增评价最多", "排序", "10"))


            rankList["排序"] = list
        }
        return rankList

    }

    /**
     * 亚马逊店铺商品价格
     */
    private fun buildAmazonShopGoodsPriceChangeRankList(): MutableMap<String, List<RankChildItem>> {
        val rankList = LinkedHashMap<String, List<RankChildItem>>()

        run {
            val list = mutableListOf<RankChildItem>()
            list.add(RankChildItem("降价最多", "排序", "74"))
            list.add(RankChildItem("涨价最多", "排序", "75"))
            list.add(RankChildItem("降折扣最多", "排序", "76"))
            list.add(RankChildItem("涨折扣最多", "排序", "77"))
            list.add(RankChildItem("月销量最多", "排序", "8"))
            list.add(RankChildItem("评价最多", "排序", "3"))
            rankList["排序"] = list
        }

        return rankList
    }


    private fun buildAmazonShopGoodsPiggyBackSellingRankList(): MutableMap<String, List<RankChildItem>> {
        val rankList = LinkedHashMap<String, List<RankChildItem>>()

        run {
            val list = mutableListOf<RankChildItem>()
            list.add(RankChildItem("最新上架", "排序", "1"))
            list.add(RankChildItem("新增卖家最多", "排序", "80"))
            list.add(RankChildItem("跟卖SKC数最多", "排序", "81"))
            list.add(RankChildItem("跟卖SKU数最多", "排序", "82"))

            list.add(RankChildItem("月销量最多", "排序", "8"))
            list.add(RankChildItem("评价最多", "排序", "3"))
            rankList["排序"] = list
        }
        return rankList
    }

    /**
     * 构建Temu店铺商品新品排序列表
     */
    private fun buildTemuShopGoodsNewRankList(): MutableMap<String, List<RankChildItem>> {
        // Builds three groups. Compared with the 1688 new list, it drops the 上架7天热销 option and the
        // review and stock groups, and keeps the same codes for the options that remain.
        val rankList = LinkedHashMap<String, List<RankChildItem>>()

        run {
            val list = mutableListOf<RankChildItem>()
            list.add(RankChildItem("最新上架", "上架时间", "1"))
            list.add(RankChildItem("最早上架", "上架时间", "6"))
            rankList["上架时间"] = list
        }

        run {
            val list = mutableListOf<RankChildItem>()
            list.add(RankChildItem("近7天热销", "销量排序", "12"))
            list.add(RankChildItem("近30天热销", "销量排序", "8"))
            list.add(RankChildItem("总销量最高", "销量排序", "17"))
            rankList["销量排序"] = list
        }

        run {
            val list = mutableListOf<RankChildItem>()
            list.add(RankChildItem("价格最高", "价格排序", "4"))
            list.add(RankChildItem("价格最低", "价格排序", "5"))
            rankList["价格排序"] = list
        }

        return rankList
    }


    /**
     * 构建Temu店铺商品爆款排序列表
     */
    private fun buildTemuShopGoodsHotRankList(): MutableMap<String, List<RankChildItem>> {
        // This is also the result of the else branch in generateRankList, so changing it changes
        // the options for every unmatched entry type. Its sales group holds only the "9" option.
        val rankList = LinkedHashMap<String, List<RankChildItem>>()

        run {
            val list = mutableListOf<RankChildItem>()
            list.add(RankChildItem("最新上架", "上架时间", "1"))
            list.add(RankChildItem("最早上架", "上架时间", "6"))
            rankList["上架时间"] = list
        }

        run {
            val list = mutableListOf<RankChildItem>()
            list.add(RankChildItem("本期销量最高", "销量排序", "9"))
            rankList["销量排序"] = list
        }

        run {
            val list = mutableListOf<RankChildItem>()
            list.add(RankChildItem("价格最高", "价格排序", "4"))
            list.add(RankChildItem("价格最低", "价格排序", "5"))
            rankList["价格排序"] = list
        }

        return rankList
    }

    /**
     * 构建速卖通店铺商品新品排序列表
     */
    private fun buildAliExpressShopGoodsNewRankList(): MutableMap<String, List<RankChildItem>> {
        // One flat 排序 group that mixes listing time, 30-day sales, 30-day reviews and price. Its
        // codes "1", "8", "14", "4" and "5" are also used by the 1688 new list for similarly
        // worded options.
        val rankList = LinkedHashMap<String, List<RankChildItem>>()


        run {
            val list = mutableListOf<RankChildItem>()
            list.add(RankChildItem("最新上架", "排序", "1"))
            list.add(RankChildItem("近30天销量最高", "排序", "8"))
            list.add(RankChildItem("近30天评价最多", "排序", "14"))
            list.add(RankChildItem("价格最高", "排序", "4"))
            list.add(RankChildItem("价格最低", "排序", "5"))
            rankList["排序"] = list
        }


        return rankList
    }

    /**
     * 构建速卖通店铺商品爆款排序列表
     */
    private fun buildAliExpressShopGoodsHotRankList(): MutableMap<String, List<RankChildItem>> {
        // Has the same shape as the AliExpress new list but swaps the 30-day codes for "9" and
        // "16". Here "16" labels 本期评价最多, while the TikTok hot and Amazon shop hot lists use "16"
        // for 本期销售额最多.
        val rankList = LinkedHashMap<String, List<RankChildItem>>()

        run {
            val list = mutableListOf<RankChildItem>()
            list.add(RankChildItem("最新上架", "排序", "1"))
            list.add(RankChildItem("本期销量最高", "排序", "9"))
            list.add(RankChildItem("本期评价最多", "排序", "16"))
            list.add(RankChildItem("价格最高", "排序", "4"))
            list.add(RankChildItem("价格最低", "排序", "5"))
            rankList["排序"] = list
        }

        return rankList
    }
    /**
     * 构建TikTok店铺商品新品排序列表
     */
    private fun buildTikTokShopGoodsNewRankList(): MutableMap<String, List<RankChildItem>> {
        // Builds seven groups, tied with the TikTok hot list as the most here. It opens with 收录时间,
        // holding the single code "173", instead of the 上架时间 pair used elsewhere.
        val rankList = LinkedHashMap<String, List<RankChildItem>>()

        run {
            val list = mutableListOf<RankChildItem>()
            list.add(RankChildItem("最新收录", "收录时间", "173"))
            rankList["收录时间"] = list
        }

        run {
            val list = mutableListOf<RankChildItem>()
            // The sales and revenue groups run yesterday, 7, 15 and 30 days, then total. Codes
            // "41" and "42" (yesterday) and "11" and "31" (15 days) appear only in this builder.
            list.add(RankChildItem("昨日销量最多", "销量排序", "41"))
            list.add(RankChildItem("近7天销量最多", "销量排序", "12"))
            list.add(RankChildItem("近15天销量最多", "销量排序", "11"))
            list.add(RankChildItem("近30天销量最多", "销量排序", "8"))
            list.add(RankChildItem("总销量最多", "销量排序", "17"))
            rankList["销量排序"] = list
        }

        run {
            val list = mutableListOf<RankChildItem>()
            list.add(RankChildItem("昨日销售额最多", "销售额排序", "42"))
            list.add(RankChildItem("近7天销售额最多", "销售额排序", "30"))
            list.add(RankChildItem("近15天销售额最多", "销售额排序", "31"))
            list.add(RankChildItem("近30天销售额最多", "销售额排序", "32"))
            list.add(RankChildItem("总销售额最多", "销售额排序", "34"))
            rankList["销售额排序"] = list
        }

        run {
            val list = mutableListOf<RankChildItem>()
            // The 带货作品, 带货达人 and 作品播放量 groups each use three consecutive codes for 7, 15 and 30
            // days, and the TikTok hot list repeats them exactly.
            list.add(RankChildItem("近7天带货作品数最多", "带货作品", "157"))
            list.add(RankChildItem("近15天带货作品数最多", "带货作品", "158"))
            list.add(RankChildItem("近30天带货作品数最多", "带货作品", "159"))
            rankList["带货作品"] = list
        }

        run {
            val list = mutableListOf<RankChildItem>()
            list.add(RankChildItem("近7天带货达人数最多", "带货达人", "163"))
            list.add(RankChildItem("近15天带货达人数最多", "带货达人", "164"))
            list.add(RankChildItem("近30天带货达人数最多", "带货达人", "165"))
            rankList["带货达人"] = list
        }

        run {
            val list = mutableListOf<RankChildItem>()
            list.add(RankChildItem("近7天带货作品播放数最多", "作品播放量", "169"))
            list.add(RankChildItem("近15天带货作品播放数最多", "作品播放量", "170"))
            list.add(RankChildItem("近30天带货作品播放数最多", "作品播放量", "171"))
            rankList["作品播放量"] = list
        }

        run {
            val list = mutableListOf<RankChildItem>()
            list.add(RankChildItem("价格最高", "价格排序", "4"))
            list.add(RankChildItem("价格最低", "价格排序", "5"))
            rankList["价格排序"] = list
        }

        return rankList
    }

    /**
     * 构建TikTok店铺商品爆款排序列表
     */
    private fun buildTikTokShopGoodsHotRankList(): MutableMap<String, List<RankChildItem>> {
        // Differs from the TikTok new list only in the sales and revenue groups, which hold
        // current-period and total options. Its 总销量最多 uses "60" where the new list uses "17",
        // while 总销售额最多 keeps "34" in both.
        val rankList = LinkedHashMap<String, List<RankChildItem>>()

        run {
            val list = mutableListOf<RankChildItem>()
            list.add(RankChildItem("最新收录", "收录时间", "173"))
            rankList["收录时间"] = list
        }

        run {
            val list = mutableListOf<RankChildItem>()
            list.add(RankChildItem("本期销量最多", "销量排序", "9"))
            list.add(RankChildItem("总销量最多", "销量排序", "60"))
            rankList["销量排序"] = list
        }

        run {
            val list = mutableListOf<RankChildItem>()
            list.add(RankChildItem("本期销售额最多", "销售额排序", "16"))
            list.add(RankChildItem("总销售额最多", "销售额排序", "34"))
            rankList["销售额排序"] = list
        }

        run {
            val list = mutableListOf<RankChildItem>()
            list.add(RankChildItem("近7天带货作品数最多", "带货作品", "157"))
            list.add(RankChildItem("近15天带货作品数最多", "带货作品", "158"))
            list.add(RankChildItem("近30天带货作品数最多", "带货作品", "159"))
            rankList["带货作品"] = list
        }

        run {
            val list = mutableListOf<RankChildItem>()
            list.add(RankChildItem("近7天带货达人数最多", "带货达人", "163"))
            list.add(RankChildItem("近15天带货达人数最多", "带货达人", "164"))
            list.add(RankChildItem("近30天带货达人数最多", "带货达人", "165"))
            rankList["带货达人"] = list
        }

        run {
            val list = mutableListOf<RankChildItem>()
            list.add(RankChildItem("近7天带货作品播放数最多", "作品播放量", "169"))
            list.add(RankChildItem("近15天带货作品播放数最多", "作品播放量", "170"))
            list.add(RankChildItem("近30天带货作品播放数最多", "作品播放量", "171"))
            rankList["作品播放量"] = list
        }

        run {
            val list = mutableListOf<RankChildItem>()
            list.add(RankChildItem("价格最高", "价格排序", "4"))
            list.add(RankChildItem("价格最低", "价格排序", "5"))
            rankList["价格排序"] = list
        }

        return rankList
    }


}
