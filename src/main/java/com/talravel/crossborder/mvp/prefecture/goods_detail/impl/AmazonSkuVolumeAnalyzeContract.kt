/*
 * MVP contract for SKU volume analysis: the presenter requests an analysis list for one
 * SkuDimension, and the view receives the SkuDataItem rows through onShowSkuVolume.
 */
package com.talravel.crossborder.mvp.prefecture.goods_detail.impl

import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.mvp.e_business.model.SkuDataItem
import com.talravel.crossborder.mvp.e_business.view.fragment.goods_detail.SkuDimension

interface AmazonSkuVolumeAnalyzeContract {

    interface View: BaseContract.BaseView {

        fun onShowSkuVolume(dataItem: List<SkuDataItem>)
    }

    interface Presenter<T> : BaseContract.BasePresenter<T> {

        fun getSkcAnalyzeList(dimension: SkuDimension)
    }
}
