/*
 * Contract for a dialog that lists included shops and can cancel monitoring of a shop or resubmit
 * it by id. It reuses the list bean and list callback name from Include1688ShopDialogContract.
 */
package com.talravel.crossborder.mvp.prefecture.monitor.impl

import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.mvp.prefecture.monitor.model.Including1688ShopBean

interface Including1688ShopDialogContract {

    interface View : BaseContract.BaseView {

        fun onGetInclude1688ShopListSuc(data: List<Including1688ShopBean>?)

        /**
         * Only cancellation has a View callback; resubmitting has no result callback in this
         * contract.
         */
        fun cancelMonitorShopSuc(shopId:String)

    }

    interface Presenter<T> : BaseContract.BasePresenter<T> {

        fun getInclude1688ShopList()
        fun cancelMonitorShop(shopId: String)
        fun reSubmitShop(shopId: String)
    }

}
