/*
 * Maps a page entry type string to the sort options offered for TikTok social-media listings,
 * grouped under display headings. generateRankList matches the type against the constants below
 * and calls one private builder. Each builder returns a new map from heading to a list of
 * RankChildItem entries. Each entry carries a label, the heading it sits under, and a sort code
 * string. No state is kept between calls, because every call builds new collections.
 */
package com.talravel.crossborder.mvp.social_media.model.rank

import com.talravel.crossborder.widget.popup_manager.model.RankChildItem

/**
 * Tiktok社交媒体的排序model
 */
object TikTokSocialMediaRankModel : BaseRankModel() {
    /**
     * Tiktok风格页面
     */
    const val TYPE_STYLE = "type_style"

    /**
     * Tiktok博主
     */
    const val TYPE_BLOGGER = "type_blogger"

    /**
     * Tiktok帖子
     */
    const val TYPE_BLOGGER_DETAIL_VIDEO = "type_blogger_detail_video"
    /**
     * Tiktok博主详情-带货商品
     */
    const val TYPE_BLOGGER_DETAIL_SALE_GOODS = "type_blogger_detail_sale_goods"
    /**
     * Tiktok商品详情-带货视频详情
     */
    const val TYPE_GOODS_DETAIL_SALE_VIDEO = "type_goods_detail_sale_video"
    /**
     * Tiktok商品详情-有货博主详情
     */
    const val TYPE_GOODS_DETAIL_SALE_HOST = "type_goods_detail_sale_host"
    /**
     * Tiktok博主详情-合作店铺详情
     */
    const val TYPE_BLOGGER_DETAIL_COOP_SHOP = "type_blogger_detail_coop_shop"

    /**
     * Dispatch uses exact string equality against the constants above. Any other value, an empty
     * string included, falls through to emptyMap, so callers get no headings rather than an error.
     */
    override fun generateRankList(enterType: String): Map<String, List<RankChildItem>> {
        return when (enterType) {
            TYPE_STYLE -> buildTikTokStyleRankList() /*款式*/
            TYPE_BLOGGER -> buildTikTokBloggerRankList()
            // The video-post type gets its own builder even though its list resembles the style
            // list, so the two can be changed independently.
            TYPE_BLOGGER_DETAIL_VIDEO -> buildBloggerDetailPostRankList() /*博主详情帖子*/
            TYPE_GOODS_DETAIL_SALE_VIDEO -> buildTikTokGoodsDetailSaleVideoList()
            TYPE_BLOGGER_DETAIL_SALE_GOODS -> buildTikTokBloggerSaleGoodsRankList() /*博主详情-带货商品*/
            TYPE_GOODS_DETAIL_SALE_HOST -> buildTikTokGoodsDetailSaleHostList() /*商品详情-有货博主*/
            TYPE_BLOGGER_DETAIL_COOP_SHOP -> buildTikTokBloggerCoopShopRankList() /*博主详情-合作店铺*/
            else -> emptyMap()
        }
    }

    /**
     * Builds five headings. mutableMapOf keeps keys in the order they are added, so this order is
     * the order callers see when iterating. The headings run 1, 6, 6, 6 and 6 entries long. In
     * each six-entry group the entries go from all-time through yesterday to the 3, 7, 15 and 30
     * day windows.
     */
    private fun buildTikTokStyleRankList(): MutableMap<String, MutableList<RankChildItem>> {
        return mutableMapOf<String, MutableList<RankChildItem>>().also {
            it["发布时间"] = mutableListOf<RankChildItem>().apply {
                // In every builder here, the second argument repeats the map key it is stored
                // under. Keep the two in step when renaming a heading.
                add(RankChildItem("最新发布", "发布时间", "PUBLISH_TIME_DESC"))
            }
            it["播放"] = mutableListOf<RankChildItem>().apply {
                // All six entries in this group pass the same sort code PLAY_COUNT_DESC and differ
                // only in their first argument. Anything telling them apart has to use that label
                // or the entry's position. The 点赞, 赞粉比 and 参与度 groups below repeat this pattern
                // with their own codes.
                add(RankChildItem("播放最多", "播放", "PLAY_COUNT_DESC"))
                add(RankChildItem("昨日播放最多", "播放", "PLAY_COUNT_DESC"))
                add(RankChildItem("近3天播放最多", "播放", "PLAY_COUNT_DESC"))
                add(RankChildItem("近7天播放最多", "播放", "PLAY_COUNT_DESC"))
                add(RankChildItem("近15天播放最多", "播放", "PLAY_COUNT_DESC"))
                add(RankChildItem("近30天播放最多", "播放", "PLAY_COUNT_DESC"))
            }
            it["点赞"] = mutableListOf<RankChildItem>().apply {
                add(RankChildItem("点赞最多", "点赞", "DIGG_COUNT_DESC"))
                add(RankChildItem("昨日点赞最多", "点赞", "DIGG_COUNT_DESC"))
                add(RankChildItem("近3天点赞最多", "点赞", "DIGG_COUNT_DESC"))
                add(RankChildItem("近7天点赞最多", "点赞", "DIGG_COUNT_DESC"))
                add(RankChildItem("近15天点赞最多", "点赞", "DIGG_COUNT_DESC"))
                add(RankChildItem("近30天点赞最多", "点赞", "DIGG_COUNT_DESC"))
            }
            it["赞粉比"] = mutableListOf<RankChildItem>().apply {
                add(RankChildItem("赞粉比最多", "赞粉比", "LIKE_FANS_RATIO_DESC"))
                add(RankChildItem("昨日赞粉比最多", "赞粉比", "LIKE_FANS_RATIO_DESC"))
                add(RankChildItem("近3天赞粉比最多", "赞粉比", "LIKE_FANS_RATIO_DESC"))
                add(RankChildItem("近7天赞粉比最多", "赞粉比", "LIKE_FANS_RATIO_DESC"))
                add(RankChildItem("近15天赞粉比最多", "赞粉比", "LIKE_FANS_RATIO_DESC"))
                add(RankChildItem("近30天赞粉比最多", "赞粉比", "LIKE_FANS_RATIO_DESC"))
            }
            it["参与度"] = mutableListOf<RankChildItem>().apply {
                add(RankChildItem("参与度最高", "参与度", "INVOLVEMENT_DEGREE_DESC"))
                add(RankChildItem("昨日参与度最高", "参与度", "INVOLVEMENT_DEGREE_DESC"))
                add(RankChildItem("近3天参与度最高", "参与度", "INVOLVEMENT_DEGREE_DESC"))
                add(RankChildItem("近7天参与度最高", "参与度", "INVOLVEMENT_DEGREE_DESC"))
                add(RankChildItem("近15天参与度最高", "参与度", "INVOLVEMENT_DEGREE_DESC"))
                add(RankChildItem("近30天参与度最高", "参与度", "INVOLVEMENT_DEGREE_DESC"))
            }

        }
    }

    /**
     * Matches the style list for its first three groups but has no 赞粉比 group. Its 参与度 group holds
     * only the all-time entry, so the result has four headings of 1, 6, 6 and 1 entries.
     */
    private fun buildBloggerDetailPostRankList(): MutableMap<String, MutableList<RankChildItem>> {
        return mutableMapOf<String, MutableList<RankChildItem>>().also {
            it["发布时间"] = mutableListOf<RankChildItem>().apply {
                add(RankChildItem("最新发布", "发布时间", "PUBLISH_TIME_DESC"))
            }
            it["播放"] = mutableListOf<RankChildItem>().apply {
                add(RankChildItem("播放最多", "播放", "PLAY_COUNT_DESC"))
                add(RankChildItem("昨日播放最多", "播放", "PLAY_COUNT_DESC"))
                add(RankChildItem("近3天播放最多", "播放", "PLAY_COUNT_DESC"))
                add(RankChildItem("近7天播放最多", "播放", "PLAY_COUNT_DESC"))
                add(RankChildItem("近15天播放最多", "播放", "PLAY_COUNT_DESC"))
                add(RankChildItem("近30天播放最多", "播放", "PLAY_COUNT_DESC"))
            }
            it["点赞"] = mutableListOf<RankChildItem>().apply {
                add(RankChildItem("点赞最多", "点赞", "DIGG_COUNT_DESC"))
                add(RankChildItem("昨日点赞最多", "点赞", "DIGG_COUNT_DESC"))
                add(RankChildItem("近3天点赞最多", "点赞", "DIGG_COUNT_DESC"))
                add(RankChildItem("近7天点赞最多", "点赞", "DIGG_COUNT_DESC"))
                add(RankChildItem("近15天点赞最多", "点赞", "DIGG_COUNT_DESC"))
                add(RankChildItem("近30天点赞最多", "点赞", "DIGG_COUNT_DESC"))
            }
            it["参与度"] = mutableListOf<RankChildItem>().apply {
                add(RankChildItem("参与度最高", "参与度", "INVOLVEMENT_DEGREE_DESC"))
            }

        }
    }

    /**
     * Puts every option under the single heading 排序, giving a one-group map, as do all the
     * builders below. Two of its six options use the codes DIGG_COUNT_30DAY_DESC and
     * FANS_COUNT_30DAY_DESC rather than separate time-window entries sharing a code.
     */
    private fun buildTikTokBloggerRankList(): MutableMap<String, MutableList<RankChildItem>> {
        return mutableMapOf<String, MutableList<RankChildItem>>().also {
            it["排序"] = mutableListOf<RankChildItem>().apply {
                add(RankChildItem("最近更新", "排序", "UPDATE_TIME_DESC"))
                add(RankChildItem("参与度最高", "排序", "INVOLVEMENT_DEGREE_DESC"))
                add(RankChildItem("点赞最多", "排序", "DIGG_COUNT_DESC"))
                add(RankChildItem("月增点赞最多", "排序", "DIGG_COUNT_30DAY_DESC"))
                add(RankChildItem("粉丝最多", "排序", "FANS_COUNT_DESC"))
                add(RankChildItem("月增粉丝最多", "排序", "FANS_COUNT_30DAY_DESC"))
            }
        }
    }

    /**
     * Shares PUBLISH_TIME_DESC, VIDEO_NUM_DESC, VIDEO_PLAY_COUNT_DESC and SALE_VOLUME_DESC with
     * the cooperating-shop list below. It adds PRODUCT_CRAWL_TIME_DESC last, whereas that list
     * inserts PRODUCT_NUM_DESC second.
     */
    private fun buildTikTokBloggerSaleGoodsRankList(): MutableMap<String, MutableList<RankChildItem>> {
        return mutableMapOf<String, MutableList<RankChildItem>>().also {
            it["排序"] = mutableListOf<RankChildItem>().apply {
                add(RankChildItem("最新合作", "排序", "PUBLISH_TIME_DESC"))
                add(RankChildItem("带货作品数最多", "排序", "VIDEO_NUM_DESC"))
                add(RankChildItem("作品播放量最多", "排序", "VIDEO_PLAY_COUNT_DESC"))
                add(RankChildItem("预估销量最高", "排序", "SALE_VOLUME_DESC"))
                add(RankChildItem("最新收录", "排序", "PRODUCT_CRAWL_TIME_DESC"))
            }
        }
    }

    /**
     * Five options in total, so positions differ from the sale-goods list. VIDEO_NUM_DESC is third
     * here but second there, which matters to any caller that picks an option by index.
     */
    private fun buildTikTokBloggerCoopShopRankList(): MutableMap<String, MutableList<RankChildItem>> {
        return mutableMapOf<String, MutableList<RankChildItem>>().also {
            it["排序"] = mutableListOf<RankChildItem>().apply {
                add(RankChildItem("最新合作", "排序", "PUBLISH_TIME_DESC"))
                add(RankChildItem("带货商品数最多", "排序", "PRODUCT_NUM_DESC"))
                add(RankChildItem("带货作品数最多", "排序", "VIDEO_NUM_DESC"))
                add(RankChildItem("作品播放量最多", "排序", "VIDEO_PLAY_COUNT_DESC"))
                add(RankChildItem("预估销量最高", "排序", "SALE_VOLUME_DESC"))
            }
        }
    }

    /**
     * Three options. The last one uses SALE_VOLUME_FILTERED_DESC rather than the SALE_VOLUME_DESC
     * used by the blogger-detail lists.
     */
    private fun buildTikTokGoodsDetailSaleVideoList(): MutableMap<String, MutableList<RankChildItem>> {
        return mutableMapOf<String, MutableList<RankChildItem>>().also {
            it["排序"] = mutableListOf<RankChildItem>().apply {
                add(RankChildItem("最新发布", "排序", "PUBLISH_TIME_DESC"))
                add(RankChildItem("播放最多", "排序", "PLAY_COUNT_DESC"))
                add(RankChildItem("预估带货此商品销量最多", "排序", "SALE_VOLUME_FILTERED_DESC"))
            }
        }
    }

    /**
     * Reuses the four labels of the blogger sale-goods list but with different codes:
     * PRODUCT_TIME_DESC and the three PERIOD codes. The same label therefore yields a different
     * sort code depending on the entry type. Edit codes here without assuming the blogger lists
     * follow.
     */
    private fun buildTikTokGoodsDetailSaleHostList(): MutableMap<String, MutableList<RankChildItem>> {
        return mutableMapOf<String, MutableList<RankChildItem>>().also {
            it["排序"] = mutableListOf<RankChildItem>().apply {
                add(RankChildItem("最新合作", "排序", "PRODUCT_TIME_DESC"))
                add(RankChildItem("带货作品数最多", "排序", "PRODUCT_VIDEO_COUNT_PERIOD_DESC"))
                add(RankChildItem("作品播放量最多", "排序", "PRODUCT_VIDEO_PLAY_COUNT_PERIOD_DESC"))
                add(RankChildItem("预估销量最高", "排序", "SALE_VOLUME_PERIOD_DESC"))
            }
        }
    }

}
