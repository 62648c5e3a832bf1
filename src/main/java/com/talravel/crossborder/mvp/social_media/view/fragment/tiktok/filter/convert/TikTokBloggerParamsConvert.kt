/*
 * Registers the filter-to-parameter converters for the TikTok blogger search. It uses the shared
 * factory converters and interval converters, but with blogger-list parameter names: region,
 * style, identity, skinColor and bodyType, min/max pairs for fans, hot-video ratio and average
 * likes, plus several on/off filters.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.tiktok.filter.convert

import com.talravel.crossborder.mvp.social_media.model.filter.SocialMediaParamsConvert
import com.talravel.crossborder.widget.filter.business.params_covert.IntervalFilterParamsConvert
import com.talravel.crossborder.widget.filter.business.params_covert.SocialMediaFilterParamsConvert
import com.talravel.crossborder.widget.filter.model.FilterItemParamsConvertList

class TikTokBloggerParamsConvert : SocialMediaParamsConvert() {
    /**
     * super is not called, so only the converters added here go into the list from this method,
     * unlike TikTokBaseParamsConvert, which adds its own after the parent's.
     */
    override fun onRegisterFilterItemParamsConvert(filterItemParamsConvertList: FilterItemParamsConvertList) {
        // The region key is passed explicitly here, while the base class uses the factory's
        // default.
        filterItemParamsConvertList.add(
            SocialMediaFilterParamsConvert.getTiktokHostRegionParamsConvert(
                "region"
            )
        )
        // Pairs the blogger-style item with the key style. The base class gives that key to a
        // different item id.
        filterItemParamsConvertList.add(
            SocialMediaFilterParamsConvert.getStyleFilterParamsConvert(
                "social_item_blogger_style",
                "style"
            )
        )
        filterItemParamsConvertList.add(
            SocialMediaFilterParamsConvert.getBloggerInfoParamsConvert(
                "social_item_blogger_identity",
                "identity"
            )
        )
        filterItemParamsConvertList.add(
            SocialMediaFilterParamsConvert.getBloggerInfoParamsConvert(
                "social_item_blogger_skin_color", "skinColor"
            )
        )
        filterItemParamsConvertList.add(
            SocialMediaFilterParamsConvert.getBloggerInfoParamsConvert(
                "social_item_blogger_body_shape", "bodyType"
            )
        )
        // These names put min and max first, unlike the involvementDegreeMin and
        // involvementDegreeMax names used by the base class.
        filterItemParamsConvertList.add(
            SocialMediaFilterParamsConvert.getIntervalDegreeOfParticipationFilterParamsConvert(
                "minInvolvementDegree",
                "maxInvolvementDegree"
            )
        )
        // Same fan-count item id as the base class, but the blogger list sends it as fansCountMin
        // and fansCountMax.
        filterItemParamsConvertList.add(
            IntervalFilterParamsConvert(
                "social_item_interval_host_fans_num",
                "fansCountMin",
                "fansCountMax"
            )
        )
        filterItemParamsConvertList.add(
            IntervalFilterParamsConvert(
                "social_item_interval_blogger_hot_note_ratio",
                "hotVideoRatioMin",
                "hotVideoRatioMax"
            )
        )
        filterItemParamsConvertList.add(
            IntervalFilterParamsConvert(
                "social_item_interval_blogger_average_video_capacity",
                "avgVideoLikeMin",
                "avgVideoLikeMax"
            )
        )
        // Only this factory call and the four after it set the on/off filters. The email filter is
        // the only one given a key, haveEmail, explicitly.
        filterItemParamsConvertList.add(SocialMediaFilterParamsConvert.getOnlyBloggerGetFansInMonthParamsConvert())
        filterItemParamsConvertList.add(
            SocialMediaFilterParamsConvert.getOnlyEmailBloggerParamsConvert(
                "haveEmail"
            )
        )
        filterItemParamsConvertList.add(SocialMediaFilterParamsConvert.getOnlyLinktrEEParamsConvert())
        filterItemParamsConvertList.add(SocialMediaFilterParamsConvert.getOnlyLTKShopParamsConvert())
        filterItemParamsConvertList.add(SocialMediaFilterParamsConvert.getOnlyAmazonStoreFrontParamsConvert())
    }
}
