/*
 * Converts image search filters for photo search and maps a stored platform parameter back to a
 * filter value, with large size bound to the key bloggerShape.
 */
package com.talravel.crossborder.mvp.camera.view.fragment.filter.convert

import com.talravel.crossborder.mvp.camera.view.fragment.filter.base.ImageSearchParamsConvert
import com.talravel.crossborder.widget.filter.business.params_covert.ImageSearchFilterParamsConvert
import com.talravel.crossborder.widget.filter.model.FilterItemParamsConvertList

/**
 * 图搜-拍照
 */
open class ImageSearchPicParamsConvert : ImageSearchParamsConvert(){

    override fun onRegisterFilterItemParamsConvert(
        filterItemParamsConvertList: FilterItemParamsConvertList
    ) {
        super.onRegisterFilterItemParamsConvert(filterItemParamsConvertList)
        //大码
        filterItemParamsConvertList.add(ImageSearchFilterParamsConvert.getLargeSizeParamsConvert("bloggerShape"))
    }

    override fun reverseConvert(
        itemType: String,
        paramsMap: Map<String, Any>,
        resultList: MutableList<String>
    ) {
        // Base reverse conversion runs first, so the platform value is appended after anything it
        // adds.
        super.reverseConvert(itemType, paramsMap, resultList)
        //平台取自type参数，缺省为INS
        if (itemType == "image_search_item_platform"){
            // A missing or non-string type yields INS; for example, type = 5 gives INS.
            resultList.add(paramsMap["type"] as? String ?: "INS")
        }
    }

}
