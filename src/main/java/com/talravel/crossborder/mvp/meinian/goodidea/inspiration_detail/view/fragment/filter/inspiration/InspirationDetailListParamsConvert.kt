/*
 * Maps each filter item type key to the request parameter names it fills, extending
 * InspirationPicBaseParamsConvert. Most keys map to a single parameter, but the collect-date key
 * fills two. Several keys share a parameter name: both gender keys feed "gender", both
 * collect-user keys feed "userIdList", and both style keys feed "styleType".
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.view.fragment.filter.inspiration

import com.talravel.crossborder.mvp.worktab.view.fragment.filter.all.InspirationPicBaseParamsConvert
import com.talravel.crossborder.widget.filter.model.FilterItemTypeParamsMap

class InspirationDetailListParamsConvert : InspirationPicBaseParamsConvert() {
    /**
     * Assigning a key again replaces its earlier list, so each key holds only its last mapping.
     */
    override fun onInjectFilterValueMap(filterParamsMap: FilterItemTypeParamsMap) {
        filterParamsMap["Meinian_RANK_TYPE"] = listOf("sortType")
        filterParamsMap["Meinian_UNSUPPORT_UNLIMIT_GENDER"] = listOf("gender")
        filterParamsMap["Meinian_CATEGORY"] = listOf("categoryList")
        // The platform source goes through updateParamsForceCount instead of a plain assignment,
        // still mapping to "platformId".
        filterParamsMap.updateParamsForceCount("Meinian_PLATFORM_SOURCE",listOf("platformId"))
        filterParamsMap["Meinian_GENDER"] = listOf("gender")
        // A single date selection is split into a start and an end parameter, in that order.
        filterParamsMap["Meinian_COLLECT_DATE"] =
            listOf("createdTimeStart", "createdTimeEnd")
        filterParamsMap["Meinian_COLLECT_USER"] =
            listOf("userIdList")
        filterParamsMap["Meinian_INSPIRATION_COLLECT_USER"] =
            listOf("userIdList")
        filterParamsMap["Meinian_INSPIRATION"] =
            listOf("inspirationIdList")
        filterParamsMap["Meinian_design_considerations_color"] =
            listOf("design_color")
        filterParamsMap["Meinian_design_considerations_color_style"] =
            listOf("design_style")
        filterParamsMap["Meinian_design_considerations_pattern"] =
            listOf("design_pattern")
        filterParamsMap["Meinian_design_considerations_lining"] =
            listOf("design_lining")
        filterParamsMap["Meinian_design_considerations_ingredients"] =
            listOf("design_ingredients")
        filterParamsMap["Meinian_design_considerations_technology"] =
            listOf("design_technology")
        filterParamsMap["Meinian_design_considerations_collar_type"] =
            listOf("design_collar_type")
        filterParamsMap["Meinian_DESIGN_CONSIDERATIONS_SILHOUETTE"] =
            listOf("design_silhouette")
        filterParamsMap["Meinian_STYLE_TAGS"] =
            listOf("styleType")
        // This is the switch item's key from the filter register, sent as "childrenFlag".
        filterParamsMap["Meinian_IS_SHOW_CHILD_INSPIRATION_PIC"] =
            listOf("childrenFlag")
        filterParamsMap["Meinian_STYLE_TYPE"] =
            listOf("styleType")
    }
}
