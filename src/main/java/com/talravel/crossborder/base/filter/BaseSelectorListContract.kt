/*
 * Contract between the selector list screen and its presenter: the view asks for names matching a
 * keyword, and the presenter answers with KeywordsBean items.
 */
package com.talravel.crossborder.base.filter

import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.base.model.KeywordsBean

interface BaseSelectorListContract {
    interface View : BaseContract.BaseView {

        fun onGetDataListSuccess(resultList: MutableList<KeywordsBean>)
    }

    interface Presenter<T> : BaseContract.BasePresenter<T> {
        fun getDataList(keywords: String)
    }
}
