/*
 * Defines the view and presenter pair that fetches a shop's filter information. The view's
 * callback carries no data.
 */
package com.talravel.crossborder.mvp.fabric.impl

import com.talravel.aidata.common.frame.base.BaseContract

interface FabricShopDetailFilterContract {
    interface View : BaseContract.BaseView {
        fun onGetShopFilterSuccess()
    }

    interface Presenter<T> : BaseContract.BasePresenter<T> {
        fun getFilterInfo()
    }
}
