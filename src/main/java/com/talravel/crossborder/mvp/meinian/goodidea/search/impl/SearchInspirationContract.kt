/*
 * Defines a paged inspiration search contract. The presenter loads the first page for the current
 * keyword and type, and the view receives that page, later pages with a noMore flag, or one of two
 * error callbacks.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.search.impl

import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.InspirationDetailBean

import java.util.ArrayList

interface SearchInspirationContract {
    interface View : BaseContract.BaseView {
        fun onNewListResult(resultData: ArrayList<InspirationDetailBean>?, noMore: Boolean)

        fun onListResultNextError()
        fun onListResultEmptyError()
        fun onAddListResult(resultData: ArrayList<InspirationDetailBean>?, noMore: Boolean)
    }

    interface Presenter<V> : BaseContract.BasePresenter<V> {
        /**
         * Callers that omit the argument get showLoading = true.
         */
        fun getFirstPictureList(showLoading: Boolean = true)
        fun setKeyWords(keyWords: String)
        fun changeType(type: String)
    }
}
