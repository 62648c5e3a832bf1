/*
 * Declares the paged-list contracts: the presenter takes filters and extra parameters and loads
 * first or next pages, and the view receives each page with its page number and the total count.
 */
package com.talravel.crossborder.base.list

import com.talravel.aidata.common.frame.base.BaseContract

interface BaseListContract {

    interface View<in DATA>: BaseContract.BaseView {

        fun onGetDataListSuc(pageNo: Int, result: List<DATA>?)
        fun onShowTotalDataCount(totalCount: Int)

    }

    interface Presenter<in T>: BaseContract.BasePresenter<T> {
        fun setFilter(map: Map<String, Any?>)
        fun getFirstList(isShowLoading: Boolean = false)
        fun getNextList()
        fun setOtherParams(map: Map<String, Any?>)
    }

}
