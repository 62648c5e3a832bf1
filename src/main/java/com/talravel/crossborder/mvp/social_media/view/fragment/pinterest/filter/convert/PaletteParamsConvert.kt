/*
 * Turns palette filter selections into request params. The two convert overrides leave resultMap
 * unchanged; the actual mapping comes from item converters added in
 * onRegisterFilterItemParamsConvert. There, the style item maps to "styleList" and the
 * follower-count interval maps to "followCountMin" and "followCountMax". reverseConvert keeps the
 * base behaviour and adds the stored industry string for the industry item.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.pinterest.filter.convert

import com.talravel.crossborder.base.filter.BaseCrossBorderParamsConvert
import com.talravel.crossborder.widget.filter.business.params_covert.IntervalFilterParamsConvert
import com.talravel.crossborder.widget.filter.business.params_covert.SocialMediaFilterParamsConvert
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterChildItemGroup
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterItemParamsConvertList

class PaletteParamsConvert: BaseCrossBorderParamsConvert() {
    /**
     * Neither override calls the base version, so both leave resultMap exactly as it was passed
     * in.
     */
    override fun convert(
        entity: FilterEntity<*>,
        selectChildItem: List<FilterChildItem<*>>,
        resultMap: MutableMap<String, Any>
    ) {
        // do nothing
    }

    override fun convertMultiLevel(
        entity: FilterEntity<*>,
        selectChildItem: List<FilterChildItemGroup<*, *>>,
        resultMap: MutableMap<String, Any>
    ) {
        // do nothing
    }

    override fun onRegisterFilterItemParamsConvert(filterItemParamsConvertList: FilterItemParamsConvertList) {
        // Base registrations come first; the style and follower entries are added after them.
        super.onRegisterFilterItemParamsConvert(filterItemParamsConvertList)
        //风格
        filterItemParamsConvertList.add(
            SocialMediaFilterParamsConvert.getStyleFilterParamsConvert(
                "social_item_palette_style",
                "styleList"
            )
        )
        //粉丝量
        filterItemParamsConvertList.add(
            IntervalFilterParamsConvert(
                "social_item_interval_follower_num",
                "followCountMin",
                "followCountMax",
            )
        )
    }

    /**
     * Adds a converter that maps the body-shape filter item to "bloggerShapes".
     */
    protected fun setBodyShapes(filterItemParamsConvertList: FilterItemParamsConvertList) {
        //身材
        filterItemParamsConvertList.add(
            SocialMediaFilterParamsConvert.getBloggerInfoParamsConvert(
                "social_item_blogger_body_shape",
                "bloggerShapes",
            )
        )
    }

    override fun reverseConvert(
        itemType: String,
        paramsMap: Map<String, Any>,
        resultList: MutableList<String>
    ) {
        // After the base handling, the industry item also adds paramsMap["industry"] to
        // resultList, but only when that value is a String. A missing or non-String value adds
        // nothing, and other item types add nothing here.
        super.reverseConvert(itemType, paramsMap, resultList)
        when (itemType) {
            "social_item_industry" -> {
                (paramsMap["industry"] as? String)?.let { resultList.add(it) }
            }
        }
}}
