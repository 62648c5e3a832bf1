/*
 * Builds the one-line sort reason shown for a shop, always ending with its review count after two
 * spaces.
 */
package com.talravel.crossborder.mvp.e_business.view.adapter

import com.talravel.crossborder.mvp.e_business.impl.ISortReasonGenerate
import com.talravel.crossborder.mvp.e_business.model.ShopListBean
import com.talravel.crossborder.utils.CrossBorderNumberUtils

object TemuShopListSortReasonGenerate : ISortReasonGenerate<ShopListBean> {

    override fun generate(item: ShopListBean, sortType: String): CharSequence {
        // A sort type containing the average-order-price label shows the currency sign and average
        // price; any other sort type shows the ranked-product count.
        return if (sortType.contains("平均客单价")) {
            "平均客单价 ${CrossBorderNumberUtils.translateUnitToSign(item.currency ?: "")}${
                CrossBorderNumberUtils.getPrice(
                    item.avgPrice
                )
            }  店铺评价数 ${CrossBorderNumberUtils.getNumber(item.commentNumTotal)}"
        } else {
            "入榜商品数 ${CrossBorderNumberUtils.getNumber(item.bsrInCountTotal)}  店铺评价数 ${
                CrossBorderNumberUtils.getNumber(item.commentNumTotal)
            }"
        }
    }
}
