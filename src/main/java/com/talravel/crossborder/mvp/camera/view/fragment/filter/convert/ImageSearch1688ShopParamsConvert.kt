/*
 * Builds the converter list for 1688 shop image search: the shared image-search converters, then
 * merge-same-shop, colour and large size, the last bound to the key bloggerTypeSingle.
 */
package com.talravel.crossborder.mvp.camera.view.fragment.filter.convert

import com.talravel.crossborder.mvp.camera.view.fragment.filter.base.ImageSearchParamsConvert
import com.talravel.crossborder.widget.filter.business.params_covert.ImageSearchFilterParamsConvert
import com.talravel.crossborder.widget.filter.model.FilterItemParamsConvertList

/**
 * 1688店铺图搜
 */
class ImageSearch1688ShopParamsConvert: ImageSearchParamsConvert() {


    override fun onRegisterFilterItemParamsConvert(
        filterItemParamsConvertList: FilterItemParamsConvertList
    ) {
        // Super goes first so the shared converters precede the three added here.
        super.onRegisterFilterItemParamsConvert(filterItemParamsConvertList)
        //合并相同店铺
        filterItemParamsConvertList.add(ImageSearchFilterParamsConvert.getMergeSameShopParamsConvert())
        //颜色
        filterItemParamsConvertList.add(ImageSearchFilterParamsConvert.getColorParamsConvert())
        //大码
        filterItemParamsConvertList.add(ImageSearchFilterParamsConvert.getLargeSizeParamsConvert("bloggerTypeSingle"))
    }
}
