/*
 * Builds the comprehensive-search sort reason for an Amazon goods item: always the monthly sales
 * label with the 30-day sales count.
 */
package com.talravel.crossborder.mvp.search.model

import com.talravel.crossborder.mvp.e_business.impl.ISortReasonGenerate
import com.talravel.crossborder.mvp.e_business.model.GoodsItemBean
import com.talravel.crossborder.utils.CrossBorderNumberUtils

/**
 * 描述：综合搜索-亚马逊商品排序理由
 */
class SearchAmazonGoodsISortReasonGenerate:ISortReasonGenerate<GoodsItemBean> {
    /**
     * sortType is ignored here; generating also sets supportExtraDataInfo on the item.
     */
    override fun generate(item: GoodsItemBean, sortType: String): CharSequence {
        val value=CrossBorderNumberUtils.getNumber(item.metricInfo?.saleVolume30day)
        item.supportExtraDataInfo=true
        return "月销量 $value"
    }
}
