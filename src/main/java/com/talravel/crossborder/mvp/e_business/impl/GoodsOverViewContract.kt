/*
 * The presenter requests a goods trend by product id, the goods properties, and trend lists by
 * item type with optional extra parameters that default to an empty map. The view receives trend
 * lists tagged with their trend type, property text, and a nullable overview bean.
 */
package com.talravel.crossborder.mvp.e_business.impl

import com.talravel.aidata.common.frame.base.BaseContract.BasePresenter
import com.talravel.aidata.common.frame.base.BaseContract.BaseView
import com.talravel.crossborder.mvp.e_business.model.GoodsTrendBean

interface GoodsOverViewContract {

    interface Presenter<T> : BasePresenter<T> {
        fun getGoodsTrend(mutableProductId: String)
        fun getGoodsProperty()
        fun requestTrendList(item: String, otherParams: Map<String, String> = mapOf())
    }

    interface View : BaseView {
        fun onShowTrendList(goodsTrend: List<GoodsTrendBean.GoodsTrend>, trendType: String)
        fun onShowGoodsProperty(info: String)
        fun onGetGoodsOverViewInfo(result: GoodsTrendBean?)
    }
}
