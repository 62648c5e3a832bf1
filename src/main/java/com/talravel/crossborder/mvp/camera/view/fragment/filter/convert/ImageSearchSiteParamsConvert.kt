/*
 * Uses the shared image-search converters for site search and adds large size bound to the key
 * bodyTypeSingle, the one difference from the photo and 1688 variants.
 */
package com.talravel.crossborder.mvp.camera.view.fragment.filter.convert

import com.talravel.crossborder.mvp.camera.view.fragment.filter.base.ImageSearchParamsConvert
import com.talravel.crossborder.widget.filter.business.params_covert.ImageSearchFilterParamsConvert
import com.talravel.crossborder.widget.filter.model.FilterItemParamsConvertList

/**
 * 图搜-站点
 */
open class ImageSearchSiteParamsConvert : ImageSearchParamsConvert(){

    override fun onRegisterFilterItemParamsConvert(
        filterItemParamsConvertList: FilterItemParamsConvertList
    ) {
        // Super first, keeping large size last in the list.
        super.onRegisterFilterItemParamsConvert(filterItemParamsConvertList)
        //大码
        filterItemParamsConvertList.add(ImageSearchFilterParamsConvert.getLargeSizeParamsConvert("bodyTypeSingle"))
    }
}
