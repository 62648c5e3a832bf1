/*
 * Supplies the sort options offered for each kind of search result, keyed by an entry-type string.
 * generateRankList is the only public entry point. It matches the incoming type against the TYPE_
 * constants and calls one private builder. Each builder creates a new LinkedHashMap holding one
 * group keyed "排序", whose list holds the options in display order. Nothing is cached or shared
 * between calls, so each call returns newly built collections and an unrecognised type yields an
 * empty map.
 */
package com.talravel.crossborder.mvp.search.model.rankmodel

import com.talravel.crossborder.mvp.social_media.model.rank.BaseRankModel
import com.talravel.crossborder.widget.popup_manager.model.RankChildItem

/**
 * A singleton, so the constants and builders exist once; it extends BaseRankModel and supplies
 * generateRankList for the search entry types.
 */
object SearchRankModel:BaseRankModel() {

    /**
     * Entry-type keys that generateRankList compares against. Being const val, they are
     * compile-time constants and can appear directly as when branches.
     */
    const val TYPE_BLOGGER_INS = "TYPE_BLOGGER_INS"//ins博主
    const val TYPE_BLOGGER_PINTEREST = "TYPE_BLOGGER_PINTEREST"//pinterest博主
    /**
     * Unlike its neighbours this value is lower case. generateRankList matches by exact string
     * equality, so callers must pass this precise value; the upper-case spelling of the constant's
     * name would reach the empty-map branch.
     */
    const val TYPE_PINTEREST_PALETTE = "type_pinterest_palette"//灵感图板

    const val TYPE_TIKTOK_VIDEO = "TYPE_TIKTOK_VIDEO"//TikTok视频
    const val TYPE_SITE = "TYPE_SITE"//官网
    const val TYPE_TIKTOK_STREAMER = "TYPE_TIKTOK_STREAMER"//TikTok直播达人
    const val TYPE_PINTEREST = "TYPE_PINTEREST"//灵感
    const val TYPE_INS = "TYPE_INS"//INS
    const val TYPE_GOODS_TEMU = "TYPE_GOODS_TEMU"//temu商品
    const val TYPE_GOODS = "TYPE_GOODS"//商品
    const val TYPE_SHOP_AMAZON = "TYPE_SHOP_AMAZON"//亚马逊shop
    const val TYPE_SHOP_1688 = "TYPE_SHOP_1688"//1688shop
    /**
     * 亚马逊搜索排序
     */
    private fun buildAmazonShopRankList(): Map<String, List<RankChildItem>> {
        // LinkedHashMap keeps keys in insertion order. Every builder here adds only one key, so
        // that order matters only if further groups are put into the map.
        val map = LinkedHashMap<String, List<RankChildItem>>()
        val rankChildList = mutableListOf<RankChildItem>()
        // Options appear in the order they are added. The second argument repeats the map key "排序"
        // and the third is the option's code string; what RankChildItem does with them is not
        // shown here.
        rankChildList.add(RankChildItem("综合", "排序", "SYNTHESIZE"))
        rankChildList.add(RankChildItem("近7天上新最多", "排序", "NEW_IN_COUNT_7DAY"))
        map["排序"] = rankChildList
        return map
    }
    /**
     * 1688搜索排序
     */
    private fun build1688ShopRankList(): Map<String, List<RankChildItem>> {
        val map = LinkedHashMap<String, List<RankChildItem>>()
        val rankChildList = mutableListOf<RankChildItem>()
        rankChildList.add(RankChildItem("综合", "排序", "SYNTHESIZE"))
        // "SALE_VOLUME_30DAY_DESC" is also the code of the 月销最多 option in buildSiteRankList, so
        // one code string is reused across entry types.
        rankChildList.add(RankChildItem("月销量最多", "排序", "SALE_VOLUME_30DAY_DESC"))
        map["排序"] = rankChildList
        return map
    }

    /**
     * ins博主搜索排序
     */
    private fun buildInsBloggerRankList(): Map<String, List<RankChildItem>> {
        val map = LinkedHashMap<String, List<RankChildItem>>()
        val rankChildList = mutableListOf<RankChildItem>()
        // Codes for this type are numeric strings rather than upper-case names. They are passed on
        // verbatim as strings, not parsed as numbers.
        rankChildList.add(RankChildItem("综合", "排序", "6"))
        rankChildList.add(RankChildItem("最近更新", "排序", "1"))
        rankChildList.add(RankChildItem("点赞最多", "排序", "9"))
        rankChildList.add(RankChildItem("粉丝最多", "排序", "4"))
        map["排序"] = rankChildList
        return map
    }

    /**
     * Pinterest博主搜索排序
     */
    private fun buildPinterestBloggerRankList(): Map<String, List<RankChildItem>> {
        val map = LinkedHashMap<String, List<RankChildItem>>()
        val rankChildList = mutableListOf<RankChildItem>()
        // This list has no "综合" option, so its first entry is "收藏最多".
        rankChildList.add(RankChildItem("收藏最多", "排序", "COLLECT_COUNT_DESC"))
        rankChildList.add(RankChildItem("月浏览最多", "排序", "MONTH_VIEWS_DESC"))
        rankChildList.add(RankChildItem("粉丝最多", "排序", "FANS_COUNT_DESC"))
        rankChildList.add(RankChildItem("最近更新", "排序", "UPDATE_DATE_DESC"))
        map["排序"] = rankChildList
        return map
    }

    /**
     * 灵感图板搜索排序
     */
    private fun buildPinterestBloggerPaletteRankList(): Map<String, List<RankChildItem>> {
        val map = LinkedHashMap<String, List<RankChildItem>>()
        val rankChildList = mutableListOf<RankChildItem>()
        // This list also has no "综合" option. "UPDATE_TIME_DESC" appears here and in the TikTok
        // streamer list, and "PUBLISH_TIME_DESC" is shared with the TikTok video list.
        rankChildList.add(RankChildItem("关注最多", "排序", "FOLLOW_NUM_DESC"))
        rankChildList.add(RankChildItem("图片最多", "排序", "PIC_NUM_DESC"))
        rankChildList.add(RankChildItem("最新创建", "排序", "PUBLISH_TIME_DESC"))
        rankChildList.add(RankChildItem("最近更新", "排序", "UPDATE_TIME_DESC"))
        map["排序"] = rankChildList
        return map
    }

    /**
     * Pinterest搜索排序
     */
    private fun buildPinterestRankList(): Map<String, List<RankChildItem>> {
        val map = LinkedHashMap<String, List<RankChildItem>>()
        val rankChildList = mutableListOf<RankChildItem>()
        rankChildList.add(RankChildItem("收藏最多", "排序", "BLOG_COLLECT_COUNT_DESC"))
        rankChildList.add(RankChildItem("点赞最多", "排序", "BLOG_DIGG_COUNT_DESC"))
        rankChildList.add(RankChildItem("最新发布", "排序", "BLOG_PUBLISH_TIME_DESC"))
        map["排序"] = rankChildList
        return map
    }

    /**
     * INS搜索排序
     */
    private fun buildInsRankList(): Map<String, List<RankChildItem>> {
        val map = LinkedHashMap<String, List<RankChildItem>>()
        val rankChildList = mutableListOf<RankChildItem>()
        rankChildList.add(RankChildItem("综合", "排序", "SYNTHESIZE"))
        rankChildList.add(RankChildItem("最新发布", "排序", "SOURCE_TIME_DESC"))
        rankChildList.add(RankChildItem("点赞最多", "排序", "LIKE_NUM_DESC"))
        rankChildList.add(RankChildItem("评论最多", "排序", "COMMENT_NUM_DESC"))
        map["排序"] = rankChildList
        return map
    }

    /**
     * 商品搜索排序
     */
    private fun buildGoodsRankList(): Map<String, List<RankChildItem>> {
        val map = LinkedHashMap<String, List<RankChildItem>>()
        val rankChildList = mutableListOf<RankChildItem>()
        // These are numeric codes again. The string "1" also appears in buildInsBloggerRankList
        // under a different label, so a code string is only meaningful together with its entry
        // type.
        rankChildList.add(RankChildItem("综合", "排序", "0"))
        rankChildList.add(RankChildItem("最新上架", "排序", "1"))
        rankChildList.add(RankChildItem("月销最多", "排序", "8"))
        rankChildList.add(RankChildItem("月评最多", "排序", "14"))
        rankChildList.add(RankChildItem("价格降序", "排序", "4"))
        rankChildList.add(RankChildItem("价格升序", "排序", "5"))
        map["排序"] = rankChildList
        return map
    }

    /**
     * Temu商品搜索排序
     */
    private fun buildTemuGoodsRankList(): Map<String, List<RankChildItem>> {
        // All six entries match buildGoodsRankList in label, code and order. The two lists are
        // built separately, so editing one does not change the other.
        val map = LinkedHashMap<String, List<RankChildItem>>()
        val rankChildList = mutableListOf<RankChildItem>()
        rankChildList.add(RankChildItem("综合", "排序", "0"))
        rankChildList.add(RankChildItem("最新上架", "排序", "1"))
        rankChildList.add(RankChildItem("月销最多", "排序", "8"))
        rankChildList.add(RankChildItem("月评最多", "排序", "14"))
        rankChildList.add(RankChildItem("价格降序", "排序", "4"))
        rankChildList.add(RankChildItem("价格升序", "排序", "5"))
        map["排序"] = rankChildList
        return map
    }

    /**
     * 官网搜索排序
     */
    private fun buildSiteRankList(): Map<String, List<RankChildItem>> {
        val map = LinkedHashMap<String, List<RankChildItem>>()
        val rankChildList = mutableListOf<RankChildItem>()
        rankChildList.add(RankChildItem("综合", "排序", "SYNTHESIZE"))
        rankChildList.add(RankChildItem("推荐", "排序", "MONITOR_COUNT_DESC"))
        rankChildList.add(RankChildItem("月销最多", "排序", "SALE_VOLUME_30DAY_DESC"))
        rankChildList.add(RankChildItem("INS粉丝最多", "排序", "INS_FANS_NUM_DESC"))
        map["排序"] = rankChildList
        return map
    }

    /**
     * TikTok直播搜索排序
     */
    private fun buildTiktokStreamerRankList(): Map<String, List<RankChildItem>> {
        val map = LinkedHashMap<String, List<RankChildItem>>()
        val rankChildList = mutableListOf<RankChildItem>()
        rankChildList.add(RankChildItem("综合", "排序", "SYNTHESIZE"))
        rankChildList.add(RankChildItem("最近更新", "排序", "UPDATE_TIME_DESC"))
        rankChildList.add(RankChildItem("点赞最多", "排序", "DIGG_COUNT_DESC"))
        rankChildList.add(RankChildItem("粉丝最多", "排序", "FANS_COUNT_DESC"))
        map["排序"] = rankChildList
        return map
    }

    /**
     * TikTok视频搜索排序
     */
    private fun buildTiktokVideoRankList(): Map<String, List<RankChildItem>> {
        val map = LinkedHashMap<String, List<RankChildItem>>()
        val rankChildList = mutableListOf<RankChildItem>()
        rankChildList.add(RankChildItem("综合", "排序", "SYNTHESIZE"))
        rankChildList.add(RankChildItem("最新发布", "排序", "PUBLISH_TIME_DESC"))
        rankChildList.add(RankChildItem("播放最多", "排序", "PLAY_COUNT_DESC"))
        rankChildList.add(RankChildItem("点赞最多", "排序", "DIGG_COUNT_DESC"))
        rankChildList.add(RankChildItem("评论最多", "排序", "COMMENT_COUNT_DESC"))
        rankChildList.add(RankChildItem("收藏最多", "排序", "COLLECT_COUNT_DESC"))
        rankChildList.add(RankChildItem("分享最多", "排序", "SHARE_COUNT_DESC"))
        map["排序"] = rankChildList
        return map
    }


    /**
     * Returns the option groups for enterType. For example, TYPE_INS gives a map whose single key
     * "排序" maps to four items, the first being "综合" with code "SYNTHESIZE".
     */
    override fun generateRankList(enterType: String): Map<String, List<RankChildItem>> {
        // There are twelve branches, one for each TYPE_ constant. Any other string, including an
        // empty one, reaches the else branch and gets emptyMap() rather than an exception, so
        // callers must handle a map with no groups.
        return when (enterType) {
            TYPE_SHOP_1688 -> {//1688搜索排序
                build1688ShopRankList()
            }
            TYPE_SHOP_AMAZON -> {//亚马逊搜索排序
                buildAmazonShopRankList()
            }
            TYPE_GOODS -> {//商品搜索排序
                buildGoodsRankList()
            }
            TYPE_GOODS_TEMU -> {//Temu商品搜索排序
                buildTemuGoodsRankList()
            }
            TYPE_INS -> {//INS排序
                buildInsRankList()
            }
            TYPE_PINTEREST -> {//Pinterest排序
                buildPinterestRankList()
            }
            TYPE_TIKTOK_STREAMER -> {//TikTok直播达人
                buildTiktokStreamerRankList()
            }
            TYPE_SITE -> {//官网
                buildSiteRankList()
            }
            TYPE_TIKTOK_VIDEO -> {//Tiktok视频
                buildTiktokVideoRankList()
            }
            TYPE_BLOGGER_INS -> {//ins博主
                buildInsBloggerRankList()
            }
            TYPE_BLOGGER_PINTEREST -> {//Pinterest博主排序
                buildPinterestBloggerRankList()
            }
            TYPE_PINTEREST_PALETTE -> {//灵感图板排序
                buildPinterestBloggerPaletteRankList()
            }
            else -> emptyMap()
        }
    }
}
