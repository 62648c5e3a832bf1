/*
 * Turns the blogger library filter selections into request parameters and back again. Each filter
 * key is mapped to its parameter names by registering a converter object, after the base class has
 * registered its own. The convert and convertMultiLevel overrides have empty bodies, so any
 * mapping comes from the registered converters. reverseConvert rebuilds selected values from a
 * parameter map and adds one extra case for the platform type.
 */
package com.talravel.crossborder.mvp.prefecture.blogger_lib.view.fragment.filter

import com.talravel.crossborder.base.filter.BaseCrossBorderParamsConvert
import com.talravel.crossborder.widget.filter.business.params_covert.IntervalFilterParamsConvert
import com.talravel.crossborder.widget.filter.business.params_covert.PrefectureParamsConvert
import com.talravel.crossborder.widget.filter.business.params_covert.PriceIntervalFilterParamsConvert
import com.talravel.crossborder.widget.filter.business.params_covert.SocialMediaFilterParamsConvert
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterChildItemGroup
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterItemParamsConvertList

class TikTokBloggerLibParamsConvert : BaseCrossBorderParamsConvert() {

    /**
     * super runs first, so the base class converters are in the list before the ones added here.
     */
    override fun onRegisterFilterItemParamsConvert(filterItemParamsConvertList: FilterItemParamsConvertList) {
        super.onRegisterFilterItemParamsConvert(filterItemParamsConvertList)
        filterItemParamsConvertList.add(PrefectureParamsConvert
            .getShopStyleFilterParamsConvert("site_item_goods_style", "productStyleList",))
        // Interval converters take the filter key, then the minimum parameter name, then the
        // maximum parameter name.
        filterItemParamsConvertList.add(IntervalFilterParamsConvert(
            "site_item_interval_sales_video_num",
            "minProductVideoCount30day",
            "maxProductVideoCount30day"
        ))
        filterItemParamsConvertList.add(IntervalFilterParamsConvert("site_item_interval_avg_sales_video_play_num",
            "minProductVideoPlayCountAvg30day",
            "maxProductVideoPlayCountAvg30day"))
        filterItemParamsConvertList.add(IntervalFilterParamsConvert(
            "site_item_interval_avg_sales_video_sale_volume",
            "minSaleVolumeAvg30day",
            "maxSaleVolumeAvg30day"))
        // Unlike the other interval entries, this one uses the price variant and passes an extra
        // boolean argument.
        filterItemParamsConvertList.add(PriceIntervalFilterParamsConvert(
            "site_item_interval_avg_sales_video_sale_volume_30day",
            "minSpriceAvg30day",
            "maxSpriceAvg30day",
            true
        ))
        // No filter key is passed here, so the factory itself decides which item it handles.
        filterItemParamsConvertList.add(PrefectureParamsConvert.getTiktokHostRegionParamsConvert())
        filterItemParamsConvertList.add(IntervalFilterParamsConvert("site_item_interval_fans_num", "fansCountMin", "fansCountMax"))
        // The identity, skin colour and body shape filters share one factory and differ only in
        // key and parameter name.
        filterItemParamsConvertList.add(SocialMediaFilterParamsConvert.getBloggerInfoParamsConvert ("site_item_blogger_identity", "identity"))
        filterItemParamsConvertList.add(SocialMediaFilterParamsConvert.getBloggerInfoParamsConvert ("site_item_blogger_skin_color", "skinColor"))
        filterItemParamsConvertList.add(SocialMediaFilterParamsConvert.getBloggerInfoParamsConvert ("site_item_blogger_body_shape", "bodyType"))
        filterItemParamsConvertList.add(IntervalFilterParamsConvert("site_item_blogger_month_followers_growth", "minFansNumIncr30Day", "maxFansNumIncr30Day"))
        // Only the parameter name is passed for the email switch.
        filterItemParamsConvertList.add(PrefectureParamsConvert.getOnlyEmailBloggerParamsConvert("haveEmail"))
        // The remaining three switches use ready-made converter instances instead of factory
        // calls.
        filterItemParamsConvertList.add(PrefectureParamsConvert.onlyLinktrEEParamsConvert)
        filterItemParamsConvertList.add(PrefectureParamsConvert.onlyLTKShopParamsConvert)
        filterItemParamsConvertList.add(PrefectureParamsConvert.onlyAmazonStoreFrontParamsConvert)
    }

    /**
     * Leaves resultMap untouched and does not call super, so no fallback mapping of flat
     * selections happens here.
     */
    override fun convert(
        entity: FilterEntity<*>,
        selectChildItem: List<FilterChildItem<*>>,
        resultMap: MutableMap<String, Any>
    ) {
    }

    /**
     * Also a no-op without super, for two-level selections such as the region filter.
     */
    override fun convertMultiLevel(
        entity: FilterEntity<*>,
        selectChildItem: List<FilterChildItemGroup<*, *>>,
        resultMap: MutableMap<String, Any>
    ) {
    }

    /**
     * Works in the reverse direction: it reads the parameter map and adds the values that should
     * show as selected for itemType to resultList.
     */
    override fun reverseConvert(
        itemType: String,
        paramsMap: Map<String, Any>,
        resultList: MutableList<String>
    ) {
        // The base handling runs first, so its values come before any added by the switch below.
        super.reverseConvert(itemType, paramsMap, resultList)
        when (itemType) {
            "site_item_platform_type" -> {
                // The safe cast yields null for a missing or non-String value, and then nothing is
                // added. For example, "a" adds "a", while 5 adds nothing.
                val item = paramsMap["platformType"] as? String
                item?.let { resultList.add(it) }
            }
        }
    }
}
