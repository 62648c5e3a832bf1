/*
 * Declares the view and presenter pair for a paged inspiration list. The view receives new and
 * added pages, each with a noMore flag, separate error callbacks for the first and the next page,
 * and an amount count. The presenter takes a type, a sort status and first or next page requests.
 */
package com.talravel.crossborder.mvp.worktab.impl

import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.InspirationBean

interface WorkTabInspirationContract {
    interface View : BaseContract.BaseView {
        fun onListResultEmptyError()
        fun onListResultNextError()
        fun onNewListResult(data: ArrayList<InspirationBean>?, noMore: Boolean)
        fun onAddListResult(data: ArrayList<InspirationBean>?, noMore: Boolean)
        fun onGetInspirationAmountSuccess(count: Int)
    }

    interface Presenter<T> : BaseContract.BasePresenter<T> {
        fun init(type: String?)
        fun getFirstPictureList(showLoading: Boolean = true)
        fun getNextPictureList()

        fun changeStatus(sort: String?)
        fun changeType(type: String)
    }
}
