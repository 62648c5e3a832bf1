/*
 * Registers the parameter converters used to turn TikTok filter selections into request
 * parameters, and to read request parameters back into selections. Registration adds to a shared
 * FilterItemParamsConvertList after the parent's own entries. reverseConvert adds one more item
 * type on top of the parent's handling. convert and convertMultiLevel are overridden with empty
 * bodies, so these two entry points add nothing to the result map at this level.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.tiktok.filter.convert

import com.talravel.crossborder.mvp.social_media.model.filter.SocialMediaParamsConvert
import com.talravel.crossborder.widget.filter.business.params_covert.IntervalFilterParamsConvert
import com.talravel.crossborder.widget.filter.business.params_covert.SocialMediaFilterParamsConvert
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterChildItemGroup
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterItemParamsConvertList

open class TikTokBaseParamsConvert : SocialMediaParamsConvert() {
    /**
     * The list is open, so subclasses can call this and then add their own converters after these.
     */
    override fun onRegisterFilterItemParamsConvert(filterItemParamsConvertList: FilterItemParamsConvertList) {
        // Called first, so the parent's converters come ahead of the ones added below in the list.
        super.onRegisterFilterItemParamsConvert(filterItemParamsConvertList)
        // Each IntervalFilterParamsConvert takes a filter item id, then a min parameter name and a
        // max parameter name. Here the video-duration item is paired with durationMin and
        // durationMax.
        filterItemParamsConvertList.add(
            IntervalFilterParamsConvert(
                "social_item_interval_video_time",
                "durationMin",
                "durationMax"
            )
        )
        // These three factory converters take no arguments, so their item ids and parameter names
        // come from SocialMediaFilterParamsConvert.
        filterItemParamsConvertList.add(SocialMediaFilterParamsConvert.getOnlyClothParamsConvert())
        filterItemParamsConvertList.add(SocialMediaFilterParamsConvert.getIgnoreMonthViewPostsParamsConvert())
        filterItemParamsConvertList.add(SocialMediaFilterParamsConvert.getIgnoreStarPostParamsConvert())
        // The style item is sent under the key style. The blogger variant uses the same key for a
        // different item id.
        filterItemParamsConvertList.add(
            SocialMediaFilterParamsConvert.getStyleFilterParamsConvert(
                "social_item_style",
                "style"
            )
        )
        // Only the parameter name is given here, so the item id comes from the factory.
        filterItemParamsConvertList.add(SocialMediaFilterParamsConvert.getColorFilterParamsConvert("color"))
        // Min name before max name, the same order as the interval converters.
        filterItemParamsConvertList.add(
            SocialMediaFilterParamsConvert.getIntervalDegreeOfParticipationFilterParamsConvert(
                "involvementDegreeMin",
                "involvementDegreeMax"
            )
        )
        // The next five intervals cover the per-video engagement counts: plays, likes, comments,
        // collects and shares. Each one pairs an item id with its own Min and Max keys.
        filterItemParamsConvertList.add(
            IntervalFilterParamsConvert(
                "social_item_interval_video_play_num",
                "playCountMin",
                "playCountMax"
            )
        )
        filterItemParamsConvertList.add(
            IntervalFilterParamsConvert(
                "social_item_interval_like_num",
                "diggCountMin",
                "diggCountMax"
            )
        )
        filterItemParamsConvertList.add(
            IntervalFilterParamsConvert(
                "social_item_interval_comment_num",
                "commentCountMin",
                "commentCountMax"
            )
        )
        filterItemParamsConvertList.add(
            IntervalFilterParamsConvert(
                "social_item_interval_collect_num",
                "collectCountMin",
                "collectCountMax"
            )
        )
        filterItemParamsConvertList.add(
            IntervalFilterParamsConvert(
                "social_item_interval_share_num",
                "shareCountMin",
                "shareCountMax"
            )
        )
        // Like-to-fan ratio for the video itself. The blogger-level ratio below uses a separate
        // item and separate streamer-prefixed keys.
        filterItemParamsConvertList.add(
            IntervalFilterParamsConvert(
                "social_item_interval_like_fans_ratio",
                "fansLikeRatioMin",
                "fansLikeRatioMax"
            )
        )
        // Called without a key here, while the blogger converter passes region explicitly.
        filterItemParamsConvertList.add(SocialMediaFilterParamsConvert.getTiktokHostRegionParamsConvert())
        // Blogger attribute items are mapped to streamer-prefixed keys. The blogger list maps the
        // same item ids to shorter keys, such as identity and skinColor.
        filterItemParamsConvertList.add(
            SocialMediaFilterParamsConvert.getBloggerInfoParamsConvert(
                "social_item_blogger_industry",
                "streamerIndustry"
            )
        )
        filterItemParamsConvertList.add(
            SocialMediaFilterParamsConvert.getBloggerInfoParamsConvert(
                "social_item_blogger_identity",
                "streamerIdentity"
            )
        )
        filterItemParamsConvertList.add(
            SocialMediaFilterParamsConvert.getBloggerInfoParamsConvert(
                "social_item_blogger_skin_color",
                "streamerSkinColor"
            )
        )
        filterItemParamsConvertList.add(
            SocialMediaFilterParamsConvert.getBloggerInfoParamsConvert(
                "social_item_blogger_style",
                "streamerStyle"
            )
        )
        filterItemParamsConvertList.add(
            SocialMediaFilterParamsConvert.getBloggerInfoParamsConvert(
                "social_item_blogger_body_shape",
                "streamerBodyType"
            )
        )
        filterItemParamsConvertList.add(
            SocialMediaFilterParamsConvert.getBloggerInfoParamsConvert(
                "social_item_specialty_category",
                "streamerGoodAtCategory"
            )
        )
        // These last four intervals filter on the blogger's own totals and 30-day figures, using
        // streamer-prefixed Min and Max keys.
        filterItemParamsConvertList.add(
            IntervalFilterParamsConvert(
                "social_item_interval_host_fans_num",
                "streamerFansCountMin",
                "streamerFansCountMax"
            )
        )
        filterItemParamsConvertList.add(
            IntervalFilterParamsConvert(
                "social_item_blogger_month_digger_count",
                "streamerDiggCount30DayMin",
                "streamerDiggCount30DayMax"
            )
        )
        filterItemParamsConvertList.add(
            IntervalFilterParamsConvert(
                "social_item_blogger_month_followers_growth",
                "streamerFansCount30DayMin",
                "streamerFansCount30DayMax"
            )
        )
        filterItemParamsConvertList.add(
            IntervalFilterParamsConvert(
                "social_item_blogger_like_fans_ratio",
                "streamerFansLikeRatioMin",
                "streamerFansLikeRatioMax"
            )
        )

    }

    /**
     * Rebuilds selected values from a stored parameter map into resultList for one item type.
     */
    override fun reverseConvert(
        itemType: String,
        paramsMap: Map<String, Any>,
        resultList: MutableList<String>
    ) {
        // Runs the parent's handling first, so any values it adds come before the industry value.
        super.reverseConvert(itemType, paramsMap, resultList)
        // For the industry item, the industry value is appended only when it is present and is a
        // String. A missing value, or one of another type, adds nothing.
        if (itemType == "social_item_industry") {
            (paramsMap["industry"] as? String)?.let { resultList.add(it) }
        }
    }

    override fun convert(
        entity: FilterEntity<*>,
        selectChildItem: List<FilterChildItem<*>>,
        resultMap: MutableMap<String, Any>
    ) {

    }

    override fun convertMultiLevel(
        entity: FilterEntity<*>,
        selectChildItem: List<FilterChildItemGroup<*, *>>,
        resultMap: MutableMap<String, Any>
    ) {

    }
}
