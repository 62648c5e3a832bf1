/*
 * Builds the sort-reason text for an Amazon goods item in the picture-search secondary tag: a
 * review label and a formatted count picked by sortType. It also marks the item for extra data.
 */
package com.talravel.crossborder.mvp.search.model

import com.talravel.crossborder.mvp.e_business.impl.ISortReasonGenerate
import com.talravel.crossborder.mvp.e_business.model.GoodsItemBean
import com.talravel.crossborder.utils.CrossBorderNumberUtils

/**
 * 描述：上品搜索-亚马逊商品排序理由(用在次级标签 Fragment中)
 */
class PicSearchAmazonGoodsSecondTagISortReasonGenerate:ISortReasonGenerate<GoodsItemBean> {
    override fun generate(
        item:GoodsItemBean,
        sortType: String
    ): CharSequence {
        val value: String?
        val sb: String?
        if (sortType.contains("评价")){
            sb="总评价"
            value = CrossBorderNumberUtils.getNumber(item.commentNum)
        }else{
            sb ="月评价"
            value=CrossBorderNumberUtils.getNumber(item.metricInfo?.commentNum30day)
        }
        item.supportExtraDataInfo=true
        return "$sb $value"
    }
}
