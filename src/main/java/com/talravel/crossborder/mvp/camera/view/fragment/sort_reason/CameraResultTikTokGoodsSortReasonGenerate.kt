/*
 * Builds the sort-reason label for a goods item. Each object formats one 30-day metric from the
 * item's metricInfo through CrossBorderNumberUtils, and both ignore sortType.
 */
package com.talravel.crossborder.mvp.camera.view.fragment.sort_reason

import com.talravel.crossborder.mvp.e_business.impl.ISortReasonGenerate
import com.talravel.crossborder.mvp.e_business.model.GoodsItemBean
import com.talravel.crossborder.utils.CrossBorderNumberUtils

sealed class CameraResultTikTokGoodsSortReasonGenerate{

    object Tip1: ISortReasonGenerate<GoodsItemBean> {
        override fun generate(item: GoodsItemBean, sortType: String): CharSequence  =
            "近30天销量${CrossBorderNumberUtils.getNumber(item.metricInfo?.saleVolume30day)}"
    }

    object Tip2: ISortReasonGenerate<GoodsItemBean> {
        /**
         * This one uses getPrice rather than getNumber, so the 30-day amount is formatted as a
         * price.
         */
        override fun generate(item: GoodsItemBean, sortType: String): CharSequence  =
            "近30天销售额${CrossBorderNumberUtils.getPrice(item.metricInfo?.saleAmount30day)}"
    }

}
