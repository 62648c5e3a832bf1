/*
 * Builds the caption for a shop row under the current sort. Every branch starts with the formatted
 * product count. The branch then adds one metric for the sort label the caller passes in: period
 * sales amount, average order price, or period sales volume.
 */
package com.talravel.crossborder.mvp.e_business.view.adapter

import com.talravel.crossborder.mvp.e_business.impl.ISortReasonGenerate
import com.talravel.crossborder.mvp.e_business.model.ShopListBean
import com.talravel.crossborder.utils.CrossBorderNumberUtils

object EBusinessShopListSortReasonGenerate: ISortReasonGenerate<ShopListBean> {

    override fun generate(item: ShopListBean, sortType: String): CharSequence {
        // Matching uses contains, so any label that includes the phrase picks the branch; an
        // unmatched label falls back to sales volume. A null currency is passed as an empty string
        // before the sign lookup.
        return if(sortType.contains("本期销售额")){
            "商品数 ${CrossBorderNumberUtils.getNumber(item.total)}  本期销售额 ${CrossBorderNumberUtils.translateUnitToSign(item.currency ?: "")}${CrossBorderNumberUtils.getPrice(item.periodSaleAmount)} "
        }else if(sortType.contains("平均客单价")){
            "商品数 ${CrossBorderNumberUtils.getNumber(item.total)}  平均客单价 ${CrossBorderNumberUtils.translateUnitToSign(item.currency ?: "")}${CrossBorderNumberUtils.getPrice(item.periodAvgPrice)} "
        }else{
            "商品数 ${CrossBorderNumberUtils.getNumber(item.total)}  本期销量 ${CrossBorderNumberUtils.getNumber(item.periodSaleVolume)} "
        }
    }
}
