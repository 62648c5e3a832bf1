/*
 * Builds the sort options for three ins-related entry screens, keyed by a group heading and kept
 * in insertion order. generateRankList matches enterType against the three constants and hands off
 * to one private builder. Any other string returns an empty map, so callers get no groups rather
 * than a fallback list. Each builder creates a new LinkedHashMap and new lists on every call, so
 * the object keeps no state between calls and callers can change their copy without affecting
 * later results.
 */
package com.talravel.crossborder.mvp.social_media.model.rank

import com.talravel.crossborder.widget.popup_manager.model.RankChildItem

/**
 * 进入入口
 * 博主详情页-贴文库、ins列表、ins种草图库
 */
object InsRankModel : BaseRankModel() {

    /**
     * These exact strings are the only keys generateRankList recognises; the when compares by
     * string equality, so any spelling or case difference lands in the empty-map branch.
     */
    const val TYPE_BLOGGER_DETAIL_POST = "type_blogger_detail_post"
    const val TYPE_INS_HOST_LIB = "type_ins_host_lib"
    const val TYPE_INS_PIC_LIB = "type_ins_pic_lib"

    /**
     * Overrides the base model's hook, and unlike PatternLibRankModel, an unrecognised enterType
     * yields an empty map here instead of a default list.
     */
    override fun generateRankList(enterType: String): Map<String, List<RankChildItem>> {
        return when (enterType) {
            TYPE_BLOGGER_DETAIL_POST -> buildBloggerDetailPostRankList()
            TYPE_INS_HOST_LIB -> buildInsBloggerRankList()
            TYPE_INS_PIC_LIB -> buildInsPicLibRankList()
            else -> emptyMap()
        }
    }

    /**
     * Four groups in the order 点赞, 参与度, 评论, 其他. Each of the first three holds six items: an
     * overall label followed by yesterday, 3, 7, 15 and 30 day labels. 其他 holds two items.
     */
    private fun buildBloggerDetailPostRankList(): Map<String, List<RankChildItem>> {
        // A LinkedHashMap keeps groups in the order they are put, so whoever iterates the result
        // sees 点赞 first and 其他 last; a plain HashMap would lose that order.
        val rankMap = LinkedHashMap<String, List<RankChildItem>>()
        // Each item's second argument repeats the key of the group it sits in, so renaming a group
        // means changing the key and every item's second argument together.
        rankMap["点赞"] = arrayListOf<RankChildItem>().apply {
            add(RankChildItem("点赞最多", "点赞", "LIKE_NUM_DESC"))
            add(RankChildItem("昨日点赞最多", "点赞", "LIKE_NUM_DESC"))
            add(RankChildItem("近3天点赞最多", "点赞", "LIKE_NUM_DESC"))
            add(RankChildItem("近7天点赞最多", "点赞", "LIKE_NUM_DESC"))
            add(RankChildItem("近15天点赞最多", "点赞", "LIKE_NUM_DESC"))
            add(RankChildItem("近30天点赞最多", "点赞", "LIKE_NUM_DESC"))
        }
        rankMap["参与度"] = arrayListOf<RankChildItem>().apply {
            add(RankChildItem("参与度最高", "参与度", "INVOLVEMENT_DEGREE_DESC"))
            add(RankChildItem("昨日参与度最高", "参与度", "INVOLVEMENT_DEGREE_DESC"))
            add(RankChildItem("近3天参与度最高", "参与度", "INVOLVEMENT_DEGREE_DESC"))
            add(RankChildItem("近7天参与度最高", "参与度", "INVOLVEMENT_DEGREE_DESC"))
            add(RankChildItem("近15天参与度最高", "参与度", "INVOLVEMENT_DEGREE_DESC"))
            add(RankChildItem("近30天参与度最高", "参与度", "INVOLVEMENT_DEGREE_DESC"))
        }
        rankMap["评论"] = arrayListOf<RankChildItem>().apply {
            add(RankChildItem("评论最多", "评论", "COMMENT_NUM_DESC"))
            add(RankChildItem("昨日评论最多", "评论", "COMMENT_NUM_DESC"))
            add(RankChildItem("近3天评论最多", "评论", "COMMENT_NUM_DESC"))
            add(RankChildItem("近7天评论最多", "评论", "COMMENT_NUM_DESC"))
            add(RankChildItem("近15天评论最多", "评论", "COMMENT_NUM_DESC"))
            add(RankChildItem("近30天评论最多", "评论", "COMMENT_NUM_DESC"))
        }
        // 其他 gathers sorts that have no group of their own, each with its own third value.
        rankMap["其他"] = arrayListOf<RankChildItem>().apply {
            add(RankChildItem("最新发布", "其他", "SOURCE_TIME_DESC"))
            add(RankChildItem("赞粉比最多", "其他", "LIKE_FANS_RATIO_DESC"))
        }
        return rankMap
    }

    /**
     * Unlike the other two builders, the third values here are numeric strings. There are three
     * groups, 点赞, 粉丝 and 其他, holding two, two and three items.
     */
    private fun buildInsBloggerRankList(): Map<String, List<RankChildItem>> {
        val rankMap = LinkedHashMap<String, List<RankChildItem>>()
        rankMap["点赞"] = arrayListOf<RankChildItem>().apply {
            add(RankChildItem("点赞最多", "点赞", "9"))
            add(RankChildItem("月增点赞最多", "点赞", "8"))
        }
        rankMap["粉丝"] = arrayListOf<RankChildItem>().apply {
            add(RankChildItem("粉丝最多", "粉丝", "4"))
            add(RankChildItem("月增粉丝最多", "粉丝", "3"))
        }
        rankMap["其他"] = arrayListOf<RankChildItem>().apply {
            add(RankChildItem("最近更新", "其他", "1"))
            add(RankChildItem("近期热门", "其他", "2"))
            // 参与度最高 sits inside 其他 here, while the other two builders give 参与度 its own six-item
            // group.
            add(RankChildItem("参与度最高", "其他", "12"))
        }
        return rankMap
    }

    /**
     * Uses the same four group names as the blogger detail list but puts 参与度 before 点赞. Because
     * the map keeps insertion order, consumers see this order.
     */
    private fun buildInsPicLibRankList(): Map<String, List<RankChildItem>> {
        val rankMap = LinkedHashMap<String, List<RankChildItem>>()
        rankMap["参与度"] = arrayListOf<RankChildItem>().apply {
            add(RankChildItem("参与度最高", "参与度", "INVOLVEMENT_DEGREE_DESC"))
            add(RankChildItem("昨日参与度最高", "参与度", "INVOLVEMENT_DEGREE_DESC"))
            add(RankChildItem("近3天参与度最高", "参与度", "INVOLVEMENT_DEGREE_DESC"))
            add(RankChildItem("近7天参与度最高", "参与度", "INVOLVEMENT_DEGREE_DESC"))
            add(RankChildItem("近15天参与度最高", "参与度", "INVOLVEMENT_DEGREE_DESC"))
            add(RankChildItem("近30天参与度最高", "参与度", "INVOLVEMENT_DEGREE_DESC"))
        }
        rankMap["点赞"] = arrayListOf<RankChildItem>().apply {
            add(RankChildItem("点赞最多", "点赞", "LIKE_NUM_DESC"))
            add(RankChildItem("昨日点赞最多", "点赞", "LIKE_NUM_DESC"))
            add(RankChildItem("近3天点赞最多", "点赞", "LIKE_NUM_DESC"))
            add(RankChildItem("近7天点赞最多", "点赞", "LIKE_NUM_DESC"))
            add(RankChildItem("近15天点赞最多", "点赞", "LIKE_NUM_DESC"))
            add(RankChildItem("近30天点赞最多", "点赞", "LIKE_NUM_DESC"))
        }
        rankMap["评论"] = arrayListOf<RankChildItem>().apply {
            add(RankChildItem("评论最多", "评论", "COMMENT_NUM_DESC"))
            add(RankChildItem("昨日评论最多", "评论", "COMMENT_NUM_DESC"))
            add(RankChildItem("近3天评论最多", "评论", "COMMENT_NUM_DESC"))
            add(RankChildItem("近7天评论最多", "评论", "COMMENT_NUM_DESC"))
            add(RankChildItem("近15天评论最多", "评论", "COMMENT_NUM_DESC"))
            add(RankChildItem("近30天评论最多", "评论", "COMMENT_NUM_DESC"))
        }
        // Compared with the blogger detail list, 其他 lists 赞粉比最多 before 最新发布 and adds 精选 as a third
        // item.
        rankMap["其他"] = arrayListOf<RankChildItem>().apply {
            add(RankChildItem("赞粉比最多", "其他", "LIKE_FANS_RATIO_DESC"))
            add(RankChildItem("最新发布", "其他", "SOURCE_TIME_DESC"))
            add(RankChildItem("精选", "其他", "FEATURED"))
        }
        return rankMap
    }

}
