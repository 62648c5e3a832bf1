/*
 * Builds the reason text shown with a goods item in search results. Tip1 puts the monthly sales
 * label before the 30-day sales volume, and Tip2 puts the monthly sales amount label before the
 * 30-day sales amount. Both format the value through CrossBorderNumberUtils with point = 2, and
 * neither one reads sortType.
 */
package com.talravel.crossborder.mvp.search.view.fragment.filter_fragment.sort_reason

import com.talravel.crossborder.mvp.e_business.impl.ISortReasonGenerate
import com.talravel.crossborder.mvp.e_business.model.GoodsItemBean
import com.talravel.crossborder.utils.CrossBorderNumberUtils

sealed class TikTokSearchGoodsSortReasonGenerate {

    object Tip1 : ISortReasonGenerate<GoodsItemBean> {
        override fun generate(
            item: GoodsItemBean,
            sortType: String
        ): CharSequence {
            // When metricInfo is null, the formatter receives null, and its output decides what
            // follows the label.
            return "月销量" + CrossBorderNumberUtils.getNumber(item.metricInfo?.saleVolume30day, point = 2)
        }
    }

    object Tip2 : ISortReasonGenerate<GoodsItemBean> {
        override fun generate(
            item: GoodsItemBean,
            sortType: String
        ): CharSequence {
            return "月销售额" + CrossBorderNumberUtils.getPrice(item.metricInfo?.saleAmount30day, point = 2)
        }
    }

}
