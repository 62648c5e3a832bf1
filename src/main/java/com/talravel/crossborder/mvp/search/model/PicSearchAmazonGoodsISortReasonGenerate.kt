/*
 * Builds the sort-reason text for an Amazon goods item in picture search: a sales label and a
 * formatted count picked by sortType. It also marks the item for extra data display.
 */
package com.talravel.crossborder.mvp.search.model

import com.talravel.crossborder.mvp.e_business.impl.ISortReasonGenerate
import com.talravel.crossborder.mvp.e_business.model.GoodsItemBean
import com.talravel.crossborder.utils.CrossBorderNumberUtils

/**
 * 描述：上品搜索-亚马逊商品项排序原因处理类
 */
class PicSearchAmazonGoodsISortReasonGenerate:ISortReasonGenerate<GoodsItemBean> {
    override fun generate(
        item:GoodsItemBean,
        sortType: String
    ): CharSequence {
        val value: String?
        val sb: String?
        if (sortType.contains("总销量")){
            sb="总销量"
            // 商品自身无总销量时取指标信息中的总销量
            value = CrossBorderNumberUtils.getNumber(item.saleVolumeTotal ?: item.metricInfo?.saleVolumeTotal)
        }else{
            sb ="月销量"
            value=CrossBorderNumberUtils.getNumber(item.metricInfo?.saleVolume30day)
        }
        item.supportExtraDataInfo=true
        return "$sb $value"
    }

}
