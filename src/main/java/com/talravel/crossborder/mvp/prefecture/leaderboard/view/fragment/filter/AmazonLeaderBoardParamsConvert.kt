/*
 * Restores selected filter values from request parameters; only site_item_category is handled
 * here, and every other item type goes to AmazonBaseGoodsParamsConvert.
 */
package com.talravel.crossborder.mvp.prefecture.leaderboard.view.fragment.filter

import com.talravel.crossborder.mvp.prefecture.support.filter.convert.AmazonBaseGoodsParamsConvert

class AmazonLeaderBoardParamsConvert : AmazonBaseGoodsParamsConvert() {

    override fun reverseConvert(
        itemType: String,
        paramsMap: Map<String, Any>,
        resultList: MutableList<String>
    ) {
        when (itemType) {
            "site_item_category" -> {
                // categoryIdList holds a list of lists, and only the first id of the first inner
                // list is restored; for [["12","34"],["56"]], "12" is added. If the key is missing
                // or the list is empty, nothing is added.
                val topList = paramsMap["categoryIdList"] as? List<*>
                if (topList != null && topList.isNotEmpty() && (topList.first() as List<*>).isNotEmpty()) {
                    @Suppress("UNCHECKED_CAST")
                    resultList.add((topList.first() as List<String>).first())
                }
            }
            else -> super.reverseConvert(itemType, paramsMap, resultList)
        }
    }
}
