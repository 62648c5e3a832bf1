/*
 * Adapts the Temu base converter's reverse conversion for the goods library. Publish time is
 * rebuilt from its two bounds, and platform type from a single key. All other item types are
 * handled by the base class.
 */
package com.talravel.crossborder.mvp.prefecture.goods_lib.view.fragment.filter.params_convert

import com.talravel.crossborder.mvp.prefecture.support.filter.convert.TemuBaseGoodsParamsConvert
import com.talravel.crossborder.utils.ext.getStringValue

class TemuGoodsLibParamsConvert : TemuBaseGoodsParamsConvert() {
    override fun reverseConvert(
        itemType: String,
        paramsMap: Map<String, Any>,
        resultList: MutableList<String>
    ) {
        when (itemType) {
            "site_item_publish_time" -> {
                val putOnSaleStartDate = paramsMap.getStringValue("putOnSaleStartDate")
                val putOnSaleEndDate = paramsMap.getStringValue("putOnSaleEndDate")
                if (putOnSaleStartDate.isNotBlank() || putOnSaleEndDate.isNotBlank()) {
                    resultList.add(putOnSaleStartDate + putOnSaleEndDate)
                }
            }

            "site_item_platform_type" -> {
                // This is added with no blank check, unlike the publish-time branch, which skips
                // adding when both bounds are blank.
                resultList.add(paramsMap.getStringValue("platformType"))
            }

            else -> {
                super.reverseConvert(itemType, paramsMap, resultList)
            }
        }
    }
}
