/*
 * Registers, for the social media filter panel, the converters that turn each selected filter item
 * into request parameters, and maps stored parameters back to selected values.
 * onRegisterFilterItemParamsConvert keeps the base class registrations first. It then appends
 * keyword, style, publish time, region, color, design element, post toggle, interval and blogger
 * converters to the shared list in a fixed order. setBodyShapes is the one registration step a
 * subclass can swap out, and reverseConvert adds one extra item type on top of the base handling.
 */
package com.talravel.crossborder.mvp.social_media.model.filter

import com.talravel.crossborder.base.filter.BaseCrossBorderParamsConvert
import com.talravel.crossborder.widget.filter.business.params_covert.GoodsFilterParamsConvert
import com.talravel.crossborder.widget.filter.business.params_covert.IntervalFilterParamsConvert
import com.talravel.crossborder.widget.filter.business.params_covert.SocialMediaFilterParamsConvert
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterChildItemGroup
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterItemParamsConvertList

open class SocialMediaParamsConvert : BaseCrossBorderParamsConvert() {

    /**
     * Each entry pairs a filter item type string with the request key or keys it fills, and
     * entries are appended to the list in the order written here.
     */
    override fun onRegisterFilterItemParamsConvert(filterItemParamsConvertList: FilterItemParamsConvertList) {
        // Called first so the base class converters sit ahead of the social media ones in the
        // list.
        super.onRegisterFilterItemParamsConvert(filterItemParamsConvertList)
        filterItemParamsConvertList.apply {
            // Here the request key "searchContent" is the first argument and the item type the
            // second, the reverse of the style and design element calls below.
            add(GoodsFilterParamsConvert.getKeyWordsFilterParamsConvert("searchContent", "social_item_include_keywords"))

            //风格
            add(SocialMediaFilterParamsConvert.getStyleFilterParamsConvert("social_item_style", "styleList"))

            //时间
            add(SocialMediaFilterParamsConvert.getPublishTimeParamsConvert("startDate", "endDate"))

            //地区
            add(SocialMediaFilterParamsConvert.getRegionFilterParamsConvert())

            //颜色
            add(SocialMediaFilterParamsConvert.getColorFilterParamsConvert())

            //花型
            add(SocialMediaFilterParamsConvert.getDesignElementParamsConvert("social_design_item_considerations_pattern", "texture"))
            //面料
            add(SocialMediaFilterParamsConvert.getDesignElementParamsConvert("social_design_item_considerations_lining", "fabric"))
            //配料
            add(SocialMediaFilterParamsConvert.getDesignElementParamsConvert("social_design_item_considerations_ingredients", "accessories"))
            //工艺
            add(SocialMediaFilterParamsConvert.getDesignElementParamsConvert("social_design_item_considerations_technology", "technology"))
            //轮廓
            add(SocialMediaFilterParamsConvert.getDesignElementParamsConvert("social_design_item_considerations_silhouette", "contour"))
            //领型
            add(SocialMediaFilterParamsConvert.getDesignElementParamsConvert("social_design_item_considerations_collar_type", "collar"))
            //袖长
            add(SocialMediaFilterParamsConvert.getDesignElementParamsConvert("social_design_item_considerations_sleeve_length", "sleeve"))
            //袖型
            add(SocialMediaFilterParamsConvert.getDesignElementParamsConvert("social_design_item_considerations_sleeve_shape", "sleeveShape"))

            // Shoe design elements use the same factory as the garment ones above; each call binds
            // one item type to one request key, for example "social_design_item_shoes_heel" to
            // "shoeHeel".
            add(SocialMediaFilterParamsConvert.getDesignElementParamsConvert("social_design_item_shoe_considerations_lining", "shoeFabric"))
            add(SocialMediaFilterParamsConvert.getDesignElementParamsConvert("social_design_item_shoe_design_decoration", "shoeElem"))
            add(SocialMediaFilterParamsConvert.getDesignElementParamsConvert("social_design_item_shoes_heel", "shoeHeel"))
            add(SocialMediaFilterParamsConvert.getDesignElementParamsConvert("social_design_item_shoes_lace", "shoeLace"))
            add(SocialMediaFilterParamsConvert.getDesignElementParamsConvert("social_design_item_shoes_upper", "shoeUpper"))
            add(SocialMediaFilterParamsConvert.getDesignElementParamsConvert("social_design_item_shoes_head", "shoeCap"))
            add(SocialMediaFilterParamsConvert.getDesignElementParamsConvert("social_design_item_shoes_open", "shoeOpen"))
            add(SocialMediaFilterParamsConvert.getDesignElementParamsConvert("social_design_item_shoes_cylinder_height", "shoeTube"))

            //时间
            add(SocialMediaFilterParamsConvert.getPublishTimeParamsConvert("startDate", "endDate"))

            // These factories take no arguments, so the item type and request key of each toggle
            // are fixed inside the factory methods.
            add(SocialMediaFilterParamsConvert.getPostsTypeParamsConvert())
            add(SocialMediaFilterParamsConvert.getMergeSamePostParamsConvert())
            add(SocialMediaFilterParamsConvert.getIgnoreMonthViewPostsParamsConvert())
            add(SocialMediaFilterParamsConvert.getIgnoreCollectPostsParamsConvert())
            add(SocialMediaFilterParamsConvert.getIgnoreMultiPersonsPicParamsConvert())
            add(SocialMediaFilterParamsConvert.getOnlySuitParamsConvert())

            add(SocialMediaFilterParamsConvert.getIntervalDegreeOfParticipationFilterParamsConvert())
            add(SocialMediaFilterParamsConvert.getKidClothStageParamsConvert())

            // IntervalFilterParamsConvert takes the item type, then the keys for the lower and
            // upper bound; a selected like-count range fills "minLikeNum" and "maxLikeNum".
            add(IntervalFilterParamsConvert("social_item_interval_like_num", "minLikeNum", "maxLikeNum"))
            add(SocialMediaFilterParamsConvert.getIntervalHotNoteRateFilterParamsConvert())
            add(IntervalFilterParamsConvert("social_item_interval_like_fans_ratio", "minLikeFansRatio", "maxLikeFansRatio"))
            add(IntervalFilterParamsConvert("social_item_interval_collect_num", "minCollectNum", "maxCollectNum"))
            add(IntervalFilterParamsConvert("social_item_interval_comment_num", "minCommentNum", "maxCommentNum"))

            // Each blogger attribute filter writes one list key, such as "bloggerIndustryList" for
            // the industry item.
            add(SocialMediaFilterParamsConvert.getBloggerInfoParamsConvert("social_item_blogger_industry", "bloggerIndustryList"))
            add(SocialMediaFilterParamsConvert.getBloggerInfoParamsConvert("social_item_blogger_identity", "bloggerIdentityList"))
            add(SocialMediaFilterParamsConvert.getBloggerInfoParamsConvert("social_item_blogger_skin_color", "bloggerSkinColorList"))
            add(SocialMediaFilterParamsConvert.getBloggerInfoParamsConvert("social_item_blogger_style", "bloggerStyleList"))
            // Goes through the overridable hook so a subclass can replace the body shape entry
            // while it keeps this place in the sequence, between the blogger style and fan count
            // entries.
            setBodyShapes(filterItemParamsConvertList)
            add(IntervalFilterParamsConvert("social_item_interval_fans_num", "minFansNum", "maxFansNum"))
            add(SocialMediaFilterParamsConvert.getOnlyEmailBloggerParamsConvert())
            add(SocialMediaFilterParamsConvert.getOnlyLinktrEEParamsConvert())
            add(SocialMediaFilterParamsConvert.getOnlyLTKShopParamsConvert())
            add(SocialMediaFilterParamsConvert.getOnlyAmazonStoreFrontParamsConvert())
            add(SocialMediaFilterParamsConvert.getOnlyTikTokParamsConvert())
            add(SocialMediaFilterParamsConvert.getOnlyBloggerGetFansInMonthParamsConvert())

            add(SocialMediaFilterParamsConvert.getFansTrendParamsConvert())
            add(IntervalFilterParamsConvert("social_item_interval_blogger_average_video_capacity", "minAvgLike", "maxAvgLike"))

            add(SocialMediaFilterParamsConvert.onlyTiledMapParamsConvert())
            add(SocialMediaFilterParamsConvert.onlyOriginPicParamsConvert())
        }
    }

    /**
     * The default adds one blogger info converter that maps the body shape item to
     * "bloggerShapes"; an override that adds nothing leaves body shape out of the registrations.
     */
    protected open fun setBodyShapes(filterItemParamsConvertList: FilterItemParamsConvertList) {
        filterItemParamsConvertList.add(SocialMediaFilterParamsConvert.getBloggerInfoParamsConvert("social_item_blogger_body_shape", "bloggerShapes"))
    }

    /**
     * After the base class handles the item type, an industry item is restored from the "industry"
     * entry: a paramsMap of {"industry": "Apparel"} adds "Apparel" to resultList, while a missing
     * or non-String value adds nothing.
     */
    override fun reverseConvert(itemType: String, paramsMap: Map<String, Any>, resultList: MutableList<String>) {
        super.reverseConvert(itemType, paramsMap, resultList)
        when (itemType) {
            "social_item_industry" -> {
                (paramsMap["industry"] as? String)?.let {
                    resultList.add(it)
                }
            }
        }
    }

    override fun convert(entity: FilterEntity<*>, selectChildItem: List<FilterChildItem<*>>, resultMap: MutableMap<String, Any>) {

    }

    override fun convertMultiLevel(entity: FilterEntity<*>, selectChildItem: List<FilterChildItemGroup<*, *>>, resultMap: MutableMap<String, Any>) {

    }

}
