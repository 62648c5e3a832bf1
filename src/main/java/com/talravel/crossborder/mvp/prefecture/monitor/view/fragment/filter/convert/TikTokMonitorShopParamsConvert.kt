/*
 * Adds one case to the TikTok base reverse conversion: once the base has filled resultList, the
 * goods type item appends its "type" value.
 */
package com.talravel.crossborder.mvp.prefecture.monitor.view.fragment.filter.convert

import com.talravel.crossborder.mvp.prefecture.support.filter.convert.TikTokBaseGoodsParamsConvert

class TikTokMonitorShopParamsConvert : TikTokBaseGoodsParamsConvert() {
    override fun reverseConvert(
        itemType: String,
        paramsMap: Map<String, Any>,
        resultList: MutableList<String>
    ) {
        super.reverseConvert(itemType, paramsMap, resultList)
        when (itemType) {
            "site_item_goods_type" -> {
                // An absent "type" key still yields one entry, an empty string.
                resultList.add(paramsMap["type"]?.toString() ?: "")
            }
        }
    }

}
