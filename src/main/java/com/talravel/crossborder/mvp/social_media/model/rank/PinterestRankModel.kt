/*
 * Builds the sort options offered for each Pinterest entry type, as a map from a group label to an
 * ordered list of RankChildItem. generateRankList dispatches on one of the enter-type constants to
 * one of five private builders. Every builder returns a fresh single-entry map keyed by "排序" and
 * keeps no state between calls. Any type that is not listed yields an empty map.
 */
package com.talravel.crossborder.mvp.social_media.model.rank

import com.talravel.crossborder.widget.popup_manager.model.RankChildItem

object PinterestRankModel:BaseRankModel() {
    /**
     * These constants are the only enterType values generateRankList recognises; any other string
     * falls through to the empty map.
     */
    const val TYPE_PINTEREST_PIC_LIB="type_pinterest_pic_lib"
    const val TYPE_PINTEREST_HOST_LIB="type_pinterest_host_lib"
    const val TYPE_PINTEREST_HOST_DETAIL_RELATIVE_USERS="type_pinterest_host_detail_relative_users"
    const val TYPE_PINTEREST_BLOGGER_DETAIL_POST="type_pinterest_blogger_detail_post"
    const val TYPE_PINTEREST_BLOGGER_PALETTE="type_pinterest_blogger_palette"
    const val TYPE_PALETTE_LIB="type_palette_lib"

    /**
     * TYPE_PINTEREST_BLOGGER_PALETTE and TYPE_PALETTE_LIB share the palette builder, so they
     * always get identical options.
     */
    override fun generateRankList(enterType: String): Map<String, List<RankChildItem>> {
        return when (enterType) {
            TYPE_PINTEREST_PIC_LIB -> {
                buildPinterestPicLibRankList()
            }
            TYPE_PINTEREST_HOST_LIB -> {
                buildPinterestBloggerRankList()
            }
            TYPE_PINTEREST_BLOGGER_PALETTE -> {
                buildPinterestBloggerPaletteRankList()
            }
            TYPE_PALETTE_LIB -> {
                buildPinterestBloggerPaletteRankList()
            }
            TYPE_PINTEREST_BLOGGER_DETAIL_POST -> {
                buildPinterestBloggerDetailPostRankList()
            }
            TYPE_PINTEREST_HOST_DETAIL_RELATIVE_USERS -> {
                buildPinterestBloggerDetailRelativeUsersRankList()
            }
            else -> {
                // An unrecognised or empty enterType returns a map with no groups rather than
                // throwing.
                mapOf()
            }
        }
    }

    /**
     * The list keeps insertion order, so options appear as added. In each item the second argument
     * matches the map key, and the third is the sort code string.
     */
    private fun buildPinterestBloggerPaletteRankList(): Map<String, List<RankChildItem>> {
        val map = mutableMapOf<String, List<RankChildItem>>()
        val collectionList = mutableListOf<RankChildItem>()
        collectionList.add(RankChildItem("关注最多", "排序", "FOLLOW_NUM_DESC"))
        collectionList.add(RankChildItem("图片最多", "排序", "PIC_NUM_DESC"))
        collectionList.add(RankChildItem("最新创建", "排序", "PUBLISH_TIME_DESC"))
        collectionList.add(RankChildItem("最近更新", "排序", "UPDATE_TIME_DESC"))
        // mutableMapOf keeps insertion order, so a builder that added more groups would list them
        // in the order they were put.
        map["排序"] = collectionList
        return map
    }

    private fun buildPinterestBloggerRankList(): Map<String, List<RankChildItem>> {
        val map = mutableMapOf<String, List<RankChildItem>>()
        val collectionList = mutableListOf<RankChildItem>()
        collectionList.add(RankChildItem("收藏最多", "排序", "COLLECT_COUNT_DESC"))
        collectionList.add(RankChildItem("月浏览量最多", "排序", "MONTH_VIEWS_DESC"))
        collectionList.add(RankChildItem("粉丝数最多", "排序", "FANS_COUNT_DESC"))
        collectionList.add(RankChildItem("最近更新", "排序", "UPDATE_DATE_DESC"))
        map["排序"] = collectionList
        return map
    }

    /**
     * The picture-library codes carry a BLOG_ prefix, unlike the blogger lists; the detail-post
     * builder reuses two of these three codes and omits BLOG_RECOMMEND_SCORE_DESC.
     */
    private fun buildPinterestPicLibRankList(): Map<String, List<RankChildItem>> {
        val map = mutableMapOf<String, List<RankChildItem>>()
        val collectionList = mutableListOf<RankChildItem>()
        collectionList.add(RankChildItem("精选", "排序", "BLOG_RECOMMEND_SCORE_DESC"))
        collectionList.add(RankChildItem("收藏最多", "排序", "BLOG_COLLECT_COUNT_DESC"))
        collectionList.add(RankChildItem("最新发布", "排序", "BLOG_PUBLISH_TIME_DESC"))
        map["排序"] = collectionList
        return map
    }

    private fun buildPinterestBloggerDetailPostRankList(): Map<String, List<RankChildItem>> {
        val map = mutableMapOf<String, List<RankChildItem>>()
        val collectionList = mutableListOf<RankChildItem>()
        collectionList.add(RankChildItem("收藏最多", "排序", "BLOG_COLLECT_COUNT_DESC"))
        collectionList.add(RankChildItem("最新发布", "排序", "BLOG_PUBLISH_TIME_DESC"))
        map["排序"] = collectionList
        return map
    }

    private fun buildPinterestBloggerDetailRelativeUsersRankList(): Map<String, List<RankChildItem>> {
        val map = mutableMapOf<String, List<RankChildItem>>()
        val collectionList = mutableListOf<RankChildItem>()
        // These are the first three codes of buildPinterestBloggerRankList in the same order, with
        // slightly different labels and without UPDATE_DATE_DESC.
        collectionList.add(RankChildItem("收藏最多", "排序", "COLLECT_COUNT_DESC"))
        collectionList.add(RankChildItem("月浏览最多", "排序", "MONTH_VIEWS_DESC"))
        collectionList.add(RankChildItem("粉丝最多", "排序", "FANS_COUNT_DESC"))
        map["排序"] = collectionList
        return map
    }
}
