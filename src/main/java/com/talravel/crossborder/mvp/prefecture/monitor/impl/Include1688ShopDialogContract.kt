/*
 * Contract for a dialog that lists included shops and submits a shop URL for inclusion. The View
 * has one callback for the list, and one success and one failure callback for the submission.
 */
package com.talravel.crossborder.mvp.prefecture.monitor.impl

import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.mvp.prefecture.monitor.model.Include1688ShopBean
import com.talravel.crossborder.mvp.prefecture.monitor.model.Including1688ShopBean

interface Include1688ShopDialogContract {

    interface View : BaseContract.BaseView {

        fun onGetInclude1688ShopListSuc(data: List<Including1688ShopBean>?)

        /**
         * The bean is nullable, so an implementation must handle a success callback that carries a
         * status string but no shop data.
         */
        fun onInclude1688ShopSuc(successType: String,include1688ShopBean: Include1688ShopBean?)

        fun onInclude1688ShopFail()

    }

    interface Presenter<T> : BaseContract.BasePresenter<T> {

        fun getInclude1688ShopList()
        fun include1688Shop(shopUrl: String)

    }

}
