/*
 * Adapts the Amazon base converter's reverse conversion for the goods library. Publish time
 * becomes the start and end strings joined together, and only when at least one of them is
 * non-blank. Category becomes a fixed marker instead of an id. Every other item type is handled by
 * the base class.
 */
package com.talravel.crossborder.mvp.prefecture.goods_lib.view.fragment.filter.params_convert

import com.talravel.crossborder.mvp.prefecture.support.filter.convert.AmazonBaseGoodsParamsConvert
import com.talravel.crossborder.utils.ext.getStringValue

class AmazonGoodsLibParamsConvert : AmazonBaseGoodsParamsConvert() {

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
            "site_item_category" -> {
                // A missing key or a non-list value is treated as an empty list, so neither case
                // reaches the size check with null.
                val list = paramsMap["categoryIdList"] as? List<*> ?: emptyList<Any?>()
                // Only a list with exactly one entry marks the category as selected, by adding
                // "1". A list of zero or two entries adds nothing.
                if (list.size == 1) {
                    resultList.add("1")
                }
            }
            else -> {
                super.reverseConvert(itemType, paramsMap, resultList)
            }
        }
    }
}
