/*
 * Temu shop-detail reverse conversion: the platform-type item becomes the raw platformType param
 * value, and every other item type is passed to the Temu base converter, which never sees the
 * platform-type case.
 */
package com.talravel.crossborder.mvp.prefecture.shop.view.filter.temu

import com.talravel.crossborder.mvp.prefecture.support.filter.convert.TemuBaseGoodsParamsConvert
import com.talravel.crossborder.utils.ext.getStringValue

class ShopDetailTemuGoodsParamsConvert : TemuBaseGoodsParamsConvert() {

    override fun reverseConvert(
        itemType: String,
        paramsMap: Map<String, Any>,
        resultList: MutableList<String>
    ) {
        when (itemType) {
            "site_item_platform_type" -> {
                resultList.add(paramsMap.getStringValue("platformType"))
            }
            else -> {
                super.reverseConvert(itemType, paramsMap, resultList)
            }
        }
    }


}
