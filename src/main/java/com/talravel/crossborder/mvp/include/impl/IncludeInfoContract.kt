/*
 * MVP pair for an include request: the presenter parses a name with a platform id, and the view
 * gets already-included, success, failure or in-progress callbacks.
 */
package com.talravel.crossborder.mvp.include.impl

import com.talravel.aidata.common.frame.base.BaseContract

interface IncludeInfoContract {

    interface Presenter<T> : BaseContract.BasePresenter<T> {
        fun parseIncludeUrl(name: String, platformId:Int)
    }

    interface View : BaseContract.BaseView {
        fun onAlreadyInclude(dataMap: HashMap<String, String?>)
        fun onIncludeSuccess(displayDate: String? = null)
        fun onIncludeFailed(error: String)
        fun onIncluding(includeDate: String)
    }

}
