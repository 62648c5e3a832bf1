/*
 * The presenter requests an SKC analysis list selected by three enums from the goods detail
 * fragment package: SKU type, analysis type and dimension. The view receives the resulting
 * non-nullable SkuDataItem list through onShowSkuVolume.
 */
package com.talravel.crossborder.mvp.e_business.impl

import com.talravel.aidata.common.frame.base.BaseContract.BasePresenter
import com.talravel.aidata.common.frame.base.BaseContract.BaseView
import com.talravel.crossborder.mvp.e_business.model.SkuDataItem
import com.talravel.crossborder.mvp.e_business.view.fragment.goods_detail.SkuAnalyzeType
import com.talravel.crossborder.mvp.e_business.view.fragment.goods_detail.SkuDimension
import com.talravel.crossborder.mvp.e_business.view.fragment.goods_detail.SkuType

interface GoodsSkuChildAnalyzeContract {

    interface Presenter<T> : BasePresenter<T> {
        fun getSkcAnalyzeList(skuType: SkuType, analyzeType: SkuAnalyzeType,
                              skuDimensionType: SkuDimension)
    }

    interface View : BaseView {
        fun onShowSkuVolume(skuDataItems: List<SkuDataItem>)
    }

}
