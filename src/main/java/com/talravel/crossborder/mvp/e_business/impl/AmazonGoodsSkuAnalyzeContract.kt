/*
 * Defines the presenter-view pair for an SKU overview screen: the presenter's getOverViewInfo
 * request is answered by the view's onGetOverViewInfo, whose SheInSkuOverViewBean result may be
 * null.
 */
package com.talravel.crossborder.mvp.e_business.impl

import com.talravel.aidata.common.frame.base.BaseContract.BasePresenter
import com.talravel.aidata.common.frame.base.BaseContract.BaseView
import com.talravel.crossborder.mvp.e_business.model.SheInSkuOverViewBean

interface AmazonGoodsSkuAnalyzeContract {

    interface Presenter<T> : BasePresenter<T> {
        fun getOverViewInfo()
    }

    interface View : BaseView {
        fun onGetOverViewInfo(result: SheInSkuOverViewBean?)
    }
}
