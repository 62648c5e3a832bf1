/*
 * Pairs a presenter that loads a contract URL with a view that receives both the content and the
 * URL.
 */
package com.talravel.crossborder.mvp.mine.impl

import com.talravel.aidata.common.frame.base.BaseContract

interface AboutZhiyiContract {
    interface Presenter<T> : BaseContract.BasePresenter<T> {
        fun loadContractUrl()
    }

    interface View : BaseContract.BaseView {
        fun onUrlReturnSuc(content: String, url: String)
    }
}
