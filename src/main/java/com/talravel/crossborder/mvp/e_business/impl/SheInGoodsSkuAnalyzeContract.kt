/*
 * Extends the SKU analysis contract with an overview request and its callback; the presenter's
 * type parameter is bounded to the SKU analysis view.
 */
package com.talravel.crossborder.mvp.e_business.impl

import com.talravel.crossborder.mvp.e_business.model.SheInSkuOverViewBean

interface SheInGoodsSkuAnalyzeContract {

    interface Presenter<T : GoodsSkuAnalyzeContract.View> : GoodsSkuAnalyzeContract.Presenter<T> {
        fun getOverViewInfo()
    }

    interface View : GoodsSkuAnalyzeContract.View {
        fun onGetOverViewInfo(info: SheInSkuOverViewBean?)
    }
}
