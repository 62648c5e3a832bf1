/*
 * The presenter checks SKU support, and the view receives the supported rules as strings through
 * onShowSupportSkuTrend; the SheIn SKU contract extends both.
 */
package com.talravel.crossborder.mvp.e_business.impl

import com.talravel.aidata.common.frame.base.BaseContract.BasePresenter
import com.talravel.aidata.common.frame.base.BaseContract.BaseView

interface GoodsSkuAnalyzeContract {

    interface Presenter<T> : BasePresenter<T> {
        fun getSkuSupportState()
    }

    interface View : BaseView {
        fun onShowSupportSkuTrend(rules: List<String>)
    }

}
